package com.vallanix.activities.fragments.blog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.vallanix.R;

/**
 * Wires FragmentBlogSearch's views; unbind() clears them.
 */
public class FragmentBlogSearch_ViewBinding implements Unbinder {
  private FragmentBlogSearch target;

  @UiThread
  public FragmentBlogSearch_ViewBinding(final FragmentBlogSearch target, View source) {
    this.target = target;

    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.iv_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'iv_search_icon'", ImageView.class);
    target.rv_search_list = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rv_search_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBlogSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_search = null;
    target.iv_search_icon = null;
    target.rv_search_list = null;

  }
}
