/*
 * Binds FragmentFindReservation to its layout. The constructor looks up both EditTexts by id and
 * assigns them to the fragment, then wires the find button to findButtonClicked() through a
 * debounced listener. The button view is kept in a field because unbind() needs it to remove that
 * listener after nulling the fragment's fields.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentFindReservation_ViewBinding implements Unbinder {
  private FragmentFindReservation target;

  /**
   * The find button, held only so that unbind() can detach its listener.
   */
  private View view7f0a00a9;

  @UiThread
  public FragmentFindReservation_ViewBinding(final FragmentFindReservation target, View source) {
    this.target = target;

    View view;
    target.edt_find_reservation_mail_address = Utils.findRequiredViewAsType(source, R.id.edt_find_reservation_mail_address, "field 'edt_find_reservation_mail_address'", EditText.class);
    target.edt_find_reservation_number = Utils.findRequiredViewAsType(source, R.id.edt_find_reservation_number, "field 'edt_find_reservation_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_find_reservation, "method 'findButtonClicked'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentFindReservation target = this.target;
    // The target is nulled first, so any later call to unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_find_reservation_mail_address = null;
    target.edt_find_reservation_number = null;

    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
  }
}
