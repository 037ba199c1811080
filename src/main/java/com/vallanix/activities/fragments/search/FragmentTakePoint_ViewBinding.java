/*
 * Binds the list and text field of a take-point layout to a FragmentTakePoint, failing at bind
 * time if either id is missing or holds another widget type. unbind nulls both fields and throws
 * if called a second time.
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

public class FragmentTakePoint_ViewBinding implements Unbinder {
  private FragmentTakePoint target;

  @UiThread
  public FragmentTakePoint_ViewBinding(FragmentTakePoint target, View source) {
    this.target = target;

    target.rv_take_point = Utils.findRequiredViewAsType(source, R.id.rv_take_point, "field 'rv_take_point'", RecyclerView.class);
    target.edt_take_point = Utils.findRequiredViewAsType(source, R.id.edt_take_point, "field 'edt_take_point'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentTakePoint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_take_point = null;
    target.edt_take_point = null;
  }
}
