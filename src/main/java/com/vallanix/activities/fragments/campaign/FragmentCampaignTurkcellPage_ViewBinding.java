/*
 * Connects FragmentCampaignTurkcellPage's annotated fields and click handlers to views under a
 * given root, and undoes that in unbind. The constructor looks up each view by id and casts it to
 * the field's type. It hooks the join and terms views to joinCampaign and populateCampaignTerms,
 * and keeps those two views in view7f090102 and view7f090318 so unbind can remove their listeners.
 * unbind nulls the target and every bound field, and a second call throws.
 */
package com.vallanix.activities.fragments.campaign;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentCampaignTurkcellPage_ViewBinding implements Unbinder {
    private FragmentCampaignTurkcellPage target;

    /**
     * Kept only so unbind can clear the join view's click listener.
     */
    private View view7f090102;

    private View view7f090318;

    @UiThread
    public FragmentCampaignTurkcellPage_ViewBinding(final FragmentCampaignTurkcellPage target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the layout lacks this id, so a
        // layout without the join view cannot be bound.
        view = Utils.findRequiredView(source, R.id.fl_join_campaign, "field 'fl_join_campaign' and method 'joinCampaign'");
        target.fl_join_campaign = Utils.castView(view, R.id.fl_join_campaign, "field 'fl_join_campaign'", FrameLayout.class);
        view7f090102 = view;
        // DebouncingOnClickListener drops clicks that follow right after one it has handled, so a
        // double tap triggers joinCampaign once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinCampaign();
            }
        });
        target.edt_campaign_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_campaign_phone_number, "field 'edt_campaign_phone_number'", EditText.class);
        target.edt_campaign_password = Utils.findRequiredViewAsType(source, R.id.edt_campaign_password, "field 'edt_campaign_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_campaign_terms, "field 'tv_campaign_terms' and method 'populateCampaignTerms'");
        target.tv_campaign_terms = Utils.castView(view, R.id.tv_campaign_terms, "field 'tv_campaign_terms'", TextView.class);
        view7f090318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.populateCampaignTerms();
            }
        });
        target.iv_campaign_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_logo, "field 'iv_campaign_logo'", ImageView.class);
        target.iv_campaign_banner = Utils.findRequiredViewAsType(source, R.id.iv_campaign_banner, "field 'iv_campaign_banner'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentCampaignTurkcellPage target = this.target;
        // A null target means unbind already ran. Throwing here makes a repeated unbind visible
        // instead of letting it pass silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.fl_join_campaign = null;
        target.edt_campaign_phone_number = null;
        target.edt_campaign_password = null;
        target.tv_campaign_terms = null;
        target.iv_campaign_logo = null;
        target.iv_campaign_banner = null;

        // Removing the listeners drops their references to the target fragment, whose fields have
        // just been cleared.
        view7f090102.setOnClickListener(null);
        view7f090102 = null;
        view7f090318.setOnClickListener(null);
        view7f090318 = null;
    }
}
