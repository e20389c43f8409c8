/*
 * Lets a User arrive inside a UserResponse, as its friend or its user, or bare. Friend is checked
 * first, so it wins when both are set. A plain new Gson has no adapters registered, so parsing
 * User at the end does not recurse back into this deserializer.
 */
package nl.valneno.nummi.http;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import nl.valneno.nummi.models.User;
import nl.valneno.nummi.models.UserResponse;

class UserTypeAdapter implements JsonDeserializer<User> {
    @Override
    public User deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException
    {
        Gson gson = new Gson();
        UserResponse response = gson.fromJson(json, UserResponse.class);
        if (response.getFriend() != null) {
            return response.getFriend();

        } else if (response.getUser() != null) {
            return response.getUser();

        } else {
            return gson.fromJson(json, User.class);
        }
    }
}
