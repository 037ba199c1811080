/*
 * Binds FragmentReservationFailled to its view: the constructor finds the back image, stores it in
 * the fragment's field and attaches a debounced click listener that calls goBack, and unbind
 * undoes each of these steps.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentReservationFailled_ViewBinding implements Unbinder {
  private FragmentReservationFailled target;

  /**
   * Keeps the clicked view so unbind can still detach its listener after the fragment's field has
   * been cleared.
   */
  private View view2131296637;

  @UiThread
  public FragmentReservationFailled_ViewBinding(final FragmentReservationFailled target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, using the quoted text in its
    // message.
    view = Utils.findRequiredView(source, R.id.iv_go_back, "field 'iv_go_back' and method 'goBack'");
    target.iv_go_back = Utils.castView(view, R.id.iv_go_back, "field 'iv_go_back'", ImageView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentReservationFailled target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_go_back = null;

    view2131296637.setOnClickListener(null);
    view2131296637 = null;
  }
}
