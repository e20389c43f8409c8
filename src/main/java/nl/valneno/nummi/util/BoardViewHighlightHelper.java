/*
 * Draws visual cues on the board. While a tile is dragged, highlightSequenceCloseToTileAtPoint
 * finds the first sequence near the finger that would accept the tile and frames it with the
 * board's highlight view, hiding the frame when none qualifies. highlightNewAndMovedTiles compares
 * the board with a turn's sequences and marks every tile whose position differs. The helper reads
 * the board's live sequence list and tile size instead of keeping copies of tiles.
 */
package nl.valneno.nummi.util;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import nl.valneno.nummi.models.GameTurn;
import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.models.Tile;
import nl.valneno.nummi.views.BoardView;
import nl.valneno.nummi.views.TileView;

public class BoardViewHighlightHelper {
	//region Members
	private float mTileSize;
	/**
	 * Remembers the sequence highlighted last so the frame is only re-laid out when the target
	 * changes.
	 */
	private Sequence prevSeq;
	private ArrayList<Sequence> sequences;
	private Context context;
	private View highlightView;
	private Board board;
	//endregion

	//region Constructors
	public BoardViewHighlightHelper(Board board) {
		BoardView boardView = board.getBoardView();
		this.board = board;
		this.context = boardView.getContext();
		this.sequences = board.getSequences();
		this.highlightView = boardView.getHighlightView();
	}
	//endregion

	//region Public functions
	public void highlightSequenceCloseToTileAtPoint(TileView tileV, PointF point) {
		// Tile size and sequences are re-read on each call because the board may have been resized
		// or rebuilt since construction.
		this.mTileSize = board.getTileSize();
		this.sequences = board.getSequences();

		float[] pointAsArray = {point.x, point.y};
		pointAsArray = board.screenPointsToScaledPoints(pointAsArray);
		int x2 = (int) pointAsArray[0];
		int y2 = (int) pointAsArray[1];
		Sequence seq = null;
		RectF rect = null;
		for (Sequence sequence : sequences) {
			SequencePositionChecker checker = new SequencePositionChecker(sequence);
			// The hit area extends one tile beyond the sequence on every side. For example, a
			// 3-tile sequence at (100,200) with tile 40 covers x 60–260 and y 160–320.
			rect = new RectF(sequence.getxPos() - mTileSize, sequence.getyPos() - mTileSize, sequence.getxPos() - mTileSize + ((sequence.getTiles().size() + 2) * mTileSize), sequence.getyPos() - mTileSize + (mTileSize * 3));
			if (rect.contains(x2, y2)) {
				Tile tile = tileV.getTile();

				// Positions are tried in the order start, end, middle, and the first sequence that
				// accepts the tile wins.
				if(checker.canAddTileAtBegin(tile, true)) {
					seq = sequence;
					break;
				}
				if(checker.canAddTileAtEnd(tile, true)) {
					seq = sequence;
					break;
				}
				if(checker.canAddTileAtMiddle(tile, true)){
					seq = sequence;
					break;
				}
			}
		}
		// Dragging within the same sequence leaves the frame as it is, and losing every candidate
		// hides it and resets prevSeq.
		if (seq != null && !seq.equals(prevSeq)) {
			prevSeq = seq;
			addHighlightToSequence(seq);
		} else if (seq == null) {
			removeHighlight();
			prevSeq = null;
		}
	}

	public void removeHighlight() {
		this.highlightView.setVisibility(View.GONE);
	}

	/**
	 * The frame is n tiles wide and one tile high, padded by a 5dp border on every side and
	 * shifted up-left by that border. The view is added on first use and only resized after that.
	 */
	public void addHighlightToSequence(Sequence seq) {
		this.mTileSize = board.getTileSize();
		if (seq != null) {

			float borderSize = Constants.getPxForDp(context, 5);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((((seq.getTiles().size()) * mTileSize)) + borderSize * 2), (int) ((mTileSize + borderSize * 2)));
			layoutParams.leftMargin = (int) (seq.getxPos() - borderSize);
			layoutParams.topMargin = (int) (seq.getyPos() - borderSize);
			highlightView.setVisibility(View.VISIBLE);
			if (highlightView.getParent() == null) {
				board.addViewToBoard(highlightView, layoutParams);
			} else {
				highlightView.setLayoutParams(layoutParams);
			}

		}
	}

	/**
	 * A board tile counts as new or moved unless some turn sequence holds the same tile ID at
	 * nearly the same position. Positions are compared in server units, each tile being offset by
	 * its index within its sequence.
	 */
	public void highlightNewAndMovedTiles(GameTurn playerTurn) {
		float viewWidth = board.getContentWidth();
		mTileSize = board.getTileSize();

		for (Sequence mySeq : this.sequences) {
			int tileCount = 0;
			for (Tile tile : mySeq.getTiles()) {
				// The index offset is converted to server units. For example, with tile 40 and
				// width 1000, index 2 adds 8000, and the quarter-tile tolerance comes to 1000.
				double myXPos = mySeq.getxPosServer() + (tileCount * mTileSize) * 100000.0 / viewWidth;
				double myYPos = mySeq.getyPosServer();
				boolean newTile = true;
				for (Sequence turnSeq : playerTurn.getSequences()) {

					int count = 0;

					boolean foundTile = false;
					for (String serverTile : turnSeq.getTileIDs()) {
						if (serverTile.equals(tile.getTileID())) {
							double serverXPos = (turnSeq.getxPosServer()) + ((count * mTileSize) * 100000.0 / viewWidth);
							double serverYPos = turnSeq.getyPosServer();

							// Tile counts as unchanged only when it stayed within a quarter tile of its place
							if ((Math.abs(serverXPos - myXPos) < (((mTileSize * 0.25) * 100000) / viewWidth))) {
								if ((Math.abs(serverYPos - myYPos) < (((mTileSize * 0.25) * 100000) / viewWidth))) {
									foundTile = true;
									break;
								}
							}
						}
						count = count + 1;
					}
					if (foundTile) {
						newTile = false;
						break;
					}


				}
				// Every view holding this Tile object is highlighted.
				if (newTile) {
					for (TileView tV : board.getTileViews()) {
						if (tile == tV.getTile()) {
							tV.highlightTile();
						}
					}
				}
				tileCount = tileCount + 1;
			}
		}
	}
	//endregion
}
