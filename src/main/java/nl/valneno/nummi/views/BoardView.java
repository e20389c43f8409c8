/*
 * Hosts the game board as a pannable, pinch-zoomable container whose children sit at fixed margin
 * positions in unscaled board space. Drawing translates by the pan offset and then scales around
 * the pinch focus. Incoming touches are mapped back into board space before children see them, and
 * child invalidation rectangles are mapped forward to screen space. Board touches drive panning
 * through OnTouchBoard, pinch zoom through ScaleListener and single taps to fullscreen. Tile
 * touches go through tileTouchListener, which sorts gestures into waiting, single-tile drags
 * handed to the game fragment's tile helper, and long-press drags that move a whole sequence.
 * setGameFragment and setTileSize must be called before tiles are touched.
 */
package nl.valneno.nummi.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import nl.valneno.nummi.R;
import nl.valneno.nummi.fragments.GameFragment;
import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.util.BoardViewHighlightHelper;
import nl.valneno.nummi.util.Constants;
import nl.valneno.nummi.util.OnTouchBoard;

public class BoardView extends RelativeLayout {

    /**
     * The factor is kept between 0.6 and 5.0 by ScaleListener. The focus point is the pivot for
     * both the canvas scale and mScaleMatrix.
     */
    private float mScaleFactor = 1.f;
    private float mFocusX;
    private float mFocusY;

    /**
     * Each matrix is paired with its inverse, and every change to a matrix recomputes its inverse
     * through invert so that the mappings in both directions agree.
     */
    private Matrix mScaleMatrix = new Matrix();
    private Matrix mScaleMatrixInverse = new Matrix();

    private Matrix mTranslateMatrix = new Matrix();
    private Matrix mTranslateMatrixInverse = new Matrix();

    /**
     * These arrays are reused on each event to avoid allocating per touch or redraw. Only the
     * first four entries of the invalidate array carry the corners of the dirty rectangle.
     */
    private float[] mInvalidateWorkingArray = new float[6];
    private float[] mDispatchTouchEventWorkingArray = new float[2];
    private float[] mOnTouchEventWorkingArray = new float[2];

    /**
     * Holds the latest pan offset taken from OnTouchBoard. It is null until the first move, and
     * until then dispatchDraw skips translating.
     */
    private float[] mPos;

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector detector;
    private GestureDetector longPressDetector;

    private boolean startedMoving = false;
    /**
     * These are the raw screen coordinates at ACTION_DOWN on a tile, used as the origin for the
     * quarter-tile movement thresholds.
     */
    private float rawX;
    private float rawY;
    /**
     * Set by longPressListener and cleared when the tile gesture ends with up or cancel.
     */
    private boolean longPressDetected = false;

    private BackgroundView bgView;

    private GameFragment gameFragment;
    private BoardViewHighlightHelper boardViewHighlightHelper;
    private OnTouchBoard onTouchBoard;

    private float mTileSize;
    private TileView tileLastTouched;
    private View highlightView;
    private boolean twoFingerDrag;

