/*
 * Shows a list of MyAccount menu entries in a RecyclerView, one row_account_menu row each, and
 * reports taps through a callback. onCreateViewHolder inflates a row, and its holder binds the
 * icon and name views. onBindViewHolder styles that row from the entry at its position. A tap
 * passes that entry and its type, as a string, to onItemClickCallBack. The list is kept by
 * reference, not copied.
 */
package com.vallanix.activities.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.MyAccount;

import java.util.ArrayList;

public class AccountMainPageAdapter  extends RecyclerView.Adapter<AccountMainPageAdapter.AccountMainPageHolder> {

    public OnItemClickCallBack onItemClickCallBack;
    public ArrayList<MyAccount> myAccountMenuList;

    public AccountMainPageAdapter(ArrayList<MyAccount> myAccountMenuList, OnItemClickCallBack onItemClickCallBack) {
        this.myAccountMenuList = myAccountMenuList;
        this.onItemClickCallBack = onItemClickCallBack;
    }

    @NonNull
    @Override
    public AccountMainPageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_account_menu, parent, false);
        return new AccountMainPageHolder(view);
    }

    /**
     * Each bind first sets the row's top margin from the entry's marginTop, so a recycled row does
     * not keep the margin of an earlier entry. The cast expects the row's layout params to support
     * margins.
     */
    @Override
    public void onBindViewHolder(@NonNull AccountMainPageHolder holder, int position) {

        ((ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams()).topMargin = myAccountMenuList.get(position).marginTop;

        holder.meenuItemIconImageView.setImageResource(myAccountMenuList.get(position).menuIcons);
        // colorType must be a colour string that Color.parseColor accepts, such as "#RRGGBB"; any
        // other value throws IllegalArgumentException, and nothing here catches it.
        holder.meenuItemNameTextView.setTextColor(Color.parseColor(myAccountMenuList.get(position).colorType));
        holder.meenuItemNameTextView.setText(myAccountMenuList.get(position).menuTitles);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again at tap time using the position captured at bind.
                // String.valueOf turns type into text, so a type of 3 is passed as "3".
                onItemClickCallBack.onItemClicked(myAccountMenuList.get(position), String.valueOf(myAccountMenuList.get(position).type));
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives and simply
        // shows no rows.
        if (myAccountMenuList != null && myAccountMenuList.size() > 0)
            return myAccountMenuList.size();
        return 0;
    }

    /**
     * Holds one row's icon and name views; ButterKnife.bind fills both annotated fields from the
     * inflated item view.
     */
    public class AccountMainPageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.meenuItemIconImageView)
        ImageView meenuItemIconImageView;
        @BindView(R.id.meenuItemNameTextView)
        TextView meenuItemNameTextView;
        public AccountMainPageHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
