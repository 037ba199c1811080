package com.vallanix.activities.fragments.blog;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.vallanix.R;

/**
 * Wires FragmentBlogPage's views; unbind() clears them.
 */
public class FragmentBlogPage_ViewBinding implements Unbinder {
  private FragmentBlogPage target;

  @UiThread
  public FragmentBlogPage_ViewBinding(final FragmentBlogPage target, View source) {
    this.target = target;

    target.viewpagersmarttab = Utils.findRequiredViewAsType(source, R.id.viewpagersmarttab, "field 'viewpagersmarttab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentBlogPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpagersmarttab = null;
    target.viewpager = null;

  }
}
