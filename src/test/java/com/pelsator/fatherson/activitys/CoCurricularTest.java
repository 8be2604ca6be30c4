/*
 * Exercises the co-curricular flow from the picker to the detail screen. choose taps the
 * launcher's button and one picker entry and returns the intent that the launcher recorded;
 * details starts CoCurricularDetails from that intent. Each test then waits on the slides and
 * cards replies from WebServiceStub, whose data the test writes first or leaves missing.
 */
package com.pelsator.fatherson.activitys;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.pelsator.fatherson.R;
import com.pelsator.fatherson.WebServiceRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import static com.pelsator.fatherson.WebServiceRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoCurricularTest {

    private static final String SERVICE = "http://app-host.example//webservice/WebServiceAndroid.asmx/";

    @Rule
    public WebServiceRule server = new WebServiceRule();

    /** Taps the launcher's button and the picker's choice, as a user would. */
    private static Intent choose(int choice) {
        CoCurricularActivity launcher = Robolectric.setupActivity(CoCurricularActivity.class);
        launcher.findViewById(R.id.cocirricular).performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The choice index serves as view position, adapter position and id. The picker's click
        // handler then starts the details activity, which Robolectric records rather than runs.
        options.performItemClick(options.getChildAt(choice), choice, choice);
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static CoCurricularDetails details(int choice) {
        return Robolectric.buildActivity(CoCurricularDetails.class, choose(choice)).setup().get();
    }

    @Test
    public void pickerStartsDetailsWithTheSectionsExtras() {
        // Position 1 is expected to carry six extras: the slides' method URL, image folder and
        // JSON array name, then the same three for the cards.
        Intent intent = choose(1);

        assertEquals(CoCurricularDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(SERVICE + "GetDay_ActivityImage", intent.getStringExtra("imgdataurl"));
        assertEquals("http://app-host.example//assets/Day%20Activity/", intent.getStringExtra("imagepath"));
        assertEquals("Day_Image", intent.getStringExtra("objimgname"));
        assertEquals(SERVICE + "GetNew_Day", intent.getStringExtra("activityname"));
        assertEquals("http://app-host.example//assets/Computer/", intent.getStringExtra("newimgpath"));
        assertEquals("New_Day", intent.getStringExtra("objname"));
    }

    @Test
    public void detailsShowTheSectionsTitleSlidesAndCards() throws Exception {
        server.method("GetFestival_ActivityImage",
                "{\"Festival_Image\":[{\"Id\":\"1\",\"Image\":\"f1.png\"},{\"Id\":\"2\",\"Image\":\"f2.png\"}]}");
        server.method("GetNew_Festival", "{\"New_Festival\":[{\"Id\":\"5\",\"Name\":\"Diwali\","
                + "\"Description\":\"Rangoli\",\"Image\":\"d.png\"}]}");

        final CoCurricularDetails details = details(3);
        // Slides and cards arrive from separate requests, so the wait needs both the card adapter
        // and both slide URLs.
        waitFor(() -> details.recview.getAdapter() != null && details.url_maps.size() == 2);

        assertEquals("Festivals", details.getSupportActionBar().getTitle());
        // Each slide's Image name is joined to the section's image folder. The values are compared
        // as sets, so the map's iteration order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("http://app-host.example//assets/Festival/f1.png",
                "http://app-host.example//assets/Festival/f2.png")), new HashSet<>(details.url_maps.values()));
        assertEquals(1, details.recview.getAdapter().getItemCount());
        assertEquals("Diwali", details.usersArray.get(0).getName());
        assertEquals("Rangoli", details.usersArray.get(0).getDescc());
        assertEquals("http://app-host.example//assets/Fes_Image/d.png", details.usersArray.get(0).getImg());
    }

    @Test
    public void failedRequestsShowAToastAndLeaveTheScreenEmpty() throws Exception {
        // No reply files are written, so the stub answers both web methods with status 500, which
        // Volley reports as a ServerError; the two toasts are one for each failed request.
        final CoCurricularDetails details = details(0);
        waitFor(() -> ShadowToast.shownToastCount() == 2);

        // The toast shows the error's string form, which here is only the class name because the
        // error carries no message.
        assertEquals("com.android.volley.ServerError", ShadowToast.getTextOfLatestToast());
        assertEquals("Activities", details.getSupportActionBar().getTitle());
        assertNull(details.recview.getAdapter());
        assertTrue(details.url_maps.isEmpty());
    }

    @Test
    public void replyWithoutTheArrayShowsTheParsingError() throws Exception {
        // Both replies hold their arrays under names the screen does not read, so each parse fails
        // and shows a toast that starts with Json parsing error.
        server.method("Getmonth_ActivityImage", "{\"Activity_Image\":[]}");
        server.method("GetNew_Month", "{\"New_Activity\":[]}");

        final CoCurricularDetails details = details(2);
        waitFor(() -> ShadowToast.shownToastCount() == 2);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Json parsing error"));
        // Unlike the failed-request case, a card adapter is expected to exist here, only with no
        // cards in it.
        assertEquals(0, details.recview.getAdapter().getItemCount());
        assertTrue(details.url_maps.isEmpty());
    }
}
