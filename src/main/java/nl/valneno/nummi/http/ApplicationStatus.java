/*
 * Tracks whether any activity is showing by listening to lifecycle callbacks, and sends local
 * broadcasts when the whole app moves to the background or foreground. It tells switching between
 * activities apart from leaving the app by the order pause, resume, stop. A pause sets
 * activityWasJustPaused, so the next activity's resume sends nothing. The old activity's stop then
 * arrives while inForeground is true again, so no background broadcast is sent either.
 */
package nl.valneno.nummi.http;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ApplicationStatus implements Application.ActivityLifecycleCallbacks {
    public static final String APPLICATION_STATUS_BACKGROUND = "Application_Status_Action_To_Background";
    public static final String APPLICATION_STATUS_FOREGROUND = "Application_Status_Action_To_Foreground";

    private static ApplicationStatus mInstance;

    private boolean appIsInForeground = false;
    private boolean activityWasJustPaused;
    private boolean inForeground;

    /**
     * Registers one instance per process, and later calls do nothing. It must run before
     * isAppInForeground, which dereferences mInstance without a check.
     */
    public static void init(Application application) {
        if (mInstance == null) {
            mInstance = new ApplicationStatus();
            application.registerActivityLifecycleCallbacks(mInstance);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity != null) {
            this.appIsInForeground = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // On a cold start or a return from the home screen both flags are false, so FOREGROUND is
        // broadcast.
        if (!inForeground && !activityWasJustPaused) {
            appIsInForeground = true;
            appWasBroughtToForeground(activity);
        }

        appIsInForeground = true;
        inForeground = true;
    }

    private void appWasBroughtToForeground(Activity activity) {
        Intent intent = new Intent(APPLICATION_STATUS_FOREGROUND);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        inForeground = false;
        activityWasJustPaused = true;

        this.appIsInForeground = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // This is true only when no other activity resumed after the pause, that is, when the app
        // has left the screen.
        if (!inForeground) {
            appIsInForeground = false;

            Intent intent = new Intent(APPLICATION_STATUS_BACKGROUND);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        }
        // Cleared so that the next resume, after a full stop, counts as coming to the foreground.
        activityWasJustPaused = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public static boolean isAppInForeground() {
        return mInstance.appIsInForeground;
    }
}
