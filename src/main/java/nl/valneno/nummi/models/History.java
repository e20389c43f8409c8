/*
 * Holds a game's list of turns together with a turn number and the game id. It is parceled as the
 * typed turn list followed by the two ints, and read back in the same order.
 */
package nl.valneno.nummi.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class History implements Parcelable {
	private ArrayList<GameTurn> history;
	private int turn;
	private int id; // gameID

	public int getTurn() {
		return turn;
	}

	public int getGameID() {
		return id; }

	public ArrayList<GameTurn> getTurns() {
		return history;
	}

	public History() {}

	public static final Creator<History> CREATOR = new Creator<History>() {
		@Override
		public History createFromParcel(Parcel in) {
			return new History(in);
		}

		@Override
		public History[] newArray(int size) {
			return new History[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The list is written with GameTurn's own writeToParcel, so each entry carries its Game
		// fields plus its action and user.
		dest.writeTypedList(history); // GameTurn
		dest.writeInt(turn);
		dest.writeInt(id);
	}

	protected History(Parcel in) {
		// Must use GameTurn.CREATOR so that the extra fields written for each turn are read back.
		history = in.createTypedArrayList(GameTurn.CREATOR);
		turn = in.readInt();
		id = in.readInt();
	}
}
