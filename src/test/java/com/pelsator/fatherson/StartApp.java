/*
 * Runs the app against WebServiceStub serving stubs/data and captures each screen it reaches.
 * start launches the launcher, optionally drives its section picker to the details screen, and
 * passes each activity to show. show lays the window out at a fixed pixel size, prints the title
 * and the visible texts through printText, and writes a PNG. The stub is stopped in finally, so a
 * failure midway still frees its port.
 */
package com.pelsator.fatherson;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.pelsator.fatherson.activitys.CoCurricularActivity;
import com.pelsator.fatherson.activitys.CoCurricularDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import webservice.WebServiceStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, not a test: starts the web service stand-in (stubs/) with its sample data,
 * launches CoCurricularActivity under Robolectric, prints the screen's text and writes
 * target/screen-launcher.png. With -Dsection=NAME it taps the button, picks that section and shows
 * the detail screen the same way (target/screen-details.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // serve also points the JVM's http proxy at the stub, so the activities' requests keep
        // their usual URLs and still reach it.
        WebServiceStub stub = WebServiceRule.serve(Paths.get("stubs/data"));
        try {
            Activity launcher = Robolectric.buildActivity(CoCurricularActivity.class).setup().get();
            show(launcher, "launcher");
            String section = System.getProperty("section", "");
            if (section.isEmpty()) {
                return;
            }
            launcher.findViewById(R.id.cocirricular).performClick();
            ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            for (int i = 0; i < options.getCount(); i++) {
                // Options are matched by their displayed text; the loop index serves as both the
                // position and the id passed to the click.
                if (section.equals(options.getItemAtPosition(i).toString())) {
                    options.performItemClick(options.getChildAt(i), i, i);
                }
            }
            // A click on a matching option starts the details activity, which Robolectric records
            // instead of launching; if no intent was recorded, no option had that name.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            if (next == null) {
                throw new IllegalArgumentException("No section named " + section);
            }
            Activity details = Robolectric.buildActivity(CoCurricularDetails.class, next).setup().get();
            RecyclerView cards = details.findViewById(R.id.recview);
            // Waits at least 20 rounds of 100 ms, about two seconds, so that replies and images
            // can settle. It then keeps waiting until the card list has an adapter, and stops
            // after 100 rounds, about ten seconds, either way.
            for (int i = 0; i < 100 && (i < 20 || cards.getAdapter() == null); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            show(details, "details");
        } finally {
            stub.stop();
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // Measuring exactly at 720×1280 pixels matches the configured 360×640 dp screen at xhdpi,
        // so the picture has the device's size.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        System.out.println("== " + activity.getClass().getSimpleName() + ": "
                + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        printText(screen);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen-" + name + ".png");
    }

    private static void printText(View view) {
        // Buttons are TextViews too, so their labels print as well; hidden or empty texts are
        // skipped, and the walk goes depth-first through every ViewGroup.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printText(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
