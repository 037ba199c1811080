/*
 * Binds FragmentCampaignUseTerms's four view fields by id from a root view, and clears them in
 * unbind. There are no click handlers, so unbind only nulls the target and the fields. It throws
 * if called after the bindings have already been cleared.
 */
package com.vallanix.activities.fragments.campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentCampaignUseTerms_ViewBinding implements Unbinder {
    private FragmentCampaignUseTerms target;

    @UiThread
    public FragmentCampaignUseTerms_ViewBinding(FragmentCampaignUseTerms target, View source) {
        this.target = target;

        // Each lookup fails with its description string if the id is missing or the view is not of
        // the stated type.
        target.iv_campaign_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_logo, "field 'iv_campaign_logo'", ImageView.class);
        target.iv_campaign_temr_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_temr_logo, "field 'iv_campaign_temr_logo'", ImageView.class);
        target.tv_campaign_title = Utils.findRequiredViewAsType(source, R.id.tv_campaign_title, "field 'tv_campaign_title'", TextView.class);
        target.wv_campaign_terms_content = Utils.findRequiredViewAsType(source, R.id.wv_campaign_terms_content, "field 'wv_campaign_terms_content'", WebView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentCampaignUseTerms target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_campaign_logo = null;
        target.iv_campaign_temr_logo = null;
        target.tv_campaign_title = null;
        target.wv_campaign_terms_content = null;
    }
}
