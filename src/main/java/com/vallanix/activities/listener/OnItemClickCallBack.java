/*
 * Callback for a clicked item of type T, passed together with a type string.
 */
package com.vallanix.activities.listener;

public interface OnItemClickCallBack<T> {
    void onItemClicked(T item, String type);
}
