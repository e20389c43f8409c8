/*
 * Holds one game as the server describes it: players, the caller's rack, the board sequences,
 * state strings and timing fields. Getters turn the raw strings into enums, players, tile lists
 * and times. Game implements Parcelable, and the Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them. Any new field must be added to both at the same position,
 * and to the field-by-field constructor.
 */
package nl.valneno.nummi.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import nl.valneno.nummi.util.DateUtils;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public class Game implements Parcelable {

	public enum PlayerState {
		INITIATED,
		FULLY_STARTED,
		STARTED
	}
	public enum State {
		PENDING,
		STARTED,
		ENDED
	}

	private ArrayList<Player> users = new ArrayList<Player>();	// me + opponents
	private String rack;
	private ArrayList<Sequence> board = new ArrayList<Sequence>();
	private String player_state = "";
	private float expires_after;
	private int turn;
	private String played_at;
	private String state;
	private int msg_count;
	private int msg_read;
	private int id;
	private int current_turn;
	private EndedBy ended_by;
	private String mode;
	private String expires_at;	// can be null

	public State getGameState() {
		// Any string other than the three known ones gives null. A null state throws, because a
		// switch on a null String raises NullPointerException.
		switch (state) {
		case "pending":
			return State.PENDING;
		case "started":
			return State.STARTED;
		case "ended":
			return State.ENDED;
		default:
			return null;
		}
	}

	public PlayerState getPlayerState() {
		// Unknown values map to null. The empty default string also maps to null.
		switch (player_state) {
		case "initiated":
			return PlayerState.INITIATED;
		case "fully_started":
			return PlayerState.FULLY_STARTED;
		case "started":
			return PlayerState.STARTED;
		default:
			return null;
		}
	}

	public int getGameID() { return id; }

	public ArrayList<Player> getPlayers() {
		return users;
	}

	public ArrayList<Player> getOpponents(Integer meID) {
		ArrayList<Player> newList = new ArrayList<Player>();
		for (Player e : users) {
		    // meID is unboxed for the comparison, so it must not be null. Players whose id matches
		    // are left out. Every other player is kept in the original order.
		    if (meID != e.getId())
		    	newList.add(e);
		}
		return newList;
	}

	public float getExpiresAfter() { return expires_after; }

	public int getTurn() {
		return turn;
	}

	public EndedBy getEnded_by() {
		return ended_by;
	}

	public String getPlayedAt() { return played_at; }

	public float getTimeLeftHours(Date aDate) {
		String strPlayedAt = getPlayedAt();
		if(strPlayedAt==null) return 0;
		// played_at must look like 2020-01-01T10:00:00Z and is read as UTC. A string that fails to
		// parse is logged and gives 0.
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date streamDate;
		try {
			streamDate = df.parse(strPlayedAt);
			long then = streamDate.getTime();
			long now = aDate.getTime();
			// The result is the time elapsed since played_at, in hours. If played_at is 10:00 UTC
			// and aDate is 11:30 UTC, that is 5,400,000 ms / 1000 / 60 / 60 = 1.5. A played_at in
			// the future gives a negative value.
			return (((now - then)/1000.0f)/60.0f)/60.0f;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	public float getTimeLeftSec(Date aDate) {
		String strPlayedAt = getPlayedAt();
		if(strPlayedAt==null) return 0;
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
		df.setTimeZone(TimeZone.getTimeZone("UTC"));
		Date streamDate;
		try {
			streamDate = df.parse(strPlayedAt);
			long then = streamDate.getTime();
			long now = aDate.getTime();
			// The same elapsed time in seconds, so the 11:30 example gives 5400.
			return (now - then)/1000.0f;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
	public String getState() {
		return (state);
	}

	public int getMessagesCount() {
		return msg_count;
	}

	public Player getCurrentTurn() {
		for (Player p : users) {
			// Returns the first player whose id equals current_turn, or null when no player
			// matches.
			if (p.getId() == current_turn)
				return p;
		}
		return null;
	}

	public String getEndedByReason() {
		return (ended_by == null ? null : ended_by.getAction());
	}
	public int getMessagesRead() {
		return msg_read;
	}

	public int getTilesCountForUser(int userID) {
		for (Player p : users) {
			if(p.getId() == userID)
				return p.getTiles();
		}
		// An unknown user id gives 0 tiles, which looks the same as a player holding none.
		return 0;
	}

	public ArrayList<Sequence> getSequences() {
		return board;
	}
    public String getRack() {
		return rack;
	}
    public ArrayList<Sequence> getBoard() {
		return board;
	}
    public ArrayList<String> getPlayerRack() {
    	// Splits the rack on single spaces, so "b1 r2" gives [b1, r2]. A null rack throws, and an
    	// empty rack gives one empty string.
    	return new ArrayList<String>(Arrays.asList(rack.split(" ")));
    }

	public int getCurrentTurnId() {
		return current_turn;
	}

	public void setMessagesCount(int count) {
		msg_count = count;
	}

	public void setMessagesRead(int count) {
		msg_read = count;
	}

	public GameMode getMode() {
		// Only the exact string "powerplay" selects POWER_PLAY. Every other value is NORMAL, and a
		// null mode throws.
		return mode.equals("powerplay") ? GameMode.POWER_PLAY : GameMode.NORMAL;
	}

	public org.threeten.bp.ZonedDateTime getExpiresAt() {
		if(expires_at==null)
			return null;
		else {
			// The string is parsed by DateUtils and converted to a UTC ZonedDateTime at the same
			// instant.
			Date deadline = new DateUtils().getDateFromString(expires_at);
			ZoneId zoneId = ZoneId.of("UTC");
			return ZonedDateTime.ofInstant(Instant.ofEpochMilli(deadline.getTime()), zoneId);
		}
	}

	public static final Creator<Game> CREATOR = new Creator<Game>() {
		@Override
		public Game createFromParcel(Parcel in) {
			return new Game(in);
		}
		@Override
		public Game[] newArray(int size) {
			return new Game[size];
		}
	};

	public Game() {}

	public Game(	ArrayList<Player> users,
					String rack,
					ArrayList<Sequence> board,
					String player_state,
					float expires_after,
					int turn,
					String played_at,
					String state,
					int msg_count,
					int msg_read,
					int id,
					int current_turn,
					EndedBy ended_by,
					String mode,
					String expires_at) {
		this.users 			= users;
		this.rack 			= rack;
		this.board 			= board;
		this.player_state 	= player_state;
		this.expires_after 	= expires_after;
		this.turn 			= turn;
		this.played_at 		= played_at;
		this.state 			= state;
		this.msg_count 		= msg_count;
		this.msg_read 		= msg_read;
		this.id 			= id;
		this.current_turn	= current_turn;
		this.ended_by 		= ended_by;
		this.mode 			= mode;
		this.expires_at 	= expires_at;
	}

	/**
	 * Must read the fields in the same order writeToParcel writes them.
	 */
	protected Game(Parcel in) {
		users 			= in.createTypedArrayList(Player.CREATOR);
		rack 			= in.readString();
		board 			= in.createTypedArrayList(Sequence.CREATOR);
		player_state 	= in.readString();
		expires_after 	= in.readFloat();
		turn 			= in.readInt();
		played_at 		= in.readString();
		state 			= in.readString();
		msg_count 		= in.readInt();
		msg_read 		= in.readInt();
		id 				= in.readInt();
		current_turn 	= in.readInt();
		ended_by 		= in.readParcelable(EndedBy.class.getClassLoader());
		mode 			= in.readString();
		expires_at		= in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(users);
		dest.writeString(rack);
		dest.writeTypedList(board);
		dest.writeString(player_state);
		dest.writeFloat(expires_after);
		dest.writeInt(turn);
		dest.writeString(played_at);
		dest.writeString(state);
		dest.writeInt(msg_count);
		dest.writeInt(msg_read);
		dest.writeInt(id);
		dest.writeInt(current_turn);
		dest.writeParcelable(ended_by, flags);
		dest.writeString(mode);
		dest.writeString(expires_at);
	}
}
