// Stand-in for Firebase Remote Config (firebase-config is not served): there is no config server,
// so a fetch completes at once and every value is the app's own seeded default (util/RemoteConfig)
// unless a test sets it. Only the members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> values = new HashMap<>();

    private FirebaseRemoteConfig() {
        values.put("review_min_days_until_prompt", "7");
        values.put("review_min_launches_until_prompt", "7");
        values.put("request_review", "false");
        values.put("button_startgame_color", "#006464");
        values.put("ad_show_move_ratio_numerator", "0");
        values.put("ad_show_move_ratio_denominator", "0");
        values.put("ad_show_pick_ratio_numerator", "2");
        values.put("ad_show_pick_ratio_denominator", "3");
        values.put("suggestion_enabled", "false");
        values.put("ad_rewarded_ads_enabled", "false");
        values.put("ad_rewarded_ads_reward_time", "30");
    }

    /**
     * Needs no initialised FirebaseApp, unlike Firebase, whose getInstance throws when there is
     * none.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Completes at once: nothing is fetched, the values stay as they are. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(values.get(key));
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    /** Only for tests: the value a server would have sent for key. */
    public void setValue(String key, String value) {
        values.put(key, value);
    }
}
