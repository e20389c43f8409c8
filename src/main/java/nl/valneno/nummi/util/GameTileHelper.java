/*
 * Drives drag and drop of tiles between the rack and the board inside the game fragment's
 * RelativeLayout. Touches arrive through the two didTouch methods. A dragged tile floats on that
 * layout and follows each move event through its margins. On release, it goes to the board or rack
 * handler, depending on which hit rectangle holds the drop point. A board drag moves a copy kept
 * in tileToMove, while the original waits hidden in tileTouched, and both fields are reset when
 * the drag ends.
 */
package nl.valneno.nummi.util;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import nl.valneno.nummi.fragments.GameFragment;
import nl.valneno.nummi.views.TileView;

public class GameTileHelper {

    private GameFragment fragment;
    private RelativeLayout view;
    private Rack rack;
    /**
     * tileToMove is the floating copy of a board tile and is set only from the first move of a
     * board drag until it ends; tileTouched is the hidden original it was copied from.
     */
    private TileView tileToMove, tileTouched;

    private Board board;
    private BoardViewTileHandler boardViewTileHandler;
    private RackViewTileHandler rackViewTileHandler;
    private BoardViewHighlightHelper highlightHelper;

    public GameTileHelper(GameFragment fragment) {
        this.fragment = fragment;
        this.view = fragment.getGameFragmentView();
        this.board = fragment.getBoard();
        this.boardViewTileHandler = new BoardViewTileHandler(board);
        this.highlightHelper = new BoardViewHighlightHelper(board);
    }

    /**
     * Rack calls this from its constructor; until then rack and rackViewTileHandler are null, and
     * they are needed by every drop and cancel.
     */
    public void setRack(Rack rack) {
        this.rack = rack;
        this.rackViewTileHandler = new RackViewTileHandler(rack);
    }

    /**
     * Converts screen coordinates into coordinates inside the fragment's layout, then shifts up
     * and left by half the tile width to centre the tile under the finger: raw (500, 900), layout
     * at (0, 200) and a 60 px tile give (470, 670) before clamping. A null tile means no shift.
     */
    public PointF getPointFromRaw(MotionEvent event, TileView tile) {
        float x = event.getRawX();
        float y = event.getRawY();

        float tileSize = (tile == null) ? 0 : tile.getWidth();

        int[] getLocationOnScreen = {0, 0};
        view.getLocationOnScreen(getLocationOnScreen);

        x = x - getLocationOnScreen[0];
        y = y - getLocationOnScreen[1];

        // adjust by half the size of the touched tile
        return checkBoundaryConditions(new PointF(x - tileSize / 2, y - tileSize / 2));
    }

    /**
     * Clamps the top-left corner in place so a tile of board tile size stays inside the fragment's
     * view; with width 800 and tile size 50, x = 780 becomes 750. Without a view, width and height
     * count as 0.
     */
    private PointF checkBoundaryConditions(PointF point) {
        int width = (fragment.getView() != null) ? fragment.getView().getWidth() : 0;
        int height = (fragment.getView() != null) ? fragment.getView().getHeight() : 0;

        // don't allow dragging beyond these boundaries
        if (point.x < 0)
            point.x = 0;

        if (point.y < 0)
            point.y = 0;

        if (point.x + board.getTileSize() > width)
            point.x = width - board.getTileSize();

        if (point.y + board.getTileSize() > height)
            point.y = height - board.getTileSize();

        return point;
    }

    public boolean didTouchTileOnBoard(TileView tile, MotionEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tile.getLayoutParams();

        // Returning true on down keeps the rest of this gesture coming to this listener.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            board.getBoardView().setStartedMoving(true);

            // The first move builds the copy from the tile's ID, takes the original off the board
            // and hides it, so later moves only reposition the copy.
            if (tileToMove == null) {
                tileToMove = new TileView(fragment.getActivity());
                tileToMove.analyzeTileID(tile.getTile().getTileID());

                tileTouched = tile;

                boardViewTileHandler.handleRemovalOfTile(tile);

                PointF point = getPointFromRaw(event, tile);

                // size the tile by the board's scale factor
                float size = board.getTileSize() * board.getScaleFactor();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) size, (int) size);
                layoutParams.setMargins((int) point.x, (int) point.y, 0, 0);

