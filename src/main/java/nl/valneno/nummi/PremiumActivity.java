/*
 * Sells the single in-app product SKU_PREMIUM through the Play in-app billing AIDL service, using
 * API version 3 in every call. onCreate binds the service. Once it connects, the activity fetches
 * the price for the upgrade button and reveals the restore button if the product is already owned.
 * A purchase runs InAppBilling, then handlePurchaseResult, the Play purchase screen,
 * onActivityResult and validatePurchase. A restore runs InAppPurchased, then handlePurchasedResult
 * and validatePurchase. Both end in successBuy or failedBuy once PurchaseController answers, and
 * each AsyncTask hands its Bundle back to the main thread in onPostExecute.
 */
package nl.valneno.nummi;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import javax.inject.Inject;

import nl.valneno.nummi.controllers.PurchaseController;
import nl.valneno.nummi.http.ApiError;
import nl.valneno.nummi.http.ApiResponseListener;
import nl.valneno.nummi.models.FirebaseEvent;
import nl.valneno.nummi.models.Me;
import nl.valneno.nummi.util.Analytics;

import org.json.JSONException;
import org.json.JSONObject;

public class PremiumActivity extends Hilt_PremiumActivity {

    /**
     * Request code given to startIntentSenderForResult; onActivityResult ignores results that
     * carry any other code.
     */
    private static final int BILLING_REQUEST_CODE         = 1001;
    @Inject
    Analytics analytics;
    /**
     * Static and not final: staticBillingTest replaces it with android.test.purchased, and every
     * later buy request, details query and product comparison in this class uses the current
     * value.
     */
    static        String           SKU_PREMIUM            = "nl.valneno.nummi.remove_ads_android";
    /**
     * Set only by removePurchasedItem and never cleared; while true, a successful purchase result
     * is only logged instead of validated, and a restore consumes owned purchases instead of
     * validating them.
     */
    private       boolean          isStaticTesting        = false;
    private       PurchaseController purchaseController   = new PurchaseController();

