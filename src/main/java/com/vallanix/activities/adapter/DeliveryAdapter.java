/*
 * Shows a searchable list of locations and records the tapped one as the drop-off choice. A row
 * shows fullName when it is non-empty, and otherwise the city name and location name joined by a
 * slash. A tap sends that same label to the click listener and writes the id, city name and county
 * name into the shared ReservationSteps singleton. getFilter runs each query through a
 * SearchManager built from the starting data list, then swaps the adapter's list for the filtered
 * result and redraws.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.model.Yolcu360Location;
import com.vallanix.activities.model.response.Yolcu360LocationResponse;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.SearchManager;

import java.util.ArrayList;
import java.util.List;

public class DeliveryAdapter extends RecyclerView.Adapter<DeliveryAdapter.DeliveryViewHolder> implements Filterable {

    /**
     * Every bind, tap and count reads this holder, and publishResults replaces its data field, so
     * positions index into the most recently filtered list.
     */
    private Yolcu360Location  mYolcu360Location;
    private RecyclerViewClickListener<Yolcu360Location> callBack;
    /**
     * Built once in the constructor from the starting data list, so later filters query that list
     * rather than the one currently shown.
     */
    private SearchManager<Yolcu360LocationResponse.Data> mSearchManager;
    public ReservationSteps reservationSteps = ReservationSteps.getInstance();

    /**
     * mYolcu360Location must be non-null, because its data list is read at once to build the
     * search manager.
     */
    public DeliveryAdapter(Yolcu360Location mYolcu360Location,RecyclerViewClickListener callback) {
        this.mYolcu360Location = mYolcu360Location;
        this.callBack = callback;
        mSearchManager = new SearchManager<>(mYolcu360Location.data);
    }

    public class DeliveryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_row_location)
        TextView tv_row_location;

        public DeliveryViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public DeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_take_point, parent, false);
        return new DeliveryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull DeliveryViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Worked example: fullName "Airport" sends "Airport", while a null or "" fullName
                // with city name "A" and name "B" sends "A/B". The position is the one captured
                // when the row was bound.
                if (mYolcu360Location.data.get(position).fullName!=null && !mYolcu360Location.data.get(position).fullName.equalsIgnoreCase("")){
                    callBack.onClick(mYolcu360Location.data.get(position).fullName);
                }else{
                    callBack.onClick(mYolcu360Location.data.get(position).city.name + "/"+ mYolcu360Location.data.get(position).name);
                }

                // The three drop-off fields are cleared first and both branches then set all
                // three. With a fullName, the whole label goes into the city-name field and the
                // county is "". Without one, the city and the location name are stored apart,
                // matching the two halves of the shown label.
                reservationSteps.dropUpLocationID = null;
                reservationSteps.dropUpLocationCityName = null;
                reservationSteps.dropUpLocationCountyName = null;

                if (mYolcu360Location.data.get(position).fullName!=null && !mYolcu360Location.data.get(position).fullName.equalsIgnoreCase("")){
                    reservationSteps.dropUpLocationID = mYolcu360Location.data.get(position).id ;
                    reservationSteps.dropUpLocationCityName = mYolcu360Location.data.get(position).fullName;
                    reservationSteps.dropUpLocationCountyName ="";

                }else{
                    reservationSteps.dropUpLocationID = mYolcu360Location.data.get(position).id ;
                    reservationSteps.dropUpLocationCityName = mYolcu360Location.data.get(position).city.name;
                    reservationSteps.dropUpLocationCountyName = mYolcu360Location.data.get(position).name ;
                }
            }
        });

        // The display uses the same test as the click path, so a null or empty fullName shows
        // city/name.
        if(mYolcu360Location.data.get(position).fullName == null || mYolcu360Location.data.get(position).fullName.equalsIgnoreCase("")) {
            holder.tv_row_location.setText(mYolcu360Location.data.get(position).city.name + "/" + mYolcu360Location.data.get(position).name);
        }else
        {
            holder.tv_row_location.setText(mYolcu360Location.data.get(position).fullName);
        }
    }

    @Override
    public int getItemCount() {
        // A missing holder and a missing data list both count as an empty list, so nothing is
        // drawn.
        if (mYolcu360Location == null) {
            return 0;
        } else if (mYolcu360Location.data == null) {
            return 0;
        }

        return mYolcu360Location.data.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // performFiltering runs on Filter's worker thread, so it only builds the result
                // and leaves the adapter's list untouched.
                List<Yolcu360LocationResponse.Data> filterResults = mSearchManager
                        .getFilteredList(charSequence.toString());

                FilterResults results = new FilterResults();
                results.values = filterResults;
                results.count = filterResults.size();

                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // publishResults runs on the UI thread. With a null data list nothing is replaced
                // or redrawn. Otherwise the filtered list becomes the list the adapter reads and
                // the whole list is redrawn.
                if (mYolcu360Location.data != null) {
                    mYolcu360Location.data = (ArrayList<Yolcu360LocationResponse.Data>) filterResults.values;
                    notifyDataSetChanged();
                }
            }
        };
    }
}
