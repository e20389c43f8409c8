// Stand-in for Nummi's game server (plain, in memory, loopback only): one game with its players,
// pool, board, history and chat, and the Game JSON each player sees of it.
package gameserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Table {
    static final class Seat {
        int id;                       // 0 = a random opponent not found yet
        List<String> rack = new ArrayList<>();
        String state;                 // initiated, started, fully_started
        int msgRead;
        int laid;                     // tiles this player has laid on the board in this game

        Seat(int id, String state) { this.id = id; this.state = state; }
    }

    static final class Seq {
        final String c;
        final int x, y;

        Seq(String c, int x, int y) { this.c = c; this.x = x; this.y = y; }
    }

    static final class Turn {
        final Table snapshot;
        final String action;
        final int user;

        Turn(Table snapshot, String action, int user) { this.snapshot = snapshot; this.action = action; this.user = user; }
    }

    static final class Msg {
        final int id, position, userId;
        final String content, createdAt;

        Msg(int id, int position, int userId, String content, String createdAt) {
            this.id = id; this.position = position; this.userId = userId; this.content = content; this.createdAt = createdAt;
        }
    }

    final int id;
    final String mode;
    String state = "pending";
    List<Seat> seats = new ArrayList<>();
    List<String> pool = new ArrayList<>();
    List<Seq> board = new ArrayList<>();
    int turn, currentTurn;
    long playedAt, expiresAt;
    String endedAction;
    int endedUser;
    final List<Turn> history = new ArrayList<>();
    final List<Msg> messages = new ArrayList<>();
    final Set<Integer> hiddenFor = new HashSet<>();

    Table(int id, String mode) { this.id = id; this.mode = mode; }

    Seat seat(int userId) {
        for (Seat s : seats) if (s.id == userId) return s;
        return null;
    }

    /** Seconds a turn may take in a normal game; the whole length of a power play game. */
    float expiresAfter() { return "powerplay".equals(mode) ? 600 : 3 * 24 * 3600; }

    List<String> boardTiles() {
        List<String> tiles = new ArrayList<>();
        for (Seq s : board) tiles.addAll(Tiles.split(s.c));
        return tiles;
    }

    /** A copy of what the Game JSON shows, kept in the history. */
    Table snapshot() {
        Table t = new Table(id, mode);
        t.state = state;
        for (Seat s : seats) {
            Seat c = new Seat(s.id, s.state);
            c.rack = new ArrayList<>(s.rack);
            c.msgRead = s.msgRead;
            t.seats.add(c);
        }
        t.board = new ArrayList<>(board);
        t.turn = turn; t.currentTurn = currentTurn;
        t.playedAt = playedAt; t.expiresAt = expiresAt;
        t.endedAction = endedAction; t.endedUser = endedUser;
        t.messages.addAll(messages);
        return t;
    }

    /** The Game JSON as the user viewer sees it: rack, player_state and msg_read are the viewer's own. */
    Map<String, Object> json(int viewer, GameServer server) {
        Seat me = seat(viewer);
        List<Object> users = new ArrayList<>();
        for (Seat s : seats) {
            GameServer.Account a = server.account(s.id);
            users.add(GameServer.map("id", s.id, "tiles", s.rack.size(),
                    "token", a == null ? null : a.profileToken, "updated_at", a == null ? null : a.updatedAt));
        }
        List<Object> seqs = new ArrayList<>();
        for (Seq s : board) seqs.add(GameServer.map("c", s.c, "x", s.x, "y", s.y));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("id", id);
        json.put("users", users);
        json.put("rack", me == null ? "" : String.join(" ", me.rack));
        json.put("board", seqs);
        json.put("player_state", me == null ? "" : me.state);
        json.put("state", state);
        json.put("mode", mode);
        json.put("turn", turn);
        json.put("current_turn", currentTurn);
        json.put("played_at", GameServer.time(playedAt));
        json.put("expires_after", expiresAfter());
        json.put("expires_at", GameServer.time(expiresAt));
        json.put("msg_count", messages.size());
        json.put("msg_read", me == null ? 0 : me.msgRead);
        json.put("ended_by", endedAction == null ? null : GameServer.map("action", endedAction, "user", endedUser));
        return json;
    }
}
