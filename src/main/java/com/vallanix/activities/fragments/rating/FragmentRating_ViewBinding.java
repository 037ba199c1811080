/*
 * Connects the rating-entry fragment's view fields to views in its inflated layout, and sends
 * clicks on the share frame to the fragment's rate method. Construction finds each view by id and
 * assigns it. unbind nulls the fields, removes the click listener and clears its own references.
 * unbind must follow construction and can run only once.
 */
package com.vallanix.activities.fragments.rating;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;

public class FragmentRating_ViewBinding implements Unbinder {
  private FragmentRating target;

  /**
   * Kept past the constructor so that unbind can still reach this view and remove its listener
   * after target.fl_rate_share has been nulled.
   */
  private View flRateShareView;

  @UiThread
  public FragmentRating_ViewBinding(final FragmentRating target, View source) {
    this.target = target;

    target.edt_rating_message = Utils.findRequiredViewAsType(source, R.id.edt_rating_message, "field 'edt_rating_message'", EditText.class);
    target.iv_vendor_name = Utils.findRequiredViewAsType(source, R.id.iv_vendor_name, "field 'iv_vendor_name'", ImageView.class);
    target.ns_rating_page = Utils.findRequiredViewAsType(source, R.id.ns_rating_page, "field 'ns_rating_page'", NestedScrollView.class);
    target.ratingV_isclean = Utils.findRequiredViewAsType(source, R.id.ratingV_isclean, "field 'ratingV_isclean'", ScaleRatingBar.class);
    target.ratingV_delivery = Utils.findRequiredViewAsType(source, R.id.ratingV_delivery, "field 'ratingV_delivery'", ScaleRatingBar.class);
    target.ratingV_average = Utils.findRequiredViewAsType(source, R.id.ratingV_average, "field 'ratingV_average'", ScaleRatingBar.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_person_count = Utils.findRequiredViewAsType(source, R.id.tv_person_count, "field 'tv_person_count'", TextView.class);
    target.ratingV_customer_face = Utils.findRequiredViewAsType(source, R.id.ratingV_customer_face, "field 'ratingV_customer_face'", ScaleRatingBar.class);
    // Looked up without a type first, so one view serves both the field cast and the listener. The
    // description names both the field and the method, so a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.fl_rate_share, "field 'fl_rate_share' and method 'rate'");
    target.fl_rate_share = Utils.castView(view, R.id.fl_rate_share, "field 'fl_rate_share'", FrameLayout.class);
    flRateShareView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been processed on the main thread. A quick double tap therefore calls rate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentRating target = this.target;
    // A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_rating_message = null;
    target.iv_vendor_name = null;
    target.ns_rating_page = null;
    target.ratingV_isclean = null;
    target.ratingV_delivery = null;
    target.ratingV_average = null;
    target.tv_address = null;
    target.tv_person_count = null;
    target.ratingV_customer_face = null;
    target.fl_rate_share = null;

    // The anonymous listener captures the final target. Leaving it attached would keep the
    // fragment reachable from the view after unbinding.
    flRateShareView.setOnClickListener(null);
    flRateShareView = null;
  }
}
