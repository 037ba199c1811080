/*
 * Connects a FragmentCarDetail to the views of its inflated layout. The constructor looks up each
 * view by resource ID under the source view, checks its class, and stores it in a field of the
 * fragment. For clickable views it also installs a debouncing listener that calls a no-argument
 * method on the fragment. Views that carry a listener are kept in fields of this binder as well,
 * so that unbind can detach those listeners after it has set every fragment field the constructor
 * filled back to null. A binder is bound once in its constructor and can be unbound only once; a
 * second unbind throws.
 */
package com.vallanix.activities.fragments.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;

public class FragmentCarDetail_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared first in
   * unbind, where a null value marks this binding as already released.
   */
  private FragmentCarDetail target;

  /**
   * Each View field of this binder holds a view that received a click listener, so unbind can
   * later call setOnClickListener(null) on it. These fields are never handed to the fragment; they
   * exist only so the listeners can be removed.
   */
  private View closeIconView;

  private View rentNowView;

  private View rentTermsDiffrentPointDeliveryView;

  private View rentTermsTakeTypeView;

  private View rentTermsDepositView;

  private View damageInsuranceView;

  private View driverRulesMinDriverYoungAgeView;

  private View driverRulesMinDriverYoungLicanseView;

  private View driverRulesMinDriverAgeView;

  private View driverRulesMinDriverLicanseView;

  private View rentTermsKmLimitView;

  private View rentTermsView;

  private View closeDetailView;

  private View clickDetailView;

  /**
   * This field, openBottomSheetView and topCloseImageView hold views bound for their click alone:
   * the constructor assigns no fragment field for them, so this binder keeps the only reference it
   * creates.
   */
  private View ratingPageView;

  private View openBottomSheetView;

  private View topCloseImageView;

  /**
   * Requires source to contain every listed ID somewhere in its hierarchy. Each lookup throws
   * IllegalStateException, with the quoted description in its message, if an ID is missing or the
   * view is not of the expected class. Fields are assigned in order, so a failure part way leaves
   * earlier fragment fields set and earlier listeners attached, and no binder object is returned
   * to undo them.
   */
  @UiThread
  public FragmentCarDetail_ViewBinding(final FragmentCarDetail target, View source) {
    // Stored for unbind only. The listeners below call the final constructor parameter, not this
    // field, so they keep reaching the fragment even after unbind nulls this field; that is why
    // unbind must also detach them.
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. Such a view is
    // found once, cast into the fragment field, saved into a binder field and then given its
    // listener.
    View view;
    // findRequiredViewAsType combines the lookup and the class check in one call. The quoted
    // string is used only to build the exception message that names the failing field.
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToollBarTitle = Utils.findRequiredViewAsType(source, R.id.tvToollBarTitle, "field 'tvToollBarTitle'", TextView.class);
    // For views with a handler, lookup and cast are separate steps, so the same untyped view can
    // be cast into the fragment field and also kept in closeIconView. The description names both
    // the field and the method, so a missing ID reports both.
    view = Utils.findRequiredView(source, R.id.ivToolBarCloseImage, "field 'ivToolBarCloseImage' and method 'clickecCloseIcon'");
    target.ivToolBarCloseImage = Utils.castView(view, R.id.ivToolBarCloseImage, "field 'ivToolBarCloseImage'", ImageView.class);
    closeIconView = view;
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself
    // on the main thread, so a quick double tap calls clickecCloseIcon once. Its enabled flag is
    // shared by every DebouncingOnClickListener, so one tap also swallows a near-simultaneous tap
    // on any other bound view. doClick receives the clicked view, but the fragment handler takes
    // no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickecCloseIcon();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.ratingV_search_result = Utils.findRequiredViewAsType(source, R.id.ratingV_search_result, "field 'ratingV_search_result'", ScaleRatingBar.class);
    target.tv_car_detail_car_name = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_car_name, "field 'tv_car_detail_car_name'", TextView.class);
    target.tv_at_office_provision = Utils.findRequiredViewAsType(source, R.id.tv_at_office_provision, "field 'tv_at_office_provision'", TextView.class);
    target.tv_car_detail_prize = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_prize, "field 'tv_car_detail_prize'", TextView.class);
    target.tv_car_detail_pre_prize = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_pre_prize, "field 'tv_car_detail_pre_prize'", TextView.class);
    target.tv_take_your_car = Utils.findRequiredViewAsType(source, R.id.tv_take_your_car, "field 'tv_take_your_car'", TextView.class);
    target.tv_car_detail_daily_prize = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_daily_prize, "field 'tv_car_detail_daily_prize'", TextView.class);
    target.tv_car_detail_total_day = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_total_day, "field 'tv_car_detail_total_day'", TextView.class);
    target.iv_car_detail_car = Utils.findRequiredViewAsType(source, R.id.iv_car_detail_car, "field 'iv_car_detail_car'", ImageView.class);
    // Same split pattern as the close icon. The rent-now frame must be a FrameLayout or castView
    // throws; it is kept in rentNowView, and its debounced listener calls rentNow.
    view = Utils.findRequiredView(source, R.id.fl_car_detail_rent_now, "field 'fl_car_detail_rent_now' and method 'rentNow'");
    target.fl_car_detail_rent_now = Utils.castView(view, R.id.fl_car_detail_rent_now, "field 'fl_car_detail_rent_now'", FrameLayout.class);
    rentNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentNow();
      }
    });
    target.iv_car_detail_firm_logo = Utils.findRequiredViewAsType(source, R.id.iv_car_detail_firm_logo, "field 'iv_car_detail_firm_logo'", ImageView.class);
    // Only the RecyclerView itself is fetched here. No adapter or layout manager is set by this
    // binder, so those must come from the fragment.
    target.rv_product_extra = Utils.findRequiredViewAsType(source, R.id.rv_product_extra, "field 'rv_product_extra'", RecyclerView.class);
    target.tv_total_price_bottom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_bottom, "field 'tv_total_price_bottom'", TextView.class);
    target.tv_rent_terms_take_type = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_take_type, "field 'tv_rent_terms_take_type'", TextView.class);
    target.tv_rent_terms_diffrent_point_delivery = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_diffrent_point_delivery, "field 'tv_rent_terms_diffrent_point_delivery'", TextView.class);
    // Bound as a CardView, so the layout must put this ID on a CardView or a subclass of it; any
    // other view class makes castView throw during construction.
    target.cv_rent_terms_diffrent_point_delivery = Utils.findRequiredViewAsType(source, R.id.cv_rent_terms_diffrent_point_delivery, "field 'cv_rent_terms_diffrent_point_delivery'", CardView.class);
    target.tv_rent_terms_km_limit = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_km_limit, "field 'tv_rent_terms_km_limit'", TextView.class);
    target.tv_rent_terms_deposit = Utils.findRequiredViewAsType(source, R.id.tv_rent_terms_deposit, "field 'tv_rent_terms_deposit'", TextView.class);
    target.iv_car_detail_camp_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_detail_camp_icon, "field 'iv_car_detail_camp_icon'", ImageView.class);
    target.fl_row_search_result_camp_icon = Utils.findRequiredViewAsType(source, R.id.fl_row_search_result_camp_icon, "field 'fl_row_search_result_camp_icon'", FrameLayout.class);
    target.tv_car_detail_gear = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_gear, "field 'tv_car_detail_gear'", TextView.class);
    target.tv_car_detail_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_car_type, "field 'tv_car_detail_car_type'", TextView.class);
    target.tv_car_detail_fuel = Utils.findRequiredViewAsType(source, R.id.tv_car_detail_fuel, "field 'tv_car_detail_fuel'", TextView.class);
    // From here on, each rent-term and driver-rule row is both stored in the fragment and
    // clickable. A tap on the row calls the method named in the description string, through the
    // anonymous listener that follows it.
    view = Utils.findRequiredView(source, R.id.ll_rent_terms_diffrent_point_delivery, "field 'll_rent_terms_diffrent_point_delivery' and method 'infoRentTermsDiffrentPointDelivery'");
    target.ll_rent_terms_diffrent_point_delivery = Utils.castView(view, R.id.ll_rent_terms_diffrent_point_delivery, "field 'll_rent_terms_diffrent_point_delivery'", LinearLayout.class);
    rentTermsDiffrentPointDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoRentTermsDiffrentPointDelivery();
      }
    });
    // The take-type row follows the same find, cast, store and listen sequence. Its listener view
    // is kept in rentTermsTakeTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_rent_terms_take_type, "field 'll_rent_terms_take_type' and method 'infoRentTermsTakeType'");
    target.ll_rent_terms_take_type = Utils.castView(view, R.id.ll_rent_terms_take_type, "field 'll_rent_terms_take_type'", LinearLayout.class);
    rentTermsTakeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoRentTermsTakeType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rent_terms_deposit, "field 'll_rent_terms_deposit' and method 'infoRentTermsDeposit'");
    target.ll_rent_terms_deposit = Utils.castView(view, R.id.ll_rent_terms_deposit, "field 'll_rent_terms_deposit'", LinearLayout.class);
    rentTermsDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoRentTermsDeposit();
      }
    });
    // The damage-insurance row is the last rent-term row before the driver rules. Its listener
    // calls infoDamageInsurance.
    view = Utils.findRequiredView(source, R.id.ll_damage_insurance, "field 'll_damage_insurance' and method 'infoDamageInsurance'");
    target.ll_damage_insurance = Utils.castView(view, R.id.ll_damage_insurance, "field 'll_damage_insurance'", LinearLayout.class);
    damageInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoDamageInsurance();
      }
    });
    // These three containers get no listener, so a tap on them calls no fragment method through
    // this binder.
    target.ll_young_driver_rules = Utils.findRequiredViewAsType(source, R.id.ll_young_driver_rules, "field 'll_young_driver_rules'", LinearLayout.class);
    target.ll_extrasList_area = Utils.findRequiredViewAsType(source, R.id.ll_extrasList_area, "field 'll_extrasList_area'", LinearLayout.class);
    target.ll_info_driver = Utils.findRequiredViewAsType(source, R.id.ll_info_driver, "field 'll_info_driver'", LinearLayout.class);
    target.tv_driver_rules_min_driver_licanse = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_licanse, "field 'tv_driver_rules_min_driver_licanse'", TextView.class);
    target.tv_driver_rules_min_driver_age = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_age, "field 'tv_driver_rules_min_driver_age'", TextView.class);
    target.tv_driver_rules_min_driver_young_age = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_young_age, "field 'tv_driver_rules_min_driver_young_age'", TextView.class);
    target.tv_driver_rules_min_driver_young_licanse = Utils.findRequiredViewAsType(source, R.id.tv_driver_rules_min_driver_young_licanse, "field 'tv_driver_rules_min_driver_young_licanse'", TextView.class);
    // Each of the four driver-rule rows calls its own fragment method. Which method a row calls is
    // fixed by the anonymous class below it, not by the field name, so renaming a handler means
    // changing both the description string and the call.
    view = Utils.findRequiredView(source, R.id.ll_driver_rules_min_driver_young_age, "field 'll_driver_rules_min_driver_young_age' and method 'infoYoungDriverLicanceRules'");
    target.ll_driver_rules_min_driver_young_age = Utils.castView(view, R.id.ll_driver_rules_min_driver_young_age, "field 'll_driver_rules_min_driver_young_age'", LinearLayout.class);
    driverRulesMinDriverYoungAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoYoungDriverLicanceRules();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_rules_min_driver_young_licanse, "field 'll_driver_rules_min_driver_young_licanse' and method 'infoYoungDriverRules'");
    target.ll_driver_rules_min_driver_young_licanse = Utils.castView(view, R.id.ll_driver_rules_min_driver_young_licanse, "field 'll_driver_rules_min_driver_young_licanse'", LinearLayout.class);
    driverRulesMinDriverYoungLicanseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoYoungDriverRules();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_rules_min_driver_age, "field 'll_driver_rules_min_driver_age' and method 'infoDriverRulesAge'");
    target.ll_driver_rules_min_driver_age = Utils.castView(view, R.id.ll_driver_rules_min_driver_age, "field 'll_driver_rules_min_driver_age'", LinearLayout.class);
    driverRulesMinDriverAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoDriverRulesAge();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driver_rules_min_driver_licanse, "field 'll_driver_rules_min_driver_licanse' and method 'infoDriverRules'");
    target.ll_driver_rules_min_driver_licanse = Utils.castView(view, R.id.ll_driver_rules_min_driver_licanse, "field 'll_driver_rules_min_driver_licanse'", LinearLayout.class);
    driverRulesMinDriverLicanseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoDriverRules();
      }
    });
    // The km-limit row is bound after the driver rules, but it still uses the rent-terms pattern.
    // Its listener view is kept in rentTermsKmLimitView.
    view = Utils.findRequiredView(source, R.id.ll_rent_terms_km_limit, "field 'll_rent_terms_km_limit' and method 'infoRentTermsKmLimit'");
    target.ll_rent_terms_km_limit = Utils.castView(view, R.id.ll_rent_terms_km_limit, "field 'll_rent_terms_km_limit'", LinearLayout.class);
    rentTermsKmLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoRentTermsKmLimit();
      }
    });
    target.tv_rating_count = Utils.findRequiredViewAsType(source, R.id.tv_rating_count, "field 'tv_rating_count'", TextView.class);
    target.tv_appointment_address = Utils.findRequiredViewAsType(source, R.id.tv_appointment_address, "field 'tv_appointment_address'", TextView.class);
    // The outer rent-terms container is clickable in its own right and calls rentTerms. The
    // individual term rows bound above have their own listeners.
    view = Utils.findRequiredView(source, R.id.ll_rent_terms, "field 'll_rent_terms' and method 'rentTerms'");
    target.ll_rent_terms = Utils.castView(view, R.id.ll_rent_terms, "field 'll_rent_terms'", LinearLayout.class);
    rentTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentTerms();
      }
    });
    // Bound only as a LinearLayout; this binder attaches no sheet behaviour to it. openBottomSheet
    // is reached only from the total-price area bound further down.
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    target.tv_extra_and_delivered_cost = Utils.findRequiredViewAsType(source, R.id.tv_extra_and_delivered_cost, "field 'tv_extra_and_delivered_cost'", TextView.class);
    // The close and open detail labels are a pair: each is a TextView stored in the fragment and
    // wired to its own handler, clickedCloseDetail and clickedDetail.
    view = Utils.findRequiredView(source, R.id.tv_close_for_details, "field 'tv_close_for_details' and method 'clickedCloseDetail'");
    target.tv_close_for_details = Utils.castView(view, R.id.tv_close_for_details, "field 'tv_close_for_details'", TextView.class);
    closeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedCloseDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_for_details, "field 'tv_click_for_details' and method 'clickedDetail'");
    target.tv_click_for_details = Utils.castView(view, R.id.tv_click_for_details, "field 'tv_click_for_details'", TextView.class);
    clickDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedDetail();
      }
    });
    target.ll_will_pay_at_office = Utils.findRequiredViewAsType(source, R.id.ll_will_pay_at_office, "field 'll_will_pay_at_office'", LinearLayout.class);
    target.ll_extras_costs_area = Utils.findRequiredViewAsType(source, R.id.ll_extras_costs_area, "field 'll_extras_costs_area'", LinearLayout.class);
    target.rv_payment_extras = Utils.findRequiredViewAsType(source, R.id.rv_payment_extras, "field 'rv_payment_extras'", RecyclerView.class);
    target.tv_will_pay_at_office_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_pay_at_office_cost, "field 'tv_will_pay_at_office_cost'", TextView.class);
    target.tv_order_cost = Utils.findRequiredViewAsType(source, R.id.tv_order_cost, "field 'tv_order_cost'", TextView.class);
    target.tv_will_your_card_cost = Utils.findRequiredViewAsType(source, R.id.tv_will_your_card_cost, "field 'tv_will_your_card_cost'", TextView.class);
    target.tv_promotionalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_promotionalDiscount, "field 'tv_promotionalDiscount'", TextView.class);
    target.iv_row_search_result_camp_icon = Utils.findRequiredViewAsType(source, R.id.iv_row_search_result_camp_icon, "field 'iv_row_search_result_camp_icon'", ImageView.class);
    target.tv_discount_type = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tv_discount_type'", TextView.class);
    target.tv_bottom_price_detail = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price_detail, "field 'tv_bottom_price_detail'", TextView.class);
    target.ll_cardetail_badge = Utils.findRequiredViewAsType(source, R.id.ll_cardetail_badge, "field 'll_cardetail_badge'", LinearLayout.class);
    target.tv_rent_cost = Utils.findRequiredViewAsType(source, R.id.tv_rent_cost, "field 'tv_rent_cost'", TextView.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tv_review_count'", TextView.class);
    target.fl_rent_cost_area = Utils.findRequiredViewAsType(source, R.id.fl_rent_cost_area, "field 'fl_rent_cost_area'", FrameLayout.class);
    target.iv_car_detail_gold_car_camp_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_detail_gold_car_camp_icon, "field 'iv_car_detail_gold_car_camp_icon'", ImageView.class);
    target.fl_row_search_result_discount_price_icon = Utils.findRequiredViewAsType(source, R.id.fl_row_search_result_discount_price_icon, "field 'fl_row_search_result_discount_price_icon'", FrameLayout.class);
    target.iv_row_search_result_discount_price_icon = Utils.findRequiredViewAsType(source, R.id.iv_row_search_result_discount_price_icon, "field 'iv_row_search_result_discount_price_icon'", ImageView.class);
    target.tv_promotionalPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_promotionalPriceDiscount, "field 'tv_promotionalPriceDiscount'", TextView.class);
    target.tv_discount_price_type = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_type, "field 'tv_discount_price_type'", TextView.class);
    target.fl_monthly_rental_badge = Utils.findRequiredViewAsType(source, R.id.fl_monthly_rental_badge, "field 'fl_monthly_rental_badge'", FrameLayout.class);
    target.tv_monthly_rental = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rental, "field 'tv_monthly_rental'", TextView.class);
    target.car_detail_avis_promo = Utils.findRequiredViewAsType(source, R.id.car_detail_avis_promo, "field 'car_detail_avis_promo'", FrameLayout.class);
    // Uses findRequiredView instead of the typed variant, so any View class is accepted for this
    // ID and the fragment field receives it without a class check.
    target.ratingView = Utils.findRequiredView(source, R.id.ratingView, "field 'ratingView'");
    target.fl_cizgi_campaign = Utils.findRequiredViewAsType(source, R.id.fl_cizgi_campaign, "field 'fl_cizgi_campaign'", FrameLayout.class);
    // Bound for its click only. The description names just the method, no fragment field is
    // assigned, and the view is referenced only by ratingPageView until unbind.
    view = Utils.findRequiredView(source, R.id.ll_car_detail_rate, "method 'ratingPage'");
    ratingPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ratingPage();
      }
    });
    // The bottom total-price area opens the bottom sheet. Like the rating row, it has no fragment
    // field, so the fragment cannot reach this view through its bound fields.
    view = Utils.findRequiredView(source, R.id.ll_total_price_area_bottom, "method 'openBottomSheet'");
    openBottomSheetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openBottomSheet();
      }
    });
    // A second close control that calls the same clickecCloseIcon as the toolbar image. Because of
    // the shared debounce flag, taps on both within one main-thread cycle close only once.
    view = Utils.findRequiredView(source, R.id.ivTopCloseImage, "method 'clickecCloseIcon'");
    topCloseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickecCloseIcon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment fields below can still be cleared after this.target is
    // nulled.
    FragmentCarDetail target = this.target;
    // A null target means unbind already ran. Without this check the first assignment below would
    // throw NullPointerException on the null local; the explicit exception names the real cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so any later call takes the branch above instead of repeating
    // it.
    this.target = null;

    // Each fragment field set by the constructor is nulled here, in the same order. A field added
    // to the constructor needs a matching line here, or the fragment keeps a reference to a view
    // from a discarded layout.
    target.collapsing_toolbar = null;
    target.toolbar = null;
    target.tvToollBarTitle = null;
    target.ivToolBarCloseImage = null;
    target.appBarLayout = null;
    target.tv_timer = null;
    target.ratingV_search_result = null;
    target.tv_car_detail_car_name = null;
    target.tv_at_office_provision = null;
    target.tv_car_detail_prize = null;
    target.tv_car_detail_pre_prize = null;
    target.tv_take_your_car = null;
    target.tv_car_detail_daily_prize = null;
    target.tv_car_detail_total_day = null;
    target.iv_car_detail_car = null;
    target.fl_car_detail_rent_now = null;
    target.iv_car_detail_firm_logo = null;
    target.rv_product_extra = null;
    target.tv_total_price_bottom = null;
    target.tv_rent_terms_take_type = null;
    target.tv_rent_terms_diffrent_point_delivery = null;
    target.cv_rent_terms_diffrent_point_delivery = null;
    target.tv_rent_terms_km_limit = null;
    target.tv_rent_terms_deposit = null;
    target.iv_car_detail_camp_icon = null;
    target.fl_row_search_result_camp_icon = null;
    target.tv_car_detail_gear = null;
    target.tv_car_detail_car_type = null;
    target.tv_car_detail_fuel = null;
    target.ll_rent_terms_diffrent_point_delivery = null;
    target.ll_rent_terms_take_type = null;
    target.ll_rent_terms_deposit = null;
    target.ll_damage_insurance = null;
    target.ll_young_driver_rules = null;
    target.ll_extrasList_area = null;
    target.ll_info_driver = null;
    target.tv_driver_rules_min_driver_licanse = null;
    target.tv_driver_rules_min_driver_age = null;
    target.tv_driver_rules_min_driver_young_age = null;
    target.tv_driver_rules_min_driver_young_licanse = null;
    target.ll_driver_rules_min_driver_young_age = null;
    target.ll_driver_rules_min_driver_young_licanse = null;
    target.ll_driver_rules_min_driver_age = null;
    target.ll_driver_rules_min_driver_licanse = null;
    target.ll_rent_terms_km_limit = null;
    target.tv_rating_count = null;
    target.tv_appointment_address = null;
    target.ll_rent_terms = null;
    target.bottom_sheet = null;
    target.tv_extra_and_delivered_cost = null;
    target.tv_close_for_details = null;
    target.tv_click_for_details = null;
    target.ll_will_pay_at_office = null;
    target.ll_extras_costs_area = null;
    target.rv_payment_extras = null;
    target.tv_will_pay_at_office_cost = null;
    target.tv_order_cost = null;
    target.tv_will_your_card_cost = null;
    target.tv_promotionalDiscount = null;
    target.iv_row_search_result_camp_icon = null;
    target.tv_discount_type = null;
    target.tv_bottom_price_detail = null;
    target.ll_cardetail_badge = null;
    target.tv_rent_cost = null;
    target.tv_review_count = null;
    target.fl_rent_cost_area = null;
    target.iv_car_detail_gold_car_camp_icon = null;
    target.fl_row_search_result_discount_price_icon = null;
    target.iv_row_search_result_discount_price_icon = null;
    target.tv_promotionalPriceDiscount = null;
    target.tv_discount_price_type = null;
    target.fl_monthly_rental_badge = null;
    target.tv_monthly_rental = null;
    target.car_detail_avis_promo = null;
    target.ratingView = null;
    target.fl_cizgi_campaign = null;

    // Listeners are removed as well as references dropped. Each anonymous listener holds the
    // fragment through the captured constructor parameter, so a view that outlives this call would
    // otherwise still call fragment methods when tapped.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    rentNowView.setOnClickListener(null);
    rentNowView = null;
    rentTermsDiffrentPointDeliveryView.setOnClickListener(null);
    rentTermsDiffrentPointDeliveryView = null;
    rentTermsTakeTypeView.setOnClickListener(null);
    rentTermsTakeTypeView = null;
    rentTermsDepositView.setOnClickListener(null);
    rentTermsDepositView = null;
    damageInsuranceView.setOnClickListener(null);
    damageInsuranceView = null;
    driverRulesMinDriverYoungAgeView.setOnClickListener(null);
    driverRulesMinDriverYoungAgeView = null;
    driverRulesMinDriverYoungLicanseView.setOnClickListener(null);
    driverRulesMinDriverYoungLicanseView = null;
    driverRulesMinDriverAgeView.setOnClickListener(null);
    driverRulesMinDriverAgeView = null;
    driverRulesMinDriverLicanseView.setOnClickListener(null);
    driverRulesMinDriverLicanseView = null;
    rentTermsKmLimitView.setOnClickListener(null);
    rentTermsKmLimitView = null;
    rentTermsView.setOnClickListener(null);
    rentTermsView = null;
    closeDetailView.setOnClickListener(null);
    closeDetailView = null;
    clickDetailView.setOnClickListener(null);
    clickDetailView = null;
    // The three click-only views are released last. Their listeners are the only links this binder
    // created between them and the fragment.
    ratingPageView.setOnClickListener(null);
    ratingPageView = null;
    openBottomSheetView.setOnClickListener(null);
    openBottomSheetView = null;
    // After this line the binder holds no fragment or view reference.
    topCloseImageView.setOnClickListener(null);
    topCloseImageView = null;
  }
}
