/*
 * Callback that receives the Yolcu360Data object behind a rate tap.
 */
package com.vallanix.activities.listener;

import com.vallanix.activities.model.response.Yolcu360Data;

public interface RecyclerViewClickIntListener<T> {
    void onRateIntClick(Yolcu360Data yolcu360Data);
}
