/*
 * Settings screen for notifications: a push on/off switch, sound, vibration and LED switches, and
 * a choice of four notification sounds. Current values are read from default SharedPreferences and
 * from Device, shown as NummiRow checkboxes, and written back by click listeners. Visibility is
 * nested: turning push off hides the sound, vibrate and LED rows, and the sound picker with its
 * header shows only while push and sound are both on. Choosing a sound plays it once through a new
 * MediaPlayer and saves the index via Device.setSound.
 */
package nl.valneno.nummi;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.core.content.ContextCompat;

import java.io.IOException;

import nl.valneno.nummi.models.Device;
import nl.valneno.nummi.views.NummiRow;
import nl.valneno.nummi.views.SectionHeader;

public class NotificationActivity extends BroadcastActivity {
    private NummiRow soundOnRow;
    private NummiRow vibrateOnRow;
    private NummiRow ledOnRow;
    /**
     * Kept as a field because soundIsOn hides and shows it together with the sound rows.
     */
    private SectionHeader header2;
    private NummiRow sound1Row;
    private NummiRow sound2Row;
    private NummiRow sound3Row;
    private NummiRow sound4Row;
    private NummiRow receivingRow;
    /**
     * Index 0 to 3 of the stored sound choice, set only while the picker is built; later choices
     * are saved through Device.setSound instead.
     */
    private int soundPicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        // The rows must be looked up into fields before pushIsOff runs below. pushIsOff and
        // soundIsOn skip any row that is still null, so calling them earlier would change nothing.
        setHeaders();
        configureLayout();
        configureSoundsPickLayout();

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing preference counts as push on.
        boolean pushIsOn = sharedPref.getBoolean("nl.9-to-5.is_push_notification_on", true);

