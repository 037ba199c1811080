/*
 * Shows and hides a full-screen loading overlay as a DialogFragment whose image plays a frame
 * animation and which the user cannot dismiss. The static show and hide find the fragment by TAG,
 * so show skips adding a second one when a fragment with that tag is already registered. Both
 * commit with state loss allowed, so they can run after the host has saved its state. The running
 * AnimationDrawable sits in a static field: onCreateView sets and starts it, and hide stops it
 * before removing the fragment.
 */
package com.vallanix.activities.utilities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.vallanix.R;

public class ProgressDialogFragment extends DialogFragment {
    /**
     * Used both as the fragment tag for lookups and as the log tag.
     */
    private static final String TAG = "yolcu360TAG";
    private static final String ARG_MESSAGE_ID = "message_id";
    /**
     * Static, so it holds the animation of the most recently created view, whichever instance made
     * it.
     */
    private static AnimationDrawable uploadAnimation;
    /**
     * A null manager makes this a no-op; the commit is queued, not run at once.
     */
    public static void show(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                ProgressDialogFragment bf = ProgressDialogFragment.newInstance();
                fragmentManager.beginTransaction().add(bf, TAG).commitAllowingStateLoss();
            } else {
                Log.i(TAG, "show: " + "dialog already visible");
            }
        }
    }

    /**
     * Stops the animation and removes the fragment; any exception thrown on the way is logged and
     * swallowed.
     */
    public static void hide(FragmentManager fragmentManager) {
        try {
            if (fragmentManager != null) {
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(TAG);
                if (dialogFragment != null) {
                    if (uploadAnimation != null) {
                        // Stopped before the removal so the animation does not keep running after
                        // the overlay goes away.
                        uploadAnimation.stop();
                    }
                    fragmentManager.beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
                } else {
                    Log.i(TAG, "hide: 2");
                }
            } else {
                Log.i(TAG, "hide: 1");
            }
        } catch (Exception e) {
            Log.d(TAG, "hide: " + e.toString());
        }
    }

    /**
     * STYLE_NO_FRAME with the app theme gives a frameless dialog; the arguments bundle is empty.
     */
    public static ProgressDialogFragment newInstance() {
        Bundle args = new Bundle();
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_animation_progress, container, false);

        ImageView progress = view.findViewById(R.id.iv_progress_dialog);
        try {
            progress.setBackgroundResource(R.drawable.loading_animation);
        } catch (Exception ex) {
            dismiss();
        }
        // The cast expects the background set just above to be an AnimationDrawable.
        uploadAnimation = (AnimationDrawable) progress.getBackground();
        uploadAnimation.start();

        // Consumes the back key so it cannot close the overlay; every other key is passed on.
        Dialog.OnKeyListener keyListener = new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == android.view.KeyEvent.KEYCODE_BACK)
                {
                    return true;
                }
                return false;
            }
        };
        getDialog().setOnKeyListener(keyListener);
        // With cancel and outside-touch both off, hide is the way to remove the dialog.
        getDialog().setCancelable(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setDimAmount(0.50f);

        // A transparent window background leaves only the layout visible over the 50% dim.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
