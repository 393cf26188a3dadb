/*
 * Turns touch points into grid cells and counts each cell once. Every down or move event is
 * handled, including the batched history points, and each cell the finger covers is marked in
 * touched. Drawing reads that array plus TouchScreenCheckActivity's static remainingSeconds. The
 * size setters rebuild the grid and wipe progress, so they belong before the user starts.
 */
package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * The touch-screen grid: columns by rows of gray boxes, each turning green once a finger passes over
 * it, with the seconds left of TouchScreenCheckActivity's countdown in the middle. When every box has
 * been touched the screen works: the activity finishes with "result" 1 (RESULT_OK). The activity's
 * intent is accepted as the caller passes it; the result is a new intent.
 */
public class GridTouchView extends View {

    private final Activity activity;
    private final Paint boxPaint = new Paint();
    private final Paint touchedPaint = new Paint();
    private final Paint linePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The grid starts at one by one; touched is indexed [column][row] to match these sizes.
     */
    private int numColumns = 1;
    private int numRows = 1;
    private boolean[][] touched = new boolean[1][1];
    private int touchedCount;
    /**
     * Stops a second setResult and finish when events keep arriving after the last box.
     */
    private boolean finished;

    public GridTouchView(Activity activity, Intent intent) {
        super(activity);
        this.activity = activity;
        boxPaint.setColor(Color.LTGRAY);
        touchedPaint.setColor(Color.rgb(30, 142, 62));
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(2f);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(64f);
    }

    public void setNumColumns(int numColumns) {
        // Values below 1 become 1, which keeps the divisions in onDraw and touch away from zero.
        this.numColumns = Math.max(1, numColumns);
        // A new size throws away all boxes touched so far.
        reset();
    }

    public void setNumRows(int numRows) {
        this.numRows = Math.max(1, numRows);
        reset();
    }

    private void reset() {
        touched = new boolean[numColumns][numRows];
        touchedCount = 0;
        invalidate();
    }

    public boolean isComplete() {
        // For example, 4 columns by 6 rows need 24 distinct boxes. touchedCount never counts a box
        // twice, so it can reach this number only once.
        return touchedCount == numColumns * numRows;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Float cell sizes let the boxes fill the view exactly even when the width does not divide
        // evenly.
        float cellWidth = getWidth() / (float) numColumns;
        float cellHeight = getHeight() / (float) numRows;
        for (int column = 0; column < numColumns; column++) {
            for (int row = 0; row < numRows; row++) {
                canvas.drawRect(column * cellWidth, row * cellHeight, (column + 1) * cellWidth, (row + 1) * cellHeight,
                        touched[column][row] ? touchedPaint : boxPaint);
            }
        }
        // Starting at 1 draws only the inner dividers, not the view's edges.
        for (int column = 1; column < numColumns; column++) {
            canvas.drawLine(column * cellWidth, 0, column * cellWidth, getHeight(), linePaint);
        }
        for (int row = 1; row < numRows; row++) {
            canvas.drawLine(0, row * cellHeight, getWidth(), row * cellHeight, linePaint);
        }
        // The static field is read only when the view redraws, so the countdown changes on screen
        // only after an invalidate.
        canvas.drawText(String.valueOf(TouchScreenCheckActivity.remainingSeconds), getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Batched points from a fast swipe are marked too, so boxes crossed between two events
            // are not skipped.
            for (int i = 0; i < event.getHistorySize(); i++) {
                touch(event.getHistoricalX(i), event.getHistoricalY(i));
            }
            touch(event.getX(), event.getY());
            return true;
        }
        // ACTION_UP is consumed; any other action goes to the default handling.
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    /** Marks the box under the point; the last box finishes the test. */
    void touch(float x, float y) {
        // Before layout the size is zero and no cell can be worked out, so the touch is ignored.
        if (finished || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // For example, a width of 1080 with 4 columns gives 270 px cells, so x = 600 is column 2.
        // x equal to the full width gives column 4, which the bounds check below rejects.
        int column = (int) (x / (getWidth() / (float) numColumns));
        int row = (int) (y / (getHeight() / (float) numRows));
        // A box already marked returns here, so touchedCount only ever grows by new boxes.
        if (column < 0 || row < 0 || column >= numColumns || row >= numRows || touched[column][row]) {
            return;
        }
        touched[column][row] = true;
        touchedCount++;
        invalidate();
        if (isComplete()) {
            finished = true;
            // The result goes in a new intent, not the one passed to the constructor.
            Intent output = new Intent();
            output.putExtra("result", 1);
            activity.setResult(Activity.RESULT_OK, output);
            activity.finish();
        }
    }
}