        pushIsOff(!pushIsOn);
    }

    private void setHeaders() {
        SectionHeader header1 = findViewById(R.id.notification_header_on_off);
        String t = getString(R.string.receiving_notifications);
        header1.setHeaderText(t);
        header2 = findViewById(R.id.notification_header_sounds);
        t = getString(R.string.notification_sound);
        header2.setHeaderText(t);
    }


    /**
     * Binds the four switch rows. Push, vibrate and LED states come from preferences, with true as
     * the default for each, while the sound switch reads Device.getIsSoundOn().
     */
    private void configureLayout() {
        String t = getString(R.string.push_notifications);

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        boolean pushIsOn = sharedPref.getBoolean("nl.9-to-5.is_push_notification_on", true);
        receivingRow = findViewById(R.id.notification_row_push_on_off);
        receivingRow.setChecked(pushIsOn);
        receivingRow.setTitle(t);
        receivingRow.setThumbnail(ContextCompat.getDrawable(this, R.drawable.notification));
        receivingRow.setCheckListener(checkboxOnOffListener);

        // The same local string is reused for each row's title.
        t = getString(R.string.sound_on_notification);
        soundOnRow = findViewById(R.id.notification_row_sound_on_off);
        soundOnRow.setTitle(t);
        soundOnRow.setChecked(Device.getIsSoundOn());
        soundOnRow.setCheckListener(soundListener);

        t = getString(R.string.vibrate_on_notification);
        vibrateOnRow = findViewById(R.id.notification_row_vibrate_on_off);
        vibrateOnRow.setTitle(t);
        vibrateOnRow.setCheckListener(vibrateListener);
        vibrateOnRow.setChecked(sharedPref.getBoolean("VIBRATE_IS_ON", true));

        t = getString(R.string.led_on_notifcation);
        ledOnRow = findViewById(R.id.notification_row_led_on_off);
        ledOnRow.setTitle(t);
        ledOnRow.setCheckListener(ledListener);
        ledOnRow.setChecked(sharedPref.getBoolean("LED_IS_ON", true));
    }

    /**
     * Reads the checkbox after the click, so the value passed is the new state.
     */
    private OnClickListener checkboxOnOffListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            turnPushOn(receivingRow.checkbox.isChecked());
        }
    };

    private void configureSoundsPickLayout() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // With no saved choice, index 0 (the first sound) is shown as selected.
        soundPicked = sharedPref.getInt("nl.valneno.nummi.sound_set_by_user", 0);

        // Device.sounds must have at least four entries, one title per row, or the indexing below
        // throws.
        String[] title = Device.sounds;

        sound1Row = findViewById(R.id.notification_row_sound_1);
        sound1Row.setTitle(title[0]);
        sound1Row.setChecked(soundPicked == 0);
        sound1Row.setCheckListener(soundSelectListener);

        sound2Row = findViewById(R.id.notification_row_sound_2);
        sound2Row.setTitle(title[1]);
        sound2Row.setChecked(soundPicked == 1);
        sound2Row.setCheckListener(soundSelectListener);

        sound3Row = findViewById(R.id.notification_row_sound_3);
        sound3Row.setTitle(title[2]);
        sound3Row.setChecked(soundPicked == 2);
        sound3Row.setCheckListener(soundSelectListener);

        sound4Row = findViewById(R.id.notification_row_sound_4);
        sound4Row.setTitle(title[3]);
        sound4Row.setChecked(soundPicked == 3);
        sound4Row.setCheckListener(soundSelectListener);

    }

    /**
     * Hides or shows the three sub-switches. It then updates the sound picker, which may only be
     * visible when push is on.
     */
    private void pushIsOff(boolean off) {
        int uiVisibility;
        if (off) {
            uiVisibility = View.GONE;
        } else {
            uiVisibility = View.VISIBLE;
        }
        if (soundOnRow != null)
            soundOnRow.setVisibility(uiVisibility);
        if (vibrateOnRow != null)
            vibrateOnRow.setVisibility(uiVisibility);
        if (ledOnRow != null)
            ledOnRow.setVisibility(uiVisibility);


        // For example, push on with the sound switch off gives soundIsOn(false), so the picker
        // stays hidden; push off always hides it.
        if (soundOnRow != null)
            soundIsOn(!off && soundOnRow.getChecked());
    }

    /**
     * Shows or hides the sound header and all four sound rows together.
     */
    private void soundIsOn(boolean on) {
        int uiVisibility;
        if (on) {
            uiVisibility = View.VISIBLE;
        } else {
            uiVisibility = View.GONE;
        }
        if (header2 != null)
            header2.setVisibility(uiVisibility);
        if (sound1Row != null)
            sound1Row.setVisibility(uiVisibility);
        if (sound2Row != null)
            sound2Row.setVisibility(uiVisibility);
        if (sound3Row != null)
            sound3Row.setVisibility(uiVisibility);
        if (sound4Row != null)
            sound4Row.setVisibility(uiVisibility);

    }

    private OnClickListener soundListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            turnSoundOn(soundOnRow.checkbox.isChecked());
        }
    };

    private OnClickListener vibrateListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            turnVibrateOn(vibrateOnRow.checkbox.isChecked());
        }
    };

    private OnClickListener ledListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            turnLedOn(ledOnRow.checkbox.isChecked());
        }
    };

    /**
     * The state is the row index from soundSelectListener: 0 plays tidi, 1 plays nummi, 2 plays
     * the system's default notification sound, and 3 plays nummi2.
     */
    protected void playSound(int state) {
        // any state other than 1, 2 or 3 falls back to the tidi sound
        int wichSound = R.raw.tidi;
        // A new player is made on every call, so sounds chosen in quick succession can overlap.
        MediaPlayer mp = new MediaPlayer();
        if (state == 1) {
            wichSound = R.raw.nummi;
        } else if (state == 2) {
            try {
                // Index 2 takes the default notification sound by URI rather than a bundled raw
                // resource.
                Uri defaultRingtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mp.setDataSource(this, defaultRingtone);
                mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (state == 3) {
            wichSound = R.raw.nummi2;
        }
        // Every index except 2 loads a bundled sound from its raw resource file descriptor.
        if (state != 2) {
            try {
                AssetFileDescriptor mySound = getResources().openRawResourceFd(wichSound);
                mp.setDataSource(mySound.getFileDescriptor(), mySound.getStartOffset(), mySound.getLength());
                mp.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // prepare() runs synchronously and blocks until the source is ready.
            mp.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        mp.start();
        // Each player releases itself when playback finishes, so no reference is kept to it.
        mp.setOnCompletionListener(MediaPlayer::release);
    }

    /**
     * Makes the four rows act as a single choice: it clears every row, then checks the one
     * clicked. The click may come from the row itself or from its checkbox.
     */
    private OnClickListener soundSelectListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            sound1Row.setChecked(false);
            sound2Row.setChecked(false);
            sound3Row.setChecked(false);
            sound4Row.setChecked(false);
            // Stays -1 if the view matches no row; then nothing plays and nothing is saved.
            int index = -1;
            if (v == sound1Row || v == sound1Row.checkbox) {
                sound1Row.setChecked(true);
                index = 0;
            } else if (v == sound2Row || v == sound2Row.checkbox) {
                sound2Row.setChecked(true);
                index = 1;
            } else if (v == sound3Row || v == sound3Row.checkbox) {
                sound3Row.setChecked(true);
                index = 2;
            } else if (v == sound4Row || v == sound4Row.checkbox) {
                sound4Row.setChecked(true);
                index = 3;
            }
            if (index >= 0) {
                playSound(index);
                Device.setSound(index);
            }

        }
    };

    /**
     * Saves the setting through Device and shows or hides the sound picker to match.
     */
    protected void turnSoundOn(boolean isOn) {
        Device.setSoundEnabled(isOn);
        soundIsOn(isOn);
    }

    protected void turnVibrateOn(boolean isOn) {
        SharedPreferences.Editor sharedPrefsEditor = getSharedPrefsEditor();
        sharedPrefsEditor.putBoolean("VIBRATE_IS_ON", isOn);
        // commit() writes synchronously, so the value is stored before the method returns.
        sharedPrefsEditor.commit();
    }

    protected void turnLedOn(boolean isOn) {
        SharedPreferences.Editor sharedPrefsEditor = getSharedPrefsEditor();
        sharedPrefsEditor.putBoolean("LED_IS_ON", isOn);
        sharedPrefsEditor.commit();
    }

    /**
     * Writes the same key that onCreate and configureLayout read, then updates row visibility to
     * match.
     */
    protected void turnPushOn(boolean isOn) {
        SharedPreferences.Editor sharedPrefsEditor = getSharedPrefsEditor();
        sharedPrefsEditor.putBoolean("nl.9-to-5.is_push_notification_on", isOn);
        sharedPrefsEditor.commit();
        pushIsOff(!isOn);

    }

    /**
     * Returns a new editor on each call, so each setter commits only its own change.
     */
    private SharedPreferences.Editor getSharedPrefsEditor() {
        return PreferenceManager.getDefaultSharedPreferences(this).edit();
    }
}