                tileTouched.setVisibility(View.GONE);
                view.addView(tileToMove, layoutParams);
            } else {
                actionMoveTile(tileToMove, event, params);
            }

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            actionUpTile(tileToMove, event);

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Cancel also goes through the drop logic here, so the copy lands wherever the last
            // event points.
            actionUpTile(tileToMove, event);

            return true;
        }

        return false;
    }

    public boolean didTouchTileOnRack(TileView tile, MotionEvent event) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tile.getLayoutParams();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            PointF point = getPointFromRaw(event, tile);

            // size the tile by the board's scale factor
            float size = board.getTileSize() * board.getScaleFactor();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) size, (int) size);
            layoutParams.setMargins((int) point.x, (int) point.y, 0, 0);

            // The tile joins the board's tile list before leaving the rack; a drop on the rack or
            // a cancel removes it again.
            board.getTileViews().add(tile);
            rackViewTileHandler.handleRemovalOfTile(tile);

            // A view has only one parent, so the tile is detached from its container first;
            // addView would throw otherwise.
            if (tile.getParent() != null) {
                if (tile.getParent() instanceof RelativeLayout) {
                    ((RelativeLayout) tile.getParent()).removeView(tile);
                }

                if (tile.getParent() instanceof LinearLayout) {
                    ((LinearLayout) tile.getParent()).removeView(tile);
                }
            }

            view.addView(tile, layoutParams);

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            actionMoveTile(tile, event, params);

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            actionUpTile(tile, event);

            return true;
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            actionCancelTile(tile, event);

            return true;
        }

        return false;
    }

    private void actionMoveTile(TileView tile, MotionEvent event, RelativeLayout.LayoutParams params) {
        PointF point = getPointFromRaw(event, tile);

        // if we're close to an anchor, make sure we highlight that anchor
        // remove anchor highlight style when moving away
        highlightHelper.highlightSequenceCloseToTileAtPoint(tile, point);

        params.setMargins((int) point.x, (int) point.y, 0, 0);
        tile.setLayoutParams(params);
    }

    /**
     * Takes the tile off the overlay and, for a board drag, swaps in the hidden original, removes
     * it from the board and shows it. The tile then goes to the rack handler at a point built from
     * the rack's hit rectangle and leaves the board's tile list.
     */
    private void actionCancelTile(TileView tile, MotionEvent event) {
        view.removeView(tile);
        tileToMove = null;

        if (tileTouched != null) {
            tile = tileTouched;
            board.removeViewFromBoard(tile);
            board.getTileViews().remove(tile);

            tileTouched.setVisibility(View.VISIBLE);
            tileTouched = null;
        }

        Rect rect = new Rect();
        rack.getRackView().getHitRect(rect);

        PointF point = new PointF(rect.bottom, rect.right);
        rackViewTileHandler.addTileAtPoint(tile, point);
        board.getTileViews().remove(tile);
    }

    private void actionUpTile(TileView tile, MotionEvent event) {
        PointF point = getPointFromRaw(event, tile);
        // The rack handler gets y measured from the rack view's top edge.
        PointF rackPoint = new PointF(point.x, point.y - rack.getRackView().getTop());

        // The drop point above was taken from the dragged tile, before tile may be replaced by the
        // hidden original.
        view.removeView(tile);
        tileToMove = null;

        if (tileTouched != null) {
            tile = tileTouched;
            board.removeViewFromBoard(tile);

            tileTouched.setVisibility(View.VISIBLE);
            tileTouched = null;
        }

        // check if touch was in view of board
        Rect boardViewHitRect = new Rect();
        board.getHitRect(boardViewHitRect);

        // check if touch was in view of rack
        Rect rackViewHitRect = new Rect();
        rack.getRackView().getHitRect(rackViewHitRect);

        // The board is tested first, so a point inside both rectangles goes to the board; a point
        // in neither returns the tile to the rack.
        if (boardViewHitRect.contains((int) point.x, (int) point.y)) {
            boardViewTileHandler.addTileAtPoint(tile, point);
        } else if (rackViewHitRect.contains((int) point.x, (int) point.y)) {
            rackViewTileHandler.addTileAtPoint(tile, rackPoint);
            board.getTileViews().remove(tile);
        } else {
            actionCancelTile(tile, event);
        }
    }
}
