/*
 * Sends purchase receipts to the server and fetches nonces through PurchaseService. Each call runs
 * asynchronously, and its result reaches the caller's listener through ApiResponseHandler.
 */
package nl.valneno.nummi.controllers;

import nl.valneno.nummi.http.ApiResponseHandler;
import nl.valneno.nummi.http.ApiResponseListener;
import nl.valneno.nummi.http.NummiApiClient;
import nl.valneno.nummi.models.Nonce;

public class PurchaseController {

    private PurchaseService service;

    public PurchaseController() {
        service = NummiApiClient.createService(PurchaseService.class);
    }
    public PurchaseController(PurchaseService service) {
        this.service = service;
    }

    public void validatePurchase(String sig, String token, ApiResponseListener<Void> listener) {
        // sig fills the receipt data field and token fills the signature field; the OS field is
        // always "android".
        service.uploadReceipt(sig, token, "android").enqueue(new ApiResponseHandler<Void>(listener));
    }

    public void getNonce(ApiResponseListener<Nonce> listener) {
        service.getNonce().enqueue(new ApiResponseHandler<Nonce>(listener));
    }
}
