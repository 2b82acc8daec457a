/*
 * Stand-in for Huawei HMS push (push service, not served): no HMS here, so a token stored under
 * "token" in its own SharedPreferences, or null.
 */
package com.huawei.hms.aaid;

import android.content.Context;

public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) {
        return context.getSharedPreferences("hms_standin", Context.MODE_PRIVATE).getString("token", null);
    }
}
