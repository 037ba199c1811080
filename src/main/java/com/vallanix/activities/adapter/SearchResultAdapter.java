/*
 * Shows car-rental search results in a RecyclerView, one row per Yolcu360Data in the response's
 * data list, plus a progress row type for a load-more footer. onCreateViewHolder picks the layout
 * from getItemViewType, and onBindViewHolder fills a row from the item at its position: rating,
 * prices, campaign and promotion badges, car details and rental terms. Row taps go to callBack and
 * rating taps go to callBackRating. campainglessIndex, recomputed in the constructor and addItems,
 * and the shared ReservationSteps.hasCampaign flag decide which row shows the campaign-less
 * divider.
 */
package com.vallanix.activities.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;
import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.listener.RecyclerViewClickIntListener;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.model.response.Yolcu360ListingSearchResponse;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The adapter holds a single response object and reads its data list directly. Rows and their
 * positions therefore change only when that list changes, through the constructor or addItems.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Gets two calls per row tap: first the tapped data item, then the response's
     * carRentalSearchId.
     */
    private RecyclerViewClickListener<Yolcu360ListingSearchResponse> callBack;
    /**
     * Gets the row's data item when the rating area is tapped, but only if that item has an office
     * with a rating.
     */
    private RecyclerViewClickIntListener<Yolcu360ListingSearchResponse> callBackRating;
    /**
     * Set by the caller. While true, positions at or past the data size report the progress view
     * type.
     */
    public boolean isFooterEnabled;
    /**
     * The progress type is 0 and the item type is 1. getItemViewType returns one of these two, and
     * onCreateViewHolder and onBindViewHolder branch on them.
     */
    private final int VIEW_TYPE_PROGRESSBAR = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private String TAG = "TAG";
    /**
     * This is a process-wide singleton. Binding a campaign row with one of the matched campaign
     * ids sets its hasCampaign to true, and this adapter never sets it back to false, so the flag
     * affects every row bound later.
     */
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();
    private Yolcu360ListingSearchResponse mYolcu360SearchResponse;
    /**
     * Scratch value, overwritten by each bind that computes a struck-through price. Its value
     * after a bind is the last amount computed.
     */
    double discountless = 0;
    public boolean isCampaign = false;
    /**
     * Position of the first item without a campaign, or -1 when no item lacks one. With -1 no
     * position matches, so the campaign-less divider is never shown.
     */
    private int campainglessIndex = -1;


    /**
     * The response's data list is scanned here, so it must be non-null when the adapter is built.
     */
    public SearchResultAdapter(Yolcu360ListingSearchResponse mYolcu360SearchResponse, RecyclerViewClickListener<Yolcu360ListingSearchResponse> callBack, RecyclerViewClickIntListener<Yolcu360ListingSearchResponse> callBackRating) {
        this.mYolcu360SearchResponse = mYolcu360SearchResponse;
        this.callBack = callBack;
        this.callBackRating = callBackRating;

        // Stops at the first item whose hasCampaign is false. For example, campaign, campaign,
        // plain, plain gives index 2.
        for (Yolcu360Data mYolcu360 : mYolcu360SearchResponse.data) {
            if (!mYolcu360.hasCampaign()) {
                campainglessIndex = mYolcu360SearchResponse.data.indexOf(mYolcu360);
                break;
            }
        }
    }


    /**
     * Holder for the load-more footer. It has no fields, and onBindViewHolder leaves it untouched.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class SearchResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_campaignless)
        LinearLayout ll_campaignless;
        @BindView(R.id.fl_search_result)
        FrameLayout fl_search_result;
        @BindView(R.id.tv_row_car_prize)
        TextView tv_row_car_prize;
        @BindView(R.id.tv_row_car_pre_prize)
        TextView tv_row_car_pre_prize;
        @BindView(R.id.row_tv_rent_terms_deposit)
        TextView row_tv_rent_terms_deposit;
        @BindView(R.id.row_tv_rent_terms_km_limit)
        TextView row_tv_rent_terms_km_limit;
        @BindView(R.id.row_tv_rent_terms_take_type)
        TextView row_tv_rent_terms_take_type;

        @BindView(R.id.tv_row_car_type)
        TextView tv_row_car_type;
        @BindView(R.id.tv_row_fuel)
        TextView tv_row_fuel;
        @BindView(R.id.tv_row_total_day)
        TextView tv_row_total_day;
        @BindView(R.id.tv_row_transmission)
        TextView tv_row_transmission;
        @BindView(R.id.tv_row_search_car_name)
        TextView tv_row_search_car_name;
        /**
         * The field name says iv, but the view is the FrameLayout with the fl_ id, and it is
         * treated as a frame for the percentage badge.
         */
        @BindView(R.id.fl_row_search_result_camp_icon)
        FrameLayout iv_row_search_result_camp_icon;
        @BindView(R.id.fl_row_search_result_discount_price_icon)
        FrameLayout fl_row_search_result_discount_price_icon;
        @BindView(R.id.iv_car_detail_camp_icon)
        ImageView iv_car_detail_camp_icon;
        @BindView(R.id.iv_car_detail_gold_car_camp_icon)
        ImageView iv_car_detail_gold_car_camp_icon;
        @BindView(R.id.iv_row_search_result_discount_price_icon)
        ImageView iv_row_search_result_discount_price_icon;
        @BindView(R.id.iv_firm_icon)
        ImageView iv_firm_icon;
        @BindView(R.id.iv_car_model)
        ImageView iv_car_model;
        @BindView(R.id.ratingV_search_result)
        ScaleRatingBar ratingV_search_result;
        @BindView(R.id.tv_review_point)
        TextView tv_review_point;
        @BindView(R.id.tv_review_count)
        TextView tv_review_count;
        @BindView(R.id.tv_promotionalDiscount)
        TextView tv_promotionalDiscount;
        @BindView(R.id.tv_discount_type)
        TextView tv_discount_type;
        @BindView(R.id.tv_promotionalPriceDiscount)
        TextView tv_promotionalPriceDiscount;
        @BindView(R.id.tv_discount_price_type)
        TextView tv_discount_price_type;
        @BindView(R.id.fl_row_search_result_avis_promo)
        FrameLayout fl_row_search_result_avis_promo;
        @BindView(R.id.fl_cizgi_campaign)
        FrameLayout fl_cizgi_campaign;


        public SearchResultViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up every annotated view in the row once, when the holder is created, so
            // binding a row does no further view lookups.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Builds a holder for the view type. Each layout is inflated with attachToRoot false, so that
     * the RecyclerView attaches the view itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_result, parent, false);
            return new SearchResultViewHolder(view);
        } else if (viewType == VIEW_TYPE_PROGRESSBAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_list_loadmore, parent, false);
            return new ProgressViewHolder(view);
        }
        // Any view type other than the two constants falls back to a normal result row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_result, parent, false);
        return new SearchResultViewHolder(view);
    }

    /**
     * Only item rows are filled in. Because holders are recycled, each branch below has to set or
     * hide every view it changes, or a row keeps state from the one it last showed.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
            // Stays empty when the item has no currency, and the empty string is then passed to
            // each formatPrice call for this row.
            String currency = "";
            if (mYolcu360SearchResponse.data.get(position).currency != null) {
                currency = mYolcu360SearchResponse.data.get(position).currency;
                // The row's currency is stored under the "currency" key on every bind, so the
                // stored value is the currency of the last row bound.
                Hawk.put("currency", currency);
            }

            // The listener captures the position this row was bound with, not its current
            // position, and it is replaced on every bind.
            searchResultViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onClick(mYolcu360SearchResponse.data.get(position));
                    callBack.onClick(mYolcu360SearchResponse.carRentalSearchId);
                }
            });

            // A tap on the rating area is ignored when the item has no office or no rating.
            searchResultViewHolder.fl_search_result.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mYolcu360SearchResponse.data.get(position).office != null && mYolcu360SearchResponse.data.get(position).office.rating != null) {
                        callBackRating.onRateIntClick(mYolcu360SearchResponse.data.get(position));
                    }
                }
            });

            // Ratings are shown only when office, rating and points are all present and
            // points.value is nonzero. Otherwise the star bar, score and review count are hidden.
            if (mYolcu360SearchResponse.data != null && mYolcu360SearchResponse.data.get(position).office != null && mYolcu360SearchResponse.data.get(position).office.rating != null && mYolcu360SearchResponse.data.get(position).office.rating.points != null && mYolcu360SearchResponse.data.get(position).office.rating.points.value != 0) {
                if ((float) mYolcu360SearchResponse.data.get(position).office.rating.points.value != 0) {
                    try {
                        searchResultViewHolder.ratingV_search_result.setRating((float) mYolcu360SearchResponse.data.get(position).office.rating.points.value);
                        searchResultViewHolder.tv_review_point.setText(String.valueOf(mYolcu360SearchResponse.data.get(position).office.rating.points.value));
                        searchResultViewHolder.tv_review_count.setText(String.valueOf(mYolcu360SearchResponse.data.get(position).office.rating.participants) + " " + MainActivity.activity.getString(R.string.rating_comment));
                        searchResultViewHolder.tv_review_count.setPaintFlags(searchResultViewHolder.tv_review_count.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                        searchResultViewHolder.tv_review_count.setVisibility(View.VISIBLE);
                        searchResultViewHolder.ratingV_search_result.setVisibility(View.VISIBLE);
                        searchResultViewHolder.tv_review_point.setVisibility(View.VISIBLE);
                    } catch (NullPointerException e) {
                        // A NullPointerException while filling the rating views hides all three
                        // views instead of showing partial data.
                        searchResultViewHolder.ratingV_search_result.setVisibility(View.GONE);
                        searchResultViewHolder.tv_review_point.setVisibility(View.GONE);
                        searchResultViewHolder.tv_review_count.setVisibility(View.GONE);
                    }


                }
            } else {
                searchResultViewHolder.ratingV_search_result.setVisibility(View.GONE);
                searchResultViewHolder.tv_review_point.setVisibility(View.GONE);
                searchResultViewHolder.tv_review_count.setVisibility(View.GONE);
            }

            //Car Class
            searchResultViewHolder.tv_row_car_type.setText(mYolcu360SearchResponse.data.get(position).car.classs.getTurkishName());


            //Total Day
            searchResultViewHolder.tv_row_total_day.setText(String.valueOf(mYolcu360SearchResponse.data.get(position).totalDays));

            // The final price is formatted first and always displayed. The branches below only
            // decide whether a struck-through pre-discount price appears next to it.
            String carPrize = Yolcu360Utilities.formatPrice(mYolcu360SearchResponse.data.get(position).pricing.finalPrice, currency); // Car Price

            // The first matching case wins. If outOfOfficeFee, oneWayPrice and preDiscountPrice
            // are all above zero and the pre-discount price differs from the final price, the
            // struck-through amount is their sum. For example, 50 + 20 + 300 = 370 shown above a
            // final price of 330. If the pre-discount price equals the final price, it is hidden.
            if (mYolcu360SearchResponse.data.get(position).pricing != null && mYolcu360SearchResponse.data.get(position).pricing.outOfOfficeFee > 0 && mYolcu360SearchResponse.data.get(position).pricing.oneWayPrice > 0 && mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice > 0) {

                if (mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice != mYolcu360SearchResponse.data.get(position).pricing.finalPrice) {
                    discountless = mYolcu360SearchResponse.data.get(position).pricing.oneWayPrice + mYolcu360SearchResponse.data.get(position).pricing.outOfOfficeFee + mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice;
                    searchResultViewHolder.tv_row_car_pre_prize.setText(Yolcu360Utilities.formatPrice(discountless, currency));
                    searchResultViewHolder.tv_row_car_pre_prize.setVisibility(View.VISIBLE);
                } else {
                    searchResultViewHolder.tv_row_car_pre_prize.setVisibility(View.GONE);
                }
            } else if (mYolcu360SearchResponse.data.get(position).pricing != null && mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice > 0 && mYolcu360SearchResponse.data.get(position).pricing.oneWayPrice > 0 && mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice != mYolcu360SearchResponse.data.get(position).pricing.finalPrice) {
                // Reached when preDiscountPrice and oneWayPrice are above zero, outOfOfficeFee is
                // at most zero, and the prices differ. Only the pre-discount price is struck
                // through, without adding the one-way price.
                discountless = mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice;
                searchResultViewHolder.tv_row_car_pre_prize.setText(Yolcu360Utilities.formatPrice(discountless, currency));
                searchResultViewHolder.tv_row_car_pre_prize.setVisibility(View.VISIBLE);
            } else if (mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice == mYolcu360SearchResponse.data.get(position).pricing.finalPrice) {
                // No discount, so there is nothing to strike through.
                searchResultViewHolder.tv_row_car_pre_prize.setVisibility(View.GONE);
            } else if (mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice <= 0) {
                // A zero or negative pre-discount price is treated as absent.
                searchResultViewHolder.tv_row_car_pre_prize.setVisibility(View.GONE);
            } else {
                // Remaining case: a positive pre-discount price that differs from the final price
                // while oneWayPrice is at most zero. It is shown as is.
                String carPreRate = Yolcu360Utilities.formatPrice(mYolcu360SearchResponse.data.get(position).pricing.preDiscountPrice, currency); // Pre-discount price
                searchResultViewHolder.tv_row_car_pre_prize.setText(carPreRate);
                searchResultViewHolder.tv_row_car_pre_prize.setVisibility(View.VISIBLE);
            }

            searchResultViewHolder.tv_row_car_prize.setText(carPrize);


            // The flag is ORed in on every bind, so it accumulates harmlessly. It stays in effect
            // even when the view is hidden.
            searchResultViewHolder.tv_row_car_pre_prize.setPaintFlags(searchResultViewHolder.tv_row_car_pre_prize.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // Only the language code is compared, so "en" and "de" pick their own badges and every
            // other language gets the tr variant.
            String languageToLoad = Locale.getDefault().getLanguage();
            // These three badge frames are hidden on every bind before the branches below decide
            // which to show again, so a recycled row does not keep badges from a previous item.
            searchResultViewHolder.fl_row_search_result_discount_price_icon.setVisibility(View.GONE);
            searchResultViewHolder.fl_row_search_result_avis_promo.setVisibility(View.GONE);
            searchResultViewHolder.iv_row_search_result_camp_icon.setVisibility(View.GONE);
            // A campaign row hides the campaign-less divider, shows the campaign badge, and skips
            // all promotion badges.
            if (mYolcu360SearchResponse.data.get(position).hasCampaign()) {
                searchResultViewHolder.ll_campaignless.setVisibility(View.GONE);
                searchResultViewHolder.iv_car_detail_camp_icon.setVisibility(View.VISIBLE);
                // Only ids 1, 2, 4, 5, 6 and 8 choose a badge image and set the shared hasCampaign
                // flag. For any other id or a null campaign, the badge view is still made visible
                // but keeps whatever background it had.
                if (mYolcu360SearchResponse.data.get(position).campaign != null && mYolcu360SearchResponse.data.get(position).campaign.id == 1) {
                    searchResultViewHolder.iv_car_detail_camp_icon.setBackgroundResource(R.drawable.platinum_campaign_badge);
                    reservationSteps.hasCampaign = true;
                } else if (mYolcu360SearchResponse.data.get(position).campaign != null && mYolcu360SearchResponse.data.get(position).campaign.id == 2) {
                    searchResultViewHolder.iv_car_detail_camp_icon.setBackgroundResource(R.drawable.teb_campaign_badge);
                    reservationSteps.hasCampaign = true;
                } else if (mYolcu360SearchResponse.data.get(position).campaign != null && mYolcu360SearchResponse.data.get(position).campaign.id == 4) {
                    searchResultViewHolder.iv_car_detail_camp_icon.setBackgroundResource(R.drawable.d_smart_campaign_badge);
                    reservationSteps.hasCampaign = true;
                } else if (mYolcu360SearchResponse.data.get(position).campaign != null && mYolcu360SearchResponse.data.get(position).campaign.id == 5) {
                    searchResultViewHolder.iv_car_detail_camp_icon.setBackgroundResource(R.drawable.garanti_campaign_badge);
                    reservationSteps.hasCampaign = true;
                } else if (mYolcu360SearchResponse.data.get(position).campaign != null && mYolcu360SearchResponse.data.get(position).campaign.id == 6) {
                    searchResultViewHolder.iv_car_detail_camp_icon.setBackgroundResource(R.drawable.zubizu_campaign_badge);
                    reservationSteps.hasCampaign = true;
                } else if (mYolcu360SearchResponse.data.get(position).campaign != null && mYolcu360SearchResponse.data.get(position).campaign.id == 8) {
                    searchResultViewHolder.iv_car_detail_camp_icon.setBackgroundResource(R.drawable.turkcell_bip_badge);
                    reservationSteps.hasCampaign = true;
                }

                // Rows from the vendor named in this comparison, matched ignoring case, also get
                // the language-specific protection badge.
                if (mYolcu360SearchResponse.data.get(position).vendor.name.equalsIgnoreCase("Goldcar")) {
                    searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setVisibility(View.VISIBLE);
                    if ("en".equals(languageToLoad)) {
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_en);
                    } else if ("de".equals(languageToLoad)) {
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_de);
                    } else {
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_tr);
                    }
                } else {
                    searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setVisibility(View.GONE);
                }
            } else {
                // The divider is only considered once a campaign row has set the shared flag. It
                // then shows on exactly the row at campainglessIndex. While the flag is false, the
                // divider keeps the visibility the recycled view had.
                if (reservationSteps.hasCampaign) {
                    if (position == campainglessIndex) {
                        searchResultViewHolder.ll_campaignless.setVisibility(View.VISIBLE);
                    } else {
                        searchResultViewHolder.ll_campaignless.setVisibility(View.GONE);
                    }
                }
                searchResultViewHolder.iv_car_detail_camp_icon.setVisibility(View.GONE);
                // For the same vendor match, the protection badge is shown before the row's
                // promotions are applied.
                if (mYolcu360SearchResponse.data.get(position).vendor.name.equalsIgnoreCase("Goldcar")) {
                    searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setVisibility(View.VISIBLE);
                    if ("en".equals(languageToLoad)) {
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_en);
                    } else if ("de".equals(languageToLoad)) {
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_de);
                    } else {
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setBackgroundResource(R.drawable.full_protection_campaign_badge_tr);
                    }
                    // Each promotion is checked in list order. If a list has two promotions of one
                    // type, the later one's text overwrites the earlier one's.
                    if (mYolcu360SearchResponse.data.get(position).promotions != null && mYolcu360SearchResponse.data.get(position).promotions.size() > 0) {
                        for (int i = 0; i < mYolcu360SearchResponse.data.get(position).promotions.size(); i++) {
                            // Promotion types are compared ignoring case. A percentage discount
                            // shows its value after "% ", so 15 becomes "% 15".
                            if (mYolcu360SearchResponse.data.get(position).promotions.get(i).promotionType.equalsIgnoreCase("percentageDiscount")) {
                                searchResultViewHolder.iv_row_search_result_camp_icon.setVisibility(View.VISIBLE);
                                searchResultViewHolder.tv_promotionalDiscount.setVisibility(View.VISIBLE);
                                searchResultViewHolder.tv_discount_type.setVisibility(View.VISIBLE);
                                searchResultViewHolder.iv_row_search_result_camp_icon.setBackgroundResource(R.drawable.discount_campaign_badge);
                                searchResultViewHolder.tv_promotionalDiscount.setText("% " + mYolcu360SearchResponse.data.get(position).promotions.get(i).percentageDiscount);
                                searchResultViewHolder.tv_discount_type.setText(MainActivity.activity.getString(R.string.discount));
                            } else if (mYolcu360SearchResponse.data.get(position).promotions.get(i).promotionType.equalsIgnoreCase("fixedDiscount")) {
                                searchResultViewHolder.fl_row_search_result_discount_price_icon.setVisibility(View.VISIBLE);
                                searchResultViewHolder.iv_row_search_result_discount_price_icon.setBackgroundResource(R.drawable.discount_campaign_badge_price);
                                // In this vendor branch the fixed-discount amount comes from the
                                // row's pricing.promotionalDiscount in the row currency, not from
                                // the promotion's own fixedDiscount fields.
                                searchResultViewHolder.tv_promotionalPriceDiscount.setText(Yolcu360Utilities.formatPrice(mYolcu360SearchResponse.data.get(position).pricing.promotionalDiscount, currency));
                                searchResultViewHolder.tv_discount_price_type.setText(MainActivity.activity.getString(R.string.discount));
                            }
                            // This check is separate from the chain above, so a specialOffer is
                            // looked for on every promotion regardless of its other type.
                            if (mYolcu360SearchResponse.data.get(position).promotions.get(i).promotionType.equalsIgnoreCase("specialOffer")) {
                                searchResultViewHolder.fl_row_search_result_avis_promo.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // With no promotions, the percentage badge and its texts are hidden. The
                        // fixed-discount and special-offer frames were already hidden at the top
                        // of this section.
                        searchResultViewHolder.iv_row_search_result_camp_icon.setVisibility(View.GONE);
                        searchResultViewHolder.tv_promotionalDiscount.setVisibility(View.GONE);
                        searchResultViewHolder.tv_discount_type.setVisibility(View.GONE);
                    }
                } else {
                    // All other campaign-less rows hide the protection badge and then apply
                    // promotions the same way, except for how the fixed discount is shown.
                    searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setVisibility(View.GONE);
                    if (mYolcu360SearchResponse.data.get(position).promotions != null && mYolcu360SearchResponse.data.get(position).promotions.size() > 0) {

                        for (int i = 0; i < mYolcu360SearchResponse.data.get(position).promotions.size(); i++) {
                            if (mYolcu360SearchResponse.data.get(position).promotions.get(i).promotionType.equalsIgnoreCase("percentageDiscount")) {
                                searchResultViewHolder.iv_row_search_result_camp_icon.setVisibility(View.VISIBLE);
                                searchResultViewHolder.tv_promotionalDiscount.setVisibility(View.VISIBLE);
                                searchResultViewHolder.tv_discount_type.setVisibility(View.VISIBLE);
                                searchResultViewHolder.iv_row_search_result_camp_icon.setBackgroundResource(R.drawable.discount_campaign_badge);
                                searchResultViewHolder.tv_promotionalDiscount.setText("% " + String.valueOf(mYolcu360SearchResponse.data.get(position).promotions.get(i).percentageDiscount));
                                searchResultViewHolder.tv_discount_type.setText(MainActivity.activity.getString(R.string.discount));
                            } else if (mYolcu360SearchResponse.data.get(position).promotions.get(i).promotionType.equalsIgnoreCase("fixedDiscount")) {
                                searchResultViewHolder.fl_row_search_result_discount_price_icon.setVisibility(View.VISIBLE);
                                searchResultViewHolder.iv_row_search_result_discount_price_icon.setBackgroundResource(R.drawable.discount_campaign_badge_price);
                                // Here the fixed discount uses the promotion's own fixedDiscount
                                // and fixedDiscountCurrency instead of the row's pricing and
                                // currency.
                                searchResultViewHolder.tv_promotionalPriceDiscount.setText(Yolcu360Utilities.formatPrice((double) mYolcu360SearchResponse.data.get(position).promotions.get(i).fixedDiscount, mYolcu360SearchResponse.data.get(position).promotions.get(i).fixedDiscountCurrency));
                                searchResultViewHolder.tv_discount_price_type.setText(MainActivity.activity.getString(R.string.discount));
                            }
                            if (mYolcu360SearchResponse.data.get(position).promotions.get(i).promotionType.equalsIgnoreCase("specialOffer")) {
                                searchResultViewHolder.fl_row_search_result_avis_promo.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        // Besides the percentage badge, this also hides the protection badge
                        // again, which is already gone in this branch.
                        searchResultViewHolder.iv_row_search_result_camp_icon.setVisibility(View.GONE);
                        searchResultViewHolder.iv_car_detail_gold_car_camp_icon.setVisibility(View.GONE);
                        searchResultViewHolder.tv_promotionalDiscount.setVisibility(View.GONE);
                        searchResultViewHolder.tv_discount_type.setVisibility(View.GONE);
                    }
                }
            }


            //Car Name
            searchResultViewHolder.tv_row_search_car_name.setText(mYolcu360SearchResponse.data.get(position).car.brand.name + " " + mYolcu360SearchResponse.data.get(position).car.name);

            //Transmission
            if (mYolcu360SearchResponse.data.get(position).car.transmission.getValue().equals("manual")) {
                // The match is case-sensitive. "manual" and "automatic" map to localized strings,
                // and any other raw value is shown unchanged.
                searchResultViewHolder.tv_row_transmission.setText(R.string.manual);
            } else if (mYolcu360SearchResponse.data.get(position).car.transmission.getValue().equals("automatic")) {
                searchResultViewHolder.tv_row_transmission.setText(R.string.automatic);
            } else {
                searchResultViewHolder.tv_row_transmission.setText(mYolcu360SearchResponse.data.get(position).car.transmission.getValue());
            }

            //Fuel
            if (mYolcu360SearchResponse.data.get(position).car.fuel != null) {
                // Values "diesel", "gas" and "hybrid" map to localized strings, and anything else
                // is shown raw. A null fuel leaves the text as the recycled view had it.
                if (mYolcu360SearchResponse.data.get(position).car.fuel.getValue().equals("diesel")) {
                    searchResultViewHolder.tv_row_fuel.setText(R.string.diesel);
                } else if (mYolcu360SearchResponse.data.get(position).car.fuel.getValue().equals("gas")) {
                    searchResultViewHolder.tv_row_fuel.setText(R.string.gas);
                } else if (mYolcu360SearchResponse.data.get(position).car.fuel.getValue().equals("hybrid")) {
                    searchResultViewHolder.tv_row_fuel.setText(R.string.HYBRID);
                } else {
                    searchResultViewHolder.tv_row_fuel.setText(mYolcu360SearchResponse.data.get(position).car.fuel.getValue());
                }
            }

            // DEposit
            if (mYolcu360SearchResponse.data.get(position).pricing != null) {
                // The deposit is the pricing's provision amount, formatted in the row currency.
                String deposit = Yolcu360Utilities.formatPrice(mYolcu360SearchResponse.data.get(position).pricing.provision, currency);
                searchResultViewHolder.row_tv_rent_terms_deposit.setText(deposit);
            }
            // Km limit
            if (mYolcu360SearchResponse.data.get(position).rules != null && mYolcu360SearchResponse.data.get(position).rules.dailyRangeLimit != 0) {
                // A daily limit of 250 is shown as "250 km". A missing rules object or a limit of
                // 0 shows the R.string.yok text instead.
                searchResultViewHolder.row_tv_rent_terms_km_limit.setText(String.valueOf(mYolcu360SearchResponse.data.get(position).rules.dailyRangeLimit) + " km");
            } else {
                // Zero is treated as having no limit.
                searchResultViewHolder.row_tv_rent_terms_km_limit.setText(R.string.yok);
            }

            // Without an office, the hand-over text is left as the recycled view had it.
            if (mYolcu360SearchResponse.data.get(position).office != null) {
                // Hand over type
                if (mYolcu360SearchResponse.data.get(position).office.deliveryType != null) {
                    // Delivery types are compared ignoring case. Meet-and-greet and address
                    // delivery have their own strings.
                    if (mYolcu360SearchResponse.data.get(position).office.deliveryType.equalsIgnoreCase("meetAndGreet")) {
                        searchResultViewHolder.row_tv_rent_terms_take_type.setText(R.string.meet_and_greet);
                    } else if (mYolcu360SearchResponse.data.get(position).office.deliveryType.equalsIgnoreCase("fromOffice")) {
                        // Office pickup is described as the vendor name followed by the localized
                        // "from office" text.
                        searchResultViewHolder.row_tv_rent_terms_take_type.setText(mYolcu360SearchResponse.data.get(position).vendor.name + " " + MainActivity.activity.getString(R.string.from_office));
                    } else if (mYolcu360SearchResponse.data.get(position).office.deliveryType.equalsIgnoreCase("deliveredToAddress")) {
                        searchResultViewHolder.row_tv_rent_terms_take_type.setText(R.string.delivery_home);
                    } else {
                        // Unknown delivery types fall back to the same vendor-and-office text.
                        searchResultViewHolder.row_tv_rent_terms_take_type.setText(mYolcu360SearchResponse.data.get(position).vendor.name + " " + MainActivity.activity.getString(R.string.from_office));
                    }
                } else {
                    // A missing delivery type also uses the vendor-and-office text.
                    searchResultViewHolder.row_tv_rent_terms_take_type.setText(mYolcu360SearchResponse.data.get(position).vendor.name + " " + MainActivity.activity.getString(R.string.from_office));
                }
            }

            // Any exception while checking this banner, such as a missing vendor name, is logged
            // and the banner keeps its previous visibility.
            try {
                // The banner shows only when the shared pickup location id equals 3160 and the
                // vendor name matches ignoring case.
                if (reservationSteps.pickUpLocationID == 3160 && mYolcu360SearchResponse.data.get(position).vendor.name.equalsIgnoreCase("cizgi")) {
                    searchResultViewHolder.fl_cizgi_campaign.setVisibility(View.VISIBLE);
                } else {
                    searchResultViewHolder.fl_cizgi_campaign.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.d(TAG, "onBindViewHolder: " + e.toString());
            }


            // Picasso loads the car's medium image and the vendor logo into the row
            // asynchronously.
            Picasso.get().load(mYolcu360SearchResponse.data.get(position).car.image.medium).into(searchResultViewHolder.iv_car_model);
            Picasso.get().load(mYolcu360SearchResponse.data.get(position).vendor.logoUrl).into(searchResultViewHolder.iv_firm_icon);
        }
    }

    /**
     * Counts only data items. The progress footer type is never included in this count.
     */
    @Override
    public int getItemCount() {
        // A null response or a null data list gives an empty list instead of throwing.
        if (mYolcu360SearchResponse == null) {
            return 0;
        }
        if (mYolcu360SearchResponse.data == null) {
            return 0;
        }
        return mYolcu360SearchResponse.data.size();
    }

    /**
     * Appends a page of results and then recomputes the divider position.
     */
    public void addItems(ArrayList<Yolcu360Data> list) {
        // The size before the append is where the new items start. For example, 10 existing items
        // plus 5 new ones notifies an insert of 5 items at position 10.
        int lastSize = mYolcu360SearchResponse.data.size();
        mYolcu360SearchResponse.data.addAll(list);
        notifyItemRangeInserted(lastSize, list.size());
        // The scan starts again from the beginning of the whole list. An earlier campaign-less
        // item therefore keeps its position, and if none exists anywhere the previous index is
        // kept.
        for (Yolcu360Data mYolcu360 : mYolcu360SearchResponse.data) {
            if (!mYolcu360.hasCampaign()) {
                campainglessIndex = mYolcu360SearchResponse.data.indexOf(mYolcu360);
                break;
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With the footer enabled, any position at or past the data size is a progress row.
        // Otherwise every position is an item row.
        return (isFooterEnabled && position >= mYolcu360SearchResponse.data.size()) ? VIEW_TYPE_PROGRESSBAR : VIEW_TYPE_ITEM;
    }
}
