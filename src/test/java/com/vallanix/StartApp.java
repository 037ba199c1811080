package com.vallanix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.vallanix.activities.activities.TutorialActivity;
import com.vallanix.activities.utilities.LocaleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the app from its launcher against the replacement server,
 * prints every screen it reaches and writes a PNG of the last one. Not part of the test run.
 * -Dlanguage=tr (or de, en) starts it in that language.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws IOException {
        System.out.println("Replacement server at " + AppRun.server().url());
        if (System.getProperty("language") != null) {
            // As choosing the language in the tutorial or the settings leaves it.
            LocaleManager.setNewLocale(RuntimeEnvironment.getApplication(), System.getProperty("language"));
        }
        Activity last = AppRun.launch(activity -> print(activity));
        print(last);
        if (last instanceof TutorialActivity) {
            // The tutorial waits for the user: tap "start now" as one would.
            last.findViewById(R.id.btn_start_now).performClick();
            last = AppRun.start(shadowOf(last).getNextStartedActivity());
            AppRun.settle();
            print(last);
        }
        if (last.findViewById(R.id.tv_register_continue) != null) {
            // The sign-in page hides the footer: continue without an account, on to the search page.
            AppRun.tap(last.findViewById(R.id.tv_register_continue));
            AppRun.settle();
            print(last);
        }
        View root = last.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/last-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Last screen written to target/last-screen.png");
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    System.out.println("   fragment " + fragment.getClass().getSimpleName());
                }
            }
        }
        System.out.println("   texts " + AppRun.texts(activity.getWindow().getDecorView()));
    }
}
