/*
 * Shows an error bar by sliding it up, waits messageTime milliseconds after the slide-up ends,
 * then slides it down and hides it. Each call schedules its own hide, so with overlapping calls an
 * earlier hide can close a newer message early.
 */
package com.vallanix.activities.utilities;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallanix.R;

public class CustomErrorSnackHelper {
    /**
     * The listener is attached after startAnimation; it still receives the end callback because
     * the animation runs on later frames.
     */
    public static void showErrorMessage(final Activity activity, final FrameLayout errorSnack, final TextView errorTextView, final String message, final int messageTime) {
        final Animation animUP = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
        errorTextView.setText(message);
        errorSnack.setVisibility(View.VISIBLE);
        errorSnack.startAnimation(animUP);
        animUP.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // The hide delay is counted from the end of the slide-up, not from this call.
                hideErrorMessage(activity, errorSnack, errorTextView, message, messageTime);
            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });

    }

    private static void hideErrorMessage(final Activity activity, final FrameLayout errorSnack, final TextView errorTextView, final String message, int delayTime) {
        // The Handler is bound to the calling thread's Looper, so this must run on a thread that
        // has one, such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
                // The text is set again here, though it is unchanged from the show step.
                errorTextView.setText(message);
                errorSnack.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationRepeat(Animation arg0) {

                    }

                    @Override
                    public void onAnimationEnd(Animation arg0) {
                        // The view becomes GONE only after the slide-down finishes, so it stays
                        // visible while animating out.
                        errorSnack.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationStart(Animation arg0) {

                    }
                });
            }
        },delayTime);

    }
}
