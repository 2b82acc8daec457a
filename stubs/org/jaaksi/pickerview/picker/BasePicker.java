// Stand-in for the jaaksi PickerView library (not served on Maven Central): what every picker dialog
// shares -- the app-wide padding and background, and the dialog at the bottom of the screen.
package org.jaaksi.pickerview.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class BasePicker {
    public static Rect sDefaultPaddingRect = new Rect();
    public static int sDefaultPickerBackgroundColor = Color.WHITE;

    protected final Context context;
    private Dialog dialog;

    protected BasePicker(Context context) {
        this.context = context;
    }

    /** The picker's content; the dialog gives it the default padding and background. */
    protected abstract View createView();

    public void show() {
        if (dialog == null) {
            View view = createView();
            Rect p = sDefaultPaddingRect;
            view.setPadding(p.left, p.top, p.right, p.bottom);
            view.setBackgroundColor(sDefaultPickerBackgroundColor);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
