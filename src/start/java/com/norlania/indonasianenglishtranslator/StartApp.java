/*
 * Starts a TranslationServer on the assets folder, points Constants.URL at it, and launches the
 * app's launcher activity under Robolectric. It then prints a text outline of the first screen.
 * start finds the launcher through the package manager's launch intent and drives it through
 * create, start, resume and visible. It drains the main looper and then has print walk the decor
 * view depth-first. The finally block stops the server even when launching fails.
 */
package com.norlania.indonasianenglishtranslator;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlania.indonasianenglishtranslator.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubserver.TranslationServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (mvn -B test -Pstart): the host's part only. Runs the stand-in translation server on
 * 127.0.0.1, points Constants.URL at it, launches the manifest's launcher activity under
 * Robolectric (create, start, resume) and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TranslationServer server = TranslationServer.start(0, new File("src/main/assets"));
        Constants.URL = server.url();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // asSubclass throws ClassCastException if the manifest's launcher class is not an
            // Activity.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).create().start().resume().visible().get();
            // Runs the work that startup posted to the main looper, so the printed views show its
            // effects.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + launcher.getSimpleName() + " (translation server at " + server.url() + ") ==");
            print(activity.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // An invisible or gone view also hides its subtree, so the recursion stops here too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Empty text falls back to the hint; the check below skips a TextView that has
            // neither, so "hint: null" is never printed.
            String text = tv.getText().length() > 0 ? tv.getText().toString() : "hint: " + tv.getHint();
            if (tv.getText().length() > 0 || tv.getHint() != null)
                System.out.println(view.getClass().getSimpleName() + ": " + text.replace('\n', ' '));
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            System.out.println("button " + view.getResources().getResourceEntryName(view.getId()));
        }
        // Children are visited in index order, so the output follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
