/*
 * Connects FragmentDeliveryPoint's list and text field to the views with ids rv_delivery_point and
 * edt_delivery_point in the inflated layout, and fails if either view is missing or has the wrong
 * type. unbind() clears both fields and the held target.
 */
package com.vallanix.activities.fragments.search;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentDeliveryPoint_ViewBinding implements Unbinder {
  private FragmentDeliveryPoint target;

  @UiThread
  public FragmentDeliveryPoint_ViewBinding(FragmentDeliveryPoint target, View source) {
    this.target = target;

    target.rv_delivery_point = Utils.findRequiredViewAsType(source, R.id.rv_delivery_point, "field 'rv_delivery_point'", RecyclerView.class);
    target.edt_delivery_point = Utils.findRequiredViewAsType(source, R.id.edt_delivery_point, "field 'edt_delivery_point'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDeliveryPoint target = this.target;
    // A second unbind() call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_delivery_point = null;
    target.edt_delivery_point = null;
  }
}
