/*
 * Binds and releases the press image of a PressListViewHolder: the constructor finds R.id.iv_press
 * in the row view as an ImageView and stores it on the holder, and unbind nulls it and the target.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class PressListAdapter$PressListViewHolder_ViewBinding implements Unbinder {
  private PressListAdapter.PressListViewHolder target;

  @UiThread
  public PressListAdapter$PressListViewHolder_ViewBinding(
      PressListAdapter.PressListViewHolder target, View source) {
    this.target = target;

    target.iv_press = Utils.findRequiredViewAsType(source, R.id.iv_press, "field 'iv_press'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PressListAdapter.PressListViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_press = null;
  }
}
