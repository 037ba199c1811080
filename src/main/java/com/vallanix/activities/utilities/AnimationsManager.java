/*
 * Plays XML animations from resources on views, using MainActivity.activity as the Context, so
 * that static must be set before any call; one variant also vibrates briefly.
 */
package com.vallanix.activities.utilities;

import android.content.Context;
import android.os.Vibrator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;

public class AnimationsManager {

    public static void animScale(LinearLayout layout) {
        Animation animScale = AnimationUtils.loadAnimation(MainActivity.activity, R.anim.scale);
        layout.startAnimation(animScale);
    }

    public static void animScaleWithVibration(FrameLayout layout) {
        Animation animScale = AnimationUtils.loadAnimation(MainActivity.activity, R.anim.scale);
        layout.startAnimation(animScale);

        Vibrator v = (Vibrator) MainActivity.activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 50 ms, which requires the VIBRATE permission.
        v.vibrate(50);
    }


    public static void animCardFadeIn(ImageView layout) {
        // Despite the fade-in name, this plays the left slide-in resource.
        Animation animFadeIn = AnimationUtils.loadAnimation(MainActivity.activity, R.anim.car_slide_in_left);
        layout.startAnimation(animFadeIn);
    }

    public static void animCardFadeOut(ImageView layout) {
        // Despite the fade-out name, this plays the right slide-in resource, not an exit
        // animation.
        Animation animFadeIn = AnimationUtils.loadAnimation(MainActivity.activity, R.anim.car_slide_in_right);
        layout.startAnimation(animFadeIn);
    }

}
