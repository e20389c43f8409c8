/*
 * Changes the board's sequences when a tile is dropped or picked up, then re-lays out every
 * sequence. It works directly on Board's own sequence list, so each change is visible to Board and
 * the highlight helper at once. Removing a tile either drops an emptied sequence, shifts the start
 * point or splits the sequence. Dropping a tile clamps it to the board, then adds it to the first
 * nearby sequence that accepts it, or starts a new single-tile sequence.
 */
package nl.valneno.nummi.util;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.models.Tile;
import nl.valneno.nummi.views.TileView;

public class BoardViewTileHandler {
	private ArrayList<Sequence> sequences;
	private float mTileSize;
	private Board board;

	/**
	 * Holds the board's live list rather than a copy; the tile size taken here is refreshed in the
	 * methods that lay tiles out.
	 */
	public BoardViewTileHandler(Board board) {
		this.board = board;
		this.mTileSize = board.getTileSize();
		this.sequences = board.getSequences();
	}

	/**
	 * Finds the sequence holding the dragged Tile by reference. The int returned by removeTile
	 * serves as the removed position, and -1 means no tile was found.
	 */
	public void handleRemovalOfTile(TileView tv) {
		Sequence toRemoveSeq = null;
		int key = -1;
		for (Sequence sequence : sequences) {
			for (Tile tile : sequence.getTiles()) {
				if (tile == tv.getTile()) {
					toRemoveSeq = sequence;
					key = sequence.removeTile(tile);
					sequence.removeTile(tv.getTile());
					break;
				} else if (toRemoveSeq != null) {
					break;
				}
			}
		}
		// An emptied sequence is discarded; otherwise the remaining tiles are repositioned
		// according to the removed position.
		if (toRemoveSeq != null && toRemoveSeq.getTiles().size() == 0) {
			sequences.remove(toRemoveSeq);
		} else if (toRemoveSeq != null && key > -1) {
			handleRemovalOfTileFromSequenceAtIndex(toRemoveSeq, key);
		}
	}

	/**
	 * Runs after the tile is already gone, so size() is the count of remaining tiles and key ==
	 * size() means the last tile was taken.
	 */
	private void handleRemovalOfTileFromSequenceAtIndex(Sequence sequence, int key) {
		mTileSize = board.getTileSize();
		if (sequence.getTiles().size() == 0) {
			sequences.remove(sequence);
		} else {
			// Removing the first tile shifts the start one tile right so the remaining tiles stay
			// where they were.
			if (key == 0) {
				//Removed first tile
				sequence.setxPos(sequence.getxPos() + mTileSize);
			} else if (key == sequence.getTiles().size()) {
				//Removed last tile

			} else if (key > 0 && key < sequence.getTiles().size()) {
				//Split off the tiles before the removed one
				if (SequenceChecker.determineKindOfSequence(sequence) != SequenceTypeHelper.SequenceType.SequenceTypeSet) {
					// For runs, the first key tiles move to a new sequence 0.9 tiles left of the
					// old start, and the rest shift right by key + 1.1 tiles, leaving visible
					// gaps. For example, start 100, tile 40, key 2 gives a new start of 64 and
					// moves the rest to 224.
					Sequence nSequence = new Sequence();
					int newKey = 0;
					while (newKey < key) {
						Tile nextTile = sequence.getTiles().get(0);
						nSequence.getTiles().add(nextTile);
						nSequence.getTileIDs().add(nextTile.getTileID());
						nSequence.setxPos(sequence.getxPos() - (0.9f * mTileSize));
						nSequence.setyPos(sequence.getyPos());
						sequence.removeTile(nextTile);

						newKey = newKey + 1;
					}
					sequence.setxPos(sequence.getxPos() + (key + 1.1f) * mTileSize);
					sequences.add(nSequence);
				}
			}
		}

		organizeBoard();
	}

