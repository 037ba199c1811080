/*
 * Looks up a search result row's image view and three text views by id and stores them in the
 * holder's fields, then clears them again on unbind. unbind drops the target first and throws
 * IllegalStateException if it is called a second time.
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

public class BlogSearchAdapter$BlogSearchViewHolder_ViewBinding implements Unbinder {
  private BlogSearchAdapter.BlogSearchViewHolder target;

  @UiThread
  public BlogSearchAdapter$BlogSearchViewHolder_ViewBinding(
      BlogSearchAdapter.BlogSearchViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or names a view of another class; the
    // quoted text labels the field in that error.
    target.iv_blog = Utils.findRequiredViewAsType(source, R.id.iv_blog, "field 'iv_blog'", ImageView.class);
    target.tv_blog_desc = Utils.findRequiredViewAsType(source, R.id.tv_blog_desc, "field 'tv_blog_desc'", TextView.class);
    target.tv_published_time = Utils.findRequiredViewAsType(source, R.id.tv_published_time, "field 'tv_published_time'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogSearchAdapter.BlogSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row's views.
    target.iv_blog = null;
    target.tv_blog_desc = null;
    target.tv_published_time = null;
    target.tv_comment_count = null;
  }
}
