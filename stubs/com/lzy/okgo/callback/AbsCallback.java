/*
 * Stand-in for OkGo's AbsCallback (OkGo is not served on Maven Central): no-op onStart/onFinish,
 * onError logs the failure; subclasses write onSuccess and convertResponse.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> implements Callback<T> {
    @Override
    public void onStart() {
    }

    @Override
    public void onError(Response<T> response) {
        Log.w("OkGo", "request failed", response == null ? null : response.getException());
    }

    @Override
    public void onFinish() {
    }
}
