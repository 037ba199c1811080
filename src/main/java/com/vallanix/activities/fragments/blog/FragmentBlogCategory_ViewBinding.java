/*
 * Connects FragmentBlogCategory to its layout: the constructor looks up the RecyclerView by id and
 * stores it in the fragment's field, throwing if the view is absent or of another type, and unbind
 * clears that field.
 */
package com.vallanix.activities.fragments.blog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentBlogCategory_ViewBinding implements Unbinder {
  private FragmentBlogCategory target;

  @UiThread
  public FragmentBlogCategory_ViewBinding(FragmentBlogCategory target, View source) {
    this.target = target;

    target.rv_blog_category_list = Utils.findRequiredViewAsType(source, R.id.rv_blog_category_list, "field 'rv_blog_category_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBlogCategory target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_blog_category_list = null;
  }
}
