/*
 * A single tile built from an id: a one-letter colour code followed by a number. Parceling stores
 * the colour as an enum ordinal, with -1 for null, and reads the fields back in the order they
 * were written.
 */
package nl.valneno.nummi.models;

import android.os.Parcel;
import android.os.Parcelable;

import nl.valneno.nummi.views.TileView.TileColor;

public class Tile implements Parcelable {

	private String tileID;
	private int tileNumber;
	private TileColor tileColor;

	public Tile(String id) {
		this.tileID = id;
		// The first character selects the colour. "g" maps to Blue as written, and any other
		// letter leaves the colour null. An empty id throws.
		String code = id.substring(0, 1);
		if ("b".equals(code))
			tileColor = TileColor.Black;
		else if ("r".equals(code))
			tileColor = TileColor.Red;
		else if ("g".equals(code))
			tileColor = TileColor.Blue;
		else if ("y".equals(code))
			tileColor = TileColor.Yellow;
		else if ("j".equals(code))
			tileColor = TileColor.Joker;
		// The rest of the id is the number, so "r12" gives Red and 12. A non-numeric rest throws
		// NumberFormatException.
		tileNumber = Integer.parseInt(id.substring(1, id.length()));
	}

	public int getTileNr() {
		return tileNumber;
	}

	public TileColor getTileClr() {
		return tileColor;
	}

	public String getTileID() {
		return tileID;
	}

	public static final Creator<Tile> CREATOR = new Creator<Tile>() {
		@Override
		public Tile createFromParcel(Parcel in) {
			return new Tile(in);
		}
		@Override
		public Tile[] newArray(int size) {
			return new Tile[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(tileNumber);
		// -1 marks a missing colour, because an ordinal is never negative.
		dest.writeInt(tileColor==null ? -1 : tileColor.ordinal());
		dest.writeString(tileID);
	}

	protected Tile(Parcel in) {
		tileNumber = in.readInt();
		int tmpTileColor = in.readInt();
		// Turns the stored ordinal back into a TileColor using the current enum order.
		tileColor = tmpTileColor==-1 ? null : TileColor.values()[tmpTileColor];
		tileID = in.readString();
	}
	@Override
	public int describeContents() {
		return 0;
	}
}
