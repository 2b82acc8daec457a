// Stand-in for SoulPermission (not served on Maven Central): the answer for one permission.
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    private final boolean shouldRationale;

    public Permission(String permissionName, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.shouldRationale = shouldRationale;
    }

    /** true when the app should explain why it needs the permission before asking again. */
    public boolean shouldRationale() {
        return shouldRationale;
    }
}
