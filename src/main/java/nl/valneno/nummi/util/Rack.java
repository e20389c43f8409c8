/*
 * Holds the player's tiles for one game and lays them out in rows inside a RackView.
 * loadRackForGame builds a TileView for each tile ID, and updateLayout derives the tile size and
 * tiles per row from the rack height. organizeRack places each tile by its index in tiles and sets
 * the row count. Taps toggle expansion, tile touches go to GameTileHelper for dragging, and a
 * layout change flagged by layoutHasChanged rebuilds the rack. tiles is null before loading and
 * after emptyRack, and organizeRack, reloadRack and checkExpansion need it set.
 */
package nl.valneno.nummi.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.views.RackView;
import nl.valneno.nummi.views.TileView;

public class Rack {

    private RackView rackView;
    private ArrayList<TileView> tiles;

    private Game game;

    private int nrOfTilesPerRow;
    private float mTileSize;

    private Context context;

    /**
     * DX is the horizontal gap added to each tile's size when counting how many tiles fit in a
     * row.
     */
    private static final int DX = 2;
    private static final int DY = 2;

    private GameTileHelper gameTileHelper;

    /**
     * Registering with the helper lets it build its rack tile handler, which rack drags and drops
     * need.
     */
    public Rack(RackView rackView, GameTileHelper gameTileHelper) {
        this.rackView = rackView;
        this.context = rackView.getContext();

        this.gameTileHelper = gameTileHelper;
        this.gameTileHelper.setRack(this);

        this.rackView.setDetector(new GestureDetector(tapListener));
        this.rackView.addOnLayoutChangeListener(onLayoutChangeListener);
    }

