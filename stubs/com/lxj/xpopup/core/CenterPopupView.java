// Stand-in for XPopup (not served on Maven Central): a popup shown in the middle of the screen,
// popupWidth wide (or 85% of the screen width), over a dimmed background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        int width = popupWidth > 0 ? popupWidth
                : getResources().getDisplayMetrics().widthPixels * 85 / 100;
        window.setGravity(Gravity.CENTER);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
