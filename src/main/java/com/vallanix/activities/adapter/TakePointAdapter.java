/*
 * Lists pick-up locations in a RecyclerView, lets a text filter narrow them, and records the
 * tapped one in the shared ReservationSteps singleton. Rows are read from mYolcu360Location.data.
 * The filter asks a SearchManager built in the constructor for matches, then replaces that data
 * list with the result and redraws. A tap reports a display label to the click listener and also
 * stores the location's id and names as the pick-up choice, using the same label rule as the row
 * text.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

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

public class TakePointAdapter extends RecyclerView.Adapter<TakePointAdapter.TakePointViewHolder> implements Filterable
{
    private RecyclerViewClickListener<Yolcu360Location> callBack;
    private Yolcu360Location mYolcu360Location;

    /**
     * Created once from the location list passed to the constructor. Later filtering asks it for
     * matches rather than reading the current data field.
     */
    private SearchManager<Yolcu360LocationResponse.Data> mSearchManager;

    public ReservationSteps reservationSteps = ReservationSteps.getInstance();

    /**
     * The location must not be null, since its data list is read here right away. A null data list
     * is handed to SearchManager as it is.
     */
    public TakePointAdapter(Yolcu360Location mYolcu360Location,
                            RecyclerViewClickListener clickListener)
    {
        this.mYolcu360Location = mYolcu360Location;
        this.callBack = clickListener;

        mSearchManager = new SearchManager<>(mYolcu360Location.data);
    }

    @Override
    public TakePointViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_take_point, parent, false);
        return new TakePointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TakePointViewHolder holder, int position)
    {
        try
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Label rule: a non-empty fullName is used as is; otherwise the city name and
                    // location name are joined by a slash, so city "A" and name "B" give "A/B".
                    if(mYolcu360Location.data.get(position).fullName != null && !mYolcu360Location.data.get(position).fullName.equalsIgnoreCase(""))
                    {
                        callBack.onClick(mYolcu360Location.data.get(position).fullName);
                    }
                    else
                    {
                        callBack.onClick(mYolcu360Location.data.get(position).city.name + "/" + mYolcu360Location.data.get(position).name);
                    }

                    // The three fields are cleared first, so if reading this location throws
                    // midway, no part of an earlier choice remains.
                    reservationSteps.pickUpLocationID = null;
                    reservationSteps.pickUpLocationCityName = null;
                    reservationSteps.pickUpLocationCountyName = null;

                    // With a fullName, that name is stored as the city name and the county is left
                    // empty. Otherwise the city and location names are stored separately.
                    if(mYolcu360Location.data.get(position).fullName != null && !mYolcu360Location.data.get(position).fullName.equalsIgnoreCase(""))
                    {
                        reservationSteps.pickUpLocationID = mYolcu360Location.data.get(position).id;
                        reservationSteps.pickUpLocationCityName = mYolcu360Location.data.get(position).fullName;
                        reservationSteps.pickUpLocationCountyName = "";
                    }
                    else
                    {
                        reservationSteps.pickUpLocationID = mYolcu360Location.data.get(position).id;
                        reservationSteps.pickUpLocationCityName = mYolcu360Location.data.get(position).city.name;
                        reservationSteps.pickUpLocationCountyName = mYolcu360Location.data.get(position).name;
                    }
                }
            });

            // Cleared first so that a recycled row shows nothing, rather than an old label, if
            // building the new one throws.
            holder.tv_row_location.setText("");
            if(mYolcu360Location.data.get(position).fullName == null || mYolcu360Location.data.get(position).fullName.equalsIgnoreCase(""))
            {
                holder.tv_row_location.setText(mYolcu360Location.data.get(position).city.name + "/" + mYolcu360Location.data.get(position).name);
            }
            else
            {
                holder.tv_row_location.setText(mYolcu360Location.data.get(position).fullName);
            }
        }
        catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        // Gives 0 rows when there is no location object or no data list.
        if(mYolcu360Location == null)
        {
            return 0;
        }

        if(mYolcu360Location.data == null)
        {
            return 0;
        }

        return mYolcu360Location.data.size();
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResult)
            {
                // performFiltering runs off the UI thread and this method runs on it, so the data
                // swap and the full refresh happen here. Nothing changes while the data list is
                // null.
                if (mYolcu360Location.data != null)
                {
                    mYolcu360Location.data = (ArrayList<Yolcu360LocationResponse.Data>) filterResult.values;
                    notifyDataSetChanged();
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence searchConstraint)
            {
                FilterResults filterResults = new FilterResults();

                // The constraint must be non-null, since it is turned into a string for the search
                // manager.
                List<Yolcu360LocationResponse.Data> filteredList = mSearchManager.getFilteredList(searchConstraint.toString());

                filterResults.values = filteredList;
                filterResults.count = filteredList.size();
                return filterResults;
            }
        };
    }

    public class TakePointViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_row_location)
        TextView tv_row_location;

        public TakePointViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