	/**
	 * The point is converted from screen to scaled board coordinates before it is clamped so a
	 * full tile stays on the board.
	 */
	public void addTileAtPoint(TileView tileV, PointF point) {
		this.mTileSize = board.getTileSize();
		float[] pointAsArray = {point.x, point.y};
		pointAsArray = board.screenPointsToScaledPoints(pointAsArray);
		int x2 = (int) pointAsArray[0];
		int y2 = (int) pointAsArray[1];

		//Keep tile on board
		if ((x2 + mTileSize) > board.getContentWidth()) {
			x2 = (int) (board.getContentWidth() - mTileSize);
		} else if (x2 < 0) {
			x2 = 0;
		}
		if ((y2 + mTileSize) > board.getContentHeight()) {
			y2 = (int) (board.getContentHeight() - mTileSize);
		} else if (y2 < 0) {
			y2 = 0;
		}

		//Show tile at location
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) mTileSize, (int) mTileSize);

		// The tile is shown before any sequence logic runs, so it appears even when no sequence
		// accepts it.
		layoutParams.setMargins(x2, y2, 0, 0);
		board.addViewToBoard(tileV, layoutParams);
		tileV.setOnTouchListener(board.getBoardView().tileTouchListener);

		//Try to add the tile to a nearby sequence
		boolean shouldBreak = false;
		for (Sequence sequence : sequences) {
			// Uses the same one-tile margin as the highlight helper, so the framed sequence
			// matches where the tile lands.
			RectF rect = new RectF(sequence.getxPos() - mTileSize, sequence.getyPos() - mTileSize, sequence.getxPos() - mTileSize + ((sequence.getTiles().size() + 2) * mTileSize), sequence.getyPos() - mTileSize + (mTileSize * 3));
			if (rect.contains(x2, y2)) {
				// True when the tile's centre lies left of the sequence's midpoint, with the
				// midpoint measured using this tile view's width.
				boolean pushToEnd = x2 + mTileSize / 2 < ((sequence.getxPos() + ((tileV.getWidth() * sequence.getTiles().size()) * 0.5f)));
				SequenceTypeHelper.SequenceInsertType insertType;
				SequencePositionChecker checker = new SequencePositionChecker(sequence);
				insertType = checker.addTileAtPosition(tileV.getTile(), pushToEnd);

				if (insertType != SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeNone) {
					// A tile added at the start moves the sequence one tile left so the existing
					// tiles stay in place.
					if (insertType == SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeBegin) {
						sequence.setxPos(sequence.getxPos() - mTileSize);
						shouldBreak = true;
					} else if (insertType == SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeEnd) {
						shouldBreak = true;
					} else if (insertType == SequenceTypeHelper.SequenceInsertType.SequenceInsertTypeMiddle) {
						// A middle insert splits the sequence just after the new tile. The first
						// index + 1 tiles move to a new sequence 1.2 tiles left of the old start.
						int index = sequence.getTiles().indexOf(tileV.getTile());
						Sequence nSequence = new Sequence();
						nSequence.setxPos(sequence.getxPos() - (mTileSize * 1.2f));
						nSequence.setyPos(sequence.getyPos());
						int foreIndex = 0;
						while (foreIndex < index + 1) {
							Tile nextTile = sequence.getTiles().get(0);
							nSequence.getTiles().add(nextTile);
							sequence.removeTile(nextTile);
							foreIndex = foreIndex + 1;
						}
						// The remainder starts index + 1.4 tiles after the new sequence. For
						// example, start 100, tile 40 and index 1 give 52 and 148.
						sequence.setxPos(nSequence.getxPos() + (mTileSize * (index + 1.4f)));
						sequences.add(nSequence);
						shouldBreak = true;
					}
				}
			}
			if (shouldBreak) {
				break;
			}
		}

		//Create new Sequence for the Tile
		if (!shouldBreak) {
			// No sequence accepted the tile, so it starts its own sequence at the clamped drop
			// point.
			Sequence sequence = new Sequence();
			sequence.getTiles().add(tileV.getTile());
			sequence.setxPos((int) x2);
			sequence.setyPos((int) y2);
			sequences.add(sequence);
		}

		organizeBoard();
	}

	/**
	 * Re-clamps and re-lays out every sequence and hides any drag highlight, so nothing stays
	 * framed after a drop or removal.
	 */
	private void organizeBoard() {
		for (Sequence sq : sequences) {
			board.organizeSequence(sq);
		}
		new BoardViewHighlightHelper(board).removeHighlight();
	}
}
