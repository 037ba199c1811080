/*
 * Connects the views of an inflated search layout to the fields of a FragmentSearch and routes
 * their clicks to its methods, then undoes both in unbind. The constructor looks up each view by
 * id in the source view, casts it where the field has a concrete widget type, and stores it on the
 * fragment. Views that get a click handler are also kept in a private field here. unbind works
 * once after construction: it nulls the fragment's view fields first and then clears every
 * listener through the kept references. Several ids share one handler, so the daily and monthly
 * forms call the same fragment methods.
 */
package com.vallanix.activities.fragments.search;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentSearch_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value marks the binding as
   * cleared, which makes a second unbind throw.
   */
  private FragmentSearch target;

  /**
   * Each View field below keeps a view that was given a click listener, only so unbind can detach
   * that listener; views bound without a click handler have no field here.
   */
  private View btnSearchView;

  private View tvSearchFinishTimeView;

  private View tvSearchStartTimeView;

  private View tvTakePointView;

  private View tvSearchOpenDeliveryPointMonthlyView;

  private View tvSearchCloseDeliveryPointMonthlyView;

  private View tvSearchDeliveryPointMonthlyView;

  private View tvSearchStartTimeMonthlyView;

  private View tvDeliveryDateMonthlyView;

  private View tvExitTheCampaignView;

  private View tvSearchOpenDeliveryPointView;

  private View tvSearchCloseDeliveryPointView;

  private View tvSearchDeliveryPointView;

  private View flMonthlyRentalView;

  private View flDailyRentalView;

  private View llTakePointMontlyRentalView;

  private View btnSearchMonthlyView;

  @UiThread
  public FragmentSearch_ViewBinding(FragmentSearch target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: it is looked up once, cast
    // into the fragment field, kept in its own field here, then given a listener.
    View view;
    // findRequiredView throws IllegalStateException with the description text when the id is
    // absent from source, so a layout missing any of these ids fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.btnSearch, "field 'btnSearch' and method 'search'");
    // castView throws with the description text when the view found under this id is not a Button.
    target.btnSearch = Utils.castView(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
    btnSearchView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and turns it off
    // for each accepted click until a posted reset runs, so a second tap on any of these views
    // before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the target parameter, not the target field, so nulling
        // the field in unbind does not cut it off; only removing the listener does.
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_finish_time, "field 'tv_search_finish_time' and method 'finishtime'");
    target.tv_search_finish_time = Utils.castView(view, R.id.tv_search_finish_time, "field 'tv_search_finish_time'", TextView.class);
    tvSearchFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishtime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_start_time, "field 'tv_search_start_time' and method 'starttime'");
    target.tv_search_start_time = Utils.castView(view, R.id.tv_search_start_time, "field 'tv_search_start_time'", TextView.class);
    tvSearchStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.starttime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_point, "field 'tv_take_point' and method 'takepoint'");
    target.tv_take_point = Utils.castView(view, R.id.tv_take_point, "field 'tv_take_point'", TextView.class);
    tvTakePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takepoint();
      }
    });
    // Bound with no click handler; for the monthly form, the ll_take_point_montly_rental view
    // bound near the end is what calls takepoint.
    target.tv_take_point_montly_rental = Utils.findRequiredViewAsType(source, R.id.tv_take_point_montly_rental, "field 'tv_take_point_montly_rental'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_open_delivery_point_monthly, "field 'tv_search_open_delivery_point_monthly' and method 'openDeliveryPoint'");
    target.tv_search_open_delivery_point_monthly = Utils.castView(view, R.id.tv_search_open_delivery_point_monthly, "field 'tv_search_open_delivery_point_monthly'", TextView.class);
    tvSearchOpenDeliveryPointMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as tv_search_open_delivery_point below, so the monthly and daily forms
        // share openDeliveryPoint; closeDeliveryPoint and deliverypoint are shared between the two
        // forms the same way.
        target.openDeliveryPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_close_delivery_point_monthly, "field 'tv_search_close_delivery_point_monthly' and method 'closeDeliveryPoint'");
    target.tv_search_close_delivery_point_monthly = Utils.castView(view, R.id.tv_search_close_delivery_point_monthly, "field 'tv_search_close_delivery_point_monthly'", TextView.class);
    tvSearchCloseDeliveryPointMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDeliveryPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_delivery_point_monthly, "field 'tv_search_delivery_point_monthly' and method 'deliverypoint'");
    target.tv_search_delivery_point_monthly = Utils.castView(view, R.id.tv_search_delivery_point_monthly, "field 'tv_search_delivery_point_monthly'", TextView.class);
    tvSearchDeliveryPointMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliverypoint();
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and keeps no reference here,
    // since these views get no listener that unbind would have to remove.
    target.fl_search_delivery_point_icons_monthly = Utils.findRequiredViewAsType(source, R.id.fl_search_delivery_point_icons_monthly, "field 'fl_search_delivery_point_icons_monthly'", FrameLayout.class);
    target.ll_search_text_box_delivery_point_icons_monthly = Utils.findRequiredViewAsType(source, R.id.ll_search_text_box_delivery_point_icons_monthly, "field 'll_search_text_box_delivery_point_icons_monthly'", LinearLayout.class);
    target.iv_start_date_monthly = Utils.findRequiredViewAsType(source, R.id.iv_start_date_monthly, "field 'iv_start_date_monthly'", ImageView.class);
    // The monthly start-time view calls clickedMonthlyRentalPickUpDate rather than starttime, so
    // the two forms differ here even though the delivery-point handlers are shared.
    view = Utils.findRequiredView(source, R.id.tv_search_start_time_monthly, "field 'tv_search_start_time_monthly' and method 'clickedMonthlyRentalPickUpDate'");
    target.tv_search_start_time_monthly = Utils.castView(view, R.id.tv_search_start_time_monthly, "field 'tv_search_start_time_monthly'", TextView.class);
    tvSearchStartTimeMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedMonthlyRentalPickUpDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery_date_monthly, "field 'tv_delivery_date_monthly' and method 'clickedMounthSelection'");
    target.tv_delivery_date_monthly = Utils.castView(view, R.id.tv_delivery_date_monthly, "field 'tv_delivery_date_monthly'", TextView.class);
    tvDeliveryDateMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedMounthSelection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_the_campaign, "field 'tv_exit_the_campaign' and method 'clickedExitCampaign'");
    target.tv_exit_the_campaign = Utils.castView(view, R.id.tv_exit_the_campaign, "field 'tv_exit_the_campaign'", TextView.class);
    tvExitTheCampaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedExitCampaign();
      }
    });
    target.iv_take_point = Utils.findRequiredViewAsType(source, R.id.iv_take_point, "field 'iv_take_point'", ImageView.class);
    target.iv_start_date = Utils.findRequiredViewAsType(source, R.id.iv_start_date, "field 'iv_start_date'", ImageView.class);
    target.iv_delivery_date = Utils.findRequiredViewAsType(source, R.id.iv_delivery_date, "field 'iv_delivery_date'", ImageView.class);
    target.iv_delivery_location = Utils.findRequiredViewAsType(source, R.id.iv_delivery_location, "field 'iv_delivery_location'", ImageView.class);
    target.iv_take_location_mounthly = Utils.findRequiredViewAsType(source, R.id.iv_take_location_mounthly, "field 'iv_take_location_mounthly'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_open_delivery_point, "field 'tv_search_open_delivery_point' and method 'openDeliveryPoint'");
    target.tv_search_open_delivery_point = Utils.castView(view, R.id.tv_search_open_delivery_point, "field 'tv_search_open_delivery_point'", TextView.class);
    tvSearchOpenDeliveryPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDeliveryPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_close_delivery_point, "field 'tv_search_close_delivery_point' and method 'closeDeliveryPoint'");
    target.tv_search_close_delivery_point = Utils.castView(view, R.id.tv_search_close_delivery_point, "field 'tv_search_close_delivery_point'", TextView.class);
    tvSearchCloseDeliveryPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDeliveryPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_delivery_point, "field 'tv_search_delivery_point' and method 'deliverypoint'");
    target.tv_search_delivery_point = Utils.castView(view, R.id.tv_search_delivery_point, "field 'tv_search_delivery_point'", TextView.class);
    tvSearchDeliveryPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliverypoint();
      }
    });
    target.fl_search_delivery_point_icons = Utils.findRequiredViewAsType(source, R.id.fl_search_delivery_point_icons, "field 'fl_search_delivery_point_icons'", FrameLayout.class);
    target.ll_search_text_box_delivery_point_icons = Utils.findRequiredViewAsType(source, R.id.ll_search_text_box_delivery_point_icons, "field 'll_search_text_box_delivery_point_icons'", LinearLayout.class);
    target.iv_delivery_location_mounthly = Utils.findRequiredViewAsType(source, R.id.iv_delivery_location_mounthly, "field 'iv_delivery_location_mounthly'", ImageView.class);
    target.fl_platinum = Utils.findRequiredViewAsType(source, R.id.fl_platinum, "field 'fl_platinum'", FrameLayout.class);
    target.iv_search_page_campaignbg = Utils.findRequiredViewAsType(source, R.id.iv_search_page_campaignbg, "field 'iv_search_page_campaignbg'", ImageView.class);
    target.iv_search_page_campaign_logo = Utils.findRequiredViewAsType(source, R.id.iv_search_page_campaign_logo, "field 'iv_search_page_campaign_logo'", ImageView.class);
    // The tab containers are cast to FrameLayout and get click handlers; the text and plain View
    // bound after each tab are fields only.
    view = Utils.findRequiredView(source, R.id.fl_monthly_rental, "field 'fl_monthly_rental' and method 'clickedMonthlyRentalTab'");
    target.fl_monthly_rental = Utils.castView(view, R.id.fl_monthly_rental, "field 'fl_monthly_rental'", FrameLayout.class);
    flMonthlyRentalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedMonthlyRentalTab();
      }
    });
    target.tv_monthly_rental = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rental, "field 'tv_monthly_rental'", TextView.class);
    // Bound as a plain View through findRequiredView, so no cast is made and any widget type under
    // this id is accepted; the two layout_ fields below are bound the same way.
    target.view_monthly_rental = Utils.findRequiredView(source, R.id.view_monthly_rental, "field 'view_monthly_rental'");
    view = Utils.findRequiredView(source, R.id.fl_daily_rental, "field 'fl_daily_rental' and method 'clickedDailyRentalTab'");
    target.fl_daily_rental = Utils.castView(view, R.id.fl_daily_rental, "field 'fl_daily_rental'", FrameLayout.class);
    flDailyRentalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedDailyRentalTab();
      }
    });
    target.tv_daily_rental = Utils.findRequiredViewAsType(source, R.id.tv_daily_rental, "field 'tv_daily_rental'", TextView.class);
    target.view_daily_rental = Utils.findRequiredView(source, R.id.view_daily_rental, "field 'view_daily_rental'");
    target.layout_monthly_rental = Utils.findRequiredView(source, R.id.layout_monthly_rental, "field 'layout_monthly_rental'");
    target.layout_daily_rental = Utils.findRequiredView(source, R.id.layout_daily_rental, "field 'layout_daily_rental'");
    target.ll_search_type = Utils.findRequiredViewAsType(source, R.id.ll_search_type, "field 'll_search_type'", LinearLayout.class);
    // The description names only the method because this view is not stored on the fragment; its
    // one reference lives in llTakePointMontlyRentalView so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.ll_take_point_montly_rental, "method 'takepoint'");
    llTakePointMontlyRentalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takepoint();
      }
    });
    // Likewise click-only: btnSearchMonthly calls clickedSearchMounthlyButton, while the daily
    // btnSearch bound first calls search.
    view = Utils.findRequiredView(source, R.id.btnSearchMonthly, "method 'clickedSearchMounthlyButton'");
    btnSearchMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedSearchMounthlyButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the rest of the method still reaches the
    // fragment while this.target already marks the binding as cleared.
    FragmentSearch target = this.target;
    // A call after the binding was cleared throws here instead of touching a null fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the fragment, click-bound ones included, so
    // the fragment keeps no view references after this call.
    target.btnSearch = null;
    target.tv_search_finish_time = null;
    target.tv_search_start_time = null;
    target.tv_take_point = null;
    target.tv_take_point_montly_rental = null;
    target.tv_search_open_delivery_point_monthly = null;
    target.tv_search_close_delivery_point_monthly = null;
    target.tv_search_delivery_point_monthly = null;
    target.fl_search_delivery_point_icons_monthly = null;
    target.ll_search_text_box_delivery_point_icons_monthly = null;
    target.iv_start_date_monthly = null;
    target.tv_search_start_time_monthly = null;
    target.tv_delivery_date_monthly = null;
    target.tv_exit_the_campaign = null;
    target.iv_take_point = null;
    target.iv_start_date = null;
    target.iv_delivery_date = null;
    target.iv_delivery_location = null;
    target.iv_take_location_mounthly = null;
    target.tv_search_open_delivery_point = null;
    target.tv_search_close_delivery_point = null;
    target.tv_search_delivery_point = null;
    target.fl_search_delivery_point_icons = null;
    target.ll_search_text_box_delivery_point_icons = null;
    target.iv_delivery_location_mounthly = null;
    target.fl_platinum = null;
    target.iv_search_page_campaignbg = null;
    target.iv_search_page_campaign_logo = null;
    target.fl_monthly_rental = null;
    target.tv_monthly_rental = null;
    target.view_monthly_rental = null;
    target.fl_daily_rental = null;
    target.tv_daily_rental = null;
    target.view_daily_rental = null;
    target.layout_monthly_rental = null;
    target.layout_daily_rental = null;
    target.ll_search_type = null;

    // Listeners are removed through the references kept here, because two of these views were
    // never stored on the fragment and the others' fragment fields were just nulled. Each listener
    // still holds the fragment, so leaving one attached would let a late click call into a
    // fragment whose view fields are null.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvSearchFinishTimeView.setOnClickListener(null);
    tvSearchFinishTimeView = null;
    tvSearchStartTimeView.setOnClickListener(null);
    tvSearchStartTimeView = null;
    tvTakePointView.setOnClickListener(null);
    tvTakePointView = null;
    tvSearchOpenDeliveryPointMonthlyView.setOnClickListener(null);
    tvSearchOpenDeliveryPointMonthlyView = null;
    tvSearchCloseDeliveryPointMonthlyView.setOnClickListener(null);
    tvSearchCloseDeliveryPointMonthlyView = null;
    tvSearchDeliveryPointMonthlyView.setOnClickListener(null);
    tvSearchDeliveryPointMonthlyView = null;
    tvSearchStartTimeMonthlyView.setOnClickListener(null);
    tvSearchStartTimeMonthlyView = null;
    tvDeliveryDateMonthlyView.setOnClickListener(null);
    tvDeliveryDateMonthlyView = null;
    tvExitTheCampaignView.setOnClickListener(null);
    tvExitTheCampaignView = null;
    tvSearchOpenDeliveryPointView.setOnClickListener(null);
    tvSearchOpenDeliveryPointView = null;
    tvSearchCloseDeliveryPointView.setOnClickListener(null);
    tvSearchCloseDeliveryPointView = null;
    tvSearchDeliveryPointView.setOnClickListener(null);
    tvSearchDeliveryPointView = null;
    flMonthlyRentalView.setOnClickListener(null);
    flMonthlyRentalView = null;
    flDailyRentalView.setOnClickListener(null);
    flDailyRentalView = null;
    llTakePointMontlyRentalView.setOnClickListener(null);
    llTakePointMontlyRentalView = null;
    btnSearchMonthlyView.setOnClickListener(null);
    btnSearchMonthlyView = null;
  }
}
