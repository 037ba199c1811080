/*
 * Shows press items as a list of images and reports taps on them. Each row loads the item's
 * imageUrl into its ImageView with Picasso. A tap passes the item and its imageType, turned into
 * text with String.valueOf, to the OnItemClickCallBack given at construction.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.PressContentModel;

import java.util.ArrayList;

public class PressListAdapter extends RecyclerView.Adapter<PressListAdapter.PressListViewHolder> {

    private ArrayList<PressContentModel> pressContentModels;
    private OnItemClickCallBack onItemClickCallBack;

    public PressListAdapter (ArrayList<PressContentModel>pressContentModels, OnItemClickCallBack onItemClickCallBack)
    {
        this.pressContentModels = pressContentModels;
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public class PressListViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv_press)
        ImageView iv_press;


        public PressListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    @NonNull
    @Override
    public PressListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_press,parent,false);
        return new PressListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PressListViewHolder holder, int position) {
        // Picasso loads in the background and replaces any earlier request on the same ImageView,
        // so a recycled row stops loading the previous item's image.
        Picasso.get().load(pressContentModels.get(position).imageUrl).into(holder.iv_press);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position used here is the one captured when the row was bound.
                onItemClickCallBack.onItemClicked(pressContentModels.get(position),
                        String.valueOf(pressContentModels.get(position).imageType));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, like an empty one, gives zero rows.
        if(pressContentModels != null && pressContentModels.size()>0)
        {
            return pressContentModels.size();
        }
        return 0;
    }
}
