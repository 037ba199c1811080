/*
 * Finds each view of a rating-comment row inside the given root view and stores it in the matching
 * field of the holder, then clears those fields again in unbind. The constructor fills all fifteen
 * fields by resource id, checking each view's class as it goes. The holder stays referenced in
 * target until unbind runs, so unbind works only once per binding: a second call finds target
 * already null and throws.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;

public class RatingCommentAdapter$RatingCommentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private RatingCommentAdapter.RatingCommentViewHolder target;

  @UiThread
  public RatingCommentAdapter$RatingCommentViewHolder_ViewBinding(
      RatingCommentAdapter.RatingCommentViewHolder target, View source) {
    // Kept before the lookups below so unbind can later reach the same holder.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the row layout or
    // the view is of another class; the quoted field name is put into that error text.
    target.row_rating_comments = Utils.findRequiredViewAsType(source, R.id.row_rating_comments, "field 'row_rating_comments'", TextView.class);
    target.tv_rating_speed_Count = Utils.findRequiredViewAsType(source, R.id.tv_rating_speed_Count, "field 'tv_rating_speed_Count'", TextView.class);
    target.tv_rating_hygiene_count = Utils.findRequiredViewAsType(source, R.id.tv_rating_hygiene_count, "field 'tv_rating_hygiene_count'", TextView.class);
    target.tv_rating_officers_Count = Utils.findRequiredViewAsType(source, R.id.tv_rating_officers_Count, "field 'tv_rating_officers_Count'", TextView.class);
    target.seekbar_hygiene = Utils.findRequiredViewAsType(source, R.id.seekbar_hygiene, "field 'seekbar_hygiene'", SeekBar.class);
    target.seekbar_officers = Utils.findRequiredViewAsType(source, R.id.seekbar_officers, "field 'seekbar_officers'", SeekBar.class);
    target.seekbar_speed = Utils.findRequiredViewAsType(source, R.id.seekbar_speed, "field 'seekbar_speed'", SeekBar.class);
    target.tv_review_time = Utils.findRequiredViewAsType(source, R.id.tv_review_time, "field 'tv_review_time'", TextView.class);
    target.tv_editor_name = Utils.findRequiredViewAsType(source, R.id.tv_editor_name, "field 'tv_editor_name'", TextView.class);
    target.row_rating_author_name = Utils.findRequiredViewAsType(source, R.id.row_rating_author_name, "field 'row_rating_author_name'", TextView.class);
    target.tv_comment_rating_point = Utils.findRequiredViewAsType(source, R.id.tv_comment_rating_point, "field 'tv_comment_rating_point'", TextView.class);
    // A third-party rating bar from the willy ratingbar library, looked up and cast like the
    // platform widgets above.
    target.rb_comment_rating = Utils.findRequiredViewAsType(source, R.id.rb_comment_rating, "field 'rb_comment_rating'", ScaleRatingBar.class);
    target.ll_comment_rating = Utils.findRequiredViewAsType(source, R.id.ll_comment_rating, "field 'll_comment_rating'", LinearLayout.class);
    target.ll_rating_progress = Utils.findRequiredViewAsType(source, R.id.ll_rating_progress, "field 'll_rating_progress'", LinearLayout.class);
    target.iv_rating_arrow = Utils.findRequiredViewAsType(source, R.id.iv_rating_arrow, "field 'iv_rating_arrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local and then clear the field first, so the null check below rejects any later
    // call before any view is touched.
    RatingCommentAdapter.RatingCommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference lets the holder drop its views; any later access to these
    // fields through the holder dereferences null.
    target.row_rating_comments = null;
    target.tv_rating_speed_Count = null;
    target.tv_rating_hygiene_count = null;
    target.tv_rating_officers_Count = null;
    target.seekbar_hygiene = null;
    target.seekbar_officers = null;
    target.seekbar_speed = null;
    target.tv_review_time = null;
    target.tv_editor_name = null;
    target.row_rating_author_name = null;
    target.tv_comment_rating_point = null;
    target.rb_comment_rating = null;
    target.ll_comment_rating = null;
    target.ll_rating_progress = null;
    target.iv_rating_arrow = null;
  }
}
