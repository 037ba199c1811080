/*
 * Lists the extras ordered with a past rental, with one row per entry in orderedProducts. Each row
 * maps the product's productType string to a localized name resource. Its cost shows the ordered
 * count followed by the formatted unit price in the currency given to the constructor. The data
 * object and the currency are set only at construction.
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

import com.vallanix.R;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.utilities.Yolcu360Utilities;

public class HistoryExtrasAdapter extends RecyclerView.Adapter<HistoryExtrasAdapter.OrderExtrasViewHolder> {

    /**
     * getItemCount treats this or its orderedProducts being null as zero rows. onBindViewHolder
     * assumes both are present, and that holds because RecyclerView only binds positions below
     * that count.
     */
    private Yolcu360CarRentalData yolcu360Data;
    /**
     * Currency code passed to Yolcu360Utilities.formatPrice for every row.
     */
    private String currency;

    public class OrderExtrasViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.row_order_extras_cost)
        TextView row_order_extras_cost;
        @BindView(R.id.row_order_extras_name)
        TextView row_order_extras_name;


        public OrderExtrasViewHolder(View view){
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

    public HistoryExtrasAdapter(Yolcu360CarRentalData yolcu360Data, String currency) {
        this.yolcu360Data = yolcu360Data;
        this.currency = currency;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderExtrasViewHolder holder, int position) {

        // Units ordered of this product. They prefix the price line set at the end of the bind.
        String count = String.valueOf(yolcu360Data.orderedProducts.get(position).count);

        // Matching is exact and case-sensitive against thirteen productType values. A value
        // outside them sets no name text during this bind.
        if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("additionalDriver"))
        {
            holder.row_order_extras_name.setText(R.string.extra_driver);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("gpsNavigation"))
        {
            holder.row_order_extras_name.setText(R.string.gps);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("babySeat"))
        {
            holder.row_order_extras_name.setText(R.string.baby_sit);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("childSeat"))
        {
            holder.row_order_extras_name.setText(R.string.child_sit);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("wifiModem"))
        {
            holder.row_order_extras_name.setText(R.string.wifi_modem);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("youngDriver"))
        {
            holder.row_order_extras_name.setText(R.string.young_driver);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("extraRange"))
        {
            holder.row_order_extras_name.setText(R.string.km_range);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("seatAdapter"))
        {
            holder.row_order_extras_name.setText(R.string.baby_child_seat_leg);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("snowChain"))
        {
            holder.row_order_extras_name.setText(R.string.snow_chain);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("portBaggage"))
        {
            // portBaggage and roofRack map to two different resources, roof_rack and roof_rack_2.
            holder.row_order_extras_name.setText(R.string.roof_rack);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("winterTires"))
        {
            holder.row_order_extras_name.setText(R.string.snow_white);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("roofRack"))
        {
            holder.row_order_extras_name.setText(R.string.roof_rack_2);
        }
        else if (yolcu360Data.orderedProducts.get(position).yolcu360Product.productType.equals("damageInsurance"))
        {
            holder.row_order_extras_name.setText(R.string.damage_insurance);
        }
        // The price shown is per unit and is not multiplied by the count. Example: count 2 gives
        // "2 x " followed by whatever formatPrice returns for the unit price in this currency.
        holder.row_order_extras_cost.setText(count + " x " + Yolcu360Utilities.formatPrice(Double.valueOf(yolcu360Data.orderedProducts.get(position).yolcu360Product.price), currency));



    }

    /**
     * Null data or null orderedProducts yields zero rows.
     */
    @Override
    public int getItemCount() {
        if (yolcu360Data != null) {
            if (yolcu360Data.orderedProducts != null) {
                return yolcu360Data.orderedProducts.size();
            }
        }
        return 0;
    }
}
