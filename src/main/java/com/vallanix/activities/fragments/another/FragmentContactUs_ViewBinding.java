/*
 * Connects a FragmentContactUs instance to its inflated layout. The constructor finds the mail and
 * phone LinearLayouts in the source view, stores them on the fragment, and gives each a debounced
 * click listener that calls mail() or callSecondPhone(). Both views are also kept here so that
 * unbind() can detach those listeners once it has cleared the fragment's fields.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentContactUs_ViewBinding implements Unbinder {
  private FragmentContactUs target;

  /**
   * Held only so that unbind() can remove the mail row's click listener; view7f0a00f3 does the
   * same for the phone row.
   */
  private View view7f0a00ed;

  private View view7f0a00f3;

  @UiThread
  public FragmentContactUs_ViewBinding(final FragmentContactUs target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_info_mail, "field 'll_info_mail' and method 'mail'");
    target.ll_info_mail = Utils.castView(view, R.id.ll_info_mail, "field 'll_info_mail'", LinearLayout.class);
    view7f0a00ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info_phone, "field 'll_info_phone' and method 'callSecondPhone'");
    target.ll_info_phone = Utils.castView(view, R.id.ll_info_phone, "field 'll_info_phone'", LinearLayout.class);
    view7f0a00f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callSecondPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentContactUs target = this.target;
    // A null target means unbind() has already run, so a second call fails at once instead of
    // reaching the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_info_mail = null;
    target.ll_info_phone = null;

    view7f0a00ed.setOnClickListener(null);
    view7f0a00ed = null;
    view7f0a00f3.setOnClickListener(null);
    view7f0a00f3 = null;
  }
}
