/*
 * Assigns the WebView and ProgressBar found in the fragment's layout to FragmentGeneralWebView,
 * and unbind() sets them back to null. No click listeners are wired, so the target is the only
 * reference kept here.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentGeneralWebView_ViewBinding implements Unbinder {
  private FragmentGeneralWebView target;

  @UiThread
  public FragmentGeneralWebView_ViewBinding(FragmentGeneralWebView target, View source) {
    this.target = target;

    target.generalWebView = Utils.findRequiredViewAsType(source, R.id.generalWebView, "field 'generalWebView'", WebView.class);
    target.generalProgressBar = Utils.findRequiredViewAsType(source, R.id.generalProgressBar, "field 'generalProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentGeneralWebView target = this.target;
    // The target is cleared first, so unbind() works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generalWebView = null;
    target.generalProgressBar = null;
  }
}
