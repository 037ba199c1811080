/*
 * Finds the four views of a reservation-history row by resource id, checking each view's class,
 * and stores them in the holder's fields. unbind clears those fields; because it also clears
 * target, it works once per binding and throws on a second call.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class ReservationHistoryAdapter$ReservationHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind so that a repeated call is detected.
   */
  private ReservationHistoryAdapter.ReservationHistoryViewHolder target;

  @UiThread
  public ReservationHistoryAdapter$ReservationHistoryViewHolder_ViewBinding(
      ReservationHistoryAdapter.ReservationHistoryViewHolder target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from the row layout or names a view
    // of another class.
    target.tv_row_reservation_no = Utils.findRequiredViewAsType(source, R.id.tv_row_reservation_no, "field 'tv_row_reservation_no'", TextView.class);
    target.tv_row_reservation_date = Utils.findRequiredViewAsType(source, R.id.tv_row_reservation_date, "field 'tv_row_reservation_date'", TextView.class);
    target.ll_rate_firm = Utils.findRequiredViewAsType(source, R.id.ll_rate_firm, "field 'll_rate_firm'", LinearLayout.class);
    target.iv_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_icon, "field 'iv_car_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationHistoryAdapter.ReservationHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields through the holder dereferences null.
    target.tv_row_reservation_no = null;
    target.tv_row_reservation_date = null;
    target.ll_rate_firm = null;
    target.iv_car_icon = null;
  }
}
