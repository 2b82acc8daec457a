/*
 * Stand-in for the video-call SDK (com.ainemo.sdk.otf, a device and service not available here).
 * It places no real call: makeCall answers on the main thread, success for a non-empty number and
 * failure for an empty one. This device's own call number is made once at random and kept.
 */
package com.ainemo.sdk.otf;

import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class NemoSDK {

    private static final NemoSDK INSTANCE = new NemoSDK();
    private static final String CALL_NUMBER = String.valueOf(10000000 + new Random().nextInt(90000000));

    private boolean inCall;

    public static NemoSDK getInstance() {
        return INSTANCE;
    }

    public void makeCall(final String number, String password, final MakeCallResponse response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number != null && !number.isEmpty()) {
                inCall = true;
                response.onCallSuccess();
            } else {
                response.onCallFail("EMPTY_NUMBER", "呼叫号码为空");
            }
        });
    }

    /** This device's own number, 8 digits. */
    public String getCallNumber() {
        return CALL_NUMBER;
    }

    /** Nothing is recorded here, so there is no recording to point to. */
    public String getRecordingUri(String number) {
        return "";
    }

    public void hangup() {
        inCall = false;
    }

    public void logout() {
        inCall = false;
    }

    public boolean isInCall() {
        return inCall;
    }
}
