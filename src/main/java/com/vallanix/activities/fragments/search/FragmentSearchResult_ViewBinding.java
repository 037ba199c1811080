/*
 * Connects a search-result fragment to the views in its inflated layout and routes clicks on those
 * views to the fragment's handler methods. The constructor looks up each view by resource id and
 * stores it in the fragment's fields. For clickable views it also attaches a listener that calls
 * one fragment method, and keeps that view in a private field here. unbind() reverses all of this
 * and may run only once per binding, after which the fragment's view fields are null and those
 * views no longer call into it.
 */
package com.vallanix.activities.fragments.search;

import android.view.View;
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
 * Implements Butter Knife's Unbinder so the fragment can hold this object and release every view
 * reference it set through a single unbind() call.
 */
public class FragmentSearchResult_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value here to detect a second
   * call.
   */
  private FragmentSearchResult target;

  /**
   * Each viewNNN field holds one clickable view so unbind() can remove its listener, including
   * views that have no field on the fragment.
   */
  private View view915;

  private View view818;

  private View view1756;

  private View view1743;

  private View view1254;

  private View view954;

  private View view621;

  private View view1084;

  private View view1496;

  private View view610;

  private View view582;

  private View view1744;

  private View view1745;

  private View view458;

  /**
   * Must run on the UI thread with source already inflated. Any lookup that fails throws, so a
   * layout missing one of these ids fails here rather than later in the fragment.
   */
  @UiThread
  public FragmentSearchResult_ViewBinding(final FragmentSearchResult target, View source) {
    this.target = target;

    View view;
    // Butter Knife throws if the id is absent or the view is not a TextView; the quoted text only
    // names the field in that error message.
    target.tv_timer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tv_timer'", TextView.class);
    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", RecyclerView.class);
    target.tv_total_car_count = Utils.findRequiredViewAsType(source, R.id.tv_total_car_count, "field 'tv_total_car_count'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_sort_vendor = Utils.findRequiredViewAsType(source, R.id.tv_sort_vendor, "field 'tv_sort_vendor'", TextView.class);
    target.tv_sort_ascending = Utils.findRequiredViewAsType(source, R.id.tv_sort_ascending, "field 'tv_sort_ascending'", TextView.class);
    target.tv_sort_descending = Utils.findRequiredViewAsType(source, R.id.tv_sort_descending, "field 'tv_sort_descending'", TextView.class);
    target.tv_sort_score = Utils.findRequiredViewAsType(source, R.id.tv_sort_score, "field 'tv_sort_score'", TextView.class);
    target.iv_sort_score = Utils.findRequiredViewAsType(source, R.id.iv_sort_score, "field 'iv_sort_score'", ImageView.class);
    target.iv_sort_ascending = Utils.findRequiredViewAsType(source, R.id.iv_sort_ascending, "field 'iv_sort_ascending'", ImageView.class);
    target.iv_sort_descending = Utils.findRequiredViewAsType(source, R.id.iv_sort_descending, "field 'iv_sort_descending'", ImageView.class);
    target.iv_sort_vendor = Utils.findRequiredViewAsType(source, R.id.iv_sort_vendor, "field 'iv_sort_vendor'", ImageView.class);
    target.tv_take_point_name_city = Utils.findRequiredViewAsType(source, R.id.tv_take_point_name_city, "field 'tv_take_point_name_city'", TextView.class);
    target.tv_take_point_name_detail = Utils.findRequiredViewAsType(source, R.id.tv_take_point_name_detail, "field 'tv_take_point_name_detail'", TextView.class);
    target.tv_leave_point_name_city = Utils.findRequiredViewAsType(source, R.id.tv_leave_point_name_city, "field 'tv_leave_point_name_city'", TextView.class);
    target.tv_leave_point_name_detail = Utils.findRequiredViewAsType(source, R.id.tv_leave_point_name_detail, "field 'tv_leave_point_name_detail'", TextView.class);
    target.tv_take_point_time_detail = Utils.findRequiredViewAsType(source, R.id.tv_take_point_time_detail, "field 'tv_take_point_time_detail'", TextView.class);
    target.tv_leave_point_time_detail = Utils.findRequiredViewAsType(source, R.id.tv_leave_point_time_detail, "field 'tv_leave_point_time_detail'", TextView.class);
    target.ll_zero_result = Utils.findRequiredViewAsType(source, R.id.ll_zero_result, "field 'll_zero_result'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View, so the
    // same instance gets the typed field and the listener.
    view = Utils.findRequiredView(source, R.id.ll_delivery_point, "field 'll_delivery_point' and method 'deliveryPoint'");
    // castView checks the type separately, and its error names only the field, while the lookup
    // message above also names the handler method.
    target.ll_delivery_point = Utils.castView(view, R.id.ll_delivery_point, "field 'll_delivery_point'", LinearLayout.class);
    // Kept so unbind() can reach this exact view even after the fragment's ll_delivery_point field
    // has been nulled.
    view915 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap calls
    // deliveryPoint() once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryPoint();
      }
    });
    // The handler is called as TakeyPoint, exactly as the fragment declares it; renaming it on one
    // side alone breaks this call.
    view = Utils.findRequiredView(source, R.id.ll_take_point, "field 'll_take_point' and method 'TakeyPoint'");
    target.ll_take_point = Utils.castView(view, R.id.ll_take_point, "field 'll_take_point'", LinearLayout.class);
    view818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TakeyPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_take_time, "field 'll_take_time' and method 'takeTime'");
    target.ll_take_time = Utils.castView(view, R.id.ll_take_time, "field 'll_take_time'", LinearLayout.class);
    view1756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_time, "field 'll_delivery_time' and method 'deliveryTime'");
    target.ll_delivery_time = Utils.castView(view, R.id.ll_delivery_time, "field 'll_delivery_time'", LinearLayout.class);
    view1743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deliveryTime();
      }
    });
    // Bound as a plain View with no cast, so the layout may use any view type for this id.
    target.bottomSheet = Utils.findRequiredView(source, R.id.bottom_sheet, "field 'bottomSheet'");
    target.filterContainerLL = Utils.findRequiredViewAsType(source, R.id.filterContainerLL, "field 'filterContainerLL'", LinearLayout.class);
    // Closing the sheet is left to closeBottomSheet(); this code only forwards the tap and holds
    // the view.
    view = Utils.findRequiredView(source, R.id.iv_close_bottom_sheet, "field 'iv_close_bottom_sheet' and method 'closeBottomSheet'");
    target.iv_close_bottom_sheet = Utils.castView(view, R.id.iv_close_bottom_sheet, "field 'iv_close_bottom_sheet'", ImageView.class);
    view1254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeBottomSheet();
      }
    });
    target.ll_search_filter = Utils.findRequiredViewAsType(source, R.id.ll_search_filter, "field 'll_search_filter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_result, "field 'tv_sort_result' and method 'openSortContent'");
    target.tv_sort_result = Utils.castView(view, R.id.tv_sort_result, "field 'tv_sort_result'", TextView.class);
    view954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openSortContent();
      }
    });
    target.tv_mounth_time_detail = Utils.findRequiredViewAsType(source, R.id.tv_mounth_time_detail, "field 'tv_mounth_time_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mounth_time, "field 'll_mounth_time' and method 'clickedMounthSelection'");
    target.ll_mounth_time = Utils.castView(view, R.id.ll_mounth_time, "field 'll_mounth_time'", LinearLayout.class);
    view1084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedMounthSelection();
      }
    });
    // This view gets no fragment field, only a listener, so view1496 is the only reference kept to
    // it.
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'clickedFilter'");
    view1496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedFilter();
      }
    });
    // A second filter control bound the same way; it calls onFilterButtonClicked(), not
    // clickedFilter(), so the two taps can behave differently.
    view = Utils.findRequiredView(source, R.id.filterButton, "method 'onFilterButtonClicked'");
    view610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterButtonClicked();
      }
    });
    // Each sort option is a separate container with its own handler, so the sort choice is fixed
    // by which view was tapped, not by data passed in.
    view = Utils.findRequiredView(source, R.id.fl_sort_vendor, "method 'sortVendor'");
    view621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortVendor();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sort_score, "method 'sortScore'");
    view582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortScore();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sort_descending, "method 'sortPriceDescending'");
    view1744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortPriceDescending();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_sort_ascending, "method 'sortPriceAscending'");
    view1745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortPriceAscending();
      }
    });
    // Last binding in the constructor; if the id is missing, every earlier listener is already
    // attached when the constructor throws.
    view = Utils.findRequiredView(source, R.id.fl_close_short_view, "method 'closeShortView'");
    view458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeShortView();
      }
    });
  }

  /**
   * Subclasses that override this must call super so the fields and listeners below are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentSearchResult target = this.target;
    // A second call throws instead of passing silently, so a double unbind points to a lifecycle
    // ordering fault in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step threw, a repeat call would still
    // hit the guard above.
    this.target = null;

    // Nulls every fragment field set in the constructor, so the fragment keeps no reference to the
    // destroyed view hierarchy.
    target.tv_timer = null;
    target.rv_search_result = null;
    target.tv_total_car_count = null;
    target.tv_total = null;
    target.tv_sort_vendor = null;
    target.tv_sort_ascending = null;
    target.tv_sort_descending = null;
    target.tv_sort_score = null;
    target.iv_sort_score = null;
    target.iv_sort_ascending = null;
    target.iv_sort_descending = null;
    target.iv_sort_vendor = null;
    target.tv_take_point_name_city = null;
    target.tv_take_point_name_detail = null;
    target.tv_leave_point_name_city = null;
    target.tv_leave_point_name_detail = null;
    target.tv_take_point_time_detail = null;
    target.tv_leave_point_time_detail = null;
    target.ll_zero_result = null;
    target.ll_delivery_point = null;
    target.ll_take_point = null;
    target.ll_take_time = null;
    target.ll_delivery_time = null;
    target.bottomSheet = null;
    target.filterContainerLL = null;
    target.iv_close_bottom_sheet = null;
    target.ll_search_filter = null;
    target.tv_sort_result = null;
    target.tv_mounth_time_detail = null;
    target.ll_mounth_time = null;

    // Each listener captures the fragment; removing it breaks the link from a view back to the
    // fragment, and nulling the field drops this object's hold on the view.
    view915.setOnClickListener(null);
    view915 = null;
    view818.setOnClickListener(null);
    view818 = null;
    view1756.setOnClickListener(null);
    view1756 = null;
    view1743.setOnClickListener(null);
    view1743 = null;
    view1254.setOnClickListener(null);
    view1254 = null;
    view954.setOnClickListener(null);
    view954 = null;
    view1084.setOnClickListener(null);
    view1084 = null;
    view1496.setOnClickListener(null);
    view1496 = null;
    view610.setOnClickListener(null);
    view610 = null;
    view621.setOnClickListener(null);
    view621 = null;
    view582.setOnClickListener(null);
    view582 = null;
    view1744.setOnClickListener(null);
    view1744 = null;
    view1745.setOnClickListener(null);
    view1745 = null;
    // All fourteen stored views are released; a view bound in the constructor but left out here
    // would keep its listener and the fragment it calls.
    view458.setOnClickListener(null);
    view458 = null;
  }
}
