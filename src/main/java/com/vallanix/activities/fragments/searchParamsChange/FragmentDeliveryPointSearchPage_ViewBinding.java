/*
 * Fills FragmentDeliveryPointSearchPage's list and search-box fields with views found by id in its
 * layout. ButterKnife's helper throws if either view is absent or of the wrong type. unbind()
 * nulls both fields and clears the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.vallanix.activities.fragments.searchParamsChange;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class FragmentDeliveryPointSearchPage_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind().
     */
    private FragmentDeliveryPointSearchPage target;

    @UiThread
    public FragmentDeliveryPointSearchPage_ViewBinding(FragmentDeliveryPointSearchPage target,
            View source) {
        this.target = target;

        target.rv_delivery_point = Utils.findRequiredViewAsType(source, R.id.rv_delivery_point, "field 'rv_delivery_point'", RecyclerView.class);
        target.edt_delivery_point = Utils.findRequiredViewAsType(source, R.id.edt_delivery_point, "field 'edt_delivery_point'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentDeliveryPointSearchPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_delivery_point = null;
        target.edt_delivery_point = null;
    }
}
