/*
 * Fills FragmentTakePointSearchPage's list and text-field fields with views found by id, and
 * ButterKnife's helper throws if either is missing or has the wrong type. unbind() nulls both
 * fields and drops the target, so it works only once.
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

public class FragmentTakePointSearchPage_ViewBinding implements Unbinder {
    /**
     * Set by the constructor; null after unbind().
     */
    private FragmentTakePointSearchPage target;

    @UiThread
    public FragmentTakePointSearchPage_ViewBinding(FragmentTakePointSearchPage target, View source) {
        this.target = target;

        target.rv_take_point = Utils.findRequiredViewAsType(source, R.id.rv_take_point, "field 'rv_take_point'", RecyclerView.class);
        target.edt_take_point = Utils.findRequiredViewAsType(source, R.id.edt_take_point, "field 'edt_take_point'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentTakePointSearchPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_take_point = null;
        target.edt_take_point = null;
    }
}
