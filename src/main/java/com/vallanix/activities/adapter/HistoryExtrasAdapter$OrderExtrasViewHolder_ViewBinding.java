/*
 * Binds and releases the cost and name TextViews of a HistoryExtrasAdapter.OrderExtrasViewHolder:
 * the constructor finds each by id in the row view and assigns it to the holder, while unbind
 * nulls both and forgets the target.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class HistoryExtrasAdapter$OrderExtrasViewHolder_ViewBinding implements Unbinder {
  private HistoryExtrasAdapter.OrderExtrasViewHolder target;

  @UiThread
  public HistoryExtrasAdapter$OrderExtrasViewHolder_ViewBinding(
      HistoryExtrasAdapter.OrderExtrasViewHolder target, View source) {
    this.target = target;

    target.row_order_extras_cost = Utils.findRequiredViewAsType(source, R.id.row_order_extras_cost, "field 'row_order_extras_cost'", TextView.class);
    target.row_order_extras_name = Utils.findRequiredViewAsType(source, R.id.row_order_extras_name, "field 'row_order_extras_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryExtrasAdapter.OrderExtrasViewHolder target = this.target;
    // Unbinding twice fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.row_order_extras_cost = null;
    target.row_order_extras_name = null;
  }
}
