/*
 * Connects FragmentAddReservation's fields and button to its layout for ButterKnife. The
 * constructor looks up each required view by id, casts it into the fragment's field and attaches a
 * debounced click listener that calls populateAddReservation. unbind reverses all of this and may
 * run only once per binding.
 */
package com.vallanix.activities.fragments.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentAddReservation_ViewBinding implements Unbinder {
  private FragmentAddReservation target;

  /**
   * Kept so unbind can remove the click listener from the same button it was set on.
   */
  private View view2131296315;

  @UiThread
  public FragmentAddReservation_ViewBinding(final FragmentAddReservation target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type, so the layout must contain all four views.
    target.edt_add_reservation_mail = Utils.findRequiredViewAsType(source, R.id.edt_add_reservation_mail, "field 'edt_add_reservation_mail'", EditText.class);
    target.edt_add_reservation_number = Utils.findRequiredViewAsType(source, R.id.edt_add_reservation_number, "field 'edt_add_reservation_number'", EditText.class);
    target.iv_add_reservation_phone = Utils.findRequiredViewAsType(source, R.id.iv_add_reservation_phone, "field 'iv_add_reservation_phone'", ImageView.class);
    target.iv_add_reservation_mail = Utils.findRequiredViewAsType(source, R.id.iv_add_reservation_mail, "field 'iv_add_reservation_mail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_reservation, "method 'populateAddReservation'");
    view2131296315 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls populateAddReservation once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateAddReservation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAddReservation target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_add_reservation_mail = null;
    target.edt_add_reservation_number = null;
    target.iv_add_reservation_phone = null;
    // Nulling the fields stops the fragment from holding views after its layout is released.
    target.iv_add_reservation_mail = null;

    view2131296315.setOnClickListener(null);
    view2131296315 = null;
  }
}