    public BoardView(Context context) {
        super(context);
        init();
    }

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        if (mScaleDetector == null)
            mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleListener());

        if (longPressDetector == null)
            longPressDetector = new GestureDetector(getContext(), longPressListener);

        if (detector == null)
            detector = new GestureDetector(getContext(), tapListener);

        /* Create highlight view */
        if (highlightView == null)
            highlightView = new View(getContext());
        // The highlight view is created and styled here but not added to the layout.
        highlightView.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_border_corner_dark));

        mTranslateMatrix.setTranslate(0, 0);
        mScaleMatrix.setScale(1.0f, 1.0f);

        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Read only once here and passed into OnTouchBoard, so a later change to the preference
        // needs a new view.
        twoFingerDrag = shared.getBoolean("nl.valneno.nummi.two_finger_drag", false);

        onTouchBoard = new OnTouchBoard(twoFingerDrag);
    }

    /**
     * Ignores RelativeLayout rules and places each visible child at its leftMargin and topMargin
     * with its measured size. A tile with margins 80,40 that measures 40 by 40 therefore occupies
     * 80,40 to 120,80 in board coordinates. Children must carry RelativeLayout.LayoutParams.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                final LayoutParams params = (LayoutParams) child.getLayoutParams();
                child.layout(params.leftMargin, params.topMargin,
                        params.leftMargin + child.getMeasuredWidth(),
                        params.topMargin + child.getMeasuredHeight());
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != View.GONE)
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Translating before scaling makes the zoom pivot move with the pan, and save/restore keeps
     * the transform from leaking into later drawing.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();

        /* translate first, then scale around the focus point */
        if (mPos != null)
            canvas.translate(mPos[0], mPos[1]);

        canvas.scale(mScaleFactor, mScaleFactor, mFocusX, mFocusY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /**
     * Converts the screen point into board space through the inverse translation and then the
     * inverse scale, so children hit-test against their layout positions. This view's own
     * onTouchEvent maps the point back again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        mDispatchTouchEventWorkingArray[0] = event.getX();
        mDispatchTouchEventWorkingArray[1] = event.getY();
        mDispatchTouchEventWorkingArray = screenPointsToScaledPoints(mDispatchTouchEventWorkingArray);
        event.setLocation(mDispatchTouchEventWorkingArray[0], mDispatchTouchEventWorkingArray[1]);

        return super.dispatchTouchEvent(event);
    }

    /**
     * A child's dirty rectangle is in board space, so it is mapped to screen space to repaint
     * where the child actually appears. The location is also multiplied by the scale, so a factor
     * of 2 turns 10 into 20, with any fraction truncated to int.
     */
    @Override
    public ViewParent invalidateChildInParent(final int[] location, final Rect dirty) {
        mInvalidateWorkingArray[0] = dirty.left;
        mInvalidateWorkingArray[1] = dirty.top;
        mInvalidateWorkingArray[2] = dirty.right;
        mInvalidateWorkingArray[3] = dirty.bottom;

        mInvalidateWorkingArray = scaledPointsToScreenPoints(mInvalidateWorkingArray);

        dirty.set(Math.round(mInvalidateWorkingArray[0]), Math.round(mInvalidateWorkingArray[1]),
                Math.round(mInvalidateWorkingArray[2]), Math.round(mInvalidateWorkingArray[3]));

        location[0] *= mScaleFactor;
        location[1] *= mScaleFactor;

        return super.invalidateChildInParent(location, dirty);
    }

    /**
     * Scale is applied first and translation second, matching the nesting of the canvas transforms
     * in dispatchDraw. screenPointsToScaledPoints undoes these steps in reverse order.
     */
    private float[] scaledPointsToScreenPoints(float[] a) {
        mScaleMatrix.mapPoints(a);
        mTranslateMatrix.mapPoints(a);
        return a;
    }

    public float[] screenPointsToScaledPoints(float[] a) {
        mTranslateMatrixInverse.mapPoints(a);
        mScaleMatrixInverse.mapPoints(a);
        return a;
    }

    /**
     * preTranslate combines the pan delta with the existing translation, and the inverse is then
     * refreshed so that touch mapping follows.
     */
    public void translateTouchedPointer(float dx, float dy) {
        mTranslateMatrix.preTranslate(dx, dy);
        mTranslateMatrix.invert(mTranslateMatrixInverse);
    }

    /**
     * Restores screen coordinates, because dispatchTouchEvent had mapped the event into board
     * space, so that the gesture detectors and panning work in screen pixels. It always returns
     * true so the board keeps receiving the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mOnTouchEventWorkingArray[0] = ev.getX();
        mOnTouchEventWorkingArray[1] = ev.getY();

        mOnTouchEventWorkingArray = scaledPointsToScreenPoints(mOnTouchEventWorkingArray);
        ev.setLocation(mOnTouchEventWorkingArray[0], mOnTouchEventWorkingArray[1]);

        mScaleDetector.onTouchEvent(ev);
        detector.onTouchEvent(ev);

        int action = ev.getAction();
        // Despite its name, pointerIndex holds the masked action code, so ACTION_POINTER_UP
        // matches whichever finger lifted.
        int pointerIndex = (action & MotionEvent.ACTION_MASK);

        float[] translationArray;

        switch (pointerIndex) {
            case MotionEvent.ACTION_DOWN:
                onTouchBoard.actionDownPointer(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // OnTouchBoard supplies the movement delta as [dx, dy], which is folded into the
                // translation matrix. mPos takes OnTouchBoard's accumulated position for drawing.
                translationArray = onTouchBoard.findTouchedPointer(ev);
                translateTouchedPointer(translationArray[0], translationArray[1]);
                mPos = onTouchBoard.getPosition();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                onTouchBoard.removeActivePointer();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onTouchBoard.removeTouchedPointer(ev, action);
                break;
            default:
                break;
        }

        return true;
    }

    public void setStartedMoving(boolean startedMoving) {
        this.startedMoving = startedMoving;
    }

    /**
     * Sizes the background at 25 by 15 tiles and pins it to the top-left, so a tile size of 40
     * gives 1000 by 600 px.
     */
    public LayoutParams getBgViewLayoutParams() {

        LayoutParams params = new LayoutParams((int) (mTileSize * 25), (int) (mTileSize * 15));
        params.setMargins(0, 0, 0, 0);
        params.addRule(ALIGN_PARENT_TOP);
        params.addRule(ALIGN_PARENT_LEFT);

        return params;

    }

    public BackgroundView getBgView() {
        return bgView;
    }

    /**
     * Any attached background is removed first, so repeated calls leave a single background child.
     */
    public void setBgView() {
        if (getBgView() != null && getBgView().getParent() != null) {
            this.removeView(getBgView());
            bgView = null;
        }

        bgView = new BackgroundView(getContext());
        LayoutParams bgParams = getBgViewLayoutParams();

        this.addView(bgView, bgParams);
    }

    public float getScaleFactor() {
        return mScaleFactor;
    }

    public View getHighlightView() {
        return this.highlightView;
    }

    /**
     * Creates the background lazily. The width stays 0 until that view has been laid out, and the
     * same holds for getContentHeight.
     */
    public float getContentWidth() {
        if (bgView == null)
            setBgView();

        return bgView.getWidth();
    }

    public float getContentHeight() {
        if (bgView == null)
            setBgView();

        return bgView.getHeight();
    }

    public float getTileSize() {
        return mTileSize;
    }

    public void setTileSize(float tileSize) {
        this.mTileSize = tileSize;
    }

    /**
     * Scale detector steps are multiplicative and the running product is clamped, so a factor of
     * 4.0 followed by a step of 1.5 gives 6.0, which is clamped to 5.0. The focus is updated only
     * while a scale is in progress.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            mScaleFactor *= detector.getScaleFactor();

            if (detector.isInProgress()) {
                mFocusX = detector.getFocusX();
                mFocusY = detector.getFocusY();
            }

            mScaleFactor = Math.max(0.6f, Math.min(mScaleFactor, 5.0f));
            mScaleMatrix.setScale(mScaleFactor, mScaleFactor, mFocusX, mFocusY);
            mScaleMatrix.invert(mScaleMatrixInverse);
            invalidate();
            requestLayout();
            return true;
        }
    }

    /**
     * These are the gesture codes returned by getOnTouchEvent. Any event that matches none of them
     * is reported as 5.
     */
    private int touched = 0;
    private int waitForLongPress = 1;
    private int moveSequence = 2;
    private int moveTile = 3;
    private int actionUpOrCancel = 4;

    /**
     * Attached to tile views. While one tile's gesture is in progress, currentTileBeingTouched
     * locks out the others, whose events return false.
     */
    public OnTouchListener tileTouchListener = new OnTouchListener() {

        private View currentTileBeingTouched;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Recorded before the lock check so that longPressListener always highlights the
            // sequence of the tile most recently touched.
            tileLastTouched = (TileView) v;

            if (currentTileBeingTouched != null
                    && v != currentTileBeingTouched)
                return false;

            longPressDetector.onTouchEvent(event);

            int touchType = getOnTouchEvent(v, event);

            // touched records the drag origin, waitForLongPress declines the event, and
            // moveSequence is handled here. moveTile and code 5 fall through to the tile helper.
            // Up or cancel resets the gesture state and reaches the helper only if a drag had
            // begun.
            if (touchType == touched) {
                currentTileBeingTouched = v;
                rawX = event.getRawX();
                rawY = event.getRawY();

                return true;
            } else if (touchType == waitForLongPress) {
                return false;
            } else if (touchType == moveSequence) {
                moveSequence(v, event);
                return true;
            } else if (touchType == moveTile) {
                startedMoving = true;
            } else if (touchType == actionUpOrCancel) {
                currentTileBeingTouched = null;
                longPressDetected = false;
                getBoardViewHighlightHelper().removeHighlight();
                if (!startedMoving)
                    return false;
                startedMoving = false;
            }

            return gameFragment.getGameTileHelper().didTouchTileOnBoard((TileView) v, event);
        }

        // Centres the sequence on the finger. Three tiles of size 40 give a width of 120, so the
        // top-left is the touch point minus 60 in x and minus 20 in y, converted into board space.
        // The highlight follows, offset 5dp up and to the left, and highlightView must already
        // carry RelativeLayout.LayoutParams.
        private void moveSequence(View v, MotionEvent event) {
            final Sequence sequence = gameFragment.getBoard().findSequenceWithTile((TileView) v);
            final float layoutWidth = sequence.getTiles().size() * getTileSize();
            final float layoutHeight = getTileSize();

            final PointF point = gameFragment.getGameTileHelper().getPointFromRaw(event, null);

            final float[] moveSequenceWorkingArray = {point.x
                    - (layoutWidth / 2),
                    point.y - (layoutHeight / 2)};

            float[] scaledPoints = screenPointsToScaledPoints(moveSequenceWorkingArray);

            sequence.setxPos(scaledPoints[0]);
            sequence.setyPos(scaledPoints[1]);

            RelativeLayout.LayoutParams highlightParams = (RelativeLayout.LayoutParams) highlightView.getLayoutParams();
            float extraPadding = Constants.getPxForDp(getContext(), 5);
            highlightParams.leftMargin = (int) (scaledPoints[0] - extraPadding);
            highlightParams.topMargin = (int) (scaledPoints[1] - extraPadding);
            highlightView.setLayoutParams(highlightParams);

            gameFragment.getBoard().organizeSequence(sequence);
        }

        // The order of checks matters. A down event always starts a gesture. Before a long press
        // or drag has begun, small moves only wait. After a long press, moves drag the sequence
        // only when it has more than one tile, otherwise they fall to the single-tile check.
        // Because the thresholds are strict, a tile size of 40 with dx 10 and dy 3 is neither
        // waiting nor a tile move and yields 5.
        private int getOnTouchEvent(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
                return touched;

            if (!longPressDetected && !startedMoving) {
                // Before a long press or drag, a move counts as still while both axes stay
                // within a quarter tile, e.g. 10px for a tile size of 40.
                if ((Math.abs(event.getRawX() - rawX) < getTileSize() / 4 && Math
                        .abs(event.getRawY() - rawY) < getTileSize() / 4) && event.getAction() == MotionEvent.ACTION_MOVE) {
                    return waitForLongPress;
                }
            }

            Sequence found = gameFragment.getBoard().findSequenceWithTile((TileView) v);

            if (longPressDetected && event.getAction() == MotionEvent.ACTION_MOVE && found != null
                    && found.getTiles().size() > 1)
                return moveSequence;

            if (event.getAction() == MotionEvent.ACTION_MOVE
                    && (Math.abs(event.getRawX() - rawX) > getTileSize() / 4 || Math
                    .abs(event.getRawY() - rawY) > getTileSize() / 4)) {
                return moveTile;
            }

            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                return actionUpOrCancel;

            return 5;
        }

    };

    /**
     * Flags the long press so that the next moves drag the whole sequence, and highlights the
     * sequence containing the last touched tile.
     */
    private GestureDetector.SimpleOnGestureListener longPressListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            longPressDetected = true;

            if (tileLastTouched != null) {
                Sequence sequence = gameFragment.getBoard().findSequenceWithTile(tileLastTouched);
                getBoardViewHighlightHelper().addHighlightToSequence(sequence);
            }
        }

    };

    /**
     * The tap detector is fed only from the board's onTouchEvent, so single taps on the board
     * toggle fullscreen.
     */
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            if (gameFragment != null)
                gameFragment.toggleFullscreen();
            return true;
        }
    };

    /**
     * Returns the stored helper if one is set. Otherwise it builds a new helper from the
     * fragment's board on each call, and it returns null when there is neither a helper nor a
     * fragment.
     */
    private BoardViewHighlightHelper getBoardViewHighlightHelper() {
        if (boardViewHighlightHelper != null)
            return boardViewHighlightHelper;
        else if (gameFragment != null)
            return new BoardViewHighlightHelper(gameFragment.getBoard());
        return null;
    }

    public void setGameFragment(GameFragment gameFragment) {
        this.gameFragment = gameFragment;
    }

    /**
     * Reloads the background drawable, for use after its preference changes.
     */
    public void editBackground() {
        if (bgView != null)
            bgView.update();
    }

}
