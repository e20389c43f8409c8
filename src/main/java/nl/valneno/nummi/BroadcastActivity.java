/*
 * Subclasses get a receiver that is live only between onResume and onPause. Each broadcast with
 * the lost action opens a themed dialog showing the sent text and an OK button that only closes
 * it.
 */
package nl.valneno.nummi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import nl.valneno.nummi.util.AlertDialogHelper;
import nl.valneno.nummi.util.Constants;

/**
 * Base of the screens that show the "you lost" message a push sends while they are in front.
 */
public class BroadcastActivity extends AppCompatActivity {

    private final BroadcastReceiver lostMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra(Constants.INTENT_LOST_MESSAGE);
            new AlertDialog.Builder(AlertDialogHelper.INSTANCE.alertDialogTheme(BroadcastActivity.this))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps every registration paired, so lost
        // broadcasts sent while the screen is in the background reach no dialog.
        registerReceiver(lostMessageReceiver, new IntentFilter(Constants.BC_ACTION_LOST));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(lostMessageReceiver);
        super.onPause();
    }
}
