/*
 * Connects a FragmentReservationHistoryDetail to the views of its inflated layout and later lets
 * them go. The constructor looks up each view by resource id under the given root and stores it
 * directly in a field of the fragment. The fragment's code can therefore use those fields only
 * after this constructor has run. unbind nulls the same fields and the stored target, so the two
 * are meant to run once each, in that order. Both methods must list the same fields, or a view
 * reference survives unbind.
 */
package com.vallanix.activities.fragments.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentReservationHistoryDetail_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set from construction until unbind, and a null
   * value afterwards marks the bindings as already cleared.
   */
  private FragmentReservationHistoryDetail target;

  /**
   * Runs on the main thread, as the annotation requires. source must be a root that contains every
   * id looked up below. The fragment's fields are assigned directly from this class, so they
   * cannot be private.
   */
  @UiThread
  public FragmentReservationHistoryDetail_ViewBinding(FragmentReservationHistoryDetail target,
      View source) {
    // Stored first so unbind can reach the same fragment later; it is the only fragment reference
    // this binding keeps.
    this.target = target;

    // Each lookup is required. If an id is absent under source, or the view there is not of the
    // requested class, Butter Knife throws an IllegalStateException naming the quoted field. The
    // bind then stops at that line, and the fields after it stay unset.
    target.tv_order_detail_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_order_no, "field 'tv_order_detail_order_no'", TextView.class);
    target.tv_order_detail_car_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_car_name, "field 'tv_order_detail_car_name'", TextView.class);
    target.tv_order_detail_transmission = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_transmission, "field 'tv_order_detail_transmission'", TextView.class);
    target.tv_order_detail_start_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_start_time, "field 'tv_order_detail_start_time'", TextView.class);
    target.tv_order_detail_start_time_date_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_start_time_date_name, "field 'tv_order_detail_start_time_date_name'", TextView.class);
    target.tv_order_detail_delivery_time_date_name = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_time_date_name, "field 'tv_order_detail_delivery_time_date_name'", TextView.class);
    target.tv_order_detail_take_hour = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_take_hour, "field 'tv_order_detail_take_hour'", TextView.class);
    target.tv_order_detail_delivery_time = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_time, "field 'tv_order_detail_delivery_time'", TextView.class);
    target.tv_order_detail_delivery_hour = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_delivery_hour, "field 'tv_order_detail_delivery_hour'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_order_detail_fuel = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_fuel, "field 'tv_order_detail_fuel'", TextView.class);
    // The image, layout, recycler, button and frame lookups further down are typed the same way.
    // Changing a view's class in the layout means changing the class named here and the field's
    // type in the fragment together.
    target.iv_order_detail_car = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_car, "field 'iv_order_detail_car'", ImageView.class);
    target.iv_order_detail_firm_logo = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_firm_logo, "field 'iv_order_detail_firm_logo'", ImageView.class);
    target.tv_driver_rules_min_driver_licanse = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_licanse, "field 'tv_driver_rules_min_driver_licanse'", TextView.class);
    target.tv_driver_rules_min_driver_age = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_age, "field 'tv_driver_rules_min_driver_age'", TextView.class);
    target.tv_driver_rules_min_driver_young_age = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_young_age, "field 'tv_driver_rules_min_driver_young_age'", TextView.class);
    target.tv_driver_rules_min_driver_young_licanse = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_young_licanse, "field 'tv_driver_rules_min_driver_young_licanse'", TextView.class);
    // The ll_ containers are bound separately from the young-driver text views above them, so both
    // the container and its text view need their own ids in the layout.
    target.ll_driver_rules_min_driver_young_age = Utils.findRequiredViewAsType(source, R.id.ll_driver_rules_min_driver_young_age, "field 'll_driver_rules_min_driver_young_age'", LinearLayout.class);
    target.ll_driver_rules_min_driver_young_licanse = Utils.findRequiredViewAsType(source, R.id.ll_driver_rules_min_driver_young_licanse, "field 'll_driver_rules_min_driver_young_licanse'", LinearLayout.class);
    target.tv_rent_terms_take_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_take_type, "field 'tv_rent_terms_take_type'", TextView.class);
    target.tv_rent_terms_diffrent_point_delivery = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_diffrent_point_delivery, "field 'tv_rent_terms_diffrent_point_delivery'", TextView.class);
    // rv_order_extras is only located here; no adapter or layout manager is attached. Setting
    // those up is left to the fragment before the list can show anything.
    target.rv_order_extras = Utils.findRequiredViewAsType(source, R.id.rv_order_extras, "field 'rv_order_extras'", RecyclerView.class);
    target.tv_rent_terms_km_limit = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_km_limit, "field 'tv_rent_terms_km_limit'", TextView.class);
    target.tv_rent_terms_deposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_deposit, "field 'tv_rent_terms_deposit'", TextView.class);
    target.btn_order_detail_go_back = Utils.findRequiredViewAsType(source, R.id.btn_order_detail_go_back, "field 'btn_order_detail_go_back'", Button.class);
    target.tv_will_pay_at_office_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_pay_at_office_cost, "field 'tv_will_pay_at_office_cost'", TextView.class);
    target.tv_will_your_card_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_your_card_cost, "field 'tv_will_your_card_cost'", TextView.class);
    target.tv_order_cost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tv_order_cost'", TextView.class);
    target.tv_extra_and_delivered_cost = Utils.findRequiredViewAsType(source, R.id.tv_extra_and_delivered_cost, "field 'tv_extra_and_delivered_cost'", TextView.class);
    target.tv_rent_Cost = Utils.findRequiredViewAsType(source, R.id.tv_rent_Cost, "field 'tv_rent_Cost'", TextView.class);
    // Each fl_ FrameLayout is bound as its own field apart from the cost and price text views, so
    // the fragment can act on the container and on its text independently.
    target.fl_rent_cost_area = Utils.findRequiredViewAsType(source, R.id.fl_rent_cost_area, "field 'fl_rent_cost_area'", FrameLayout.class);
    target.fl_diffrent_point_delivery_cost = Utils.findRequiredViewAsType(source, R.id.fl_diffrent_point_delivery_cost, "field 'fl_diffrent_point_delivery_cost'", FrameLayout.class);
    target.fl_will_pay_at_office_cost = Utils.findRequiredViewAsType(source, R.id.fl_will_pay_at_office_cost, "field 'fl_will_pay_at_office_cost'", FrameLayout.class);
    target.tv_daily_price = Utils.findRequiredViewAsType(source, R.id.tv_daily_price, "field 'tv_daily_price'", TextView.class);
    target.tv_rent_days = Utils.findRequiredViewAsType(source, R.id.tv_rent_days, "field 'tv_rent_days'", TextView.class);
    target.tv_rent_address = Utils.findRequiredViewAsType(source, R.id.tv_rent_address, "field 'tv_rent_address'", TextView.class);
    target.tv_car_detail_provition_info = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_provition_info, "field 'tv_car_detail_provition_info'", TextView.class);
    target.tv_car_detail_id_info = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_id_info, "field 'tv_car_detail_id_info'", TextView.class);
    target.fl_rent_price = Utils.findRequiredViewAsType(source, R.id.fl_rent_price, "field 'fl_rent_price'", FrameLayout.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tv_rent_price'", TextView.class);
    target.fl_maturity_difference = Utils.findRequiredViewAsType(source, R.id.fl_maturity_difference, "field 'fl_maturity_difference'", FrameLayout.class);
    target.tv_maturity_diffrence_price = Utils.findRequiredViewAsType(source, R.id.tv_maturity_diffrence_price, "field 'tv_maturity_diffrence_price'", TextView.class);
  }

  /**
   * Drops every view reference this binding set, so the fragment no longer holds views after they
   * are torn down. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is cleared before any view is nulled. Even the
    // first call therefore marks the binding as cleared, while the local still reaches the
    // fragment's fields.
    FragmentReservationHistoryDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order the constructor assigned them. Any field added to the
    // constructor must also be nulled here.
    target.tv_order_detail_order_no = null;
    target.tv_order_detail_car_name = null;
    target.tv_order_detail_transmission = null;
    target.tv_order_detail_start_time = null;
    target.tv_order_detail_start_time_date_name = null;
    target.tv_order_detail_delivery_time_date_name = null;
    target.tv_order_detail_take_hour = null;
    target.tv_order_detail_delivery_time = null;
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
    target.rv_order_extras = null;
    target.tv_rent_terms_km_limit = null;
    target.tv_rent_terms_deposit = null;
    target.btn_order_detail_go_back = null;
    target.tv_will_pay_at_office_cost = null;
    target.tv_will_your_card_cost = null;
    target.tv_order_cost = null;
    target.tv_extra_and_delivered_cost = null;
    target.tv_rent_Cost = null;
    target.fl_rent_cost_area = null;
    target.fl_diffrent_point_delivery_cost = null;
    target.fl_will_pay_at_office_cost = null;
    target.tv_daily_price = null;
    target.tv_rent_days = null;
    target.tv_rent_address = null;
    target.tv_car_detail_provition_info = null;
    target.tv_car_detail_id_info = null;
    target.fl_rent_price = null;
    target.tv_rent_price = null;
    target.fl_maturity_difference = null;
    target.tv_maturity_diffrence_price = null;
  }
}
