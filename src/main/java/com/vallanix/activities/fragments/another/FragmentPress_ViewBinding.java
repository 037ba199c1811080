/*
 * Assigns the RecyclerView found by id in the fragment's layout to FragmentPress.rv_press_content,
 * and unbind() sets that field back to null. The target reference is cleared first, so a second
 * call to unbind() throws IllegalStateException.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentPress_ViewBinding implements Unbinder {
  private FragmentPress target;

  @UiThread
  public FragmentPress_ViewBinding(FragmentPress target, View source) {
    this.target = target;

    target.rv_press_content = Utils.findRequiredViewAsType(source, R.id.rv_press_content, "field 'rv_press_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentPress target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_press_content = null;
  }
}
