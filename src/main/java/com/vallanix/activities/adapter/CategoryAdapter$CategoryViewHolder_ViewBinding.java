/*
 * Connects a blog row holder's image and four text views to the views with matching ids in the
 * row, then clears them on unbind. The constructor fails if an id is absent or maps to a different
 * view class. unbind nulls target before the fields, so a second call throws IllegalStateException
 * instead of repeating the work.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryViewHolder target;

  @UiThread
  public CategoryAdapter$CategoryViewHolder_ViewBinding(
      CategoryAdapter.CategoryViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message if this lookup fails.
    target.iv_blog = Utils.findRequiredViewAsType(source, R.id.iv_blog, "field 'iv_blog'", ImageView.class);
    target.tv_blog_type = Utils.findRequiredViewAsType(source, R.id.tv_blog_type, "field 'tv_blog_type'", TextView.class);
    target.tv_blog_desc = Utils.findRequiredViewAsType(source, R.id.tv_blog_desc, "field 'tv_blog_desc'", TextView.class);
    target.tv_published_time = Utils.findRequiredViewAsType(source, R.id.tv_published_time, "field 'tv_published_time'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields mirror the five lookups in the constructor and are cleared in the same order.
    target.iv_blog = null;
    target.tv_blog_type = null;
    target.tv_blog_desc = null;
    target.tv_published_time = null;
    target.tv_comment_count = null;
  }
}
