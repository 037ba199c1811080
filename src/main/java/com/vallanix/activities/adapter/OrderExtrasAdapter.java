/*
 * Lists ordered extras, and each row shows a localized name, the formatted unit price and the
 * ordered count. The name comes from the product's productType. For damage insurance the text
 * comes instead from the product's category value or its label. The currency is read from Hawk
 * storage on every bind and defaults to "try" when no "currency" key is stored, so a stored change
 * shows on the next rebind.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.model.Yolcu360OrderedProducts;
import com.vallanix.activities.model.Yolcu360Product;
import com.vallanix.activities.utilities.Yolcu360Utilities;

import java.util.ArrayList;

public class OrderExtrasAdapter extends RecyclerView.Adapter<OrderExtrasAdapter.OrderExtrasViewHolder> {

    /**
     * The adapter keeps this list as given and never changes it, and getItemCount treats null as
     * empty.
     */
    private ArrayList<Yolcu360OrderedProducts> yolcu360OrderedProducts;

    public class OrderExtrasViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.row_order_extras_cost)
        TextView row_order_extras_cost;
        @BindView(R.id.row_order_extras_count)
        TextView row_order_extras_count;
        @BindView(R.id.row_order_extras_name)
        TextView row_order_extras_name;


        public OrderExtrasViewHolder(View view)
        {
            super(view);
            ButterKnife.bind(this,view);
        }
    }


    @NonNull
    @Override
    public OrderExtrasViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_extras,parent,false);
        return new OrderExtrasViewHolder(view);

    }

    public OrderExtrasAdapter(ArrayList<Yolcu360OrderedProducts> yolcu360OrderedProducts) {
        this.yolcu360OrderedProducts = yolcu360OrderedProducts;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderExtrasViewHolder holder, int position) {

        // Starts empty, then takes the stored currency, or "try" when none is stored.
        String currency = "";
        if(Hawk.get("currency","try")!=null)
            currency = Hawk.get("currency","try");
        // Fetched once and reused for the name, price and damage-insurance checks.
        Yolcu360Product  yolcu360Product = yolcu360OrderedProducts.get(position).yolcu360Product;

        // Matching is exact and case-sensitive against thirteen productType values.
        if (yolcu360Product.productType.equals("additionalDriver"))
        {
            holder.row_order_extras_name.setText(R.string.extra_driver);
        }
        else if (yolcu360Product.productType.equals("gpsNavigation"))
        {
            holder.row_order_extras_name.setText(R.string.gps);
        }
        else if (yolcu360Product.productType.equals("babySeat"))
        {
            holder.row_order_extras_name.setText(R.string.baby_sit);
        }
        else if (yolcu360Product.productType.equals("childSeat"))
        {
            holder.row_order_extras_name.setText(R.string.child_sit);
        }
        else if (yolcu360Product.productType.equals("wifiModem"))
        {
            holder.row_order_extras_name.setText(R.string.wifi_modem);
        }
        else if (yolcu360Product.productType.equals("youngDriver"))
        {
            holder.row_order_extras_name.setText(R.string.young_driver);
        }
        else if (yolcu360Product.productType.equals("extraRange"))
        {
            holder.row_order_extras_name.setText(R.string.km_range);
        }
        else if (yolcu360Product.productType.equals("seatAdapter"))
        {
            holder.row_order_extras_name.setText(R.string.baby_child_seat_leg);
        }
        else if (yolcu360Product.productType.equals("snowChain"))
        {
            holder.row_order_extras_name.setText(R.string.snow_chain);
        }
        else if (yolcu360Product.productType.equals("portBaggage"))
        {
            holder.row_order_extras_name.setText(R.string.roof_rack);
        }
        else if (yolcu360Product.productType.equals("winterTires"))
        {
            holder.row_order_extras_name.setText(R.string.snow_white);
        }
        else if (yolcu360Product.productType.equals("roofRack"))
        {
            holder.row_order_extras_name.setText(R.string.roof_rack_2);
        }
        else if (yolcu360Product.productType.equals("damageInsurance"))
        {
            // With a category, the row shows the category value's toString, and no text is set
            // when that value is null. Without a category, the row ends up showing the product's
            // label.
            if(yolcu360Product.damageInsuranceCategory != null) {

                if(yolcu360Product.damageInsuranceCategory.getValue() != null) {
                    holder.row_order_extras_name.setText(yolcu360Product.damageInsuranceCategory.getValue().toString());
                }
            }else{
                holder.row_order_extras_name.setText(R.string.damage_Insurance);
                holder.row_order_extras_name.setText(yolcu360Product.label);
            }


        }

        // Cost is the unit price only, and the count goes in its own view. Example: count 3 shows
        // "3 X" beside the formatted unit price.
        holder.row_order_extras_cost.setText(Yolcu360Utilities.formatPrice(Double.valueOf(yolcu360Product.price), currency));

        holder.row_order_extras_count.setText(String.valueOf(yolcu360OrderedProducts.get(position).count) + " X");
    }

    @Override
    public int getItemCount() {

        // A null list gives zero rows, and otherwise there is one row per ordered product.
        if(yolcu360OrderedProducts!= null)
        {
            return yolcu360OrderedProducts.size();
        }
        return 0;
    }
}
