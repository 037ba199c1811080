/*
 * Binds the header fragment's views to the FragmentHeader target from an inflated layout. The
 * constructor looks up 51 view ids under source and stores 49 of them, cast to their widget types,
 * in fields of the target. On 14 of the views it also installs click listeners that call handler
 * methods on the target. The target and those clicked views stay referenced here until unbind
 * runs. unbind reverses the constructor by clearing every view field on the target and then
 * detaching and dropping each listener. It succeeds only once.
 */
package com.vallanix.activities.main;

import android.view.View;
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

/**
 * Implementing Unbinder lets the fragment keep this object only as an Unbinder and release all
 * bindings with one unbind call, without knowing which views were wired.
 */
public class FragmentHeader_ViewBinding implements Unbinder {
  /**
   * The fragment the views are written into. It is non-null from construction until unbind, and
   * null afterwards marks the bindings as already cleared.
   */
  private FragmentHeader target;

  /**
   * Each of the fourteen View fields holds a view that got a click listener, so that unbind can
   * remove that listener later; none of them is read anywhere else.
   */
  private View ticTakePointClickable;

  private View blogSearchClickable;

  private View closeCalanderPageClickable;

  private View takeTimeCancelSearchPageClickable;

  private View leaveTimeConfirmSearchPageClickable;

  private View leaveTimeCancelSearchPageClickable;

  private View leaveTimeConfirmClickable;

  private View leaveTimeCancelClickable;

  private View deliveryPointTicClickable;

  private View deliveryPointCloseClickable;

  /**
   * ll_currency is held here because its listener must be detached on unbind, even though the
   * target also keeps it as a LinearLayout field.
   */
  private View currencyClickable;

  private View commentUsClickable;

  /**
   * The view behind this field and the one below are never stored on the target, so these fields
   * are the only references through which unbind can reach their listeners.
   */
  private View closeSingleCalanderPageClickable;

  private View closeIconClickable;

