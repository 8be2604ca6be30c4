/*
 * Drives CelebImageActivity against WebServiceStub through WebServiceRule. Each test writes the
 * web methods' JSON replies, opens the screen with the gallery extras, and runs the main looper
 * until the grid adapter or a log entry appears. It then checks the title, the grid, the static
 * image list and the download flag. The Constants flags choose the gallery source and hold the
 * download answer, so they are cleared before every test.
 */
package com.pelsator.fatherson.activitys;

import android.content.Intent;

import com.android.volley.NetworkDispatcher;
import com.pelsator.fatherson.WebServiceRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

import static com.pelsator.fatherson.WebServiceRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CelebImageActivityTest {

    private static final String GALLERY = "http://app-host.example//Schools/app-host.example//Galaryimages/";

    @Rule
    public WebServiceRule server = new WebServiceRule();

    @Before
    public void reset() {
        // Static fields outlive a test: a leftover Cheeckdonload would end the next test's wait
        // early, and a leftover section flag would switch that test to the other gallery.
        Constants.Cheeckdonload = "";
        Constants.Sectionwise_gallary_images = "";
    }

    /** Starts the screen with the extras that the gallery screens send. */
    private static CelebImageActivity open(String type, String sectionId) {
        Intent intent = new Intent().putExtra("imgName", "Annual Day").putExtra("imgId", "7")
                .putExtra("type", type).putExtra("SectionId", sectionId);
        return Robolectric.buildActivity(CelebImageActivity.class, intent).setup().get();
    }

    @Test
    public void celebrationGridShowsItsImagesAndDownloadIsAllowed() throws Exception {
        // Of these three records, only the two with Id 7 are expected to survive the stub's
        // parameter filtering, so the grid should hold a.png and b.png.
        server.method("GetFinalimage", "{\"FinalImage\":[{\"Id\":\"7\",\"Celebration\":\"AnnualDay\",\"Image\":\"a.png\"},"
                + "{\"Id\":\"7\",\"Celebration\":\"AnnualDay\",\"Image\":\"b.png\"},"
                + "{\"Id\":\"8\",\"Celebration\":\"SportsDay\",\"Image\":\"c.png\"}]}");
        server.method("ImageDownloadPermission", "{\"AllowDownload\":\"Yes\"}");

        final CelebImageActivity activity = open(null, null);
        // The grid and the download permission come from separate requests, so the wait needs both
        // before asserting.
        waitFor(() -> activity.imgRecyclerView.getAdapter() != null && !Constants.Cheeckdonload.isEmpty());

        assertEquals("Annual Day", activity.getTitle());
        assertEquals(2, activity.imgRecyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList(GALLERY + "a.png", GALLERY + "b.png"), CelebImageActivity.celebImgStringArrayList);
        assertEquals("Yes", Constants.Cheeckdonload);

        // Opening the screen again reuses the app's request queue and starts no more threads.
        long dispatchers = dispatchers();
        final CelebImageActivity again = open(null, null);
        waitFor(() -> again.imgRecyclerView.getAdapter() != null);
        assertEquals(dispatchers, dispatchers());
    }

    private static long dispatchers() {
        // Volley's network dispatchers run as NetworkDispatcher threads, so counting them shows
        // whether a second request queue was started.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    @Test
    public void sectionWiseGridShowsItsImagesAndDownloadIsRefused() throws Exception {
        Constants.Sectionwise_gallary_images = "1";
        server.method("UserDisplay_Gallery_detail", "{\"DisplayList\":["
                + "{\"Type\":\"Photo\",\"CID\":\"7\",\"SectionId\":\"2\",\"Image\":\"s.png\"},"
                + "{\"Type\":\"Photo\",\"CID\":\"7\",\"SectionId\":\"3\",\"Image\":\"t.png\"}]}");
        // A lowercase yes is expected to be stored as No, so only the exact answer Yes allows
        // downloads.
        server.method("ImageDownloadPermission", "{\"AllowDownload\":\"yes\"}");

        final CelebImageActivity activity = open("Photo", "2");
        waitFor(() -> activity.imgRecyclerView.getAdapter() != null && !Constants.Cheeckdonload.isEmpty());

        assertEquals("Annual Day", activity.getTitle());
        assertEquals(1, activity.imgRecyclerView.getAdapter().getItemCount());
        assertEquals(Arrays.asList(GALLERY + "s.png"), CelebImageActivity.celebImgStringArrayList);
        assertEquals("No", Constants.Cheeckdonload);
    }

    @Test
    public void replyWithoutTheArrayLeavesTheGridAsItWas() throws Exception {
        // The reply carries DisplayList instead of the FinalImage array, so parsing fails and the
        // activity logs under the parse json Exception tag.
        server.method("GetFinalimage", "{\"DisplayList\":[]}");
        ArrayList<String> before = new ArrayList<>();
        CelebImageActivity.celebImgStringArrayList = before;

        final CelebImageActivity activity = open(null, null);
        waitFor(() -> !ShadowLog.getLogsForTag("parse json Exception").isEmpty());

        assertNull(activity.imgRecyclerView.getAdapter());
        // A failed parse must neither set an adapter nor replace the static list; assertSame
        // checks that it is still the very same list object.
        assertSame(before, CelebImageActivity.celebImgStringArrayList);
    }
}
