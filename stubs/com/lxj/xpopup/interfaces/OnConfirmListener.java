// Stand-in for XPopup (not served on Maven Central): called when the confirm dialog's 确定 is tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
