/*
 * Binds FragmentCampainListPage's RecyclerView by id in the constructor and clears it in unbind,
 * which throws if called a second time.
 */
package com.vallanix.activities.fragments.campaign;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentCampainListPage_ViewBinding implements Unbinder {
  private FragmentCampainListPage target;

  @UiThread
  public FragmentCampainListPage_ViewBinding(FragmentCampainListPage target, View source) {
    this.target = target;

    // Fails with an exception naming this field if the inflated layout has no RecyclerView with
    // this id.
    target.rv_campaign_list = Utils.findRequiredViewAsType(source, R.id.rv_campaign_list, "field 'rv_campaign_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCampainListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_campaign_list = null;
  }
}
