/*
 * Callback that receives the Yolcu360CarRentalData behind a rate tap.
 */
package com.vallanix.activities.listener;

import com.vallanix.activities.model.Yolcu360CarRentalData;

public interface RecyclerViewClickRateListener<T> {

    void onRateClick(Yolcu360CarRentalData rentalData);
}