  /**
   * Must be called on the main thread, because it reads the view tree and sets listeners on views
   * that belong to it.
   */
  @UiThread
  public FragmentHeader_ViewBinding(final FragmentHeader target, View source) {
    this.target = target;

    // A single scratch variable is reused for every view that gets both a field and a listener, so
    // each block looks up, casts, stores and wires one view before the next reuses it.
    View view;
    // findRequiredView fails fast when the id is absent under source; the description string only
    // becomes part of that error message, naming the field and method that could not be bound.
    view = Utils.findRequiredView(source, R.id.iv__header_tic_take_point, "field 'iv__header_tic_take_point' and method 'headerTicClicked'");
    // castView checks that the found view is an ImageView and fails with the given description
    // otherwise, so a layout change to another widget type breaks binding here rather than later
    // in the fragment.
    target.iv__header_tic_take_point = Utils.castView(view, R.id.iv__header_tic_take_point, "field 'iv__header_tic_take_point'", ImageView.class);
    // Kept only so that unbind can later call setOnClickListener(null) on this exact view.
    ticTakePointClickable = view;
    // The library's debouncing listener ignores a click that arrives before the re-enable posted
    // after the previous click has run, so two quick taps lead to one call of the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures the constructor's final target parameter, not the field,
        // so it would keep calling the fragment even after this.target is cleared; this is why
        // unbind must also remove the listener.
        target.headerTicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_blog_search, "field 'iv_header_blog_search' and method 'headerBlogSearch'");
    target.iv_header_blog_search = Utils.castView(view, R.id.iv_header_blog_search, "field 'iv_header_blog_search'", ImageView.class);
    blogSearchClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerBlogSearch();
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for views
    // that only need a field and no click handler.
    target.iv_header_cancel_take_point = Utils.findRequiredViewAsType(source, R.id.iv_header_cancel_take_point, "field 'iv_header_cancel_take_point'", ImageView.class);
    target.iv_header_general = Utils.findRequiredViewAsType(source, R.id.iv_header_general, "field 'iv_header_general'", ImageView.class);
    target.tv_header_take_point = Utils.findRequiredViewAsType(source, R.id.tv_header_take_point, "field 'tv_header_take_point'", TextView.class);
    target.tv_header_delivery_point = Utils.findRequiredViewAsType(source, R.id.tv_header_delivery_point, "field 'tv_header_delivery_point'", TextView.class);
    target.tv_header_reservation_detail = Utils.findRequiredViewAsType(source, R.id.tv_header_reservation_detail, "field 'tv_header_reservation_detail'", TextView.class);
    target.tv_header_reservation_rating = Utils.findRequiredViewAsType(source, R.id.tv_header_reservation_rating, "field 'tv_header_reservation_rating'", TextView.class);
    target.tv_header_rating_detail = Utils.findRequiredViewAsType(source, R.id.tv_header_rating_detail, "field 'tv_header_rating_detail'", TextView.class);
    // fl_header_bg is bound as a FrameLayout, so the layout must declare that id with a
    // FrameLayout or a subclass of it.
    target.fl_header_bg = Utils.findRequiredViewAsType(source, R.id.fl_header_bg, "field 'fl_header_bg'", FrameLayout.class);
    target.fl_header_calander_page = Utils.findRequiredViewAsType(source, R.id.fl_header_calander_page, "field 'fl_header_calander_page'", FrameLayout.class);
    // Three views call headerCloseCalanderPage: this one, iv_complete_reservation and
    // iv_close_icon. Changing that method affects all three.
    view = Utils.findRequiredView(source, R.id.iv_close_calander_page, "field 'iv_close_calander_page' and method 'headerCloseCalanderPage'");
    target.iv_close_calander_page = Utils.castView(view, R.id.iv_close_calander_page, "field 'iv_close_calander_page'", ImageView.class);
    closeCalanderPageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerCloseCalanderPage();
      }
    });
    target.tv_complete_reservation = Utils.findRequiredViewAsType(source, R.id.tv_complete_reservation, "field 'tv_complete_reservation'", TextView.class);
    target.fl_complete_reservation = Utils.findRequiredViewAsType(source, R.id.fl_complete_reservation, "field 'fl_complete_reservation'", FrameLayout.class);
    target.tv_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tv_order_detail'", TextView.class);
    target.tv_header_language = Utils.findRequiredViewAsType(source, R.id.tv_header_language, "field 'tv_header_language'", TextView.class);
    target.tv_header_car_detail = Utils.findRequiredViewAsType(source, R.id.tv_header_car_detail, "field 'tv_header_car_detail'", TextView.class);
    target.tv_header_rate_detail = Utils.findRequiredViewAsType(source, R.id.tv_header_rate_detail, "field 'tv_header_rate_detail'", TextView.class);
    target.tv_header_search_result = Utils.findRequiredViewAsType(source, R.id.tv_header_search_result, "field 'tv_header_search_result'", TextView.class);
    target.tv_header_campaign_name = Utils.findRequiredViewAsType(source, R.id.tv_header_campaign_name, "field 'tv_header_campaign_name'", TextView.class);
    target.tv_header_campaign_terms = Utils.findRequiredViewAsType(source, R.id.tv_header_campaign_terms, "field 'tv_header_campaign_terms'", TextView.class);
    target.tv_header_forgot_password = Utils.findRequiredViewAsType(source, R.id.tv_header_forgot_password, "field 'tv_header_forgot_password'", TextView.class);
    target.tv_header_add_reservation = Utils.findRequiredViewAsType(source, R.id.tv_header_add_reservation, "field 'tv_header_add_reservation'", TextView.class);
    target.tv_header_change_password = Utils.findRequiredViewAsType(source, R.id.tv_header_change_password, "field 'tv_header_change_password'", TextView.class);
    target.tv_header_blog_search = Utils.findRequiredViewAsType(source, R.id.tv_header_blog_search, "field 'tv_header_blog_search'", TextView.class);
    target.tv_header_account = Utils.findRequiredViewAsType(source, R.id.tv_header_account, "field 'tv_header_account'", TextView.class);
    target.fl_header_register_login = Utils.findRequiredViewAsType(source, R.id.fl_header_register_login, "field 'fl_header_register_login'", FrameLayout.class);
    target.tv_header_left = Utils.findRequiredViewAsType(source, R.id.tv_header_left, "field 'tv_header_left'", TextView.class);
    target.tv_header_register_login = Utils.findRequiredViewAsType(source, R.id.tv_header_register_login, "field 'tv_header_register_login'", TextView.class);
    target.tv_header_blog = Utils.findRequiredViewAsType(source, R.id.tv_header_blog, "field 'tv_header_blog'", TextView.class);
    target.fl_header_take_time_point = Utils.findRequiredViewAsType(source, R.id.fl_header_take_time_point, "field 'fl_header_take_time_point'", FrameLayout.class);
    // The search-page time pickers have separate cancel and confirm views from the plain
    // leave-time ones below, and each pair calls its own handler (headerCancelStartTimeSearchPage
    // here, headerCancelEndTimeSearchPage and headerCancelEndTime later).
    view = Utils.findRequiredView(source, R.id.iv_header_take_time_cancel_search_page, "field 'iv_header_take_time_cancel_search_page' and method 'headerCancelStartTimeSearchPage'");
    target.iv_header_take_time_cancel_search_page = Utils.castView(view, R.id.iv_header_take_time_cancel_search_page, "field 'iv_header_take_time_cancel_search_page'", ImageView.class);
    takeTimeCancelSearchPageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerCancelStartTimeSearchPage();
      }
    });
    target.fl_header_take_time_point_search_page = Utils.findRequiredViewAsType(source, R.id.fl_header_take_time_point_search_page, "field 'fl_header_take_time_point_search_page'", FrameLayout.class);
    // This confirm control is a LinearLayout rather than an ImageView; the whole row is clickable
    // and calls headerConfirmEndTimeSearchPage.
    view = Utils.findRequiredView(source, R.id.ll_header_leave_time_confirm_search_page, "field 'll_header_leave_time_confirm_search_page' and method 'headerConfirmEndTimeSearchPage'");
    target.ll_header_leave_time_confirm_search_page = Utils.castView(view, R.id.ll_header_leave_time_confirm_search_page, "field 'll_header_leave_time_confirm_search_page'", LinearLayout.class);
    leaveTimeConfirmSearchPageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerConfirmEndTimeSearchPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_leave_time_cancel_search_page, "field 'iv_header_leave_time_cancel_search_page' and method 'headerCancelEndTimeSearchPage'");
    target.iv_header_leave_time_cancel_search_page = Utils.castView(view, R.id.iv_header_leave_time_cancel_search_page, "field 'iv_header_leave_time_cancel_search_page'", ImageView.class);
    leaveTimeCancelSearchPageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerCancelEndTimeSearchPage();
      }
    });
    target.fl_header_leave_time_point_search_page = Utils.findRequiredViewAsType(source, R.id.fl_header_leave_time_point_search_page, "field 'fl_header_leave_time_point_search_page'", FrameLayout.class);
    // This is the same pattern as the search-page confirm above, but bound to a different id and
    // to headerConfirmEndTime, so the two confirm paths can be changed independently.
    view = Utils.findRequiredView(source, R.id.ll_header_leave_time_confirm, "field 'll_header_leave_time_confirm' and method 'headerConfirmEndTime'");
    target.ll_header_leave_time_confirm = Utils.castView(view, R.id.ll_header_leave_time_confirm, "field 'll_header_leave_time_confirm'", LinearLayout.class);
    leaveTimeConfirmClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerConfirmEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_leave_time_cancel, "field 'iv_header_leave_time_cancel' and method 'headerCancelEndTime'");
    target.iv_header_leave_time_cancel = Utils.castView(view, R.id.iv_header_leave_time_cancel, "field 'iv_header_leave_time_cancel'", ImageView.class);
    leaveTimeCancelClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerCancelEndTime();
      }
    });
    target.fl_header_leave_time_point = Utils.findRequiredViewAsType(source, R.id.fl_header_leave_time_point, "field 'fl_header_leave_time_point'", FrameLayout.class);
    target.fl_search_page_header = Utils.findRequiredViewAsType(source, R.id.fl_search_page_header, "field 'fl_search_page_header'", FrameLayout.class);
    // The delivery-point tick and close views call headerDeliveryTicClicked and
    // headerDeliveryCancelClicked, respectively.
    view = Utils.findRequiredView(source, R.id.iv_header_delivery_point_tic, "field 'iv_header_delivery_point_tic' and method 'headerDeliveryTicClicked'");
    target.iv_header_delivery_point_tic = Utils.castView(view, R.id.iv_header_delivery_point_tic, "field 'iv_header_delivery_point_tic'", ImageView.class);
    deliveryPointTicClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerDeliveryTicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header_delivery_point_close, "field 'iv_header_delivery_point_close' and method 'headerDeliveryCancelClicked'");
    target.iv_header_delivery_point_close = Utils.castView(view, R.id.iv_header_delivery_point_close, "field 'iv_header_delivery_point_close'", ImageView.class);
    deliveryPointCloseClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerDeliveryCancelClicked();
      }
    });
    // Clicking the ll_currency row calls onFilterButtonClicked on the target; tv_currency, bound
    // next, is looked up but gets no listener.
    view = Utils.findRequiredView(source, R.id.ll_currency, "field 'll_currency' and method 'onFilterButtonClicked'");
    target.ll_currency = Utils.castView(view, R.id.ll_currency, "field 'll_currency'", LinearLayout.class);
    currencyClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFilterButtonClicked();
      }
    });
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    target.fl_header_another_page = Utils.findRequiredViewAsType(source, R.id.fl_header_another_page, "field 'fl_header_another_page'", FrameLayout.class);
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.iv_another_area_car = Utils.findRequiredViewAsType(source, R.id.iv_another_area_car, "field 'iv_another_area_car'", ImageView.class);
    // The ll_comment_us row is wired to clickedRateButton.
    view = Utils.findRequiredView(source, R.id.ll_comment_us, "field 'll_comment_us' and method 'clickedRateButton'");
    target.ll_comment_us = Utils.castView(view, R.id.ll_comment_us, "field 'll_comment_us'", LinearLayout.class);
    commentUsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickedRateButton();
      }
    });
    target.fl_header_reservation_detail = Utils.findRequiredViewAsType(source, R.id.fl_header_reservation_detail, "field 'fl_header_reservation_detail'", FrameLayout.class);
    // The view is looked up only to attach a listener; its description names just the method,
    // because no target field receives it.
    view = Utils.findRequiredView(source, R.id.iv_complete_reservation, "method 'headerCloseCalanderPage'");
    closeSingleCalanderPageClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerCloseCalanderPage();
      }
    });
    // iv_close_icon is wired the same way as iv_complete_reservation above: it gets a listener but
    // no field.
    view = Utils.findRequiredView(source, R.id.iv_close_icon, "method 'headerCloseCalanderPage'");
    closeIconClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.headerCloseCalanderPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the rest of the method can
    // still reach the fragment.
    FragmentHeader target = this.target;
    // A second call to unbind throws here, before any listener code runs. This is why the
    // clickable fields below can be dereferenced without null checks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so this binding holds no reference to the fragment afterwards,
    // and any later unbind call is rejected by the check above.
    this.target = null;

    // Nulling each view field releases the fragment's hold on the old view tree. The fragment
    // itself must treat these fields as unset until a new binding is made.
    target.iv__header_tic_take_point = null;
    target.iv_header_blog_search = null;
    target.iv_header_cancel_take_point = null;
    target.iv_header_general = null;
    target.tv_header_take_point = null;
    target.tv_header_delivery_point = null;
    target.tv_header_reservation_detail = null;
    target.tv_header_reservation_rating = null;
    target.tv_header_rating_detail = null;
    target.fl_header_bg = null;
    target.fl_header_calander_page = null;
    target.iv_close_calander_page = null;
    target.tv_complete_reservation = null;
    target.fl_complete_reservation = null;
    target.tv_order_detail = null;
    target.tv_header_language = null;
    target.tv_header_car_detail = null;
    target.tv_header_rate_detail = null;
    target.tv_header_search_result = null;
    target.tv_header_campaign_name = null;
    target.tv_header_campaign_terms = null;
    target.tv_header_forgot_password = null;
    target.tv_header_add_reservation = null;
    target.tv_header_change_password = null;
    target.tv_header_blog_search = null;
    target.tv_header_account = null;
    target.fl_header_register_login = null;
    target.tv_header_left = null;
    target.tv_header_register_login = null;
    target.tv_header_blog = null;
    target.fl_header_take_time_point = null;
    target.iv_header_take_time_cancel_search_page = null;
    target.fl_header_take_time_point_search_page = null;
    target.ll_header_leave_time_confirm_search_page = null;
    target.iv_header_leave_time_cancel_search_page = null;
    target.fl_header_leave_time_point_search_page = null;
    target.ll_header_leave_time_confirm = null;
    target.iv_header_leave_time_cancel = null;
    target.fl_header_leave_time_point = null;
    target.fl_search_page_header = null;
    target.iv_header_delivery_point_tic = null;
    target.iv_header_delivery_point_close = null;
    target.ll_currency = null;
    target.tv_currency = null;
    target.fl_header_another_page = null;
    target.tv_header_title = null;
    target.iv_another_area_car = null;
    target.ll_comment_us = null;
    target.fl_header_reservation_detail = null;

    // Detaching listeners drops the anonymous objects that capture the fragment, so the views no
    // longer keep it reachable. The views are then released from this object.
    ticTakePointClickable.setOnClickListener(null);
    ticTakePointClickable = null;
    blogSearchClickable.setOnClickListener(null);
    blogSearchClickable = null;
    closeCalanderPageClickable.setOnClickListener(null);
    closeCalanderPageClickable = null;
    takeTimeCancelSearchPageClickable.setOnClickListener(null);
    takeTimeCancelSearchPageClickable = null;
    leaveTimeConfirmSearchPageClickable.setOnClickListener(null);
    leaveTimeConfirmSearchPageClickable = null;
    leaveTimeCancelSearchPageClickable.setOnClickListener(null);
    leaveTimeCancelSearchPageClickable = null;
    leaveTimeConfirmClickable.setOnClickListener(null);
    leaveTimeConfirmClickable = null;
    leaveTimeCancelClickable.setOnClickListener(null);
    leaveTimeCancelClickable = null;
    deliveryPointTicClickable.setOnClickListener(null);
    deliveryPointTicClickable = null;
    deliveryPointCloseClickable.setOnClickListener(null);
    deliveryPointCloseClickable = null;
    currencyClickable.setOnClickListener(null);
    currencyClickable = null;
    commentUsClickable.setOnClickListener(null);
    commentUsClickable = null;
    // The two listeners that were not backed by target fields are removed in the same way as the
    // others.
    closeSingleCalanderPageClickable.setOnClickListener(null);
    closeSingleCalanderPageClickable = null;
    // This is the last of the fourteen listeners detached here, matching the fourteen
    // setOnClickListener calls in the constructor.
    closeIconClickable.setOnClickListener(null);
    closeIconClickable = null;
  }
}
