/*
 * Attaches goOrderDetail to clicks on the tv_order_detail view of a FragmentReservationSuccess,
 * and detaches the listener on unbind. The listener is Butter Knife's debouncing listener, which
 * ignores taps that arrive immediately after one it has just handled.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentReservationSuccess_ViewBinding implements Unbinder {
  private FragmentReservationSuccess target;

  /**
   * Kept so unbind can remove the listener, since the fragment holds no field for this view.
   */
  private View tvOrderDetailView;

  @UiThread
  public FragmentReservationSuccess_ViewBinding(final FragmentReservationSuccess target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_order_detail, "method 'goOrderDetail'");
    tvOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOrderDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOrderDetailView.setOnClickListener(null);
    tvOrderDetailView = null;
  }
}
