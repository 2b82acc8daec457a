// Stand-in for XPopup (not served on Maven Central): the Builder the app chains to show its own
// popups (asCustom) and a confirm dialog (asConfirm). Every popup is shown in an android.app.Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private int popupWidth;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in draws no navigation bar of its own, so this changes nothing. */
        public Builder hasNavigationBar(boolean hasNavigationBar) {
            return this;
        }

        /** An attach popup opens just below this view. */
        public Builder atView(View view) {
            atView = view;
            return this;
        }

        /** Width in px; 0 keeps the anchor's width (attach) or the default width (center). */
        public Builder popupWidth(int width) {
            popupWidth = width;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setPlacement(atView, popupWidth);
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                                          OnConfirmListener listener) {
            ConfirmPopupView popup = new ConfirmPopupView(context, title, content, listener);
            popup.setPlacement(atView, popupWidth);
            return popup;
        }
    }
}
