/*
 * Shows the payment plans of a payment-options response as selectable installment rows in a
 * RecyclerView. The selected row is not stored in the adapter; every bind reads it from the shared
 * ReservationSteps singleton. The row whose plan has the stored installment count gets the
 * selected style, and every other row gets the unselected one. Tapping a row writes that plan's
 * count into the singleton and reports it through the callback. Because selection is recomputed at
 * bind time, the highlight moves only once rows are bound again.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.response.Yolcu360PaymentOptionsResponse;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Yolcu360Utilities;

public class ReservationInstallmentAdapter extends RecyclerView.Adapter<ReservationInstallmentAdapter.ReservationInstallmentHolder>
{
    private OnItemClickCallBack onItemClickCallBack;

    private Yolcu360PaymentOptionsResponse yolcu360PaymentOptionsResponse;

    /**
     * Overwritten on each bind with installmentPosition, so the initial -1 never decides a row's
     * style.
     */
    private int mSelectedItem = -1;
    /**
     * Kept across binds. When no plan matches the stored count, the index found by an earlier bind
     * stays in use, or 0 if none has matched yet.
     */
    private int installmentPosition = 0;
    private String currency;

    /**
     * Shared reservation state. Its installmentCount is read to pick the selected row and written
     * when a row is tapped.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();

    public ReservationInstallmentAdapter(Yolcu360PaymentOptionsResponse yolcu360PaymentOptionsResponse,
                                         OnItemClickCallBack onItemClickCallBack,
                                         String currency)
    {
        this.onItemClickCallBack = onItemClickCallBack;
        this.yolcu360PaymentOptionsResponse = yolcu360PaymentOptionsResponse;
        this.currency = currency;
    }

    @NonNull
    @Override
    public ReservationInstallmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_installment, parent, false);
        return new ReservationInstallmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReservationInstallmentHolder holder, int position)
    {
        // Finds the first plan whose installmentCount equals the stored count. With plans of 1, 3
        // and 6 installments and a stored count of 3, this gives index 1, so only position 1 is
        // styled as selected.
        for (int i = 0; i < yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.size(); i++)
        {
            if(yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(i).installmentCount == reservationSteps.installmentCount)
            {
                installmentPosition = i;
                break;
            }
        }

        mSelectedItem = installmentPosition;

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // position is captured when the row is bound, so the click reports the plan that
                // sat at that index at bind time.
                reservationSteps.installmentCount = yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(position).installmentCount;

                // The first callback argument is null here, and the count is passed as a string,
                // e.g. "6".
                onItemClickCallBack.onItemClicked(null,
                        String.valueOf(yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(position).installmentCount));
            }
        });

        // Both branches set the check state, background and all three text styles, because holders
        // are recycled and a row that was once selected would otherwise keep that look.
        if (position == mSelectedItem)
        {
            setSelectedView(holder.ll_row_bg, holder.tv_installment_count, holder.tv_total_price, holder.tv_installment_price, holder.rb_installment);
        }
        else
        {
            setUnelectedView(holder.ll_row_bg, holder.tv_installment_count, holder.tv_total_price, holder.tv_installment_price, holder.rb_installment);
        }

        int installmentCount = yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(position).installmentCount;
        int totalPrice = yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(position).totalPrice;
        int installmentPrice = yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(position).installmentPrice;

        holder.tv_installment_count.setText(String.valueOf(yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.get(position).installmentCount)
                + " " + MainActivity.activity.getString(R.string.complete_reservation_installment));

        // Prices are whole numbers widened to double for formatting. A plan with installmentPrice
        // 250 and count 6 shows the formatted 250 followed by " x 6".
        holder.tv_installment_price.setText(Yolcu360Utilities.formatPrice((double)installmentPrice, currency) + " x " + installmentCount);

        holder.tv_total_price.setText(Yolcu360Utilities.formatPrice((double)totalPrice, currency));
    }

    @Override
    public int getItemCount()
    {
        // Returns 0 when the response, its options or its plan list is null or empty, so
        // onBindViewHolder is only reached with a non-empty plan list.
        if(yolcu360PaymentOptionsResponse == null || yolcu360PaymentOptionsResponse.yolcu360PaymentOptions == null ||
                yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans == null || yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.size() <= 0)
        {
            return 0;
        }

        return yolcu360PaymentOptionsResponse.yolcu360PaymentOptions.paymentPlans.size();
    }

    /**
     * Marks a row as chosen: checks its radio button, sets the selected background colour and
     * applies the selected text styles to all three labels.
     */
    private void setSelectedView(LinearLayout ll_row, TextView tv_row_installment_count, TextView tv_row_total_price, TextView tv_row_installment_price, RadioButton rb_row_installment)
    {
        rb_row_installment.setChecked(true);
        ll_row.setBackgroundColor(MainActivity.activity.getResources().getColor(R.color.yolcu360RatingLightBlue));
        TextViewCompat.setTextAppearance(tv_row_installment_count, R.style.reservationInstallmentSelectedCount);
        TextViewCompat.setTextAppearance(tv_row_installment_price, R.style.reservationInstallmentSelectedPrice);
        TextViewCompat.setTextAppearance(tv_row_total_price, R.style.reservationInstallmentSelectedTotalPrice);
    }

    /**
     * Counterpart of setSelectedView: unchecks the radio button and restores the unselected text
     * styles and row background colour.
     */
    private void setUnelectedView(LinearLayout ll_row, TextView tv_row_installment_count, TextView tv_row_total_price, TextView tv_row_installment_price, RadioButton rb_row_installment)
    {
        rb_row_installment.setChecked(false);
        TextViewCompat.setTextAppearance(tv_row_total_price, R.style.reservationInstallmentUnSelectedTotalPrice);
        TextViewCompat.setTextAppearance(tv_row_installment_price, R.style.reservationInstallmentUnSelectedPrice);
        TextViewCompat.setTextAppearance(tv_row_installment_count, R.style.reservationInstallmentUnSelectedCount);
        ll_row.setBackgroundColor(MainActivity.activity.getResources().getColor(R.color.yolcuInstallmentRowBackGround));
    }

    /**
     * Row holder whose view fields are filled by ButterKnife.bind in its constructor. The fields
     * are package-private so the binding class can assign them.
     */
    public class ReservationInstallmentHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.ll_row_bg)
        LinearLayout ll_row_bg;

        @BindView(R.id.tv_installment_count)
        TextView tv_installment_count;

        @BindView(R.id.tv_total_price)
        TextView tv_total_price;

        @BindView(R.id.tv_installment_price)
        TextView tv_installment_price;

        @BindView(R.id.rb_installment)
        RadioButton rb_installment;

        public ReservationInstallmentHolder(@NonNull View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
