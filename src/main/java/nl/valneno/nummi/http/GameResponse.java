/*
 * Holds a game nested under a "game" key, for Gson to fill.
 */
package nl.valneno.nummi.http;

import nl.valneno.nummi.models.Game;

public class GameResponse {
    private Game game;

    public GameResponse() {
    }

    public Game getGame() {
        return game;
    }
}
