package nl.valneno.nummi.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One run of tiles on the board. It keeps the tiles, a float on-screen position, integer server
 * coordinates and c, a space-separated string of tile ids. c and tiles are stored separately:
 * getTileIDs reads c, while getSequenceString rebuilds a string from tiles. Parceling writes tiles
 * first and then the other fields in a fixed order.
 */
public class Sequence implements Parcelable, Serializable {

	private static final long serialVersionUID = -6070562610104808916L;

	/**
	 * transient leaves the tiles out of Java serialization. Parceling still writes them.
	 */
	private transient ArrayList<Tile> tiles = new ArrayList<Tile>();
	private float xPos;
	private float yPos;
	private int x;
	private int y;
	private String c;

	public static final Creator<Sequence> CREATOR = new Creator<Sequence>() {
		@Override
		public Sequence createFromParcel(Parcel in) {
			return new Sequence(in);
		}

		@Override
		public Sequence[] newArray(int size) {
			return new Sequence[size];
		}
	};

	public Sequence() {
	}


	protected Sequence(Parcel in) {
		tiles 				= in.createTypedArrayList(Tile.CREATOR);
		xPos 				= in.readFloat();
		yPos 				= in.readFloat();
		x 					= in.readInt();
		y 					= in.readInt();
		c = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(tiles);
	    dest.writeFloat(xPos);
	    dest.writeFloat(yPos);
	    dest.writeInt(x);
	    dest.writeInt(y);
		dest.writeString(c);
	}

	public ArrayList<String> getTileIDs() {
    	// A null or empty c gives an empty list rather than [""].
    	if (TextUtils.isEmpty(c)) {
            return new ArrayList<String>();
        } else {
            // "b1 r2 y3" gives [b1, r2, y3].
            return new ArrayList<String>(Arrays.asList(c.split(" ")));
        }
    }

	public float getxPos() {
		return xPos;
	}

	public void setxPos(float xPos) {
		this.xPos = xPos;
	}

	public float getyPos() {
		return yPos;
	}

	public void setyPos(float yPos) {
		this.yPos = yPos;
	}

	public int getxPosServer() {
		return x;
	}

	public int getyPosServer() {
		return y;
	}

	/**
	 * Returns the index the tile had, or -1 when it is absent and nothing is removed. Matching
	 * uses Tile's equals.
	 */
	public int removeTile(Tile tile) {
		int idxTileToRemove = tiles.indexOf(tile);
		if (idxTileToRemove >= 0) // not -1:  indexOf returns -1 if it does not exist in the list
			tiles.remove(idxTileToRemove);
		return idxTileToRemove;
	}

	public String getSequenceString() {
		String seqStr = "";
		for (Tile tile : tiles) {
			// A separator is added before every tile not found at index 0, so b1 and r2 give "b1
			// r2". An empty list gives "".
			if(tiles.indexOf(tile)>0)
				seqStr += " ";
			seqStr += tile.getTileID();
		}
		return seqStr;
	}

	public void setTiles(ArrayList<Tile> tiles) {
		this.tiles = tiles;
	}

	public ArrayList<Tile> getTiles() {
		return tiles;
	}
}
