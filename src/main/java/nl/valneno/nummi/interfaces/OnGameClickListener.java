/*
 * Declares the callbacks a listener receives when the user selects, starts or deletes games.
 */
package nl.valneno.nummi.interfaces;

import nl.valneno.nummi.models.Game;

public interface OnGameClickListener {
	public void didSelectGame(Game game);
	public void didSelectStartGame();
	public void didSelectDeleteGame(Game game);
	public void didSelectDeleteEndedGames();
}
