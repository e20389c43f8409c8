/*
 * Reports a throwable to Firebase Crashlytics as a non-fatal exception.
 */
package nl.valneno.nummi.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Logging {
    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