    public View.OnLayoutChangeListener onLayoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                   int oldTop, int oldRight, int oldBottom) {

            // Reacts only once a game is known, after layoutHasChanged set the flag, and when
            // width or height really changed; the flag is then cleared so later passes are ignored
            // until set again.
            if (game != null && rackView.isOnLayoutChanged()) {
                int newWidth = right - left;
                if (newWidth != oldRight - oldLeft || (bottom - top) != oldBottom - oldTop) {
                    int newHeight = bottom - top;

                    // collapsing/expanding does not need a new layout setup
                    if (!rackView.isExpanding()) {
                        // organizeRack walks tiles, so it is requested only when tiles exist.
                        boolean organize = (getTiles() != null);
                        updateLayout(organize, newWidth, newHeight);
                    }

                    // layout has changed and has been handled
                    rackView.setOnLayoutChanged(false);

                    // expanding has been handled
                    rackView.setIsExpanding(false);

                    // Existing tiles are re-placed; with none, the rack is built from the stored
                    // game.
                    if (tiles != null) {
                        // we need to rebuild this rack!
                        reloadRack();
                    } else {
                        loadRackForGame(game);
                    }
                }
            }
        }
    };

    public RackView getRackView() {
        return rackView;
    }

    public ArrayList<TileView> getTiles() {
        return tiles;
    }

    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent event) {

            // A tap on an empty rack changes nothing but is still consumed.
            if (getTiles() != null && getTiles().size() > 0) {
                if (rackView.isExpanded()) {
                    collapseRack();
                } else {
                    expandRack();
                }
            }

            return true;
        }
        
    };

    /**
     * Leaves tiles null rather than empty, so getRackString returns an empty string and the layout
     * listener loads from the game again.
     */
    private void emptyRack() {
        rackView.removeAllViews();
        rackView.addTileIndicators();

        if (tiles != null)
            tiles.clear();

        tiles = null;
    }

    public void layoutHasChanged() {
        // mark the layout as changed so the next layout change gets handled
        rackView.setOnLayoutChanged(true);
    }

    /**
     * Rebuilds the views from the current tiles list at the current size; tiles must not be null,
     * and every view is re-added after removeAllViews detached it.
     */
    public void reloadRack() {
        rackView.removeAllViews();
        rackView.addTileIndicators();

        updateLayout(false, rackView.getWidth(), rackView.getHeight());

        RackViewTileHandler rackViewTileHandler = new RackViewTileHandler(this);

        for (TileView tileView : tiles) {
            int index = tiles.indexOf(tileView);
            RelativeLayout.LayoutParams layoutParams = rackViewTileHandler.getLayoutParamsForIndex(index);

            rackView.addView(tileView, layoutParams);
        }

        organizeRack();
    }

    /**
     * If the game's rack is null or empty nothing changes and any existing tiles stay.
     */
    public void loadRackForGame(Game game) {
        // Only the first game passed in is kept for later reloads, but tiles are always built from
        // the argument.
        this.game = (this.game == null) ? game : this.game;

        // by default load in data for this game!
        if (game.getPlayerRack() != null && game.getPlayerRack().size() > 0) {
            float width = rackView.getWidth();
            float height = rackView.getHeight();

            // Sizes are recomputed before any tile is positioned.
            updateLayout(false, width, height);

            RackViewTileHandler rackViewTileHandler = new RackViewTileHandler(this);

            emptyRack();
            tiles = new ArrayList<>();

            int index = 0;

            for (String tileID : game.getPlayerRack()) {
                // Null or empty IDs are skipped and index advances only for kept tiles, so
                // positions stay contiguous.
                if (tileID != null && tileID.length() > 0) {
                    TileView tile = new TileView(context);
                    tile.analyzeTileID(tileID);
                    tile.setOnTouchListener(tileTouchListener);

                    tiles.add(tile);

                    RelativeLayout.LayoutParams layoutParams = rackViewTileHandler.getLayoutParamsForIndex(index);
                    rackView.addView(tile, layoutParams);

                    index++;
                }
            }

            organizeRack();
        }
    }

    /**
     * Derives row height, tile size and tiles per row; width 1080 and height 60 give a tile size
     * of 56 and floor(1080 / 58) - 1 = 17 tiles per row.
     */
    public void updateLayout(boolean organize, float width, float height) {
        // A zero width falls back to the screen width in portrait and to the screen height
        // otherwise.
        if (width == 0) {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();

            width = (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) ? screenWidth : screenHeight;
        }

        // make sure height is not zero!
        if (height <= 0) {
            height = rackView.getResources().getDimension(R.dimen.rack_height_single_row);
        }

        // recalculate height!
        int nrOfRows = rackView.getNrOfRows();
        // An expanded rack spans several rows, so its height is split per row: 180 over 3 rows
        // gives 60.
        if (nrOfRows != 0 && rackView.isExpanded()) {
            height = height / nrOfRows;
        }

        // Heights outside the open range 40 to 70 are replaced by the single-row dimension
        // resource.
        if (height <= 40 || height >= 70) {
            height = rackView.getResources().getDimension(R.dimen.rack_height_single_row);
        }

        rackView.setSingleRowHeight((int) height);

        mTileSize = height - 4;
        nrOfTilesPerRow = (int) Math.floor(width / (mTileSize + DX)) - 1;

        // if nrOfTilesPerRow is zero for some reason set nr by default to 6
        if (nrOfTilesPerRow <= 0)
            nrOfTilesPerRow = 6;

        // organize rack if requested
        if (organize)
            organizeRack();
    }

    public void collapseRack() {
        rackView.collapseRack();
    }

    public void expandRack() {
        rackView.expandRack();
    }

    /**
     * Places tiles by list order, so removing or inserting a tile closes or opens a gap.
     */
    public void organizeRack() {
        RackViewTileHandler rackViewTileHandler = new RackViewTileHandler(this);

        int index = 0;

        for (TileView tileView : tiles) {
            RelativeLayout.LayoutParams layoutParams = rackViewTileHandler.getLayoutParamsForIndex(index);
            tileView.setLayoutParams(layoutParams);

            index++;
        }

        // Integer division already rounds down, so this is (n - 1) / perRow + 1: 12 tiles at 6 per
        // row give 2 rows, 13 give 3, and an empty list gives 1.
        int rows = (int) Math.ceil(((tiles.size() - 1) / nrOfTilesPerRow)) + 1;
        rackView.setNrOfRows(rows);

        // check whether we have collapsed or expanded!
        checkExpansion();
    }

    /**
     * Divides by the single row height, which updateLayout sets and which must not be zero.
     */
    private void checkExpansion() {
        // divide height by single row height to get "visible" rows
        int visibleRows = rackView.getHeight() / rackView.getSingleRowHeight();

        // An expanded rack whose tiles fit in one row collapses; otherwise expandRack is called
        // again when more rows are visible than filled.
        if (rackView.isExpanded() && tiles.size() <= nrOfTilesPerRow) {
            collapseRack();
        } else if (rackView.isExpanded() && visibleRows > rackView.getNrOfRows()) {
            expandRack();
        }

        // Indicators show only when the tiles need more than one row.
        if (tiles.size() <= nrOfTilesPerRow) {
            rackView.hideIndicators();
        } else {
            rackView.showIndicators();
        }
    }

    public int getNrOfTilesPerRow() {
        return nrOfTilesPerRow;
    }

    public int getSingleRowHeight() {
        return rackView.getSingleRowHeight();
    }

    public float getTileSize() {
        return mTileSize;
    }

    /**
     * Joins the tile IDs with single spaces, the separator coming before every tile but the first.
     */
    public String getRackString() {
        if (tiles == null)
            return "";

        String rackString = "";

        for (TileView tileView : tiles) {
            int index = tiles.indexOf(tileView);
            rackString += (index > 0) ? " " : "";
            rackString += tileView.getTile().getTileID();
        }

        return rackString;
    }

    /**
     * Changes only the list; the view is added separately through addViewToRack.
     */
    public void addTileAtIndex(int index, TileView tile) {
        tiles.add(index, tile);
    }

    public void addViewToRack(TileView view) {
        // only add view if it doesn't have a parent (already added!)
        if (view.getParent() == null) {
            rackView.addView(view);
        }
    }

    /**
     * Takes the tile out of both the list and the rack view.
     */
    public void removeViewFromRack(TileView view) {
        tiles.remove(view);
        rackView.removeView(view);
    }

    public View.OnTouchListener tileTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A pressed tile leaves the list at once so the others close up; on up or cancel the
            // remaining tiles are laid out before the helper drops or returns the dragged one.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                tiles.remove(v);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                organizeRack();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                organizeRack();
            }

            return gameTileHelper.didTouchTileOnRack((TileView) v, event);
        }
    };
}
