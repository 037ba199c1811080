/*
 * Wires the about-us fragment's four social icons to their click handlers. The constructor finds
 * each required view by id and sets a debouncing listener that calls the matching fragment method.
 * The fragment has no bound fields, so only the views themselves are kept, and only so that unbind
 * can detach their listeners.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentAboutUs_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; unbind uses it to detect a second call.
   */
  private FragmentAboutUs target;

  private View view7f0a0236;

  private View view7f0a0239;

  private View view7f0a0238;

  private View view7f0a0237;

  @UiThread
  public FragmentAboutUs_ViewBinding(final FragmentAboutUs target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the expected method in the message.
    view = Utils.findRequiredView(source, R.id.ivInfoFacebook, "method 'ivFacebookClicked'");
    view7f0a0236 = view;
    // The debouncing listener ignores a repeat click that comes before the first has been handled,
    // so a quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfoTwitter, "method 'ivTwitterClicked'");
    view7f0a0239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivTwitterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfoLinkedin, "method 'ivInfoLinkedin'");
    view7f0a0238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivInfoLinkedin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivInfoInstagram, "method 'ivInstagramyClicked'");
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivInstagramyClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener releases its anonymous class's reference to the fragment.
    view7f0a0236.setOnClickListener(null);
    view7f0a0236 = null;
    view7f0a0239.setOnClickListener(null);
    view7f0a0239 = null;
    view7f0a0238.setOnClickListener(null);
    view7f0a0238 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
  }
}
