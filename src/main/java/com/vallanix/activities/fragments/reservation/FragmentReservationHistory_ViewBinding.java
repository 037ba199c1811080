/*
 * Binds a FragmentReservationHistory to two views under its root, the RecyclerView
 * rv_reservation_history and the LinearLayout ll_reservation_history_null, and nulls both on
 * unbind. Construction and unbind are meant to run once each, in that order.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentReservationHistory_ViewBinding implements Unbinder {
  private FragmentReservationHistory target;

  @UiThread
  public FragmentReservationHistory_ViewBinding(FragmentReservationHistory target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id, or holding the wrong view class,
    // fails the bind with an IllegalStateException.
    target.rv_reservation_history = Utils.findRequiredViewAsType(source, R.id.rv_reservation_history, "field 'rv_reservation_history'", RecyclerView.class);
    target.ll_reservation_history_null = Utils.findRequiredViewAsType(source, R.id.ll_reservation_history_null, "field 'll_reservation_history_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentReservationHistory target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_reservation_history = null;
    target.ll_reservation_history_null = null;
  }
}
