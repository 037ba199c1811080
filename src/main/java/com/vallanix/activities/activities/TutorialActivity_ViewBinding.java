/*
 * Connects TutorialActivity's annotated fields to views found by id, and routes clicks on the two
 * buttons to startnow and signin. The two-argument constructor does the lookups, and the
 * one-argument form searches the whole window. unbind clears every field and listener set here and
 * may be called only once.
 */
package com.vallanix.activities.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

import me.relex.circleindicator.CircleIndicator;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View btnStartNowView;
  private View txtSignInView;

  @UiThread
  public TutorialActivity_ViewBinding(TutorialActivity target) {
    // Uses the decor view, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {

    this.target = target;
    // A missing id or a view of the wrong type raises an exception whose message names the field
    // from this string.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'",
        ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'",
        CircleIndicator.class);
    btnStartNowView = Utils.findRequiredView(source, R.id.btn_start_now, "field 'btn_start_now' and method 'startnow'");

    target.btn_start_now = Utils.castView(btnStartNowView, R.id.btn_start_now, "field 'btn_start_now'", Button.class);
    // The debouncing listener passes a tap to doClick but drops repeated taps that arrive in quick
    // succession.
    btnStartNowView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startnow();
      }
    });
    txtSignInView = Utils.findRequiredView(source, R.id.txt_sign_in, "field 'txt_sign_in' and method 'signin'");
    target.txt_sign_in = Utils.castView(txtSignInView, R.id.txt_sign_in, "field 'txt_sign_in'", TextView.class);
    txtSignInView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TutorialActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.btn_start_now = null;
    target.txt_sign_in = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    btnStartNowView.setOnClickListener(null);
    btnStartNowView = null;
    txtSignInView.setOnClickListener(null);
    txtSignInView = null;
  }
}
