/*
 * Runs a multi-touch check: it places circleCount circles at random spots at least three radii
 * apart, records where each finger lands by pointer id, and draws a circle enlarged in the matched
 * colour while a finger lies inside it. When the number of fingers down reaches circleCount, a
 * background task tests whether every circle holds a finger; if so, it completes the activity's
 * current test on the UI thread. setCircleCount must run before the first draw or touch, because
 * it creates the paints, lists and bounds the other methods use.
 */
package alrelio.consumer.diagnosissdk.diagnosis.custom;

import oneplus.consumer.android.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;


import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;

import logging.Logger;

import alrelio.android.consumer.diagnosis.MultiTouchCheckActivity;

import alrelio.base.sdk.util.ActivityUtilsKt;

public class CircleTouchView extends View {

    /**
     * Radius in pixels: the hit radius, the lowest random coordinate and, times three, the minimum
     * spacing between centers.
     */
    private final int circleRadius;
    /**
     * Exclusive upper bounds for random centers, set in resetState from the screen size minus the
     * radius.
     */
    private int viewWidth, viewHeight;

    private Paint normalPaint, matchedPaint, textPaint;
    private ArrayList<PointF> circleCenters;
    /**
     * Finger positions keyed by pointer id. Only down events write them; moves reach the default
     * case, so a finger counts where it first landed.
     */
    private SparseArray<PointF> activePointers;
    private int circleCount = 2;
    private final String viewTag = "MyCircleView";
    /**
     * Run of consecutive matched circles in checkAllMatched; the first miss resets it to 0.
     */
    private int matchCount;
    private final Context context;
    private final MultiTouchCheckActivity activity;

    public CircleTouchView(Context context, MultiTouchCheckActivity activity) {
        super(context);
        this.context = context;
        this.activity = activity;

        circleRadius = (int) (context.getResources().getDimension(R.dimen.circle_radius));
    }

    // Logic To Check If All Points match the Pointer here
    private void checkAllMatched() {
        Logger.debug(" checkMatchingPoint: ");

        // Circles are checked in list order. With 3 circles and fingers on only the first two, the
        // count goes 1, 2, then back to 0 at the third, and the loop stops.
        for (PointF point: circleCenters) {

            Logger.debug(" checkMatchingPoint: for " +matchCount);

            if (isTouchingActivePointer(point)) {
                matchCount++;
            } else {
                matchCount=0;
                break;
            }
        }

        // This runs on the task's background thread, so completion is posted to the UI thread.
        if(matchCount == circleCount){
            if(activity!=null) {
                activity.runOnUiThread(() -> activity.completeCurrentTest());
            }
        }
    }

    private void generateRandomCenters() {

        // Rejection sampling: a candidate too close to an accepted center is dropped and redrawn,
        // so the area must fit circleCount centers three radii apart for the loop to end.
        while (circleCenters.size() < circleCount) {
            PointF pointF = new PointF();
            pointF.x = getRandomWidth();
            pointF.y = getRandomHeight();

            if (circleCenters.size() == 0 || isFarFromCenters(pointF)) {
                circleCenters.add(pointF);
            }
        }
    }

    private double square(double a) {
        return a * a;
    }

    private int randomInRange(int minX, int maxX) {
        SecureRandom rand = new SecureRandom();
        // Returns a value in [minX, maxX), and nextInt throws unless maxX exceeds minX. Width 1080
        // and radius 100 give viewWidth 980, so x lies in 100..979.
        return rand.nextInt(maxX - minX) + minX;
    }

    private int getRandomHeight() {
        return randomInRange(circleRadius, viewHeight);
    }

    private int getRandomWidth() {
        return randomInRange(circleRadius, viewWidth);
    }

    private void resetState() {
        normalPaint = new Paint();
        matchedPaint = new Paint();
        textPaint = new Paint();

        textPaint.setTextSize(60);
        normalPaint.setColor(ContextCompat.getColor(context, R.color.circle_normal));
        matchedPaint.setColor(ContextCompat.getColor(context, R.color.circle_matched));

        circleCenters = new ArrayList<>();
        activePointers = new SparseArray<>();
        // A reported size of 0 falls back to 1080 by 1800; the height also loses 40 dp.
        viewWidth = (ActivityUtilsKt.getScreenWidth() == 0 ? 1080 : ActivityUtilsKt.getScreenWidth()) - circleRadius;
        viewHeight = (ActivityUtilsKt.getScreenHeight() == 0 ? 1800 : ActivityUtilsKt.getScreenHeight()) - circleRadius - ActivityUtilsKt.dpToPx(40, context);
        matchCount = 0;
    }

