/*
 * Connects FragmentCampaignTurkcellBipPage to its inflated layout. The constructor looks up six
 * views by id, stores them in the fragment's fields, and routes clicks on the join frame and the
 * terms text to joinCampaign and populateCampaignTerms. unbind nulls those fields, detaches both
 * listeners, and throws if it is called a second time.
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

public class FragmentCampaignTurkcellBipPage_ViewBinding implements Unbinder {
    private FragmentCampaignTurkcellBipPage target;

    /**
     * Held so unbind can remove the listeners set on these two views.
     */
    private View view2131296514;
    private View view2131297048;

    @UiThread
    public FragmentCampaignTurkcellBipPage_ViewBinding(final FragmentCampaignTurkcellBipPage target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, and the message names both uses
        // so a missing id reports each of them.
        view = Utils.findRequiredView(source, R.id.fl_join_campaign, "field 'fl_join_campaign' and method 'joinCampaign'");
        // castView throws IllegalStateException if the view found is not a FrameLayout.
        target.fl_join_campaign = Utils.castView(view, R.id.fl_join_campaign, "field 'fl_join_campaign'", FrameLayout.class);
        this.view2131296514 = view;
        // Debounced, so a rapid double tap on join calls joinCampaign once instead of sending the
        // request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.joinCampaign();
            }
        });
        target.edt_campaign_phone_number = Utils.findRequiredViewAsType(source, R.id.edt_campaign_phone_number, "field 'edt_campaign_phone_number'", EditText.class);
        target.edt_campaign_password = Utils.findRequiredViewAsType(source, R.id.edt_campaign_password, "field 'edt_campaign_password'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_campaign_terms, "field 'tv_campaign_terms' and method 'populateCampaignTerms'");
        target.tv_campaign_terms = Utils.castView(view, R.id.tv_campaign_terms, "field 'tv_campaign_terms'", TextView.class);
        this.view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.populateCampaignTerms();
            }
        });
        // These lookups fail with IllegalStateException when the layout lacks the id or the view
        // has another type.
        target.iv_campaign_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_logo, "field 'iv_campaign_logo'", ImageView.class);
        target.iv_campaign_banner = Utils.findRequiredViewAsType(source, R.id.iv_campaign_banner, "field 'iv_campaign_banner'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentCampaignTurkcellBipPage target = this.target;
        // Guards against a second unbind, whose target is already null.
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

        // Detaching the listeners stops taps on these views from reaching the cleared fragment.
        this.view2131296514.setOnClickListener(null);
        this.view2131296514 = null;
        this.view2131297048.setOnClickListener(null);
        this.view2131297048 = null;
    }
}
