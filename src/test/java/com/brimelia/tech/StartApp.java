/*
 * Walks the app's screens one after another: each screen is set up and its looper advanced until
 * it starts another activity of this package, and then it is dumped as text and as an image. The
 * walk stops after five screens, or when a screen starts nothing in the package within its time
 * limit. show gathers visible texts, list items, an open dialog and the latest toast through
 * collect, then draws the decor view at the configured display size into a PNG next to the
 * resource table that buildDir locates.
 */
package com.brimelia.tech;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import feed.FeedServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (README): serves stubs/data with the stand-in server, launches the manifest's launcher activity,
 * lets each screen's timers run, opens every screen it starts, and prints what each screen shows and saves it as a PNG
 * under the build directory. Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Files under stubs/data, resolved against the working directory, are served for the whole
        // walk, and the server is closed when it ends, even on failure.
        try (FeedServer server = FeedServer.start(Paths.get("stubs/data"))) {
            ShadowChoreographer.setPaused(true); // frames only as the clock runs (the splash's fades restart each other)
            Application app = RuntimeEnvironment.getApplication();
            // The manifest's launcher intent starts the chain, and each later screen comes from
            // the intent the previous screen started.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // n caps the walk at five screens, which also ends it if two screens keep starting
            // each other.
            for (int n = 1; next != null && n <= 5; n++) {
                // The class named in the intent is loaded by reflection, must be an Activity
                // subclass, and is taken through setup() to resume.
                Activity screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                // run comes before show, so each screen is dumped after its timers have run, and
                // possibly after it has already started the next screen.
                next = run(app);
                show(n, screen);
            }
        }
    }

    /** Runs timers and answers for up to 30 s of app time; returns the first screen of this app started meanwhile. */
    private static Intent run(Application app) throws InterruptedException {
        // 120 steps of 250 ms give the 30 s of app time; if nothing is started within that, null
        // ends the walk.
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // The real sleep gives work on other threads wall-clock time to post back to the main
            // looper before the next step.
            Thread.sleep(30);
            // Drains every started intent recorded so far and returns the first in-package one;
            // intents without a component or for another package are discarded.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    return started;
                }
            }
        }
        return null;
    }

    private static void show(int n, Activity screen) throws Exception {
        View root = screen.getWindow().getDecorView();
        StringBuilder out = new StringBuilder("=== Screen " + n + ": " + screen.getClass().getSimpleName() + "\n");
        List<TextView> texts = new ArrayList<>();
        List<RecyclerView> lists = new ArrayList<>();
        Toolbar toolbar = collect(root, texts, lists);
        // The toolbar's title is preferred, and the activity title is used when no toolbar was
        // found.
        out.append("title: ").append(toolbar != null ? toolbar.getTitle() : screen.getTitle()).append('\n');
        for (TextView t : texts) out.append("text: ").append(t.getText()).append('\n');
        for (RecyclerView list : lists) {
            List<View> items = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                // A grid's children are rows (plain LinearLayouts) holding the item views.
                if (child.getClass() == LinearLayout.class && child.getId() == View.NO_ID) {
                    for (int j = 0; j < ((ViewGroup) child).getChildCount(); j++) items.add(((ViewGroup) child).getChildAt(j));
                } else {
                    items.add(child);
                }
            }
            for (int i = 0; i < items.size(); i++) {
                List<TextView> item = new ArrayList<>();
                // Texts inside a list nested within an item go into a discarded list, so only the
                // item's own texts are printed.
                collect(items.get(i), item, new ArrayList<>());
                out.append("item ").append(i + 1).append(':');
                for (TextView t : item) out.append(' ').append(t.getText()).append(" |");
                out.append('\n');
            }
        }
        // Only the most recent dialog is checked, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<TextView> dialogTexts = new ArrayList<>();
            collect(dialog.getWindow().getDecorView(), dialogTexts, new ArrayList<>());
            for (TextView t : dialogTexts) out.append("dialog: ").append(t.getText()).append('\n');
        }
        // The toast is printed whenever one was shown during the run, even if it came from an
        // earlier screen.
        if (ShadowToast.getTextOfLatestToast() != null) out.append("last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');

        DisplayMetrics dm = screen.getResources().getDisplayMetrics();
        // Measuring and laying out at exactly the display size fixes the bitmap size: 720 by 1280
        // pixels for w360dp-h640dp at xhdpi.
        root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(buildDir(), "start-" + n + "-" + screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream o = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        out.append("png: ").append(png).append('\n');
        System.out.print(out);
    }

    /** Adds the shown, non-empty texts outside lists and the shown lists; returns the first toolbar. */
    private static Toolbar collect(View v, List<TextView> texts, List<RecyclerView> lists) {
        // isShown also checks ancestors, so a hidden view cuts off its whole subtree.
        if (!v.isShown()) return null;
        // Lists are recorded but not descended into, so show prints their texts per item rather
        // than as plain text.
        if (v instanceof RecyclerView) {
            lists.add((RecyclerView) v);
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add((TextView) v);
        Toolbar found = v instanceof Toolbar ? (Toolbar) v : null;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Toolbar t = collect(((ViewGroup) v).getChildAt(i), texts, lists);
                // The first toolbar in depth-first order wins, with v itself ahead of any toolbar
                // below it.
                if (found == null) found = t;
            }
        }
        return found;
    }

    /** The build directory: where test_config.properties (filtered by the build) says the resource table is. */
    private static File buildDir() throws Exception {
        Properties p = new Properties();
        // The file is read from the test classpath; if it is absent, the stream is null and load
        // throws.
        try (InputStream in = StartApp.class.getResourceAsStream("/com/android/tools/test_config.properties")) {
            p.load(in);
        }
        // The images land in the directory that holds the file named by android_resource_apk.
        return new File(p.getProperty("android_resource_apk")).getParentFile();
    }
}
