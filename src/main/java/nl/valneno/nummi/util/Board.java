/*
 * Keeps the model of the tile board in step with its on-screen views. Board owns two lists that
 * the helper classes read and change directly: sequences of tiles and the TileViews showing them,
 * matched by object identity. loadTilesForGame prepares sizing, clears the board and rebuilds both
 * lists from a game's sequences, turning server coordinates in the 0–100000 range into pixels.
 * getBoardString reverses that scaling when the board is sent back. prepare must run before layout
 * because it sets the tile size that every placement uses.
 */
package nl.valneno.nummi.util;

import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.Sequence;
import nl.valneno.nummi.models.Tile;
import nl.valneno.nummi.views.BoardView;
import nl.valneno.nummi.views.TileView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Board {
	private ArrayList<Sequence> sequences = new ArrayList<>();
	private ArrayList<TileView> tileViews = new ArrayList<>();
	private boolean isPrepared = false;
	private BoardView boardView;

	public Board(BoardView boardView) {
		this.boardView = boardView;
	}

	public BoardView getBoardView() {
		return boardView;
	}

	public void editBackground() {
		boardView.editBackground();
	}

	/**
	 * Clamps the sequence's start point with a one-tile margin, saves it back, then puts tile i at
	 * xPos + i * tileSize on one row. For example, content width 1000, tile 40 and xPos 980 gives
	 * 960.
	 */
	public void organizeSequence(Sequence sequence) {
		float xPos = sequence.getxPos();
		float yPos = sequence.getyPos();

		if ((xPos + this.getTileSize()) > boardView.getContentWidth()) {
			xPos = (int) (boardView.getContentWidth() - this.getTileSize());
		} else if (xPos < 0) {
			xPos = 0;
		}
		if ((yPos + this.getTileSize()) > boardView.getContentHeight()) {
			yPos = (int) (boardView.getContentHeight() - this.getTileSize());
		} else if (yPos < 0) {
			yPos = 0;
		}
		sequence.setxPos(xPos);
		sequence.setyPos(yPos);

		int tileCount = 0;
		for (Tile tile : sequence.getTiles()) {
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) this.getTileSize(), (int) this.getTileSize());
			layoutParams.setMargins((int) (xPos + tileCount * this.getTileSize()), (int) yPos, 0, 0);

			// A tile is linked to its view by reference equality, so a TileView is only
			// repositioned if it holds this exact Tile object.
			for (TileView tileView : tileViews) {
				if (tile == tileView.getTile()) {
					tileView.setLayoutParams(layoutParams);
				}
			}

			tileCount = tileCount + 1;
		}
	}

	/**
	 * Returns the first sequence whose tile list holds the view's Tile object, or null when no
	 * sequence does.
	 */
	public Sequence findSequenceWithTile(TileView tv) {
		Sequence originalSequence;
		for (Sequence sequence : sequences) {
			for (Tile tile : sequence.getTiles()) {
				if (tile == tv.getTile()) {
					originalSequence = sequence;
					return originalSequence;
				}
			}
		}
		originalSequence = null;
		return originalSequence;
	}

	public void emptyBoard() {
		if (tileViews != null || tileViews.size() != 0) {
			for (TileView tileView : tileViews) {
				boardView.removeView(tileView);
			}
		}
		tileViews.clear();
		sequences.clear();
	}

	/**
	 * Rebuilds from scratch: each incoming sequence's tile list is cleared and refilled with the
	 * Tile objects created by new TileViews, so sequence and view always share the same instances.
	 */
	public void loadTilesForGame(Game loadedGame) {
		if (!isPrepared || boardView.getBgView() == null) {
			prepare();
		}
		emptyBoard();
		// Before layout the content size is 0, so a board of 25 by 15 tiles is assumed.
		float viewWidth = boardView.getContentWidth() == 0 ? getTileSize() * 25 : boardView.getContentWidth();
		float viewHeight = boardView.getContentHeight() == 0 ? getTileSize() * 15 : boardView.getContentHeight();
		for (Sequence boardSequence : loadedGame.getSequences()) {
			boardSequence.getTiles().clear();
			// Server positions are fractions of the board in units of 1/100000. For example, 50000
			// on a 1000-pixel-wide board gives x = 500.
			boardSequence.setxPos((boardSequence.getxPosServer() / 100000.0f) * viewWidth);
			boardSequence.setyPos((boardSequence.getyPosServer() / 100000.0f) * viewHeight);
			int tileCount = 0;
			for (String tileString : boardSequence.getTileIDs()) {
				TileView tv = new TileView(boardView.getContext());
				tv.analyzeTileID(tileString);
				tv.setOnTouchListener(boardView.tileTouchListener);

				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) getTileSize(), (int) getTileSize());
				layoutParams.setMargins((int) (boardSequence.getxPos() + tileCount * getTileSize()), (int) boardSequence.getyPos(), 0, 0);

				tileViews.add(tv);
				boardSequence.getTiles().add(tv.getTile());
				tileCount = tileCount + 1;
				boardView.addView(tv, layoutParams);
			}
			sequences.add(boardSequence);
		}
	}

	/**
	 * Sets the flag first, then sizes tiles before BoardView builds its background, since the
	 * background relies on the tile size.
	 */
	public void prepare() {
		isPrepared = true;
		setTileSize();

		boardView.setBgView();
	}

	public void setTileSize() {
		int viewWidth = boardView.getWidth() == 0 ? boardView.getContext().getResources().getDisplayMetrics().widthPixels : boardView.getWidth();
		int viewHeight = boardView.getHeight() == 0 ? boardView.getContext().getResources().getDisplayMetrics().heightPixels : boardView.getHeight();

		// In landscape the width is divided into 25 tiles, otherwise the height into 15. For
		// example, 1000x600 gives 40 and 600x1000 gives about 66.7.
		float originalTileSize = viewWidth > viewHeight ? viewWidth : viewHeight;
		originalTileSize = originalTileSize / (viewWidth > viewHeight ? 25f : 15f);

		boardView.setTileSize(originalTileSize);
	}

	/**
	 * Produces one object per sequence with keys c, x and y, whose positions scale pixels back to
	 * 0–100000. For example, x = 500 on width 1000 gives "50000.0". A JSONException is printed and
	 * that entry is still appended.
	 */
	public JSONArray getBoardString() {
		JSONArray moved = new JSONArray();

		for (Sequence sequence : sequences) {
			String sequenceString = sequence.getSequenceString();
			JSONObject data = new JSONObject();
			String xString = (sequence.getxPos() / boardView.getContentWidth()) * 100000 + "";
			String yString = (sequence.getyPos() / boardView.getContentHeight()) * 100000 + "";
			try {
				data.put("c", sequenceString);
				data.put("x", xString);
				data.put("y", yString);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			moved.put(data);
		}
		return moved;
	}

	public float getTileSize() {
		return boardView.getTileSize();
	}

	public ArrayList<Sequence> getSequences() {
		return sequences;
	}

	public ArrayList<TileView> getTileViews() {
		return tileViews;
	}

	public void getHitRect(Rect bgViewRec) {
		boardView.getHitRect(bgViewRec);
	}

	public float getScaleFactor() {
		return boardView.getScaleFactor();
	}

	public float getContentWidth() {
		return boardView.getContentWidth();
	}

	public float getContentHeight() {
		return boardView.getContentHeight();
	}

	public float[] screenPointsToScaledPoints(float[] point) {
		return boardView.screenPointsToScaledPoints(point);
	}

	public void addViewToBoard(View view, RelativeLayout.LayoutParams params) {
		if (view.equals(TileView.class)) {
			TileView tv = (TileView) view;
			new BoardViewTileHandler(this).handleRemovalOfTile(tv);
		}
		// A view with a parent is left where it is, because Android throws when a child that
		// already has a parent is added again.
		if (view.getParent() == null)
			boardView.addView(view, params);
	}

	public void removeViewFromBoard(View view){
		boardView.removeView(view);
	}
}
