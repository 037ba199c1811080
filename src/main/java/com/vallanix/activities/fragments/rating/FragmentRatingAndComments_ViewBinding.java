/*
 * Connects the rating-and-comments fragment's view fields to views in its inflated layout, and
 * later disconnects them. The constructor finds each view by resource id under the given root and
 * stores it, cast to the field's type, in the fragment's field. unbind drops the fragment
 * reference and sets every field back to null. The constructor must run first, and unbind works
 * only once for each binding.
 */
package com.vallanix.activities.fragments.rating;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;

public class FragmentRatingAndComments_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses null here to detect a second call.
   */
  private FragmentRatingAndComments target;

  @UiThread
  public FragmentRatingAndComments_ViewBinding(FragmentRatingAndComments target, View source) {
    this.target = target;

    target.rv_rating = Utils.findRequiredViewAsType(source, R.id.rv_rating, "field 'rv_rating'", RecyclerView.class);
    target.ratingV_vendor_rating = Utils.findRequiredViewAsType(source, R.id.ratingV_vendor_rating, "field 'ratingV_vendor_rating'", ScaleRatingBar.class);
    target.tv_person_comment = Utils.findRequiredViewAsType(source, R.id.tv_person_comment, "field 'tv_person_comment'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    target.tv_rating_total_assesment = Utils.findRequiredViewAsType(source, R.id.tv_rating_total_assesment, "field 'tv_rating_total_assesment'", TextView.class);
    target.tv_rating_count = Utils.findRequiredViewAsType(source, R.id.tv_rating_count, "field 'tv_rating_count'", TextView.class);
    target.iv_rating_vendor = Utils.findRequiredViewAsType(source, R.id.iv_rating_vendor, "field 'iv_rating_vendor'", ImageView.class);
    target.tv_rating_speed_Count = Utils.findRequiredViewAsType(source, R.id.tv_rating_speed_Count, "field 'tv_rating_speed_Count'", TextView.class);
    target.tv_rating_officers_Count = Utils.findRequiredViewAsType(source, R.id.tv_rating_officers_Count, "field 'tv_rating_officers_Count'", TextView.class);
    target.tv_rating_hygiene_Count = Utils.findRequiredViewAsType(source, R.id.tv_rating_hygiene_Count, "field 'tv_rating_hygiene_Count'", TextView.class);
    target.seekbar_hygiene = Utils.findRequiredViewAsType(source, R.id.seekbar_hygiene, "field 'seekbar_hygiene'", SeekBar.class);
    target.seekbar_officers = Utils.findRequiredViewAsType(source, R.id.seekbar_officers, "field 'seekbar_officers'", SeekBar.class);
    target.seekbar_speed = Utils.findRequiredViewAsType(source, R.id.seekbar_speed, "field 'seekbar_speed'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and clearing this.target before the fields are nulled makes a repeated
    // unbind throw instead of running again. Because of @CallSuper, an override must still call
    // this method.
    FragmentRatingAndComments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the view hierarchy. The fields are
    // unusable until a new binding is made.
    target.rv_rating = null;
    target.ratingV_vendor_rating = null;
    target.tv_person_comment = null;
    target.tv_location = null;
    target.tv_rating_total_assesment = null;
    target.tv_rating_count = null;
    target.iv_rating_vendor = null;
    target.tv_rating_speed_Count = null;
    target.tv_rating_officers_Count = null;
    target.tv_rating_hygiene_Count = null;
    target.seekbar_hygiene = null;
    target.seekbar_officers = null;
    target.seekbar_speed = null;
  }
}
