/*
 * Binds and releases the cost, count and name TextViews of an
 * OrderExtrasAdapter.OrderExtrasViewHolder: the constructor looks each up by id in the row view
 * and stores it on the holder, and unbind drops the target and sets all three to null.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class OrderExtrasAdapter$OrderExtrasViewHolder_ViewBinding implements Unbinder {
  private OrderExtrasAdapter.OrderExtrasViewHolder target;

  @UiThread
  public OrderExtrasAdapter$OrderExtrasViewHolder_ViewBinding(
      OrderExtrasAdapter.OrderExtrasViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks that id or the view is not a TextView, so the inflated
    // row_order_extras layout must contain all three.
    target.row_order_extras_cost = Utils.findRequiredViewAsType(source, R.id.row_order_extras_cost, "field 'row_order_extras_cost'", TextView.class);
    target.row_order_extras_count = Utils.findRequiredViewAsType(source, R.id.row_order_extras_count, "field 'row_order_extras_count'", TextView.class);
    target.row_order_extras_name = Utils.findRequiredViewAsType(source, R.id.row_order_extras_name, "field 'row_order_extras_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExtrasAdapter.OrderExtrasViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row_order_extras_cost = null;
    target.row_order_extras_count = null;
    target.row_order_extras_name = null;
  }
}
