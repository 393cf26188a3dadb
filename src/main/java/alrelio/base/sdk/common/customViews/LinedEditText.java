/*
 * Rules the field in onDraw before the text is drawn, so the text paints over the lines. One line
 * is drawn per row, counting the text's lines or the rows that fit in the view's height, whichever
 * is more.
 */
package alrelio.base.sdk.common.customViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A multi-line input ruled like a notepad: a line under every row of text, down to its bottom.
 */
public class LinedEditText extends AppCompatEditText {
    private final Paint linePaint = new Paint();

    public LinedEditText(Context context) {
        this(context, null);
    }

    public LinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(0x33000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        if (lineHeight > 0) {
            // Example: height 300, line height 50 and 2 lines of text give 6 rules; 10 lines of
            // text give 10 rules.
            int rows = Math.max(getLineCount(), getHeight() / lineHeight);
            // The first line's baseline; each rule sits one pixel below a baseline.
            int baseline = getLineBounds(0, null);
            for (int i = 0; i < rows; i++) {
                canvas.drawLine(getPaddingLeft(), baseline + 1, getWidth() - getPaddingRight(), baseline + 1, linePaint);
                baseline += lineHeight;
            }
        }
        super.onDraw(canvas);
    }
}
