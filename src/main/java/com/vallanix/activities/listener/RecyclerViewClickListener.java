/*
 * Callback for taps that pass a rental record, a plain string or a Yolcu360Data. Implementers must
 * handle all three overloads.
 */
package com.vallanix.activities.listener;

import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.response.Yolcu360Data;

public interface RecyclerViewClickListener<T> {
    void onClick(Yolcu360CarRentalData rentalData);

    void onClick(String texxt);

    void onClick(Yolcu360Data data);
}
