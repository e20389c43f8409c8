/*
 * Names the preference key and broadcast action used for token registration.
 */
package nl.valneno.nummi.fcm;

public class FcmPreferences {
    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
}
