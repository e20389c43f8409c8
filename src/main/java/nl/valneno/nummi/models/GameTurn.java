package nl.valneno.nummi.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds the turn's action and acting user to a Game snapshot. Parceling writes the Game fields
 * first and then these two, and the Parcel constructor reads them back in that same order.
 */
public class GameTurn extends Game implements Parcelable {
	private String action;
	private Integer user;

	public String getAction() {
		return action;
	}

	public Integer getUser() {
		return user;
	}

	public static final Creator<GameTurn> CREATOR = new Creator<GameTurn>() {
		@Override
		public GameTurn createFromParcel(Parcel in) {
			return new GameTurn(in);
		}

		@Override
		public GameTurn[] newArray(int size) {
			return new GameTurn[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base fields go first, so the order matches the constructor, which calls super(in)
		// before reading action.
		super.writeToParcel(dest, flags);
		dest.writeString(action);
		// writeValue keeps a null user, so readValue can restore it as null.
		dest.writeValue(user);
	}

	protected GameTurn(Parcel in) {
		super(in);
		action = in.readString();
		user = (Integer)in.readValue(Integer.class.getClassLoader());
	}
}
