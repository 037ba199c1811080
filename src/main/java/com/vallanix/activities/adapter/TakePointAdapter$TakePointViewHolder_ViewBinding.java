/*
 * Binds the single location label of a TakePointViewHolder. The constructor looks the label up by
 * id in the row view, and unbind() clears it and throws if called twice.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class TakePointAdapter$TakePointViewHolder_ViewBinding implements Unbinder
{
  private TakePointAdapter.TakePointViewHolder target;

  @UiThread
  public TakePointAdapter$TakePointViewHolder_ViewBinding(TakePointAdapter.TakePointViewHolder target, View source)
  {
    this.target = target;

    // Throws if the row layout has no view with this id or if that view is not a TextView.
    target.tv_row_location = Utils.findRequiredViewAsType(source, R.id.tv_row_location, "field 'tv_row_location'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    TakePointAdapter.TakePointViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_row_location = null;
  }
}
