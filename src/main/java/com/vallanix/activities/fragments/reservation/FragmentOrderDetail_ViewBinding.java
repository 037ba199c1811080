/*
 * Binds the views of FragmentOrderDetail's layout into that fragment's fields, wires one click
 * handler, and releases both in unbind. The constructor resolves each id under source and writes
 * the typed view straight into a fragment field, so the fragment can use them as soon as the
 * constructor returns. The one clickable view, tv_go_search, is also kept in viewGoBack because
 * unbind needs it again to detach its listener. Each fragment field set here is set back to null
 * there, and unbind may run only once per instance.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

/**
 * Implements Butterknife's Unbinder; besides the fragment it keeps only the one view whose
 * listener must be removed later.
 */
public class FragmentOrderDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it and so marks the binding as
   * spent.
   */
  private FragmentOrderDetail target;

  /**
   * Holds tv_go_search until unbind; the fragment has no field for that view, so without this
   * unbind could not reach it to remove the listener.
   */
  private View viewGoBack;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException carrying its description
   * string when the id is missing under source or the view is of another class, so a layout change
   * that drops or retypes any of these ids fails here rather than later as a null field.
   */
  @UiThread
  public FragmentOrderDetail_ViewBinding(final FragmentOrderDetail target, View source) {
    this.target = target;

    View view;
    // Lookups run in the listed order; the first failure stops construction, leaving the fields
    // above it already set and the later ones untouched.
    target.fl_will_pay_at_office_cost = Utils.findRequiredViewAsType(source, R.id.fl_will_pay_at_office_cost, "field 'fl_will_pay_at_office_cost'", FrameLayout.class);
    target.tv_order_detail_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_no, "field 'tv_order_detail_order_no'", TextView.class);
    target.tv_order_detail_car_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_car_name, "field 'tv_order_detail_car_name'", TextView.class);
    target.tv_order_detail_transmission = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_transmission, "field 'tv_order_detail_transmission'", TextView.class);
    target.fl_diffrent_point_delivery_cost = Utils.findRequiredViewAsType(source, R.id.fl_diffrent_point_delivery_cost, "field 'fl_diffrent_point_delivery_cost'", FrameLayout.class);
    target.tv_order_detail_start_time_date_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_start_time_date_name, "field 'tv_order_detail_start_time_date_name'", TextView.class);
    target.tv_order_detail_delivery_time_date_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_time_date_name, "field 'tv_order_detail_delivery_time_date_name'", TextView.class);
    target.tv_order_detail_start_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_start_time, "field 'tv_order_detail_start_time'", TextView.class);
    target.tv_order_detail_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_time, "field 'tv_order_detail_delivery_time'", TextView.class);
    target.tv_order_detail_take_hour = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_take_hour, "field 'tv_order_detail_take_hour'", TextView.class);
    target.tv_order_detail_delivery_hour = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_hour, "field 'tv_order_detail_delivery_hour'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_order_detail_fuel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_fuel, "field 'tv_order_detail_fuel'", TextView.class);
    target.iv_order_detail_car = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_car, "field 'iv_order_detail_car'", ImageView.class);
    target.iv_order_detail_firm_logo = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_firm_logo, "field 'iv_order_detail_firm_logo'", ImageView.class);
    target.tv_driver_rules_min_driver_licanse = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_licanse, "field 'tv_driver_rules_min_driver_licanse'", TextView.class);
    target.tv_driver_rules_min_driver_age = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_age, "field 'tv_driver_rules_min_driver_age'", TextView.class);
    target.tv_driver_rules_min_driver_young_age = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_young_age, "field 'tv_driver_rules_min_driver_young_age'", TextView.class);
    target.tv_driver_rules_min_driver_young_licanse = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_young_licanse, "field 'tv_driver_rules_min_driver_young_licanse'", TextView.class);
    target.ll_driver_rules_min_driver_young_age = Utils.findRequiredViewAsType(source, R.id.ll_driver_rules_min_driver_young_age, "field 'll_driver_rules_min_driver_young_age'", LinearLayout.class);
    target.ll_driver_rules_min_driver_young_licanse = Utils.findRequiredViewAsType(source, R.id.ll_driver_rules_min_driver_young_licanse, "field 'll_driver_rules_min_driver_young_licanse'", LinearLayout.class);
    target.tv_rent_terms_take_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_take_type, "field 'tv_rent_terms_take_type'", TextView.class);
    target.tv_rent_terms_diffrent_point_delivery = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_diffrent_point_delivery, "field 'tv_rent_terms_diffrent_point_delivery'", TextView.class);
    target.tv_rent_terms_km_limit = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_km_limit, "field 'tv_rent_terms_km_limit'", TextView.class);
    target.tv_rent_terms_deposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_deposit, "field 'tv_rent_terms_deposit'", TextView.class);
    // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
    target.rv_order_extras = Utils.findRequiredViewAsType(source, R.id.rv_order_extras, "field 'rv_order_extras'", RecyclerView.class);
    target.tv_order_cost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tv_order_cost'", TextView.class);
    target.tv_extra_and_delivered_cost = Utils.findRequiredViewAsType(source, R.id.tv_extra_and_delivered_cost, "field 'tv_extra_and_delivered_cost'", TextView.class);
    target.tv_will_pay_at_office_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_pay_at_office_cost, "field 'tv_will_pay_at_office_cost'", TextView.class);
    target.tv_will_your_card_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_your_card_cost, "field 'tv_will_your_card_cost'", TextView.class);
    target.tv_rent_Cost = Utils.findRequiredViewAsType(source, R.id.tv_rent_Cost, "field 'tv_rent_Cost'", TextView.class);
    target.tv_daily_price = Utils.findRequiredViewAsType(source, R.id.tv_daily_price, "field 'tv_daily_price'", TextView.class);
    target.tv_rent_days = Utils.findRequiredViewAsType(source, R.id.tv_rent_days, "field 'tv_rent_days'", TextView.class);
    target.fl_rent_cost_area = Utils.findRequiredViewAsType(source, R.id.fl_rent_cost_area, "field 'fl_rent_cost_area'", FrameLayout.class);
    target.tv_rent_address = Utils.findRequiredViewAsType(source, R.id.tv_rent_address, "field 'tv_rent_address'", TextView.class);
    target.fl_rent_price = Utils.findRequiredViewAsType(source, R.id.fl_rent_price, "field 'fl_rent_price'", FrameLayout.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tv_rent_price'", TextView.class);
    target.fl_maturity_difference = Utils.findRequiredViewAsType(source, R.id.fl_maturity_difference, "field 'fl_maturity_difference'", FrameLayout.class);
    target.tv_maturity_diffrence_price = Utils.findRequiredViewAsType(source, R.id.tv_maturity_diffrence_price, "field 'tv_maturity_diffrence_price'", TextView.class);
    // Looked up as a plain View with no cast and no fragment field, because only its click
    // matters; the description names goSearch, so a missing id reports that method.
    view = Utils.findRequiredView(source, R.id.tv_go_search, "method 'goSearch'");
    viewGoBack = view;
    // The debounced listener drops a click that comes before the main thread's next posted task
    // after an earlier debounced click, so a quick double tap calls goSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls through the captured constructor parameter, not the field, so clearing this.target
        // in unbind does not silence it; only detaching the listener does.
        target.goSearch();
      }
    });
  }

  /**
   * Overriders must call super. A second call throws: the first clears target, so the next finds
   * null and raises "Bindings already cleared.".
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first while the writes below still reach the
    // fragment.
    FragmentOrderDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view tree; fragment
    // code that reads these fields after unbind gets null.
    target.fl_will_pay_at_office_cost = null;
    target.tv_order_detail_order_no = null;
    target.tv_order_detail_car_name = null;
    target.tv_order_detail_transmission = null;
    target.fl_diffrent_point_delivery_cost = null;
    target.tv_order_detail_start_time_date_name = null;
    target.tv_order_detail_delivery_time_date_name = null;
    target.tv_order_detail_start_time = null;
    target.tv_order_detail_delivery_time = null;
    target.tv_order_detail_take_hour = null;
    target.tv_order_detail_delivery_hour = null;
    target.tv_car_type = null;
    target.tv_order_detail_fuel = null;
    target.iv_order_detail_car = null;
    target.iv_order_detail_firm_logo = null;
    target.tv_driver_rules_min_driver_licanse = null;
    target.tv_driver_rules_min_driver_age = null;
    target.tv_driver_rules_min_driver_young_age = null;
    target.tv_driver_rules_min_driver_young_licanse = null;
    target.ll_driver_rules_min_driver_young_age = null;
    target.ll_driver_rules_min_driver_young_licanse = null;
    target.tv_rent_terms_take_type = null;
    target.tv_rent_terms_diffrent_point_delivery = null;
    target.tv_rent_terms_km_limit = null;
    target.tv_rent_terms_deposit = null;
    target.rv_order_extras = null;
    target.tv_order_cost = null;
    target.tv_extra_and_delivered_cost = null;
    target.tv_will_pay_at_office_cost = null;
    target.tv_will_your_card_cost = null;
    target.tv_rent_Cost = null;
    target.tv_daily_price = null;
    target.tv_rent_days = null;
    target.fl_rent_cost_area = null;
    target.tv_rent_address = null;
    target.fl_rent_price = null;
    target.tv_rent_price = null;
    target.fl_maturity_difference = null;
    target.tv_maturity_diffrence_price = null;

    // Detaching removes the view's reference to the listener, and through it to the fragment.
    // viewGoBack is non-null here because a binding object exists only after its constructor ran
    // to the end.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
  }
}
