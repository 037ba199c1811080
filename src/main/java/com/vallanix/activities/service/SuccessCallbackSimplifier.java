/*
 * Retrofit callback extended with onSuccess, which receives the response body.
 */
package com.vallanix.activities.service;

import retrofit2.Callback;

interface SuccessCallbackSimplifier<T> extends Callback<T> {
    void onSuccess(T args);
}
