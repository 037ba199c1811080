/*
 * Binds and releases the location TextView of a DeliveryViewHolder: the constructor finds
 * R.id.tv_row_location in the row view and stores it on the holder, and unbind clears that field
 * and the stored target.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class DeliveryAdapter$DeliveryViewHolder_ViewBinding implements Unbinder {
  private DeliveryAdapter.DeliveryViewHolder target;

  @UiThread
  public DeliveryAdapter$DeliveryViewHolder_ViewBinding(DeliveryAdapter.DeliveryViewHolder target,
      View source) {
    this.target = target;

    target.tv_row_location = Utils.findRequiredViewAsType(source, R.id.tv_row_location, "field 'tv_row_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryAdapter.DeliveryViewHolder target = this.target;
    // A second unbind finds target already null and throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_location = null;
  }
}
