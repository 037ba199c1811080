/*
 * Fills each @BindView field of MainActivity from a view tree and clears those fields again on
 * unbind. ButterKnife.bind(this) in onCreate creates it with the activity as its target.
 */
package com.vallanix.activities.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks the views up in the window's decor view, so it works only after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the tree or names a view of a
    // different type; the quoted field name goes into that error message.
    target.footerFL = Utils.findRequiredViewAsType(source, R.id.footerFL, "field 'footerFL'", FrameLayout.class);
    target.contentFL = Utils.findRequiredViewAsType(source, R.id.contentFL, "field 'contentFL'", FrameLayout.class);
    target.headerFL = Utils.findRequiredViewAsType(source, R.id.headerFL, "field 'headerFL'", FrameLayout.class);
    target.flWindow = Utils.findRequiredViewAsType(source, R.id.flWindow, "field 'flWindow'", FrameLayout.class);
    target.errorMessageFrameLayout = Utils.findRequiredViewAsType(source, R.id.errorMessageFrameLayout, "field 'errorMessageFrameLayout'", FrameLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footerFL = null;
    target.contentFL = null;
    target.headerFL = null;
    target.flWindow = null;
    target.errorMessageFrameLayout = null;
    target.errorMessageTextView = null;
  }
}
