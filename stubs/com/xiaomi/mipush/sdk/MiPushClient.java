/*
 * Stand-in for Xiaomi push (push service, not served): no Xiaomi push here, so a token stored under
 * "regId" in its own SharedPreferences, or null.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static String getRegId(Context context) {
        return context.getSharedPreferences("mipush_standin", Context.MODE_PRIVATE).getString("regId", null);
    }
}
