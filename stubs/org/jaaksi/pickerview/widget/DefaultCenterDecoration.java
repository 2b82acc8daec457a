// Stand-in for the jaaksi PickerView library (not served on Maven Central): the two lines around a
// column's centre row, drawn with the app-wide defaults (width in dp, colour, margins in px; negative
// top/bottom margins put the lines outside the row).
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class DefaultCenterDecoration {
    public static float sDefaultLineWidth = 1f;
    public static int sDefaultLineColor = 0xFFE0E0E0;
    public static Rect sDefaultMarginRect = new Rect();

    static void draw(Canvas canvas, float density, int width, int top, int bottom) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(sDefaultLineColor);
        paint.setStrokeWidth(sDefaultLineWidth * density);
        Rect m = sDefaultMarginRect;
        float topY = top + m.top;
        float bottomY = bottom - m.bottom;
        canvas.drawLine(m.left, topY, width - m.right, topY, paint);
        canvas.drawLine(m.left, bottomY, width - m.right, bottomY, paint);
    }
}
