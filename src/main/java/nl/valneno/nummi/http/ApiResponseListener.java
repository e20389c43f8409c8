/*
 * Callback pair that receives either the parsed body or an ApiError.
 */
package nl.valneno.nummi.http;

public interface ApiResponseListener<T> {
    void success(final T response);
    void failed(ApiError error);
}
