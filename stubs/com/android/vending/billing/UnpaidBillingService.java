// Stand-in for Google Play's billing service (not part of its API): answers unpaid. Nothing is owned, no item
// details are given and buying is refused (RESPONSE_CODE 3, billing unavailable); only a test's own call to
// setPurchase makes it hold a purchase. A test hands it (or a subclass answering otherwise) to Robolectric for the
// intent com.android.vending.billing.InAppBillingService.BIND.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;

public class UnpaidBillingService extends IInAppBillingService.Stub {
    static final int OK = 0;
    static final int BILLING_UNAVAILABLE = 3;
    static final int ITEM_NOT_OWNED = 8;

    private final ArrayList<String> skus = new ArrayList<>(), purchases = new ArrayList<>(), signatures = new ArrayList<>();

    /** Only for tests: the user owns this purchase (Play's signed purchase data), as after a buy elsewhere. */
    public void setPurchase(String sku, String purchaseData, String signature) {
        skus.add(sku);
        purchases.add(purchaseData);
        signatures.add(signature);
    }

    private static Bundle response(int code) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        return bundle;
    }

    @Override
    public Bundle getSkuDetails(int apiVersion, String packageName, String type, Bundle skusBundle) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload) {
        return response(BILLING_UNAVAILABLE);
    }

    @Override
    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
        Bundle bundle = response(OK);
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(skus));
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(purchases));
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(signatures));
        return bundle;
    }

    @Override
    public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
        // Even a purchase given by setPurchase is never consumed: the answer is always 8, where
        // Play would consume it and answer 0.
        return ITEM_NOT_OWNED;
    }
}
