package nl.valneno.nummi.util;

import android.view.MotionEvent;

/**
 * Tracks one active pointer to turn touch moves into board pan offsets.
 */
public class OnTouchBoard {

    // current position
    private float mPosX;
    private float mPosY;

    // last touch point
    private float mLastTouchX;
    private float mLastTouchY;
    /**
     * Starts at id 1, and removeActivePointer resets to it; actionDownPointer sets it to the first
     * pointer's id.
     */
    private int mActivePointerId = 1;

    private boolean twoFingerDrag;

    public OnTouchBoard(boolean twoFingerDrag) {
        this.twoFingerDrag = twoFingerDrag;
    }

    public void actionDownPointer(MotionEvent event) {
        final int pointerIndex = 0;

        final float x = event.getX();
        final float y = event.getY();

        // remember where we started
        mLastTouchX = x;
        mLastTouchY = y;
        mActivePointerId = event.getPointerId(pointerIndex);
    }

    public float[] findTouchedPointer(MotionEvent ev) {
        final float dx;
        final float dy;

        float[] delta = { 0, 0 };

        // With twoFingerDrag only exactly two pointers pan; otherwise any pointer count does.
        boolean dragDetected = (twoFingerDrag) ? ev.getPointerCount() == 2 : !twoFingerDrag;
        // Find the index of the mActivePointerId; when it is absent the delta stays (0, 0).
        final int pointerIndex = ev.findPointerIndex(mActivePointerId);
        if (pointerIndex >= 0 && dragDetected){
            // Get its raw (x, y) coordinates
            final float x = ev.getX(pointerIndex);
            final float y = ev.getY(pointerIndex);

            // Calculate the distance traveled
            dx = x - mLastTouchX;
            dy = y - mLastTouchY;

            // Move the board
            mPosX += dx;
            mPosY += dy;

            // Remember this touch position for the next draw
            mLastTouchX = x;
            mLastTouchY = y;

            delta[0] = dx;
            delta[1] = dy;
        }

        return delta;
    }

    public float[] getPosition() {
        return new float[]{mPosX, mPosY};
    }

    public void removeTouchedPointer(MotionEvent ev, int action) {
        // Extract the index of the pointer that left the touch sensor
        final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            if (ev.getPointerCount() > newPointerIndex) {
                mLastTouchX = ev.getX(newPointerIndex);
                mLastTouchY = ev.getY(newPointerIndex);
                mActivePointerId = ev.getPointerId(newPointerIndex);
            }
        }
    }

    public void removeActivePointer() {
        // reset current active pointerid
        mActivePointerId = 1;
    }

}
