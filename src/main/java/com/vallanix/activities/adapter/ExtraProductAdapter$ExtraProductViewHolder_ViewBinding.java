/*
 * Connects each view field of ExtraProductAdapter.ExtraProductViewHolder to the matching view
 * inside an inflated row, and later releases those links. The constructor looks up every id in the
 * given source view and stores each result on the holder. unbind clears the holder's fields and
 * may succeed only once per binding.
 */
package com.vallanix.activities.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vallanix.R;

public class ExtraProductAdapter$ExtraProductViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which marks the binding as cleared.
   */
  private ExtraProductAdapter.ExtraProductViewHolder target;

  /**
   * Runs on the UI thread. Each lookup needs the id to exist under source with the stated view
   * type, and the quoted field name is what the error reports when a lookup fails.
   */
  @UiThread
  public ExtraProductAdapter$ExtraProductViewHolder_ViewBinding(
      ExtraProductAdapter.ExtraProductViewHolder target, View source) {
    this.target = target;

    // The row's root card is bound first. The order does not matter, because each lookup is
    // independent of the others.
    target.ll_row_extra_product = Utils.findRequiredViewAsType(source, R.id.ll_row_extra_product, "field 'll_row_extra_product'", CardView.class);
    target.tv_row_extra_product_type_name = Utils.findRequiredViewAsType(source, R.id.tv_row_extra_product_type_name, "field 'tv_row_extra_product_type_name'", TextView.class);
    target.tv_row_extra_product_description = Utils.findRequiredViewAsType(source, R.id.tv_row_extra_product_description, "field 'tv_row_extra_product_description'", TextView.class);
    target.tv_row_extra_product_day = Utils.findRequiredViewAsType(source, R.id.tv_row_extra_product_day, "field 'tv_row_extra_product_day'", TextView.class);
    target.tv_row_extra_product_counter = Utils.findRequiredViewAsType(source, R.id.tv_row_extra_product_counter, "field 'tv_row_extra_product_counter'", TextView.class);
    target.tv_row_extra_product_price = Utils.findRequiredViewAsType(source, R.id.tv_row_extra_product_price, "field 'tv_row_extra_product_price'", TextView.class);
    target.iv_row_extra_extra_icon = Utils.findRequiredViewAsType(source, R.id.iv_row_extra_extra_icon, "field 'iv_row_extra_extra_icon'", ImageView.class);
    target.iv_row_extra_product_minus = Utils.findRequiredViewAsType(source, R.id.iv_row_extra_product_minus, "field 'iv_row_extra_product_minus'", ImageView.class);
    target.iv_row_extra_product_tic = Utils.findRequiredViewAsType(source, R.id.iv_row_extra_product_tic, "field 'iv_row_extra_product_tic'", ImageView.class);
    target.iv_row_extra_product_plus = Utils.findRequiredViewAsType(source, R.id.iv_row_extra_product_plus, "field 'iv_row_extra_product_plus'", ImageView.class);
    target.fl_row_extra_bg_ImageArea = Utils.findRequiredViewAsType(source, R.id.fl_row_extra_bg_ImageArea, "field 'fl_row_extra_bg_ImageArea'", FrameLayout.class);
    target.fl_row_extra_bg = Utils.findRequiredViewAsType(source, R.id.fl_row_extra_bg, "field 'fl_row_extra_bg'", FrameLayout.class);
  }

  /**
   * Subclasses that override this must call super, and a caller may release a binding only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    ExtraProductAdapter.ExtraProductViewHolder target = this.target;
    // A second call finds target already null and throws, so a double release is reported instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.ll_row_extra_product = null;
    target.tv_row_extra_product_type_name = null;
    target.tv_row_extra_product_description = null;
    target.tv_row_extra_product_day = null;
    target.tv_row_extra_product_counter = null;
    target.tv_row_extra_product_price = null;
    target.iv_row_extra_extra_icon = null;
    target.iv_row_extra_product_minus = null;
    target.iv_row_extra_product_tic = null;
    target.iv_row_extra_product_plus = null;
    target.fl_row_extra_bg_ImageArea = null;
    target.fl_row_extra_bg = null;
  }
}
