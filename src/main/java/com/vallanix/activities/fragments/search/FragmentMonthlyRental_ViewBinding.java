/*
 * Connects FragmentMonthlyRental's calendar, time picker, bottom sheet and choose-time button
 * fields to views in the inflated layout. It also wires two clicks: the choose-time button to
 * clickedbtnChooseTime() and btnConfirmCalendar to clickedConfirmCalander(). unbind() clears the
 * fields and detaches both listeners, and a second call throws IllegalStateException.
 */
package com.vallanix.activities.fragments.search;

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

public class FragmentMonthlyRental_ViewBinding implements Unbinder {
  private FragmentMonthlyRental target;

  /**
   * Kept so unbind() can remove the click listener from this view.
   */
  private View btnChooseTimeView;

  private View btnConfirmCalendarView;

  @UiThread
  public FragmentMonthlyRental_ViewBinding(final FragmentMonthlyRental target, View source) {
    this.target = target;

    View view;
    target.new_calendar = Utils.findRequiredViewAsType(source, R.id.new_calendar2, "field 'new_calendar'", CalendarView.class);
    target.tp_start_picker = Utils.findRequiredViewAsType(source, R.id.tp_start_picker, "field 'tp_start_picker'", SingleDateAndTimePicker.class);
    target.bottom_sheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottom_sheet'", LinearLayout.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_choose_time, "field 'btn_choose_time' and method 'clickedbtnChooseTime'");
    target.btn_choose_time = Utils.castView(view, R.id.btn_choose_time, "field 'btn_choose_time'", Button.class);
    btnChooseTimeView = view;
    // DebouncingOnClickListener filters a click that follows too closely on an earlier one, so a
    // double tap does not toggle the sheet twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedbtnChooseTime();
      }
    });
    // The confirm button has no field in the fragment; only its view is held here, for unbind().
    view = Utils.findRequiredView(source, R.id.btnConfirmCalendar, "method 'clickedConfirmCalander'");
    btnConfirmCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedConfirmCalander();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMonthlyRental target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.new_calendar = null;
    target.tp_start_picker = null;
    target.bottom_sheet = null;
    target.btn_choose_time = null;

    // Removing the listeners stops later clicks from reaching the fragment after its view fields
    // have been cleared.
    btnChooseTimeView.setOnClickListener(null);
    btnChooseTimeView = null;
    btnConfirmCalendarView.setOnClickListener(null);
    btnConfirmCalendarView = null;
  }
}
