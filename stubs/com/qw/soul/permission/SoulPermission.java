// Stand-in for SoulPermission (not served on Maven Central): checks a permission against the running
// application (found through ActivityThread.currentApplication()): granted -> onPermissionOk, else
// onPermissionDenied, whose shouldRationale() asks the resumed activity (false when none is known yet:
// activities are followed from the first check on). It does not raise the system's request dialog.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.callbcak.CheckRequestPermissionListener;

/**
 * One shared instance holds the application it follows and the activity last resumed in it. Each
 * check fetches the application, registers lifecycle callbacks when it differs from the followed
 * one (clearing the resumed activity), then calls the listener at once on the caller's thread.
 */
public class SoulPermission {
    private static final SoulPermission INSTANCE = new SoulPermission();
    private Application followed;
    private Activity resumed;

    public static SoulPermission getInstance() {
        return INSTANCE;
    }

    public void checkAndRequestPermission(String permission, CheckRequestPermissionListener listener) {
        Application app = currentApplication();
        follow(app);
        if (ContextCompat.checkSelfPermission(app, permission) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionOk(new Permission(permission, false));
        } else {
            boolean rationale = resumed != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(resumed, permission);
            listener.onPermissionDenied(new Permission(permission, rationale));
        }
    }

    private void follow(Application app) {
        if (app == followed) {
            return;
        }
        followed = app;
        resumed = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
