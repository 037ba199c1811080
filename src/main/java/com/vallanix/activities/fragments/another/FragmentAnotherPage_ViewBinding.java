/*
 * Binds FragmentAnotherPage's four view fields to the inflated layout and routes clicks on the
 * phone row to the fragment's call method. The constructor does every lookup at once, and a
 * missing id throws. unbind clears the fields and the phone row's listener, and the cleared target
 * makes a second unbind throw.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentAnotherPage_ViewBinding implements Unbinder {
  private FragmentAnotherPage target;

  private View view7f0a01d2;

  @UiThread
  public FragmentAnotherPage_ViewBinding(final FragmentAnotherPage target, View source) {
    this.target = target;

    View view;
    // The container, list and icon are bound as fields only; the list's rows get their clicks
    // through the adapter, not through this binding.
    target.llAnotherPage = Utils.findRequiredViewAsType(source, R.id.llAnotherPage, "field 'llAnotherPage'", LinearLayout.class);
    // The phone row is both a field and a click source, so one lookup serves both, and the error
    // message names the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_phone_field, "field 'll_phone_field' and method 'call'");
    target.ll_phone_field = Utils.castView(view, R.id.ll_phone_field, "field 'll_phone_field'", LinearLayout.class);
    view7f0a01d2 = view;
    // The debouncing listener drops a repeat tap that comes before the first is handled, so a
    // quick double tap starts one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    target.rv_anotherPage = Utils.findRequiredViewAsType(source, R.id.rv_anotherPage, "field 'rv_anotherPage'", RecyclerView.class);
    target.iv_another_page_car_icon = Utils.findRequiredViewAsType(source, R.id.iv_another_page_car_icon, "field 'iv_another_page_car_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAnotherPage target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAnotherPage = null;
    target.ll_phone_field = null;
    target.rv_anotherPage = null;
    target.iv_another_page_car_icon = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    view7f0a01d2.setOnClickListener(null);
    view7f0a01d2 = null;
  }
}