    private boolean isCloseEnough(PointF center, PointF activePointer) {
        // Squared distances avoid a square root. Radius 50, finger offset (30, 40): 900 + 1600 =
        // 2500, equal to 50², so it matches; the edge counts as inside.
        double distanceBtnFingerAndCircle = square(center.x - activePointer.x) + square(center.y - activePointer.y);

        double circleBoundsLimit = square(circleRadius);

        return ((distanceBtnFingerAndCircle == circleBoundsLimit) || (distanceBtnFingerAndCircle < circleBoundsLimit));
    }

    private boolean isTouchingActivePointer(PointF center) {
        // True if any tracked finger is inside. With centers at least three radii apart, one
        // finger can never be inside two circles.
        int size = activePointers.size();
        for (int i = 0; i < size; i++) {
            if (activePointers.valueAt(i) != null && activePointers.valueAt(i) instanceof PointF) {
                PointF pointF = activePointers.valueAt(i);

                if (pointF != null && isCloseEnough(center, pointF)) {
                    return true;
                }
            }
        }
        return false;
    }

    // A new center must keep at least three radii away from every existing center
    private boolean isFarFromCenters(PointF pointF) {
        // Starts false, so an empty list yields false, which is why generateRandomCenters accepts
        // its first point separately. Radius 50: each squared distance must reach 22500, that is
        // 150 px.
        boolean localIsFarFromCenters = false;
        for (PointF centerPoint : circleCenters) {
            double distanceBtnCenterAndPointer = square(centerPoint.x - pointF.x) + square(centerPoint.y - pointF.y);
            if (distanceBtnCenterAndPointer >= square(circleRadius * 3))
                localIsFarFromCenters = true;
            else
                return false;
        }
        return localIsFarFromCenters;
    }

    @Override
    public void invalidate() {
        super.invalidate();
        Logger.debug("invalidate: ");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Logger.debug("onDraw:");

        // The remaining seconds come from the activity's static field on every redraw.
        canvas.drawText(String.format("%s", MultiTouchCheckActivity.secondsRemaining), 10, 60, textPaint);

        final Iterator<PointF> iter = circleCenters.iterator();
        while (iter.hasNext()) {
            PointF pointF = iter.next();
            if (pointF != null) {
                if (isTouchingActivePointer(pointF)) {
                    canvas.drawCircle(pointF.x, pointF.y, circleRadius + 10, matchedPaint);
                } else {
                    canvas.drawCircle(pointF.x, pointF.y, circleRadius, normalPaint);
                }
            } else {
                Logger.debug("onDraw: randomCenters >>> pointF=NULL");
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int pointerIndex = event.getActionIndex();
        int pointerId   = event.getPointerId(pointerIndex);

        switch (event.getActionMasked())
        {
            // No break: the first finger falls through to the pointer-down case and is recorded
            // the same way.
            case MotionEvent.ACTION_DOWN:
                Logger.debug("------------------------------------------------------------------------------------------");

            case MotionEvent.ACTION_POINTER_DOWN:
                Logger.debug("onTouchEvent: ACTION_POINTER_DOWN");
                PointF newPointer = new PointF();

                newPointer.x = event.getX(pointerIndex);
                newPointer.y = event.getY(pointerIndex);
                activePointers.put(pointerId, newPointer);
                invalidate();

                // The check starts only when the count equals circleCount exactly; with an extra
                // finger it waits until fingers lift and the count is reached again.
                if(activePointers.size() == circleCount){
                    new MultiTouchCheckTask().execute();
                }

                Logger.debug("onTouchEvent: mActivePointers size "+activePointers.size());

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointers.remove(pointerId);
                invalidate();

                break;

            case MotionEvent.ACTION_POINTER_UP:
                activePointers.remove(pointerId);
                invalidate();

                break;
            default:
                break;
        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    class MultiTouchCheckTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            checkAllMatched();
            return null;
        }
    }

    public void setCircleCount(int count) {
        // Clears fingers, counts and centers, then lays out new circles, so each call starts a
        // fresh round.
        this.circleCount = count;

        resetState();
        generateRandomCenters();

        Logger.debug("setCircleCount: generateRandomCenters COUNT " + circleCenters.size());
    }
}
