// Stand-in for XPopup (not served on Maven Central): a popup opened right below its anchor view
// (Builder.atView), popupWidth wide or as wide as the anchor; centred when there is no anchor.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeWindow(Window window) {
        if (atView == null) {
            window.setLayout(popupWidth > 0 ? popupWidth : WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        params.y = location[1] + atView.getHeight();
        params.width = popupWidth > 0 ? popupWidth : atView.getWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
