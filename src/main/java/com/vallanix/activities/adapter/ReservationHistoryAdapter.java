package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.listener.RecyclerViewClickRateListener;
import com.vallanix.activities.model.Yolcu360CarRental;
import com.vallanix.activities.model.Yolcu360CarRentalData;

import java.util.Calendar;

/**
 * Lists past rentals. A row tap goes to callBack and a tap on ll_rate_firm goes to callBackRate,
 * each with that row's data item.
 */
public class ReservationHistoryAdapter extends RecyclerView.Adapter<ReservationHistoryAdapter.ReservationHistoryViewHolder> {
    public Yolcu360CarRental yolcu360CarRental;
    private RecyclerViewClickListener<Yolcu360CarRentalData> callBack;
    private RecyclerViewClickRateListener<Yolcu360CarRentalData> callBackRate;
    /**
     * Captured once when the adapter is created, so pickup times are compared against that moment,
     * not against the time of binding.
     */
    Calendar currentDate = Calendar.getInstance();


    public ReservationHistoryAdapter(Yolcu360CarRental yolcu360CarRental, RecyclerViewClickListener<Yolcu360CarRentalData> callBack, RecyclerViewClickRateListener<Yolcu360CarRentalData> callBackRate) {
        this.yolcu360CarRental = yolcu360CarRental;
        this.callBack = callBack;
        this.callBackRate = callBackRate;
    }

    @NonNull
    @Override
    public ReservationHistoryAdapter.ReservationHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_reservation_history, viewGroup, false);
        return new ReservationHistoryAdapter.ReservationHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationHistoryAdapter.ReservationHistoryViewHolder holder, int i) {


        // The click reports the item at the index this row was last bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onClick(yolcu360CarRental.data.get(i));

            }
        });

        // When review is null, carRentalListing.appointment.pickupDatetime must be non-null for
        // this check.
        if (yolcu360CarRental.data.get(i).review == null && yolcu360CarRental.data.get(i).carRentalListing.appointment.pickupDatetime.before(currentDate.getTime())) {
            holder.ll_rate_firm.setVisibility(View.GONE);
        } else {
            holder.ll_rate_firm.setVisibility(View.GONE);

        }

        // Picasso loads the image asynchronously into the view. car.image must be non-null for
        // this chain.
        Picasso.get().load(yolcu360CarRental.data.get(i).carRentalListing.car.image.small).into(holder.iv_car_icon);
        holder.ll_rate_firm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackRate.onRateClick(yolcu360CarRental.data.get(i));
            }
        });
        holder.tv_row_reservation_no.setText(yolcu360CarRental.data.get(i).id);


    }

    @Override
    public int getItemCount() {
        // A null model or a null list gives zero rows.
        if (yolcu360CarRental != null && yolcu360CarRental.data != null)
            return yolcu360CarRental.data.size();
        else
            return 0;
    }

    public class ReservationHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_row_reservation_no)
        TextView tv_row_reservation_no;
        @BindView(R.id.tv_row_reservation_date)
        TextView tv_row_reservation_date;
        @BindView(R.id.iv_car_icon)
        ImageView iv_car_icon;
        @BindView(R.id.ll_rate_firm)
        LinearLayout ll_rate_firm;

        public ReservationHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
