// Stand-in for the jaaksi PickerView library (not served on Maven Central): one column of a picker,
// a NumberPicker over a list of texts, three rows of sDefaultItemSize dp, wrapping when
// sDefaultIsCirculation, centre text size/colour from the statics (API 29+), lines from
// DefaultCenterDecoration around the centre row.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.TypedValue;
import android.widget.NumberPicker;

public class PickerView extends NumberPicker {
    public static int sDefaultVisibleItemCount = 3;
    public static int sDefaultItemSize = 45;
    public static boolean sDefaultIsCirculation = false;
    public static int sOutTextSize = 14;
    public static int sCenterTextSize = 16;
    public static int sCenterColor = 0xFF333333;
    public static int sOutColor = 0xFF999999;

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(sDefaultIsCirculation);
        if (Build.VERSION.SDK_INT >= 29) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sCenterTextSize,
                    getResources().getDisplayMetrics()));
            setTextColor(sCenterColor);
            setSelectionDividerHeight(0);
        }
    }

    /** Height that shows three rows of sDefaultItemSize dp. */
    public int rowsHeight() {
        return (int) (3 * sDefaultItemSize * getResources().getDisplayMetrics().density);
    }

    /** Shows these texts; the first one is chosen. */
    public void setItems(String[] items) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(0);
        setWrapSelectorWheel(sDefaultIsCirculation);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        DefaultCenterDecoration.draw(canvas, getResources().getDisplayMetrics().density,
                getWidth(), getHeight() / 3, getHeight() * 2 / 3);
    }
}
