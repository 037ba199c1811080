/*
 * Connects FragmentCampaignDsmartPage to its inflated layout. The constructor looks up four views
 * by id, stores them in the fragment's fields, and wires the terms text and the join frame to
 * populateCampaignTerms and joinCampaign. unbind reverses this by clearing the fields and
 * listeners, and it may run only once per binding.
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

public class FragmentCampaignDsmartPage_ViewBinding implements Unbinder {
    private FragmentCampaignDsmartPage target;

    /**
     * Keeps the two clickable views so unbind can detach their listeners.
     */
    private View view2131296514;
    private View view2131297048;

    @UiThread
    public FragmentCampaignDsmartPage_ViewBinding(final FragmentCampaignDsmartPage target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, naming the field in the message, if the layout lacks the
        // id or the view has another type.
        target.iv_campaign_teb_banner = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_banner, "field 'iv_campaign_teb_banner'", ImageView.class);
        target.iv_campaign_teb_logo = Utils.findRequiredViewAsType(source, R.id.iv_campaign_teb_logo, "field 'iv_campaign_teb_logo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_campaign_terms, "field 'tv_campaign_terms' and method 'populateCampaignTerms'");
        target.tv_campaign_terms = Utils.castView(view, R.id.tv_campaign_terms, "field 'tv_campaign_terms'", TextView.class);
        this.view2131297048 = view;
        // Debounced listener, so taps that arrive in quick succession call the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.populateCampaignTerms();
            }
        });
        target.edt_campaign_card_no = Utils.findRequiredViewAsType(source, R.id.edt_campaign_card_no, "field 'edt_campaign_card_no'", EditText.class);
        // The join frame has no field in the fragment; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.fl_join_campaign, "method 'joinCampaign'");
        this.view2131296514 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.joinCampaign();
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentCampaignDsmartPage target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_campaign_teb_banner = null;
        target.iv_campaign_teb_logo = null;
        target.tv_campaign_terms = null;
        target.edt_campaign_card_no = null;

        // Removing the listeners stops these views from calling back into the released fragment.
        this.view2131297048.setOnClickListener(null);
        this.view2131297048 = null;
        this.view2131296514.setOnClickListener(null);
        this.view2131296514 = null;
    }
}
