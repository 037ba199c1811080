/*
 * Wires a FragmentCampaignZubizuPage to its inflated layout. The constructor finds the two images,
 * the terms text and the card-number field by id and stores them on the fragment. It also attaches
 * debounced click listeners that call populateCampaignTerms and joinCampaign. unbind reverses this
 * by nulling the fragment's view fields and detaching both listeners, and it may run only once for
 * each binding.
 */
package com.vallanix.activities.fragments.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentCampaignZubizuPage_ViewBinding implements Unbinder {
  private FragmentCampaignZubizuPage target;

  /**
   * Clickable views are held here rather than only on the fragment so that unbind can remove their
   * listeners; the join button has no fragment field at all.
   */
  private View tvCampaignTermsView;

  private View flJoinCampaignView;

  @UiThread
  public FragmentCampaignZubizuPage_ViewBinding(final FragmentCampaignZubizuPage target,
      View source) {
    this.target = target;

    View view;
    target.iv_campaign_teb_banner = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_banner, "field 'iv_campaign_teb_banner'", ImageView.class);
    target.iv_campaign_teb_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_logo, "field 'iv_campaign_teb_logo'", ImageView.class);
    // The terms view is found once as a plain View and then cast, because the same view serves as
    // the fragment's TextView field and as the click target for populateCampaignTerms.
    view = Utils.findRequiredView(source, R.id.tv_campaign_terms, "field 'tv_campaign_terms' and method 'populateCampaignTerms'");
    target.tv_campaign_terms = Utils.castView(view, R.id.tv_campaign_terms, "field 'tv_campaign_terms'", TextView.class);
    tvCampaignTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.populateCampaignTerms();
      }
    });
    target.edt_campaign_card_no = Utils.findRequiredViewAsType(source, R.id.edt_campaign_card_no, "field 'edt_campaign_card_no'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fl_join_campaign, "method 'joinCampaign'");
    flJoinCampaignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.joinCampaign();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentCampaignZubizuPage target = this.target;
    // A second call throws instead of repeating the cleanup, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_campaign_teb_banner = null;
    target.iv_campaign_teb_logo = null;
    target.tv_campaign_terms = null;
    target.edt_campaign_card_no = null;

    tvCampaignTermsView.setOnClickListener(null);
    tvCampaignTermsView = null;
    flJoinCampaignView.setOnClickListener(null);
    flJoinCampaignView = null;
  }
}
