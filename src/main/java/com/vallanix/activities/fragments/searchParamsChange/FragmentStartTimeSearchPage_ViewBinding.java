/*
 * Binds a FragmentStartTimeSearchPage to its layout: a calendar, two date-and-time pickers, a
 * bottom sheet and a choose-time button become fields on the fragment. Debounced click listeners
 * on the choose-time and confirm buttons forward taps to the fragment's methods. unbind() nulls
 * those fields, detaches the listeners and clears the target, after which any further call throws.
 */
package com.vallanix.activities.fragments.searchParamsChange;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.vallanix.R;

public class FragmentStartTimeSearchPage_ViewBinding implements Unbinder {
    /**
     * Null once unbind() has run; this is how a repeated unbind is detected.
     */
    private FragmentStartTimeSearchPage target;

    /**
     * Held only so that unbind() can strip the listeners from these two views.
     */
    private View view7f090038;
    private View view7f09003c;

    @UiThread
    public FragmentStartTimeSearchPage_ViewBinding(final FragmentStartTimeSearchPage target,
            View source) {
        this.target = target;

        target.new_calendar = Utils.findRequiredViewAsType(source, R.id.new_calendar, "field 'new_calendar'", CalendarView.class);
        target.tp_start_picker = Utils.findRequiredViewAsType(source, R.id.tp_start_picker, "field 'tp_start_picker'", SingleDateAndTimePicker.class);
        target.tp_deliver_picker = Utils.findRequiredViewAsType(source, R.id.tp_deliver_picker, "field 'tp_deliver_picker'", SingleDateAndTimePicker.class);
        target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
        View view;
        // Fetched once as a View because the same view is both a field and a click source; it is
        // cast to Button for the field.
        view = Utils.findRequiredView(source, R.id.btn_choose_time, "field 'btn_choose_time' and method 'clickedbtnChooseTime'");
        target.btn_choose_time = Utils.castView(view, R.id.btn_choose_time, "field 'btn_choose_time'", Button.class);
        view7f09003c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debouncing drops taps that arrive too soon after an earlier one, so a double tap
                // calls the handler only once.
                target.clickedbtnChooseTime();
            }
        });
        // Only the click handler is wanted for the confirm button, so no fragment field receives
        // it.
        view = Utils.findRequiredView(source, R.id.btnConfirmCalendar, "method 'clickedbtnConfirmCalendar'");
        view7f090038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickedbtnConfirmCalendar();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FragmentStartTimeSearchPage target = this.target;
        // Guard against a double unbind, which would otherwise hit null view references further
        // down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.new_calendar = null;
        target.tp_start_picker = null;
        target.tp_deliver_picker = null;
        target.bottom_sheet = null;
        target.btn_choose_time = null;

        // Clearing listeners before dropping the views ensures no view still calls into the
        // released fragment.
        view7f09003c.setOnClickListener(null);
        view7f09003c = null;
        view7f090038.setOnClickListener(null);
        view7f090038 = null;
    }
}
