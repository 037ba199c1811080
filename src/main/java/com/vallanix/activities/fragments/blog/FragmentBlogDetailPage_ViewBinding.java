/*
 * Connects FragmentBlogDetailPage to its layout. The constructor looks up the title, date and type
 * TextViews, the WebView and the ImageView by id and stores each in the fragment's matching field,
 * throwing if a view is missing or has another type. unbind nulls those fields and the held
 * target, so the fragment no longer references views of a destroyed layout.
 */
package com.vallanix.activities.fragments.blog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentBlogDetailPage_ViewBinding implements Unbinder {
  private FragmentBlogDetailPage target;

  /**
   * Runs on the UI thread, and the fragment's view fields stay null until it does.
   */
  @UiThread
  public FragmentBlogDetailPage_ViewBinding(FragmentBlogDetailPage target, View source) {
    this.target = target;

    target.tv_blog_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_blog_detail_title, "field 'tv_blog_detail_title'", TextView.class);
    target.tv__blog_detail_published_time = Utils.findRequiredViewAsType(source, R.id.tv__blog_detail_published_time, "field 'tv__blog_detail_published_time'", TextView.class);
    target.wv_blog_detail_content = Utils.findRequiredViewAsType(source, R.id.wv_blog_detail_content, "field 'wv_blog_detail_content'", WebView.class);
    target.tv_blog_detail_type = Utils.findRequiredViewAsType(source, R.id.tv_blog_detail_type, "field 'tv_blog_detail_type'", TextView.class);
    target.iv_blog_detail = Utils.findRequiredViewAsType(source, R.id.iv_blog_detail, "field 'iv_blog_detail'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentBlogDetailPage target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_blog_detail_title = null;
    target.tv__blog_detail_published_time = null;
    target.wv_blog_detail_content = null;
    target.tv_blog_detail_type = null;
    target.iv_blog_detail = null;
  }
}
