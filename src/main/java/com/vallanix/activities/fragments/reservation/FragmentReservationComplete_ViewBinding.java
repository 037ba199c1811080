/*
 * Binds the views of FragmentReservationComplete's layout into that fragment's fields and routes
 * eleven clicks to its handler methods, then undoes both in unbind. Views that are only read are
 * found and cast in one step. Views that are also click targets are found once, cast into the
 * field, kept in a private view field and given a debounced listener that calls the named fragment
 * method. The private view fields let unbind detach every listener after the fragment's fields are
 * nulled. tv_3dsecure_area is the only click target with no fragment field.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

/**
 * Besides the fragment it keeps the eleven clicked views, one per listener it sets.
 */
public class FragmentReservationComplete_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as spent.
   */
  private FragmentReservationComplete target;

  /**
   * Each private view field holds one clicked view until unbind. They are needed even where the
   * fragment has a field for the same view, because unbind nulls the fragment's fields before it
   * detaches the listeners.
   */
  private View viewExpiredDate;

  private View viewCompleteReservation;

  private View view3ds;

  private View viewTermOfUse;

  private View viewShowInstallment;

  private View viewClickForDetails;

  private View viewCloseForDetails;

  private View viewCbVendorSalesAggrement;

  private View view21YearsCard;

  private View viewTvVendorSalesAggrement;

  /**
   * Holds tv_3dsecure_area, the one clicked view with no fragment field, so this is unbind's only
   * way to reach it.
   */
  private View view3dSecureArea;

  /**
   * Must run on the main thread. Every lookup throws IllegalStateException carrying its
   * description string when the id is absent under source or the view is of another class; fields
   * assigned before the failing lookup stay set.
   */
  @UiThread
  public FragmentReservationComplete_ViewBinding(final FragmentReservationComplete target,
      View source) {
    this.target = target;

    // Reassigned for each clicked view; this does not affect the listeners, which capture target,
    // not view.
    View view;
    target.edt_card_no = Utils.findRequiredViewAsType(source, R.id.edt_card_no, "field 'edt_card_no'", EditText.class);
    target.rv_installment = Utils.findRequiredViewAsType(source, R.id.rv_installment, "field 'rv_installment'", RecyclerView.class);
    target.edt_card_name = Utils.findRequiredViewAsType(source, R.id.edt_card_name, "field 'edt_card_name'", EditText.class);
    target.edt_reservation_success_cart_security_code = Utils.findRequiredViewAsType(source, R.id.edt_reservation_success_cart_security_code, "field 'edt_reservation_success_cart_security_code'", EditText.class);
    // The id is resolved once and castView checks its class, so the field and the listener share
    // one view; the description names both, so a missing id reports the field and showCalendar
    // together.
    view = Utils.findRequiredView(source, R.id.tv_expired_date, "field 'tv_expired_date' and method 'showCalendar'");
    target.tv_expired_date = Utils.castView(view, R.id.tv_expired_date, "field 'tv_expired_date'", TextView.class);
    viewExpiredDate = view;
    // The debounced listener drops a click that follows an earlier debounced click before the main
    // thread's next posted task, so a double tap calls showCalendar once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showCalendar();
      }
    });
    target.tv_term_to_use = Utils.findRequiredViewAsType(source, R.id.tv_term_to_use, "field 'tv_term_to_use'", TextView.class);
    target.tv_order_cost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tv_order_cost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete_reservation, "field 'btn_complete_reservation' and method 'openDialog'");
    target.btn_complete_reservation = Utils.castView(view, R.id.btn_complete_reservation, "field 'btn_complete_reservation'", Button.class);
    viewCompleteReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openDialog();
      }
    });
    // A CheckBox toggles its checked state before its click listener runs, so check3ds and the
    // other checkbox handlers below see the state after the tap.
    view = Utils.findRequiredView(source, R.id.cb_3ds, "field 'cb_3ds' and method 'check3ds'");
    target.cb_3ds = Utils.castView(view, R.id.cb_3ds, "field 'cb_3ds'", CheckBox.class);
    view3ds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.check3ds();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_term_of_use, "field 'cb_term_of_use' and method 'checkTermOfUse'");
    target.cb_term_of_use = Utils.castView(view, R.id.cb_term_of_use, "field 'cb_term_of_use'", CheckBox.class);
    viewTermOfUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkTermOfUse();
      }
    });
    target.ns_reservation_complete = Utils.findRequiredViewAsType(source, R.id.ns_reservation_complete, "field 'ns_reservation_complete'", NestedScrollView.class);
    target.tv_show_installment = Utils.findRequiredViewAsType(source, R.id.tv_show_installment, "field 'tv_show_installment'", TextView.class);
    // The listener goes on the container fl_show_installment; tv_show_installment, bound just
    // above, gets none.
    view = Utils.findRequiredView(source, R.id.fl_show_installment, "field 'fl_show_installment' and method 'showInstallmentOptions'");
    target.fl_show_installment = Utils.castView(view, R.id.fl_show_installment, "field 'fl_show_installment'", FrameLayout.class);
    viewShowInstallment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showInstallmentOptions();
      }
    });
    target.tv_extra_and_delivered_cost = Utils.findRequiredViewAsType(source, R.id.tv_extra_and_delivered_cost, "field 'tv_extra_and_delivered_cost'", TextView.class);
    target.iv_reservation_success_cart_no = Utils.findRequiredViewAsType(source, R.id.iv_reservation_success_cart_no, "field 'iv_reservation_success_cart_no'", ImageView.class);
    target.iv_reservation_success_cart_name = Utils.findRequiredViewAsType(source, R.id.iv_reservation_success_cart_name, "field 'iv_reservation_success_cart_name'", ImageView.class);
    target.iv_reservation_success_cart_expired_date = Utils.findRequiredViewAsType(source, R.id.iv_reservation_success_cart_expired_date, "field 'iv_reservation_success_cart_expired_date'", ImageView.class);
    target.iv_reservation_success_security_code = Utils.findRequiredViewAsType(source, R.id.iv_reservation_success_security_code, "field 'iv_reservation_success_security_code'", ImageView.class);
    target.iv_credit_card = Utils.findRequiredViewAsType(source, R.id.iv_credit_card, "field 'iv_credit_card'", ImageView.class);
    target.tv_will_your_card_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_your_card_cost, "field 'tv_will_your_card_cost'", TextView.class);
    target.tv_will_pay_at_office_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_pay_at_office_cost, "field 'tv_will_pay_at_office_cost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_for_details, "field 'tv_click_for_details' and method 'clickedDetail'");
    target.tv_click_for_details = Utils.castView(view, R.id.tv_click_for_details, "field 'tv_click_for_details'", TextView.class);
    viewClickForDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickedDetail();
      }
    });
    target.tv_buttn_cost = Utils.findRequiredViewAsType(source, R.id.tv_buttn_cost, "field 'tv_buttn_cost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close_for_details, "field 'tv_close_for_details' and method 'clickedCloseDetail'");
    target.tv_close_for_details = Utils.castView(view, R.id.tv_close_for_details, "field 'tv_close_for_details'", TextView.class);
    viewCloseForDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickedCloseDetail();
      }
    });
    target.ll_will_pay_at_office = Utils.findRequiredViewAsType(source, R.id.ll_will_pay_at_office, "field 'll_will_pay_at_office'", LinearLayout.class);
    target.ll_extras_costs_area = Utils.findRequiredViewAsType(source, R.id.ll_extras_costs_area, "field 'll_extras_costs_area'", LinearLayout.class);
    // Like rv_installment, bound without an adapter or layout manager.
    target.rv_payment_extras = Utils.findRequiredViewAsType(source, R.id.rv_payment_extras, "field 'rv_payment_extras'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cb_vendor_sales_aggrement, "field 'cb_vendor_sales_aggrement' and method 'checkVendorAggrement'");
    target.cb_vendor_sales_aggrement = Utils.castView(view, R.id.cb_vendor_sales_aggrement, "field 'cb_vendor_sales_aggrement'", CheckBox.class);
    viewCbVendorSalesAggrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkVendorAggrement();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_21_years_card, "field 'cb_21_years_card' and method 'check21YearsOld'");
    target.cb_21_years_card = Utils.castView(view, R.id.cb_21_years_card, "field 'cb_21_years_card'", CheckBox.class);
    view21YearsCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.check21YearsOld();
      }
    });
    // The agreement text and the agreement checkbox are separate click targets with separate
    // handlers, vendorSalesAggrement and checkVendorAggrement.
    view = Utils.findRequiredView(source, R.id.tv_vendor_sales_aggrement, "field 'tv_vendor_sales_aggrement' and method 'vendorSalesAggrement'");
    target.tv_vendor_sales_aggrement = Utils.castView(view, R.id.tv_vendor_sales_aggrement, "field 'tv_vendor_sales_aggrement'", TextView.class);
    viewTvVendorSalesAggrement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.vendorSalesAggrement();
      }
    });
    target.fl_diffrent_point_delivery = Utils.findRequiredViewAsType(source, R.id.fl_diffrent_point_delivery, "field 'fl_diffrent_point_delivery'", FrameLayout.class);
    target.tv_installment_title = Utils.findRequiredViewAsType(source, R.id.tv_installment_title, "field 'tv_installment_title'", TextView.class);
    target.iv_installment_arrow = Utils.findRequiredViewAsType(source, R.id.iv_installment_arrow, "field 'iv_installment_arrow'", ImageView.class);
    // Looked up as a plain View with no cast, since only its click matters.
    view = Utils.findRequiredView(source, R.id.tv_3dsecure_area, "method 'clickedThreeDSecureInfo'");
    view3dSecureArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Like every listener here, it calls through the captured constructor parameter, so only
        // detaching it in unbind stops clicks from reaching the fragment.
        target.clickedThreeDSecureInfo();
      }
    });
  }

  /**
   * Overriders must call super. A second call throws, since the first sets target to null. It
   * clears in two passes: the 33 fragment fields, then the eleven listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field is cleared first while the writes below still reach the
    // fragment.
    FragmentReservationComplete target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; fragment
    // code reading them after unbind gets null.
    target.edt_card_no = null;
    target.rv_installment = null;
    target.edt_card_name = null;
    target.edt_reservation_success_cart_security_code = null;
    target.tv_expired_date = null;
    target.tv_term_to_use = null;
    target.tv_order_cost = null;
    target.btn_complete_reservation = null;
    target.cb_3ds = null;
    target.cb_term_of_use = null;
    target.ns_reservation_complete = null;
    target.tv_show_installment = null;
    target.fl_show_installment = null;
    target.tv_extra_and_delivered_cost = null;
    target.iv_reservation_success_cart_no = null;
    target.iv_reservation_success_cart_name = null;
    target.iv_reservation_success_cart_expired_date = null;
    target.iv_reservation_success_security_code = null;
    target.iv_credit_card = null;
    target.tv_will_your_card_cost = null;
    target.tv_will_pay_at_office_cost = null;
    target.tv_click_for_details = null;
    target.tv_buttn_cost = null;
    target.tv_close_for_details = null;
    target.ll_will_pay_at_office = null;
    target.ll_extras_costs_area = null;
    target.rv_payment_extras = null;
    target.cb_vendor_sales_aggrement = null;
    target.cb_21_years_card = null;
    target.tv_vendor_sales_aggrement = null;
    target.fl_diffrent_point_delivery = null;
    target.tv_installment_title = null;
    target.iv_installment_arrow = null;

    // Detaching removes each view's reference to its listener and, through it, to the fragment.
    // Every view field is non-null here because a binding object exists only after its constructor
    // ran to the end.
    viewExpiredDate.setOnClickListener(null);
    viewExpiredDate = null;
    viewCompleteReservation.setOnClickListener(null);
    viewCompleteReservation = null;
    view3ds.setOnClickListener(null);
    view3ds = null;
    viewTermOfUse.setOnClickListener(null);
    viewTermOfUse = null;
    viewShowInstallment.setOnClickListener(null);
    viewShowInstallment = null;
    viewClickForDetails.setOnClickListener(null);
    viewClickForDetails = null;
    viewCloseForDetails.setOnClickListener(null);
    viewCloseForDetails = null;
    viewCbVendorSalesAggrement.setOnClickListener(null);
    viewCbVendorSalesAggrement = null;
    view21YearsCard.setOnClickListener(null);
    view21YearsCard = null;
    viewTvVendorSalesAggrement.setOnClickListener(null);
    viewTvVendorSalesAggrement = null;
    view3dSecureArea.setOnClickListener(null);
    view3dSecureArea = null;
  }
}
