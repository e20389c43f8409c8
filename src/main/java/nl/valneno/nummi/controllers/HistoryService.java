/*
 * Retrofit interface that fetches one game's history, with the game id placed in the request path.
 */
package nl.valneno.nummi.controllers;

import nl.valneno.nummi.models.History;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface HistoryService {

    @GET("games/{id}/history.json")
    Call<History> readForGame(@Path("id") int gameId);

}