    /**
     * Null until onServiceConnected and again after onServiceDisconnected; every caller checks it,
     * so calls made before binding completes return without doing anything.
     */
    IInAppBillingService mService;
    /**
     * Connection callbacks arrive on the main thread; the price query and restore-button check
     * start only here because both need a non-null mService.
     */
    ServiceConnection    mServiceConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            mService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            mService = IInAppBillingService.Stub.asInterface(binder);
            getDetails();
            // Calls getPurchases synchronously on the calling thread rather than through an
            // AsyncTask.
            showOrHideRestorePurchaseButton();
        }
    };
    /**
     * Chooses which analytics event successBuy logs: true after restorePurchase, false after
     * upgradeNow.
     */
    boolean          isBuyingRestore = false;

    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView adds content; this enables the
        // title-bar progress indicator that setWaitScreen toggles.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        findViewById(R.id.upgrade_recruiting_button).setOnClickListener(this::startRecruiting);
        findViewById(R.id.restore_button).setOnClickListener(this::restorePurchase);
        findViewById(R.id.upgrade_now_button).setOnClickListener(this::upgradeNow);

        // Service intents must name their package, so the Play Store package is set explicitly;
        // BIND_AUTO_CREATE starts the billing service if needed, and the binder arrives later in
        // mServiceConn.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        bindService(serviceIntent, mServiceConn, BIND_AUTO_CREATE);

        // Hidden here, after bindService, because the connection callback that may reveal it is
        // delivered on the main thread only after onCreate returns.
        findViewById(R.id.restore_button).setVisibility(View.GONE);
        setUpgradeText();
    }

    /**
     * Builds the explanation from string resources plus the current user's invite counts; with 5
     * sent, 2 accepted and a needed count of 5, the button label ends in (2/5).
     */
    private void setUpgradeText() {
        String message = getString(R.string.premium_explanation);
        int invitesSent = Me.Companion.getInstance().getUser().getInv_snt();
        int invitesAccepted = Me.Companion.getInstance().getUser().getInv_acc();
        message += getString(R.string._so_far_you_have_invited_) + invitesSent + getString(R.string._people_of_which_) + invitesAccepted + getString(R.string._have_accepted_this_invitation_);
        ((MaterialTextView)findViewById(R.id.upgrade_info)).setText(message);
        Button button = findViewById(R.id.upgrade_recruiting_button);
        button.setText(getString(R.string.start_recruiting) + " (" + invitesAccepted + "/" + getResources().getInteger(R.integer.nr_recruits_needed)+ ")");
    }

    /**
     * Only ever makes the button visible, never hides it; the item and data lists in the reply are
     * parallel, so index i of the data list pairs with the SKU at the same index.
     */
    private void showOrHideRestorePurchaseButton() {
        if (mService != null) {
            try {
                Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", "user_id");
                if (ownedItems.getInt("RESPONSE_CODE") == 0) {
                    ArrayList<String> skuList = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    for (int i = 0; i < purchaseDataList.size(); ++i) {
                        if (skuList.get(i).equals(SKU_PREMIUM)) {
                            findViewById(R.id.restore_button).setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void startRecruiting(View view) {
        startActivity(new Intent(this, RecruitFriendActivity.class));
    }



    /**
     * Releases the binding made in onCreate; the unbind is skipped whenever mService is null.
     */
    public void onDestroy() {
        super.onDestroy();
        if (mService != null) {
            unbindService(mServiceConn);
        }
    }

    /**
     * Turns the spinner on; InAppDetails queries the price off the main thread, then turns the
     * spinner off in onPostExecute before handleDetailResult runs.
     */
    public void getDetails() {
        setWaitScreen(true);
        new InAppDetails().execute();
    }


    /**
     * Each DETAILS_LIST entry is a JSON string, and only the entry whose productId equals
     * SKU_PREMIUM updates the button. A malformed entry throws JSONException, which ends the loop,
     * so later entries are not read.
     */
    private void handleDetailResult(Bundle skuDetails) {
        int response = skuDetails.getInt("RESPONSE_CODE");
        if (response == 0) {
            ArrayList<String> detailsList = skuDetails.getStringArrayList("DETAILS_LIST");
            try {
                for (String thisResponse : detailsList) {
                    JSONObject object = new JSONObject(thisResponse);
                    String sku = object.getString("productId");
                    String price = object.getString("price");
                    if (sku.equals(SKU_PREMIUM)) {
                        updateUi(price);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null price leaves the button text as the layout set it; a price of $1.99 turns the label
     * into the upgrade_now text followed by - $1.99.
     */
    public void updateUi(String price) {
        if (price != null) {
            Button button = findViewById(R.id.upgrade_now_button);
            button.setText(getString(R.string.upgrade_now) + " - " + price);
        }
    }

    /**
     * Starts the buy flow: InAppBilling requests a buy intent, handlePurchaseResult launches it,
     * and onActivityResult passes the signed result to validatePurchase.
     */
    public void upgradeNow(View view) {
        analytics.logEvent(FirebaseEvent.BUTTON_PURCHASEUPGRADE_CLICK, new ArrayList<>());
        isBuyingRestore = false;
        Log.d("nummi", "Billing start purchase");
        setWaitScreen(true);
        new InAppBilling().execute();
    }

    private void staticBillingTest() {
        removePurchasedItem();
        SKU_PREMIUM = "android.test.purchased";
    }

    /**
     * Marks the activity as static testing, then reads the purchaseToken from each owned
     * purchase's JSON and starts one InAppConsume per token. An entry that fails to parse is
     * skipped and the loop continues; the getPurchases call itself runs synchronously on the
     * calling thread.
     */
    private void removePurchasedItem() {
        isStaticTesting = true;
        try {
            if (mService != null) {
                Bundle ownedItems = mService.getPurchases(3, getPackageName(), "inapp", "user_id");
                if (ownedItems.getInt("RESPONSE_CODE") == 0) {

                    ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");

                    for (int i = 0; i < purchaseDataList.size(); ++i) {
                        String purchaseData = purchaseDataList.get(i);
                        try {
                            JSONObject object = new JSONObject(purchaseData);
                            String token = object.getString("purchaseToken");

                            consumePurchase(token);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns quietly unless checkResponseCode accepts the Bundle; otherwise its BUY_INTENT opens
     * the Play purchase screen, whose outcome comes back in onActivityResult under
     * BILLING_REQUEST_CODE.
     */
    private void handlePurchaseResult(Bundle bundle) {
        if (!checkResponseCode(bundle)) return;
        PendingIntent pendingIntent = bundle.getParcelable("BUY_INTENT");
        try {
            // The three zeros are the flag mask, flag values and extra flags, so no additional
            // intent flags are applied.
            startIntentSenderForResult(pendingIntent.getIntentSender(),
                    BILLING_REQUEST_CODE, new Intent(),
                    Integer.valueOf(0), Integer.valueOf(0),
                    Integer.valueOf(0));
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * A code of 0 returns true and 7 shows the already-bought toast. Any other code returns false
     * without a message, so the calling flow simply stops.
     */
    private boolean checkResponseCode(Bundle bundle) {

        int response = bundle.getInt("RESPONSE_CODE");

        if (response == 0) {
            return true;
        } else if (response == 7) {
            Toast.makeText(this, R.string.user_already_bought_premium, Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * Only BILLING_REQUEST_CODE is handled. On RESULT_OK outside static testing, the purchase
     * JSON's productId must equal SKU_PREMIUM before the data and signature are validated; a
     * mismatch or JSON error ends the flow with no message.
     */
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {

        super.onActivityResult(requestCode, responseCode, data);
        if (requestCode == BILLING_REQUEST_CODE) {
            // The RESPONSE_CODE extra is only logged; the branch below goes by the activity result
            // code.
            int response = data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            Log.d("nummi", "Billing response code " + response);
            Log.d("nummi", "Billing purchase data " + purchaseData);
            Log.d("nummi", "Billing data signature " + dataSignature);


            if (responseCode == -1) { // -1 = RESULT_OK

                if (isStaticTesting) {
                    Log.d("nummi", "Billing purchased : Static test android.test.purchased successful");
                } else {
                    try {

                        JSONObject jsonObject = new JSONObject(purchaseData);
                        String sku = jsonObject.getString("productId");
                        if (sku.equals(SKU_PREMIUM)) {
                            validatePurchase(purchaseData, dataSignature);

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                if (isStaticTesting) {
                    Log.d("nummi", "Billing purchased : Static test android.test.canceled successful");
                }
            }
        }
    }

    /**
     * Shows the spinner while PurchaseController checks the purchase data against its signature;
     * each callback hides it before reporting success or failure to the user.
     */
    protected void validatePurchase(String purchaseData, String purchaseSignature) {
        setWaitScreen(true);
        purchaseController.validatePurchase(purchaseData, purchaseSignature, new ApiResponseListener<Void>() {
            @Override
            public void success(Void object) {
                setWaitScreen(false);
                successBuy();
            }

            @Override
            public void failed(ApiError error) {
                setWaitScreen(false);
                failedBuy();
            }
        });
    }

    private void failedBuy() {

        Log.d("nummi", "Billing validation failed");
        alert(getString(R.string.failed_purchase_validation));
    }

    /**
     * setResult(RESULT_OK) lets a caller such as ShowAdActivity finish itself when this screen
     * returns. The ads-removed flag is set on the user object held by Me, and a dialog thanks the
     * user.
     */
    private void successBuy() {
        Log.d("nummi", "Billing validation succeeded");
        if (isBuyingRestore) {
            analytics.logEvent(FirebaseEvent.PURCHASE_RESTORE_SUCCESS);
        } else {
            analytics.logEvent(FirebaseEvent.PURCHASE_SUCCESS);
        }
        setResult(RESULT_OK);
        Me.Companion.getInstance().getUser().setAds_removed(true);
        alert(getString(R.string.thank_you_for_upgrading_to_premium_));

    }

    /**
     * Lists owned purchases through InAppPurchased. handlePurchasedResult then validates each
     * owned SKU_PREMIUM purchase, and successBuy logs the restore event because isBuyingRestore is
     * now true.
     */
    public void restorePurchase(View view) {
        isBuyingRestore = true;
        analytics.logEvent(FirebaseEvent.BUTTON_RESTOREPURCHASE_CLICK);
        setWaitScreen(true);
        new InAppPurchased().execute();
    }

    /**
     * The data, item and signature lists are parallel, so index i pairs a purchase's JSON, product
     * id and signature; two owned SKU_PREMIUM entries mean two validatePurchase calls. In static
     * testing the first entry triggers removePurchasedItem and the method returns before anything
     * is validated.
     */
    private void handlePurchasedResult(Bundle ownedItems) {
        int response = ownedItems.getInt("RESPONSE_CODE");
        if (response == 0) {
            ArrayList <String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> purchasedItems = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> purchaseSignatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            for (int i = 0; i < purchaseDataList.size(); ++i) {
                Log.d("nummi", "Billing purchased " + purchasedItems.get(i));
                String purchaseData = purchaseDataList.get(i);
                if (isStaticTesting) {
                    removePurchasedItem();
                    Log.d("nummi", "Billing purchased : Static test android.test.refunded successful");
                    return;
                }
                String signature = purchaseSignatureList.get(i);
                if (purchasedItems.get(i).equals(SKU_PREMIUM))
                    validatePurchase(purchaseData, signature);
            }

        }
    }

    /**
     * The spinner stays on until InAppConsume finishes; consuming a managed product lets it be
     * bought again.
     */
    public void consumePurchase(String token) {
        setWaitScreen(true);
        new InAppConsume().execute(token);
    }

    /**
     * The neutral OK button has a null listener, so tapping it only dismisses the dialog.
     */
    void alert(String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(this);
        bld.setMessage(message);
        bld.setNeutralButton("OK", null);
        bld.create()
                .show();
    }

    /**
     * Shows or hides the title-bar indeterminate progress that onCreate enabled.
     */
    void setWaitScreen(boolean set) {
        setProgressBarIndeterminateVisibility(set);
    }


    /**
     * Consumes one purchase token on a background thread. The result stays -1 when the service is
     * not bound or the call throws, and only a response of 0 is logged as consumed.
     */
    private class InAppConsume extends AsyncTask<String, Void, Integer> {

        @Override
        protected Integer doInBackground(String... tokens) {
            int response = -1;

            try {
                if (mService != null) {
                    response = mService.consumePurchase(3, getPackageName(), tokens[0]);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return response;
        }

        protected void onPostExecute(Integer resposne) {
            setWaitScreen(false);
            if (resposne == 0) {

                Log.d("nummi", "Billing consumed");
            }

        }
    }


    /**
     * Fetches owned in-app items off the main thread; a null Bundle, from an unbound service or a
     * RemoteException, only hides the spinner.
     */
    private class InAppPurchased extends AsyncTask<Void, Void, Bundle> {

        @Override
        protected Bundle doInBackground(Void... params) {
            Bundle ownedItems = null;

            try {
                if (mService != null) {
                    ownedItems = mService.getPurchases(3, getPackageName(), "inapp", null);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return ownedItems;
        }

        protected void onPostExecute(Bundle ownedItems) {
            setWaitScreen(false);

            if (ownedItems != null) {
                handlePurchasedResult(ownedItems);
            }

        }
    }

    /**
     * Requests a buy intent for SKU_PREMIUM with user_id followed by the current user id as
     * developer payload, so user 42 sends user_id42. A null Bundle, from an unbound service or a
     * thrown call, turns into a failed toast.
     */
    private class InAppBilling extends AsyncTask<Void, Void, Bundle> {


        @Override
        protected Bundle doInBackground(Void... params) {
            Log.d("nummi", "Billing start purchase background");
            Bundle buyIntentBundle = null;

            try {
                if (mService != null) {
                    buyIntentBundle = mService.getBuyIntent(3, getPackageName(), SKU_PREMIUM, "inapp", "user_id" + Me.Companion.getInstance().getUserID());
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return buyIntentBundle;
        }

        protected void onPostExecute(Bundle buyIntentBundle) {
            Log.d("nummi", "Billing post purchase " + buyIntentBundle);

            if (buyIntentBundle != null) {

                handlePurchaseResult(buyIntentBundle);
            } else {
                Toast.makeText(PremiumActivity.this, getString(R.string.failed), Toast.LENGTH_SHORT).show();
                Log.d("nummi", "Billing failed");
            }
            // Hidden after either branch; the purchase screen launched by handlePurchaseResult
            // runs without the spinner.
            setWaitScreen(false);

        }
    }

    /**
     * Asks for details of the single SKU_PREMIUM id through ITEM_ID_LIST; the spinner goes off in
     * onPostExecute even when the Bundle is null and no price is shown.
     */
    private class InAppDetails extends AsyncTask<Void, Void, Bundle> {


        @Override
        protected Bundle doInBackground(Void... params) {
            Bundle skuDetails = null;
            ArrayList<String> skuList = new ArrayList<>();
            skuList.add(SKU_PREMIUM);
            Bundle querySkus = new Bundle();
            querySkus.putStringArrayList("ITEM_ID_LIST", skuList);
            try {
                if (mService != null) {
                    skuDetails = mService.getSkuDetails(3, getPackageName(), "inapp", querySkus);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return skuDetails;
        }

        protected void onPostExecute(Bundle skuDetails) {
            setWaitScreen(false);

            if (skuDetails != null) {
                handleDetailResult(skuDetails);
            }

        }

    }
}
