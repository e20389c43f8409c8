/*
 * Turns a failed API call into a message for the user. The Response constructor keeps the HTTP
 * status and parses the JSON error body into readable text. The Throwable constructor only logs
 * the cause, so the status stays 0 and there is no parsed text. getAlertMessage prefers the parsed
 * text and otherwise falls back to a localized message chosen by status code. handleError shows
 * that message as a long toast on the main thread.
 */
package nl.valneno.nummi.http;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.util.Iterator;

import nl.valneno.nummi.R;
import nl.valneno.nummi.util.Logging;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ApiError {
    private static final String TAG = "NUM-ERR";
    /**
     * Null until parseError finishes; while it is null, getAlertMessage uses the status-code text
     * instead.
     */
    private String errorMessage;

    /**
     * Stays 0 for network failures and for the no-arg constructor, which then gives the default
     * message with no code suffix.
     */
    private int statusCode = 0;

    public ApiError() {
    }

    public ApiError(Throwable error) {
        Logging.logException(error);
    }

    public ApiError(Response response, Call call) {
        if (response != null) {
            this.statusCode = response.code();

            // Any failure reading or parsing the body, including invalid JSON, is caught here and
            // leaves errorMessage null.
            try {
                String errorText = response.errorBody().string();
                this.parseError(errorText);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Joins every key with its value. For example, {"base":["a","b"]} gives "base a & b. ", which
     * becomes "a & b. " once "base " is removed. A value that is neither a string nor an array
     * adds only the key and a space.
     */
    private void parseError(String errorText) throws Exception {
        String errorMessage = "";
        JSONObject errorDescription = new JSONObject(errorText);
        Iterator<String> errorValueKeys = errorDescription.keys();
        while (errorValueKeys.hasNext()) {
            String errorKey = errorValueKeys.next();
            Log.e(TAG, "api error key: " + errorKey);

            String errorKeyDescription = "";
            Object errorKeyValue = errorDescription.opt(errorKey);
            if (errorKeyValue instanceof String) {
                errorKeyDescription = errorDescription.optString(errorKey);

            } else {
                JSONArray descriptionsArray = errorDescription.optJSONArray(errorKey);
                if (descriptionsArray != null) {
                    int i = 0;
                    while (i < descriptionsArray.length()) {
                        // Items are joined with " & ", and the last one ends with ". ".
                        String seperator = i == (descriptionsArray.length() - 1) ? ". " : " & ";
                        errorKeyDescription = String.format("%s%s%s", errorKeyDescription, descriptionsArray.optString(i), seperator);
                        Log.e(TAG, "parseError: error value " + errorKeyDescription);
                        i += 1;
                    }
                }
            }

            errorMessage += String.format("%s %s", errorKey, errorKeyDescription);
        }

        if (errorMessage.length() > 0) {
            // replace removes every occurrence, including any inside the descriptions, not just
            // the key prefixes.
            errorMessage = errorMessage.replace("base ", "");
            errorMessage = errorMessage.replace("error ", "");
        }

        // An empty JSON object leaves an empty but non-null string here, and getAlertMessage then
        // returns it as is.
        this.errorMessage = errorMessage;
    }

    private static void doShowMessage(final Activity activity, final String message) {
        if (activity == null) return;

        // Posting to the main looper lets the toast be shown from any calling thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void handleError(Activity activity, boolean showMessage) {
        if (showMessage) {
            this.showMessage(activity);
        }
    }

    private void showMessage(Activity activity) {
        doShowMessage(activity, this.getAlertMessage(activity));
    }

    private static String alertMessageForStatusCode(Context context, int statusCode) {
        // Without a context no resource can be read, so status 404, for example, gives "error
        // (404) ".
        if (context == null) {
            return "error (" + statusCode + ") ";
        }

        String message;
        switch (statusCode) {
            case 401:
                message = context.getString(R.string.error_message_401);
                break;
            case 422:
                message = context.getString(R.string.error_message_422);
                break;
            case 503:
                message = context.getString(R.string.error_message_503);
                break;
            case 504:
                message = context.getString(R.string.error_message_504);
                break;
            default:
                message = context.getString(R.string.error_message_default);
                break;
        }
        // For example, 503 gives the 503 resource text plus "(503) ", while status 0 gives the
        // default text alone.
        if (statusCode != 0) {
            return message + "(" + statusCode + ") ";
        } else {
            return message;
        }
    }

    public String getAlertMessage(Context context) {
        return this.errorMessage != null ? this.errorMessage : alertMessageForStatusCode(context, this.statusCode);
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}
