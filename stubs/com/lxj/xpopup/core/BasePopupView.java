// Stand-in for XPopup (not served on Maven Central): a popup is a FrameLayout holding the layout of
// getImplLayoutId(); show() inflates it, runs onCreate() once and shows it in an android.app.Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    protected View atView;
    protected int popupWidth;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
    }

    /** The layout inflated into the popup; 0 when a subclass builds its views in onCreate(). */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void onCreate() {
    }

    /** Sizes and places the dialog's window. */
    protected abstract void placeWindow(Window window);

    public void setPlacement(View atView, int popupWidth) {
        this.atView = atView;
        this.popupWidth = popupWidth;
    }

    public BasePopupView show() {
        if (dialog == null) {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            placeWindow(dialog.getWindow());
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
