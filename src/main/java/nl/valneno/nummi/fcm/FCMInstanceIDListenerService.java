/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new device token is sent to the server
 * through PushController, and the result is recorded in the default shared preferences under
 * SENT_TOKEN_TO_SERVER; a successful upload also announces REGISTRATION_COMPLETE on the local
 * broadcast manager. An incoming message gives its data map and notification text to
 * respondToFcmData. That method reads the push type and game id and sends one or more app-wide
 * broadcasts asking screens to refresh the board, chat, game list or friend list. Both public
 * static entry points take an explicit Context instead of relying on the service instance.
 */
package nl.valneno.nummi.fcm;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import nl.valneno.nummi.controllers.PushController;
import nl.valneno.nummi.controllers.PushService;
import nl.valneno.nummi.http.ApiError;
import nl.valneno.nummi.http.ApiResponseListener;
import nl.valneno.nummi.http.NummiApiClient;
import nl.valneno.nummi.models.Device;
import nl.valneno.nummi.models.Me;

public class FCMInstanceIDListenerService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        sendRegistrationToServer(this, token);
    }

    public static void sendRegistrationToServer(final Context context, String regToken) {
        final Me me = Me.Companion.getInstance();
        // Without an auth token on the signed-in Me, the method returns before any network call,
        // so the preference flag is left unchanged.
        if (me.getAuthToken() == null) {
            return;
        }

        // A new PushController and service client are built on every call instead of being shared
        // between calls.
        PushController pushController = new PushController(NummiApiClient.createService(PushService.class));
        pushController.registerWithDeviceToken(regToken, new ApiResponseListener<Device>() {
            @Override
            public void success(Device result) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // The success path sets the flag first and only then broadcasts
                // REGISTRATION_COMPLETE locally, so a receiver of that broadcast can read the flag
                // as true.
                prefs.edit().putBoolean(FcmPreferences.SENT_TOKEN_TO_SERVER, true).apply();
                Intent registrationComplete = new Intent(FcmPreferences.REGISTRATION_COMPLETE);
                LocalBroadcastManager.getInstance(context).sendBroadcast(registrationComplete);
            }

            @Override
            public void failed(ApiError error) {
                final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                // Failure only resets the flag to false; no broadcast is sent in this case.
                prefs.edit().putBoolean(FcmPreferences.SENT_TOKEN_TO_SERVER, false).apply();
            }
        });
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The parts start empty so that a data-only message still gives a string. For example,
        // title "Game over" and body "You lost" give "Game over You lost"; with no notification
        // the result is a single space.
        String title = "";
        String body = "";
        if (remoteMessage.getNotification() != null) {
            body = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();
        }
        String notificationMessage = title + " " + body;
        respondToGCMMessage(remoteMessage.getData(), notificationMessage);
    }
    
    private void respondToGCMMessage (Map<String, String> gcmData, String gcmNotificationBody) {
        // An empty data map ends handling here, so a notification that carries no data sends no
        // broadcasts.
        if (gcmData.size() == 0) {
            return;
        }
        // The game id and push type are read before the loop, and either one may be null when its
        // key is absent; respondToFcmData handles both cases.
        final String gameId = gcmData.get("id");
        final String pushType = gcmData.get("key");

        // Every non-null data entry is copied into the Crashlytics custom keys, so a later crash
        // report carries this push's payload.
        for (String key : gcmData.keySet()) {
            final Object value = gcmData.get(key);
            if (value != null) {
                FirebaseCrashlytics.getInstance().setCustomKey(key, value.toString());
            }
        }

        respondToFcmData(gameId, pushType, gcmNotificationBody, this);
    }

    public static void respondToFcmData(String gameId, String pushType, String gcmNotificationBody, Context context) {
        boolean updateGameList = false;
        boolean updateChat = false;
        boolean updateGameBoard = false;

        // The outer test is case-sensitive, so only the exact upper-case types MSG, NEW, TURN and
        // LOST reach the game branch. FIMPORT, tested further down, is matched regardless of case
        // and needs no game id.
        if ("MSG".equals(pushType) || "NEW".equals(pushType) ||
                "TURN".equals(pushType) || "LOST".equals(pushType)) {
            int gameIdInt;
            try {
                // A missing or non-numeric id makes parseInt throw. The method then returns before
                // any broadcast, including the LOST alert.
                gameIdInt = Integer.parseInt(gameId);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // The mapping is: MSG refreshes chat and game list; NEW refreshes the game list; LOST
            // shows the alert and refreshes list and board; TURN refreshes list and board.
            if ("MSG".equalsIgnoreCase(pushType)) {
                updateChat = true;
                updateGameList = true;
            } else if ("NEW".equalsIgnoreCase(pushType)) {
                updateGameList = true;
            } else if ("LOST".equalsIgnoreCase(pushType)) {
                showAlert(gcmNotificationBody, context);
                updateGameList = true;
                updateGameBoard = true;
            } else if ("TURN".equalsIgnoreCase(pushType)) {
                updateGameList = true;
                updateGameBoard = true;
            }
            // The broadcasts go out in the order board, chat, list. For example, TURN with id "42"
            // sends the board update and then the list update, both carrying game_id 42.
            if (updateGameBoard) {
                sendMessageToUpdateBoard(gameIdInt, context);
            }
            if (updateChat) {
                sendMessageToUpdateChat(gameIdInt, context);
            }
            if (updateGameList) {
                sendMessageToUpdateGameList(gameIdInt, context);
            }
        } else if ("FIMPORT".equalsIgnoreCase(pushType)) {
            sendMessageToUpdateFriendList(context);
        }
    }

    private static void sendMessageToUpdateFriendList(Context context) {
        // Broadcast that the friend list should be refreshed
        Intent intent = new Intent();
        intent.setAction("nl.valneno.nummi.push_received_action_update_friend_list");
        // This is an app-wide sendBroadcast on the context, unlike the registration notice, which
        // uses LocalBroadcastManager.
        context.sendBroadcast(intent);
    }

    private static void showAlert(String gcmNotificationBody, Context context) {
        // A null text skips only the alert; a LOST push still triggers the list and board updates
        // in the caller.
        if (gcmNotificationBody == null) {
            return;
        }
        // Create intent to show a lost message
        Intent intent = new Intent();
        intent.setAction("nl.valneno.nummi.push_received_action_show_lost_message");
        intent.putExtra("nl.valneno.nummi.lost_message_to_show_user_send_by_intent", gcmNotificationBody);
        context.sendBroadcast(intent);
    }

    private static void sendMessageToUpdateGameList(int gameId, Context context) {
        // Broadcast that the game with id gameId should be updated in the game list
        Intent intent = new Intent();
        intent.setAction("nl.valneno.nummi.push_received_action_update_game_list");
        // The game id is put in the extra as an int, so receivers must read game_id as an int
        // value.
        intent.putExtra("game_id", gameId);
        context.sendBroadcast(intent);
    }

    private static void sendMessageToUpdateChat(int gameId, Context context) {
        // Broadcast that the chat for the game with id gameId should be updated
        Intent intent = new Intent();
        intent.setAction("nl.valneno.nummi.push_received_action_update_chat_messages");
        intent.putExtra("game_id", gameId);
        context.sendBroadcast(intent);
    }

    private static void sendMessageToUpdateBoard(int gameId, Context context) {
        // Broadcast that the board for the game with id gameId should be updated
        Intent intent = new Intent();
        intent.setAction("nl.valneno.nummi.push_received_action_update_board_game");
        intent.putExtra("game_id", gameId);
        context.sendBroadcast(intent);
    }

}
