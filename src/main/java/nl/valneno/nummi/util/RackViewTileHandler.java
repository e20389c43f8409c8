/*
 * Places rack tile views in a centred grid and maps a drop point back to a position in the rack's
 * tile list. addTileAtPoint detaches the view, re-reads the row width, tile size and tile list
 * from the Rack, turns the point into an index, then hands the view back to the rack and calls
 * organizeRack. getLayoutParamsForIndex does the reverse, turning a list index into top and left
 * margins. sortRack switches between number-first and colour-first order on each call.
 */
package nl.valneno.nummi.util;

import android.graphics.PointF;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import nl.valneno.nummi.views.TileView;

public class RackViewTileHandler {

    /**
     * Gap in pixels between neighbouring tiles; DY is also the top margin above the first row.
     */
    private static final int DX = 2;
    private static final int DY = 2;
    /**
     * Picks the order for the next sortRack call; it starts false, so the first sort is by number.
     */
    private boolean colorSort = false;
    private int nrOfTilesPerRow;
    private float mTileSize;
    private ArrayList<TileView> tiles;
    private Rack rack;

    public RackViewTileHandler(Rack rack) {

        this.rack = rack;
        nrOfTilesPerRow = rack.getNrOfTilesPerRow();
        mTileSize = rack.getTileSize();
    }

    public void handleRemovalOfTile(TileView tv) {

        for (TileView tile : rack.getTiles()) {
            if (tile == tv) {
                rack.removeViewFromRack(tile);
                return;
            }
        }
    }

    private int getIndexForPoint(PointF point) {

        // The point's x is rounded rather than floored, so a drop past the middle of a tile slot
        // lands after it. The first slot's x, where layout centres the row, is subtracted before
        // dividing by the slot width.
        int indexRow = (int) (Math.round(((point.x - getxPosForIndex(0)) / (double) (mTileSize + DX))));
        // The row is floored, so any y inside a row band picks that row: with tileSize 40 and 4
        // tiles per row, y 90 gives floor(90 / 42) = 2 and an offset of 8.
        int indexColumn = (int) Math.floor((point.y / (mTileSize + DY))) * nrOfTilesPerRow;

        int newIndex = indexRow + indexColumn;

        // Points past the last tile append at the end instead of leaving a gap in the list.
        if (newIndex > tiles.size()) {
            return tiles.size();
        }
        return newIndex;
    }

    public void addTileAtPoint(TileView view, PointF point) {

        // Detaches the view if it is already one of the rack's tiles, before its new index is
        // worked out.
        handleRemovalOfTile(view);
        // These fields are re-read here because getIndexForPoint and the position helpers depend
        // on them and the rack may have changed size.
        nrOfTilesPerRow = rack.getNrOfTilesPerRow();
        mTileSize = rack.getTileSize();
        tiles = rack.getTiles();
        int index = getIndexForPoint(point);

        view.setOnTouchListener(rack.tileTouchListener);
        rack.addTileAtIndex(index, view);

        rack.addViewToRack(view);
        rack.organizeRack();
    }

    private int getyPosForIndex(int index) {

        if (nrOfTilesPerRow > 0) {
            // Yields the whole row number; with 8 per row and tileSize 40, index 13 gives (13 - 5)
            // / 8 = 1, so y = 1 * 42 + 2 = 44.
            float row = ((float) index - (index % nrOfTilesPerRow)) / nrOfTilesPerRow;
            row = (int) Math.ceil(row);
            return (int) (row * (mTileSize + DY) + DY);
        }
        // Without columns the modulo would divide by zero, so the tile is pinned at the top.
        return 0;
    }

    private int getxPosForIndex(int index) {

        if (nrOfTilesPerRow > 0) {
            int col = index % nrOfTilesPerRow;
            // Width of a full row with no gap after its last tile.
            float rowWidth = ((nrOfTilesPerRow * (mTileSize + DX)) - DX);
            // Centres the row, then steps by slot width: a 400 px rack with 8 tiles of 40 gives
            // rowWidth 334, offset 33, and column 3 lands at 33 + 126 = 159.
            return (int) (((rack.getRackView().getWidth() - rowWidth) / 2) + col * (mTileSize + DX));
        }
        return 0;
    }

    public RelativeLayout.LayoutParams getLayoutParamsForIndex(int index) {

        // The params size the view to one square tile; the margins alone place it.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) mTileSize, (int) mTileSize);
        lp.setMargins(getxPosForIndex(index), getyPosForIndex(index), 0, 0);
        return lp;
    }

    public void sortRack() {

        tiles = rack.getTiles();

        if (tiles != null) {
            if (colorSort) {
                // Colour is the main key and number breaks ties.
                Collections.sort(tiles, TileComparator.getComparator(TileComparator.COL_SORT, TileComparator.NR_SORT));
                colorSort = false;
            } else {
                Collections.sort(tiles, TileComparator.getComparator(TileComparator.NR_SORT, TileComparator.COL_SORT));
                colorSort = true;
            }
            rack.organizeRack();
        }
    }

    /**
     * Each constant compares on a single key; getComparator chains them.
     */
    enum TileComparator implements Comparator<TileView> {
        NR_SORT {
            @Override
            public int compare(TileView t1, TileView t2) {
                return Integer.valueOf(t1.getTileNr()).compareTo(t2.getTileNr());
            }
        },
        COL_SORT {
            @Override
            public int compare(TileView t1, TileView t2) {
                return Integer.valueOf(t1.getTileClr().getValue()).compareTo(t2.getTileClr().getValue());
            }
        };

        /**
         * The returned comparator tries the options in order and the first non-zero result wins;
         * with no options, or when all keys tie, tiles count as equal.
         */
        public static Comparator<TileView> getComparator(final TileComparator... multipleOptions) {
            return new Comparator<TileView>() {
                @Override
                public int compare(TileView t1, TileView t2) {
                    for (TileComparator option : multipleOptions) {
                        int result = option.compare(t1, t2);
                        if (result != 0) {
                            return result;
                        }
                    }
                    return 0;
                }
            };
        }
    }
}
