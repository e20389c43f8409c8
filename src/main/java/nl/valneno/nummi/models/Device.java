/*
 * Keeps this device's push registration (a server-side id and a token) in a private preferences
 * file, and reads and writes the user's notification sound settings in the app's default
 * preferences. Every member is static, and each call goes through NummiApplication.context, so
 * that context must be set before any call. Changing a sound setting is followed by a call to the
 * shared PushController's updateSound. The first token seen is stored and passed to checkPush.
 * Later tokens are only compared with the stored one.
 */
package nl.valneno.nummi.models;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import nl.valneno.nummi.NummiApplication;
import nl.valneno.nummi.controllers.PushController;
import nl.valneno.nummi.controllers.PushService;
import nl.valneno.nummi.http.NummiApiClient;

public class Device {
	/**
	 * One controller is shared by all static methods and is built when the class is first loaded.
	 */
	private static PushController pushController = new PushController(NummiApiClient.createService(PushService.class));

	private final static String PREFS_NAME = "nl.9-to-5.prefs_name_device";
	private final static String kDeviceID = "nl.9-to-5.device_id_on_server";
	private final static String kDeviceToken = "nl.9-to-5.device_token";

	public final static String[] sounds = { "tidi", "nummi", "default", "nummi 2" };

	private int id;
	private String token;
	private String sound;

	/**
	 * Writes the id and then the token, and each write commits on its own.
	 */
	public static void saveInformation(Device device) {
		Device.setDeviceID(device.id);
		Device.setDeviceToken(device.token);
	}

	public static void setDeviceID(int id) {
		final SharedPreferences.Editor sharedPrefs = getSharedPrefsEditor();
		sharedPrefs.putInt(kDeviceID, id);
		sharedPrefs.commit();
	}
	public static void setDeviceToken(String token) {
		final SharedPreferences.Editor sharedPrefs = getSharedPrefsEditor();
		sharedPrefs.putString(kDeviceToken, token);
		sharedPrefs.commit();
	}

	public static int getDeviceID() {
		// Returns 0 when no id has been stored, for example after forgetAllInfo.
		int id = getSharedPrefs().getInt(kDeviceID, 0);
		Log.d("N2F", "getting device id: "+id);
		return id;
	}

	// returns the index of the sound used for notifications, or null when sound is off
	public static Integer getSound() {
		SharedPreferences settingsPrefs = getSettingsSharedPrefs();
		// When the user never chose a sound, the index defaults to 0. The stored index is ignored
		// and null is returned whenever SOUND_IS_ON is false.
		return getIsSoundOn() ? settingsPrefs.getInt("nl.valneno.nummi.sound_set_by_user", 0) : null;
	}

	public static String getSoundString() {
		Integer i = getSound();
		// Maps the index into sounds, so a stored 1 gives "nummi". The stored index must lie in
		// 0..3, because it is used directly as an array index.
		return i!=null ? sounds[i] : null;
	}

	public static boolean getIsSoundOn() {
		// Sound counts as on until the user turns it off.
		return getSettingsSharedPrefs().getBoolean("SOUND_IS_ON", true);
	}

	public static void setSoundEnabled(boolean isOn) {
		SharedPreferences.Editor sharedPrefs = getSettingsSharedPrefs().edit();
		sharedPrefs.putBoolean("SOUND_IS_ON", isOn);
		// apply updates the in-memory preferences at once and writes to disk later, so updateSound
		// already sees the new value.
		sharedPrefs.apply();
		pushController.updateSound();
	}
	public static void setSound(int selectedIndex) {
		SharedPreferences.Editor sharedPrefs = getSettingsSharedPrefs().edit();
		sharedPrefs.putInt("nl.valneno.nummi.sound_set_by_user", selectedIndex);
		sharedPrefs.apply();
		pushController.updateSound();
	}

	public static boolean compareDeviceToken(String deviceToken) {
		final SharedPreferences sharedPrefs = getSharedPrefs();
		// A stored token counts as present only when it is non-null.
		boolean isSet = (sharedPrefs.getString(kDeviceToken, null)!=null);
		if(!isSet) {
			Device.setDeviceToken(deviceToken);
			// On first sight the token is stored, checkPush is started, and false is returned even
			// though nothing differs.
			pushController.checkPush(deviceToken, null);
			return false;
		} else {
			String deviceTokenNew = sharedPrefs.getString(kDeviceToken, "");
			// When a token is already stored, true means an exact match. A different token is not
			// stored here.
			return (deviceTokenNew).equals(deviceToken);
		}
	}

	public static void forgetAllInfo() {
		Log.d("N2F", "forgetting push info");
		SharedPreferences.Editor sharedPrefs = getSharedPrefsEditor();
		// Only the push keys are removed. Sound settings live in the default preferences and are
		// kept.
		sharedPrefs.remove(kDeviceToken);
		sharedPrefs.remove(kDeviceID);
		sharedPrefs.commit();
	}

    public static SharedPreferences.Editor getSharedPrefsEditor() {
        return getSharedPrefs().edit();
    }

	public static SharedPreferences getSharedPrefs() {
		return NummiApplication.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	private static SharedPreferences getSettingsSharedPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(NummiApplication.context);
	}
}
