/*
 * Stand-in for OkGo's callback (OkGo is not served on Maven Central): onStart on the calling thread,
 * convertResponse on OkHttp's thread, onSuccess or onError and then onFinish on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public interface Callback<T> {
    void onStart();

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
