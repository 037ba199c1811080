/*
 * Binds a campaign row holder's banner image, title and logo to views found by id in the row, and
 * releases them on unbind. A lookup throws if an id is missing or belongs to a view of the wrong
 * type. A second unbind throws IllegalStateException because the target is already null.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class CampaignListAdapter$CampaignListViewHolder_ViewBinding implements Unbinder {
  private CampaignListAdapter.CampaignListViewHolder target;

  @UiThread
  public CampaignListAdapter$CampaignListViewHolder_ViewBinding(
      CampaignListAdapter.CampaignListViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when this lookup fails.
    target.iv_campaign = Utils.findRequiredViewAsType(source, R.id.iv_campaign, "field 'iv_campaign'", ImageView.class);
    target.tv_campaign_title = Utils.findRequiredViewAsType(source, R.id.tv_campaign_title, "field 'tv_campaign_title'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignListAdapter.CampaignListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields after nulling target means a later unbind stops at the check above and
    // never reaches this holder again.
    target.iv_campaign = null;
    target.tv_campaign_title = null;
    target.iv_logo = null;
  }
}
