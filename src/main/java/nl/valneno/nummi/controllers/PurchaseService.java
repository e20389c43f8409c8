/*
 * Retrofit interface for receipts: a form-encoded POST uploads receipt data, signature and OS, and
 * a GET fetches a nonce.
 */
package nl.valneno.nummi.controllers;

import nl.valneno.nummi.models.Nonce;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PurchaseService {
    /**
     * The bracketed field names group all three values under the receipt key.
     */
    @POST("receipts.json")
    @FormUrlEncoded
    Call<Void> uploadReceipt(@Field("receipt[data]") String sig,
                             @Field("receipt[signature]") String token,
                             @Field("receipt[os]") String os);

    @GET("receipts/nonce.json")
    Call<Nonce> getNonce();
}
