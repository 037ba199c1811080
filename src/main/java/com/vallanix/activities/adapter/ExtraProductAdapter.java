/*
 * Shows a list of optional extra products as RecyclerView rows and keeps the shared reservation's
 * chosen extras in step with what the user taps. While rows are counted, items priced zero are
 * deleted from the backing list. Each remaining row is bound either as a counter with plus and
 * minus buttons, when more than one unit may be ordered, or as a single tap-to-toggle row. Every
 * click handler edits the item's count or check flag, then adds, replaces or removes an entry in
 * ReservationSteps.getInstance().yolcu360ExtraProducts, matched by label, and posts a sticky
 * TotalPriceEvent. The selected and unselected looks come from bindSelectionState during bind, and
 * from setImages and setClear, which also animate, after a click.
 */
package com.vallanix.activities.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.events.TotalPriceEvent;
import com.vallanix.activities.model.Yolcu360OrderedProducts;
import com.vallanix.activities.model.Yolcu360Product;
import com.vallanix.activities.model.response.Yolcu360ExtraProducts;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnimationsManager;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * The row count comes from getItemCount, which also prunes yolcu360ExtraProducts. All per-row
 * text, icons and listeners are set in onBindViewHolder.
 */
public class ExtraProductAdapter extends RecyclerView.Adapter<ExtraProductAdapter.ExtraProductViewHolder> {

    /**
     * The backing list, held by reference. getItemCount deletes zero-priced entries from it, and
     * the click handlers write count and isCheck straight onto its items, so the caller sees both
     * changes in its own list.
     */
    public ArrayList<Yolcu360ExtraProducts> yolcu360ExtraProducts;
    /**
     * Shared reservation state. Its days string is parsed as an integer for the per-day prices,
     * and its yolcu360ExtraProducts list of ordered extras is what every click handler adds to,
     * replaces in or removes from.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Scratch flags for the label searches. The toggle handler writes isSelectedSingle, and the
     * plus and minus handlers write isSelectedDouble. Each flag is reset to false right before its
     * search, and one adapter instance shares the flags across all rows.
     */
    Boolean isSelectedSingle = false;
    Boolean isSelectedDouble = false;
    /**
     * counterDouble and counterSingle hold the index of the last reservation entry whose label
     * matched in the latest search. Each is read only straight after that search, and only when
     * the matching flag is true.
     */
    int counterDouble = 0;
    int counterSingle = 0;

    /**
     * Keeps the list reference as given. Entries that getItemCount removes later therefore also
     * disappear from the caller's list, and a null list yields zero rows.
     */
    public ExtraProductAdapter(ArrayList<Yolcu360ExtraProducts> extraList) {
        this.yolcu360ExtraProducts = extraList;
    }

