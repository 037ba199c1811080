/*
 * Connects a ReservationInstallmentHolder to the views of one installment row. The constructor
 * looks up five views by id in the given root and stores them in the holder's fields, and unbind()
 * clears them again.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class ReservationInstallmentAdapter$ReservationInstallmentHolder_ViewBinding implements Unbinder
{
  /**
   * Holder being filled. unbind() sets this to null, which marks the bindings as cleared.
   */
  private ReservationInstallmentAdapter.ReservationInstallmentHolder target;

  @UiThread
  public ReservationInstallmentAdapter$ReservationInstallmentHolder_ViewBinding(ReservationInstallmentAdapter.ReservationInstallmentHolder target,
      View source)
  {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
    target.ll_row_bg = Utils.findRequiredViewAsType(source, R.id.ll_row_bg, "field 'll_row_bg'", LinearLayout.class);
    target.tv_installment_count = Utils.findRequiredViewAsType(source, R.id.tv_installment_count, "field 'tv_installment_count'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_installment_price = Utils.findRequiredViewAsType(source, R.id.tv_installment_price, "field 'tv_installment_price'", TextView.class);
    target.rb_installment = Utils.findRequiredViewAsType(source, R.id.rb_installment, "field 'rb_installment'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    ReservationInstallmentAdapter.ReservationInstallmentHolder target = this.target;
    // A second unbind() fails here instead of quietly repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_row_bg = null;
    target.tv_installment_count = null;
    target.tv_total_price = null;
    target.tv_installment_price = null;
    target.rb_installment = null;
  }
}
