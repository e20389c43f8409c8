/*
 * Lets a Game arrive either wrapped as {"game": {...}} or bare. A plain new Gson has no adapters
 * registered, so parsing Game here does not call this deserializer again.
 */
package nl.valneno.nummi.http;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import nl.valneno.nummi.models.Game;

class GameTypeAdapter implements JsonDeserializer<Game> {
    @Override
    public Game deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
        Gson gson = new Gson();
        GameResponse response = gson.fromJson(json, GameResponse.class);
        if (response.getGame() != null) {
            return response.getGame();

        } else {
            return gson.fromJson(json, Game.class);
        }
    }
}