    @Override
    public ExtraProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_extra_product, parent, false);

        return new ExtraProductViewHolder(v);
    }

    /**
     * Binds the row at position in four steps: read the currency, choose the counter or toggle
     * layout from maxAmount, fill the texts and icon by productType, then apply the stored
     * selection look and attach click handlers. The handlers capture position and holder from this
     * call, so they act on whichever item sat at this index when the row was bound. Because
     * holders are recycled, every view that differs between layouts or types is set again on each
     * bind.
     */
    @Override
    public void onBindViewHolder(final ExtraProductViewHolder holder, final int position) {
        // The currency code is read from Hawk storage under "currency" with "try" as the default.
        // The initial value stays only if the stored value is null.
        String currency = "";
        if (Hawk.get("currency", "try") != null){
            currency = Hawk.get("currency", "try");
        }
        // Items priced zero or below get no texts, icons or listeners here. getItemCount has
        // already removed the zero-priced ones.
        if (yolcu360ExtraProducts.get(position).price > 0) {
            // A maxAmount above 1 gives a counter row with plus, minus and a number. A maxAmount
            // of 1 or less gives a toggle row that shows a tick.
            if (yolcu360ExtraProducts.get(position).maxAmount > 1) {

                // One product object and one ordered-products object are made per bind and
                // captured by both the plus and minus handlers. Every click refills these same two
                // instances and writes them into the reservation list, so until the row is bound
                // again, repeated clicks store the same object rather than new ones.
                final Yolcu360Product yolcu360Product = new Yolcu360Product();
                final Yolcu360OrderedProducts orderedProductsObject = new Yolcu360OrderedProducts();

                // Visibility is set on every bind because a recycled holder may last have shown
                // the toggle layout, which hides these views.
                holder.iv_row_extra_product_minus.setVisibility(View.VISIBLE);
                holder.iv_row_extra_product_plus.setVisibility(View.VISIBLE);
                holder.tv_row_extra_product_counter.setVisibility(View.VISIBLE);
                holder.iv_row_extra_product_tic.setVisibility(View.GONE);

                String price_per_day;
                String price_total;

                // The cases differ only in icon, title and description strings. Every case,
                // default included, fills the price and day texts with the same formula. A null
                // productType would make this String switch throw NullPointerException.
                switch (yolcu360ExtraProducts.get(position).productType) {
                    case "additionalDriver":

                        // The per-day value is price divided by the day count parsed from
                        // reservationSteps.days. The division runs before the cast to double, so
                        // its result follows the type of price. With price 300 and days "3",
                        // formatPrice receives 100. A days string that is not an integer makes
                        // Integer.parseInt throw NumberFormatException.
                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        // The day line reads as the formatted per-day price, " x ", the day count
                        // and the total_day string. In the example above, that is the formatted
                        // 100, then " x 3 ", then that string.
                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.additional_driver_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.extra_driver);
                        holder.tv_row_extra_product_description.setText(R.string.extra_driver_info);
                        break;
                    case "gpsNavigation":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.gps_navigation_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.gps);
                        holder.tv_row_extra_product_description.setText(R.string.gps_info);
                        break;
                    case "babySeat":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.baby_seat_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.baby_sit);
                        holder.tv_row_extra_product_description.setText(R.string.baby_sit_info);
                        break;
                    case "childSeat":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.seat_adapter_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.child_sit);
                        holder.tv_row_extra_product_description.setText(R.string.baby_sit_info);
                        break;
                    case "wifiModem":
                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.wifi_modem_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.wifi_modem);
                        holder.tv_row_extra_product_description.setText(R.string.wifi_info);
                        break;
                    case "youngDriver":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.young_driver_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.young_driver);
                        holder.tv_row_extra_product_description.setText(R.string.young_driver_info);
                        break;
                    // extraRange has a case only in this counter layout. A toggle row of that type
                    // falls to the default case and shows the raw productType as its title.
                    case "extraRange":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.km_range_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.km_range);
                        holder.tv_row_extra_product_description.setText(R.string.km_range_info);
                        break;
                    case "seatAdapter":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.seat_adapter_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.baby_child_seat_leg);
                        holder.tv_row_extra_product_description.setText(R.string.baby_child_seat_leg_info);
                        break;
                    case "snowChain":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.snow_chain_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.snow_chain);
                        holder.tv_row_extra_product_description.setText(R.string.snow_chain_info);
                        break;
                    case "portBaggage":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.port_baggage_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.roof_rack);
                        holder.tv_row_extra_product_description.setText(R.string.roof_rack_info);
                        break;
                    case "winterTires":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.winter_tires_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.snow_white);
                        holder.tv_row_extra_product_description.setText(R.string.snow_white_info);
                        break;
                    case "roofRack":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.roof_rack_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.roof_rack_2);
                        holder.tv_row_extra_product_description.setText(R.string.roof_rack_2_info);
                        break;
                    // The title is always damage_Insurance. The description prefers
                    // damageInsuranceCategory.getValue() and falls back to label only when the
                    // category itself is null. When a category exists but its value is null, the
                    // description is not set here.
                    case "damageInsurance":

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_yellow);
                        if (yolcu360ExtraProducts.get(position).damageInsuranceCategory != null){
                            holder.tv_row_extra_product_type_name.setText(R.string.damage_Insurance);
                            if (yolcu360ExtraProducts.get(position).damageInsuranceCategory.getValue() != null){
                                holder.tv_row_extra_product_description.setText(yolcu360ExtraProducts.get(position).damageInsuranceCategory.getValue());
                            }
                        }else {
                            holder.tv_row_extra_product_type_name.setText(R.string.damage_Insurance);
                            holder.tv_row_extra_product_description.setText(yolcu360ExtraProducts.get(position).label);
                        }
                        break;
                    // Unknown types show the raw productType as the title and label as the
                    // description, with the insurance icon.
                    default:

                        price_per_day = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        price_total = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        holder.tv_row_extra_product_price.setText(price_total.toString());

                        holder.tv_row_extra_product_day.setText(price_per_day + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_yellow);
                        holder.tv_row_extra_product_type_name.setText(yolcu360ExtraProducts.get(position).productType);
                        holder.tv_row_extra_product_description.setText(yolcu360ExtraProducts.get(position).label);
                        break;
                }

                // The counter shows the item's stored count, so a row that scrolls away and is
                // bound again keeps the number chosen before.
                holder.tv_row_extra_product_counter.setText(String.valueOf(yolcu360ExtraProducts.get(position).count));
                // A counter row counts as selected whenever count is above zero. This call must
                // come after the switch, because on the unselected path bindSelectionState leaves
                // the icon alone and relies on the yellow icon the switch just set.
                bindSelectionState(yolcu360ExtraProducts.get(position).productType, holder, yolcu360ExtraProducts.get(position).count > 0);

                // Plus raises the item's count by one, up to maxAmount, and refreshes the look
                // with animation. It then mirrors the new count into the reservation entry with
                // the same label, creating that entry if none exists, and posts the total event.
                holder.iv_row_extra_product_plus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps at the cap change nothing. With maxAmount 3, the count goes 0, 1,
                        // 2, 3, and a fourth tap is ignored without posting an event.
                        if (yolcu360ExtraProducts.get(position).count < yolcu360ExtraProducts.get(position).maxAmount) {
                            yolcu360ExtraProducts.get(position).count = yolcu360ExtraProducts.get(position).count + 1;
                            // setImages animates and vibrates on every accepted tap, not only the
                            // first one.
                            setImages(yolcu360ExtraProducts.get(position).productType, holder);
                            holder.tv_row_extra_product_counter.setText(String.valueOf(yolcu360ExtraProducts.get(position).count));
                            // With an empty reservation list the search is skipped, and the outer
                            // else below appends a new entry.
                            if (reservationSteps.yolcu360ExtraProducts.size() > 0) {
                                isSelectedDouble = false;
                                // There is no break, so when several entries share this label, the
                                // last one's index wins. Matching compares labels only, never
                                // productType, and a stored entry whose product label is null
                                // would make equals throw NullPointerException.
                                for (int j = 0; j < reservationSteps.yolcu360ExtraProducts.size(); j++) {
                                    if (reservationSteps.yolcu360ExtraProducts.get(j).yolcu360Product.label.equals(yolcu360ExtraProducts.get(position).label)) {
                                        counterDouble = j;
                                        isSelectedDouble = true;
                                    }

                                }

                                // If an entry was found, it is replaced at that index by this
                                // row's object carrying the new count. If none was found, the
                                // object is appended, as happens on the first tap for an item. For
                                // example, count 1 to 2 replaces the entry, while 0 to 1 with no
                                // entry appends one.
                                if (isSelectedDouble) {
                                    yolcu360Product.productType = yolcu360ExtraProducts.get(position).productType;
                                    yolcu360Product.price = yolcu360ExtraProducts.get(position).price;
                                    yolcu360Product.label = yolcu360ExtraProducts.get(position).label;
                                    orderedProductsObject.yolcu360Product = yolcu360Product;
                                    orderedProductsObject.count = yolcu360ExtraProducts.get(position).count;
                                    reservationSteps.yolcu360ExtraProducts.set(counterDouble, orderedProductsObject);
                                    // postSticky keeps this event as the latest of its type, so a
                                    // subscriber that registers later still receives it.
                                    EventBus.getDefault().postSticky(new TotalPriceEvent());
                                } else {
                                    yolcu360Product.productType = yolcu360ExtraProducts.get(position).productType;
                                    yolcu360Product.price = yolcu360ExtraProducts.get(position).price;
                                    yolcu360Product.label = yolcu360ExtraProducts.get(position).label;
                                    orderedProductsObject.yolcu360Product = yolcu360Product;
                                    orderedProductsObject.count = yolcu360ExtraProducts.get(position).count;
                                    reservationSteps.yolcu360ExtraProducts.add(orderedProductsObject);
                                    EventBus.getDefault().postSticky(new TotalPriceEvent());
                                }

                            } else {
                                // Reached only when the reservation list is empty. It does the
                                // same append as the not-found case above.
                                yolcu360Product.productType = yolcu360ExtraProducts.get(position).productType;
                                yolcu360Product.price = yolcu360ExtraProducts.get(position).price;
                                yolcu360Product.label = yolcu360ExtraProducts.get(position).label;
                                orderedProductsObject.yolcu360Product = yolcu360Product;
                                orderedProductsObject.count = yolcu360ExtraProducts.get(position).count;
                                reservationSteps.yolcu360ExtraProducts.add(orderedProductsObject);
                                EventBus.getDefault().postSticky(new TotalPriceEvent());

                            }
                        }
                    }
                });

                // Minus lowers the item's count by one, down to zero, and mirrors the change into
                // the reservation entry with the same label. It never creates a new entry.
                holder.iv_row_extra_product_minus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // At zero the tap does nothing, so the count never goes negative and no
                        // event is posted.
                        if (yolcu360ExtraProducts.get(position).count > 0) {
                            yolcu360ExtraProducts.get(position).count = yolcu360ExtraProducts.get(position).count - 1;
                            holder.tv_row_extra_product_counter.setText(String.valueOf(yolcu360ExtraProducts.get(position).count));
                            // Unlike in the plus handler, this search runs even on an empty list.
                            // There it finds nothing and leaves isSelectedDouble false.
                            isSelectedDouble = false;
                            for (int j = 0; j < reservationSteps.yolcu360ExtraProducts.size(); j++) {
                                if (reservationSteps.yolcu360ExtraProducts.get(j).yolcu360Product.label.equals(yolcu360ExtraProducts.get(position).label)) {
                                    counterDouble = j;
                                    isSelectedDouble = true;
                                }
                            }

                            // If no entry matches, only the counter text changes. The look is not
                            // reset, and no event is posted.
                            if (isSelectedDouble) {
                                // When the count reaches zero, the entry is removed and the row
                                // returns to the unselected look, so no zero-count entry is kept.
                                // For example, 1 to 0 removes the entry, while 3 to 2 replaces it.
                                if (yolcu360ExtraProducts.get(position).count == 0) {
                                    setClear(yolcu360ExtraProducts.get(position).productType, holder);
                                    // The entry is removed by the index found in the search just
                                    // above.
                                    reservationSteps.yolcu360ExtraProducts.remove(counterDouble);
                                    EventBus.getDefault().postSticky(new TotalPriceEvent());
                                } else {
                                    // Otherwise the entry at that index is replaced by this row's
                                    // object carrying the lowered count.
                                    yolcu360Product.productType = yolcu360ExtraProducts.get(position).productType;
                                    yolcu360Product.price = yolcu360ExtraProducts.get(position).price;
                                    yolcu360Product.label = yolcu360ExtraProducts.get(position).label;
                                    orderedProductsObject.yolcu360Product = yolcu360Product;
                                    orderedProductsObject.count = yolcu360ExtraProducts.get(position).count;
                                    orderedProductsObject.yolcu360Product = yolcu360Product;
                                    reservationSteps.yolcu360ExtraProducts.set(counterDouble, orderedProductsObject);
                                    EventBus.getDefault().postSticky(new TotalPriceEvent());
                                }
                            }
                        }
                    }
                });
            } else {

                // In the toggle layout, plus, minus and the counter are hidden and the tick is
                // shown. A tap anywhere on the row selects or deselects the item.
                holder.iv_row_extra_product_minus.setVisibility(View.GONE);
                holder.iv_row_extra_product_plus.setVisibility(View.GONE);
                holder.tv_row_extra_product_counter.setVisibility(View.GONE);
                holder.iv_row_extra_product_tic.setVisibility(View.VISIBLE);

                String price_per_day;
                String price_total;

                // This switch has no case for extraRange or seatAdapter, so both fall to default
                // here.
                switch (yolcu360ExtraProducts.get(position).productType) {
                    case "additionalDriver":

                        // In this layout, price_per_day holds the full formatted price, which goes
                        // into the price view, while price_total holds the per-day share used in
                        // the day text. With price 300 and days "3", the price view shows 300 and
                        // the day text starts with 100.
                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        // The day text ends up as the per-day share, " x ", the day count and
                        // total_day, the same format as in the counter layout.
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.additional_driver_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.extra_driver);
                        holder.tv_row_extra_product_description.setText(R.string.extra_driver_info);
                        break;
                    case "gpsNavigation":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.gps_navigation_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.gps);
                        holder.tv_row_extra_product_description.setText(R.string.gps_info);
                        break;
                    case "youngDriver":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.young_driver_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.young_driver);
                        holder.tv_row_extra_product_description.setText(R.string.young_driver_info);
                        break;
                    case "babySeat":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.baby_seat_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.baby_sit);
                        holder.tv_row_extra_product_description.setText(R.string.baby_sit_info);
                        break;
                    case "childSeat":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.seat_adapter_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.child_sit);
                        holder.tv_row_extra_product_description.setText(R.string.baby_sit_info);
                        break;
                    case "wifiModem":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.wifi_modem_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.wifi_modem);
                        holder.tv_row_extra_product_description.setText(R.string.wifi_info);
                        break;
                    // Damage insurance is shown as in the counter layout, except that when a
                    // category has a null value, neither the title nor the description is set
                    // here.
                    case "damageInsurance":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_yellow);
                        if (yolcu360ExtraProducts.get(position).damageInsuranceCategory != null){
                            if (yolcu360ExtraProducts.get(position).damageInsuranceCategory.getValue() != null){
                                holder.tv_row_extra_product_type_name.setText(R.string.damage_Insurance);
                                holder.tv_row_extra_product_description.setText(yolcu360ExtraProducts.get(position).damageInsuranceCategory.getValue());
                            }
                        }else {
                            holder.tv_row_extra_product_type_name.setText(R.string.damage_Insurance);
                            holder.tv_row_extra_product_description.setText(yolcu360ExtraProducts.get(position).label);
                        }


                        break;
                    case "snowChain":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.snow_chain_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.snow_chain);
                        holder.tv_row_extra_product_description.setText(R.string.snow_chain_info);
                        break;
                    case "portBaggage":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.port_baggage_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.roof_rack);
                        holder.tv_row_extra_product_description.setText(R.string.roof_rack_info);
                        break;
                    case "winterTires":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.winter_tires_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.snow_white);
                        holder.tv_row_extra_product_description.setText(R.string.snow_white_info);
                        break;
                    case "roofRack":

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.roof_rack_yellow);
                        holder.tv_row_extra_product_type_name.setText(R.string.roof_rack_2);
                        holder.tv_row_extra_product_description.setText(R.string.roof_rack_2_info);
                        break;
                    // As in the counter layout, unknown types fall back to productType as the
                    // title and label as the description.
                    default:

                        price_per_day = Yolcu360Utilities.formatPrice((double) yolcu360ExtraProducts.get(position).price,currency);
                        price_total = Yolcu360Utilities.formatPrice((double) (yolcu360ExtraProducts.get(position).price / Integer.parseInt(reservationSteps.days)),currency);
                        holder.tv_row_extra_product_price.setText(price_per_day.toString());

                        holder.tv_row_extra_product_day.setText(reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.tv_row_extra_product_day.setText(price_total + " x " + reservationSteps.days + " " + MainActivity.activity.getString(R.string.total_day));
                        holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_yellow);
                        holder.tv_row_extra_product_type_name.setText(yolcu360ExtraProducts.get(position).productType);
                        holder.tv_row_extra_product_description.setText(yolcu360ExtraProducts.get(position).label);
                        break;

                }

                // A toggle row uses isCheck as its selected state. Like the counter path, this
                // call must come after the switch that set the yellow icon.
                bindSelectionState(yolcu360ExtraProducts.get(position).productType, holder, yolcu360ExtraProducts.get(position).isCheck);

                // Each tap builds fresh product and ordered-products objects, so unlike the
                // counter handlers, nothing is carried over between clicks.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Yolcu360Product yolcu360Product = new Yolcu360Product();
                        Yolcu360OrderedProducts orderedProductsObject = new Yolcu360OrderedProducts();
                        // isCheck is flipped on the item itself, so the choice survives the row
                        // being bound again.
                        if (yolcu360ExtraProducts.get(position).isCheck) {
                            yolcu360ExtraProducts.get(position).isCheck = false;
                        } else {
                            yolcu360ExtraProducts.get(position).isCheck = true;
                        }

                        if (yolcu360ExtraProducts.get(position).isCheck) {
                            setImages(yolcu360ExtraProducts.get(position).productType, holder);
                            // Selecting sets both the item's count and the new entry's count to 1,
                            // since a toggle row orders at most one unit.
                            yolcu360ExtraProducts.get(position).count = 1;
                            orderedProductsObject.count = 1;
                            yolcu360Product.productType = yolcu360ExtraProducts.get(position).productType;
                            yolcu360Product.price = yolcu360ExtraProducts.get(position).price;
                            yolcu360Product.label = yolcu360ExtraProducts.get(position).label;
                            orderedProductsObject.yolcu360Product = yolcu360Product;
                            // The entry is appended without first searching the reservation list
                            // for one with the same label.
                            reservationSteps.yolcu360ExtraProducts.add(orderedProductsObject);
                            EventBus.getDefault().postSticky(new TotalPriceEvent());
                        } else {
                            // Deselecting resets the look even when no matching entry is found.
                            setClear(yolcu360ExtraProducts.get(position).productType, holder);
                            isSelectedSingle = false;
                            // isSelectedSingle is reset first so that a match from an earlier tap
                            // does not carry over. As in the counter handlers, the last entry with
                            // this label wins.
                            for (int j = 0; j < reservationSteps.yolcu360ExtraProducts.size(); j++) {
                                if (reservationSteps.yolcu360ExtraProducts.get(j).yolcu360Product.label.equals(yolcu360ExtraProducts.get(position).label)) {
                                    counterSingle = j;
                                    isSelectedSingle = true;
                                }
                            }

                            // An entry is removed, and the event posted, only when a match was
                            // found.
                            if (isSelectedSingle) {
                                // Remove from List
                                reservationSteps.yolcu360ExtraProducts.remove(counterSingle);
                                EventBus.getDefault().postSticky(new TotalPriceEvent());
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Runs each time RecyclerView asks for the size, and deletes zero-priced items from the
     * backing list as it counts. Bind positions therefore index the pruned list.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        // A null list yields 0 and nothing else is touched.
        if (yolcu360ExtraProducts != null) {
            // Drops zero-priced products from the list and counts the priced ones
            for (int i = 0; i < yolcu360ExtraProducts.size(); i++) {
                // i-- re-checks the slot that the next item has just shifted into. For prices 0,
                // 50, 0, 20: the first 0 is removed, 50 is counted, the next 0 is removed and 20
                // is counted, leaving two items and returning 2.
                if (yolcu360ExtraProducts.get(i).price == 0) {
                    yolcu360ExtraProducts.remove(i);
                    i--;
                    continue;
                }
                // Negative prices stay in the list but are not counted, so the returned count can
                // be smaller than the list size.
                if (yolcu360ExtraProducts.get(i).price > 0) {
                    count++;
                }
            }

            if (yolcu360ExtraProducts != null) {
                return count;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }


    /**
     * Holds the views of one row. The fields are package-visible because
     * ExtraProductAdapter$ExtraProductViewHolder_ViewBinding assigns them directly.
     */
    public class ExtraProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_row_extra_product)
        CardView ll_row_extra_product;
        @BindView(R.id.tv_row_extra_product_type_name)
        TextView tv_row_extra_product_type_name;
        @BindView(R.id.tv_row_extra_product_description)
        TextView tv_row_extra_product_description;
        @BindView(R.id.tv_row_extra_product_day)
        TextView tv_row_extra_product_day;
        @BindView(R.id.tv_row_extra_product_counter)
        TextView tv_row_extra_product_counter;
        @BindView(R.id.tv_row_extra_product_price)
        TextView tv_row_extra_product_price;
        @BindView(R.id.iv_row_extra_extra_icon)
        ImageView iv_row_extra_extra_icon;
        @BindView(R.id.iv_row_extra_product_minus)
        ImageView iv_row_extra_product_minus;
        @BindView(R.id.iv_row_extra_product_tic)
        ImageView iv_row_extra_product_tic;
        @BindView(R.id.iv_row_extra_product_plus)
        ImageView iv_row_extra_product_plus;
        @BindView(R.id.fl_row_extra_bg_ImageArea)
        FrameLayout fl_row_extra_bg_ImageArea;
        @BindView(R.id.fl_row_extra_bg)
        FrameLayout fl_row_extra_bg;

        public ExtraProductViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so a missing id fails here when the
            // holder is created, not later during bind.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Gives the selected look with feedback. It animates and vibrates the image area, then applies
     * the same selected state that bindSelectionState uses during bind, including the blue icon
     * for the type.
     */
    private void setImages(String productType, ExtraProductViewHolder holder) {

        AnimationsManager.animScaleWithVibration(holder.fl_row_extra_bg_ImageArea);
        bindSelectionState(productType, holder, true);
    }

    /**
     * Applies the selected or unselected look from the item's stored state, without animation or
     * vibration, so a rebound row matches its item.
     */
    private void bindSelectionState(String productType, ExtraProductViewHolder holder, boolean selected) {
        // The unselected look resets the tick, plus, background and title colour, but returns
        // before the icon switch. Whatever icon is already shown stays, which is the yellow one
        // the bind switch has just set.
        if (!selected) {
            holder.iv_row_extra_product_tic.setImageResource(R.drawable.extras_tic_grey);
            holder.iv_row_extra_product_plus.setImageResource(R.drawable.extras_plus_white);
            holder.fl_row_extra_bg.setBackgroundResource(R.color.yolcu360White);
            holder.tv_row_extra_product_type_name.setTextColor(Color.parseColor("#FFA900"));
            return;
        }
        // The selected look changes those same four views and then picks the blue icon for the
        // type.
        holder.iv_row_extra_product_tic.setImageResource(R.drawable.extras_tic_green);
        holder.iv_row_extra_product_plus.setImageResource(R.drawable.extras_plus_yellow);
        holder.fl_row_extra_bg.setBackgroundResource(R.color.yolcu360VeryLightBlue);
        holder.tv_row_extra_product_type_name.setTextColor(Color.parseColor("#00A8F4"));

        // Types with no case here, seatAdapter among them, get the default blue icon.
        switch (productType) {
            case "additionalDriver":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.additional_driver_blue);
                break;
            case "gpsNavigation":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.gps_navigation_blue);
                break;
            case "youngDriver":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.young_driver_blue);
                break;
            case "babySeat":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.baby_seat_blue);
                break;
            case "childSeat":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.seat_adapter_blue);
                break;
            case "wifiModem":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.wifi_modem_blue);
                break;
            case "damageInsurance":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_blue);
                break;
            case "snowChain":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.snow_chain_blue);
                break;
            case "portBaggage":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.port_baggage_blue);
                break;
            case "winterTires":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.winter_tires_blue);
                break;
            case "roofRack":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.roof_rack_blue);
                break;
            case "extraRange":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.km_range_blue);
                break;
            default:
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_blue);
                break;
        }

    }

    /**
     * Gives the unselected look with feedback. It animates and vibrates the image area, resets the
     * same four views as the unselected branch of bindSelectionState, and also sets the yellow
     * icon for the type.
     */
    private void setClear(String productType, ExtraProductViewHolder holder) {
        AnimationsManager.animScaleWithVibration(holder.fl_row_extra_bg_ImageArea);

        holder.iv_row_extra_product_tic.setImageResource(R.drawable.extras_tic_grey);
        holder.iv_row_extra_product_plus.setImageResource(R.drawable.extras_plus_white);
        holder.fl_row_extra_bg.setBackgroundResource(R.color.yolcu360White);
        holder.tv_row_extra_product_type_name.setTextColor(Color.parseColor("#FFA900"));

        // Unlike the unselected path of bindSelectionState, this sets the icon too. A click
        // reaches here while the selected state's blue icon is on screen, and nothing else would
        // change it back.
        switch (productType) {
            case "additionalDriver":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.additional_driver_yellow);
                break;
            case "gpsNavigation":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.gps_navigation_yellow);
                break;
            case "youngDriver":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.young_driver_yellow);
                break;
            case "babySeat":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.baby_seat_yellow);
                break;
            case "childSeat":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.seat_adapter_yellow);
                break;
            case "wifiModem":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.wifi_modem_yellow);
                break;
            case "damageInsurance":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_yellow);
                break;
            case "snowChain":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.snow_chain_yellow);
                break;
            case "portBaggage":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.port_baggage_yellow);
                break;
            case "winterTires":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.winter_tires_yellow);
                break;
            case "roofRack":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.roof_rack_yellow);
                break;
            case "extraRange":
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.km_range_yellow);
                break;
            // Unknown types get the default yellow insurance icon, the same one the default case
            // in onBindViewHolder shows.
            default:
                holder.iv_row_extra_extra_icon.setImageResource(R.drawable.full_insurance_yellow);
                break;
        }
    }
}
