/*
 * Stand-in for the video-call SDK (com.ainemo.sdk.otf, not available here): the answer to
 * NemoSDK.makeCall, delivered on the main thread.
 */
package com.ainemo.sdk.otf;

public abstract class MakeCallResponse {

    public abstract void onCallSuccess();

    public abstract void onCallFail(String errorCode, String errorMessage);
}
