/*
 * Shows a banner ad with a close button that stays locked for about three seconds, counting down
 * on its label, while back presses and close taps are ignored. The text says how many more
 * accepted invites the user needs. upgrade opens PremiumActivity for a result, and a RESULT_OK
 * return, which PremiumActivity sets after a validated purchase, finishes this screen as well.
 */
package nl.valneno.nummi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import nl.valneno.nummi.models.Me;

public class ShowAdActivity extends BroadcastActivity {

    private Handler mHandler = new Handler();
    private long mStartTime;
    private static final int upgradeRequestCode = 42;
    private boolean timeHasPassed;

    /**
     * The first run comes 1000 ms after startTimer and shows (2), then reschedules for start plus
     * 2000 ms. That run shows (1), and the run at 3000 ms shows (0) before stopTimer restores the
     * plain label. postAtTime keeps each tick aligned to whole seconds from mStartTime.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            long start = mStartTime;
            long millis = SystemClock.uptimeMillis() - start;
            int seconds = (int) (millis / 1000);
            int minutes = seconds / 60;
            seconds = seconds % 60;
            closeButton.setText(getString(R.string.close)+" ("+(3-seconds)+")");
            if (millis < 3000) {
                mHandler.postAtTime(this,
                        start + (((minutes * 60) + seconds+1) * 1000));
            } else {
                stopTimer();
            }
        }
    };
    private Button closeButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads);

        timeHasPassed = false;
        this.closeButton = findViewById(R.id.ads_btn_close);

        AdView adView = findViewById(R.id.adView_tired);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // Needing 5 recruits with 2 accepted gives 3.
        int nrUntilRecruit = getResources().getInteger(R.integer.nr_recruits_needed)
                - Me.Companion.getInstance().getUser().getInv_acc();
        TextView tv = findViewById(R.id.tired_of_ads_expl_tv);
        tv.setText(getString(R.string.upgrade_nummi_or_recruit_) + nrUntilRecruit + getString(R.string._new_players));

        startTimer();


    }

    private void stopTimer() {
        mHandler.removeCallbacks(mUpdateTimeTask);
        timeHasPassed = true;
        this.closeButton.setText(getString(R.string.close));
    }

    private void startTimer() {
        mStartTime = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 1000);
    }


    @Override
    public void onBackPressed() {
        // Back presses are swallowed until stopTimer sets timeHasPassed.
        if (timeHasPassed) super.onBackPressed();
    }

    /**
     * Like back, the close tap does nothing until the countdown has ended.
     */
    public void close(View view) {
        if (timeHasPassed) finish();
    }

    public void upgrade(View view) {
        startActivityForResult(new Intent(this, PremiumActivity.class), upgradeRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == upgradeRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

}
