/*
 * Connects each view field of SearchResultAdapter.SearchResultViewHolder to its view inside an
 * inflated row, and later releases those views. The constructor runs when the holder calls
 * ButterKnife.bind: it looks up each id in the row and assigns the typed view to the matching
 * package-private field. unbind reverses this by nulling the same fields. The holder's @BindView
 * fields and the lookups here must stay in step. A holder field with no lookup here stays null,
 * and an id missing from the layout makes row creation fail.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;

/**
 * ButterKnife finds this class from the holder's nested class name plus the _ViewBinding suffix,
 * so renaming either side breaks that lookup. It implements Unbinder so the caller can later drop
 * the holder's view references.
 */
public class SearchResultAdapter$SearchResultViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  private SearchResultAdapter.SearchResultViewHolder target;

  /**
   * Must be called on the main thread. Each lookup throws if the id is absent from source or the
   * view is not of the requested class. The quoted field description is only used in that error
   * message.
   */
  @UiThread
  public SearchResultAdapter$SearchResultViewHolder_ViewBinding(
      SearchResultAdapter.SearchResultViewHolder target, View source) {
    this.target = target;

    target.row_tv_rent_terms_take_type = Utils.findRequiredViewAsType(source, R.id.row_tv_rent_terms_take_type, "field 'row_tv_rent_terms_take_type'", TextView.class);
    target.row_tv_rent_terms_km_limit = Utils.findRequiredViewAsType(source, R.id.row_tv_rent_terms_km_limit, "field 'row_tv_rent_terms_km_limit'", TextView.class);
    target.row_tv_rent_terms_deposit = Utils.findRequiredViewAsType(source, R.id.row_tv_rent_terms_deposit, "field 'row_tv_rent_terms_deposit'", TextView.class);
    target.tv_row_search_car_name = Utils.findRequiredViewAsType(source, R.id.tv_row_search_car_name, "field 'tv_row_search_car_name'", TextView.class);
    target.tv_row_car_pre_prize = Utils.findRequiredViewAsType(source, R.id.tv_row_car_pre_prize, "field 'tv_row_car_pre_prize'", TextView.class);
    target.tv_row_car_type = Utils.findRequiredViewAsType(source, R.id.tv_row_car_type, "field 'tv_row_car_type'", TextView.class);
    target.tv_row_fuel = Utils.findRequiredViewAsType(source, R.id.tv_row_fuel, "field 'tv_row_fuel'", TextView.class);
    target.tv_row_total_day = Utils.findRequiredViewAsType(source, R.id.tv_row_total_day, "field 'tv_row_total_day'", TextView.class);
    target.tv_row_car_prize = Utils.findRequiredViewAsType(source, R.id.tv_row_car_prize, "field 'tv_row_car_prize'", TextView.class);
    target.tv_row_transmission = Utils.findRequiredViewAsType(source, R.id.tv_row_transmission, "field 'tv_row_transmission'", TextView.class);
    target.iv_car_model = Utils.findRequiredViewAsType(source, R.id.iv_car_model, "field 'iv_car_model'", ImageView.class);
    // This field is filled from the fl_ id as a FrameLayout, matching the type the holder declares
    // for it. Treating it as an ImageView elsewhere would make the cast here fail.
    target.iv_row_search_result_camp_icon = Utils.findRequiredViewAsType(source, R.id.fl_row_search_result_camp_icon, "field 'iv_row_search_result_camp_icon'", FrameLayout.class);
    target.iv_firm_icon = Utils.findRequiredViewAsType(source, R.id.iv_firm_icon, "field 'iv_firm_icon'", ImageView.class);
    target.ratingV_search_result = Utils.findRequiredViewAsType(source, R.id.ratingV_search_result, "field 'ratingV_search_result'", ScaleRatingBar.class);
    target.fl_search_result = Utils.findRequiredViewAsType(source, R.id.fl_search_result, "field 'fl_search_result'", FrameLayout.class);
    target.ll_campaignless = Utils.findRequiredViewAsType(source, R.id.ll_campaignless, "field 'll_campaignless'", LinearLayout.class);
    target.tv_promotionalDiscount = Utils.findRequiredViewAsType(source, R.id.tv_promotionalDiscount, "field 'tv_promotionalDiscount'", TextView.class);
    target.tv_discount_type = Utils.findRequiredViewAsType(source, R.id.tv_discount_type, "field 'tv_discount_type'", TextView.class);
    target.tv_review_point = Utils.findRequiredViewAsType(source, R.id.tv_review_point, "field 'tv_review_point'", TextView.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tv_review_count'", TextView.class);
    target.iv_car_detail_camp_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_detail_camp_icon, "field 'iv_car_detail_camp_icon'", ImageView.class);
    target.iv_car_detail_gold_car_camp_icon = Utils.findRequiredViewAsType(source, R.id.iv_car_detail_gold_car_camp_icon, "field 'iv_car_detail_gold_car_camp_icon'", ImageView.class);
    target.fl_row_search_result_discount_price_icon = Utils.findRequiredViewAsType(source, R.id.fl_row_search_result_discount_price_icon, "field 'fl_row_search_result_discount_price_icon'", FrameLayout.class);
    target.fl_cizgi_campaign = Utils.findRequiredViewAsType(source, R.id.fl_cizgi_campaign, "field 'fl_cizgi_campaign'", FrameLayout.class);
    target.fl_row_search_result_avis_promo = Utils.findRequiredViewAsType(source, R.id.fl_row_search_result_avis_promo, "field 'fl_row_search_result_avis_promo'", FrameLayout.class);
    target.iv_row_search_result_discount_price_icon = Utils.findRequiredViewAsType(source, R.id.iv_row_search_result_discount_price_icon, "field 'iv_row_search_result_discount_price_icon'", ImageView.class);
    target.tv_promotionalPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_promotionalPriceDiscount, "field 'tv_promotionalPriceDiscount'", TextView.class);
    target.tv_discount_price_type = Utils.findRequiredViewAsType(source, R.id.tv_discount_price_type, "field 'tv_discount_price_type'", TextView.class);
  }

  /**
   * Any subclass that overrides unbind has to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchResultAdapter.SearchResultViewHolder target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer keeps the holder reachable and any
    // later call hits the check above.
    this.target = null;

    // Nulling every field lets the row's views be collected even while the holder object lives on.
    // Holder code that touches these fields afterwards gets null.
    target.row_tv_rent_terms_take_type = null;
    target.row_tv_rent_terms_km_limit = null;
    target.row_tv_rent_terms_deposit = null;
    target.tv_row_search_car_name = null;
    target.tv_row_car_pre_prize = null;
    target.tv_row_car_type = null;
    target.tv_row_fuel = null;
    target.tv_row_total_day = null;
    target.tv_row_car_prize = null;
    target.tv_row_transmission = null;
    target.iv_car_model = null;
    target.iv_row_search_result_camp_icon = null;
    target.iv_firm_icon = null;
    target.ratingV_search_result = null;
    target.fl_search_result = null;
    target.ll_campaignless = null;
    target.tv_promotionalDiscount = null;
    target.tv_discount_type = null;
    target.tv_review_point = null;
    target.tv_review_count = null;
    target.iv_car_detail_camp_icon = null;
    target.iv_car_detail_gold_car_camp_icon = null;
    target.fl_row_search_result_discount_price_icon = null;
    target.fl_cizgi_campaign = null;
    target.fl_row_search_result_avis_promo = null;
    target.iv_row_search_result_discount_price_icon = null;
    target.tv_promotionalPriceDiscount = null;
    target.tv_discount_price_type = null;
  }
}
