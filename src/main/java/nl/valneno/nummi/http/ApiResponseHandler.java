/*
 * Adapts a Retrofit callback to an ApiResponseListener and delivers either the body or an ApiError
 * on the main thread. It also records the server's Update-Available header on every response it
 * receives, successful or not.
 */
package nl.valneno.nummi.http;

import android.os.Handler;
import android.os.Looper;

import nl.valneno.nummi.models.Me;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiResponseHandler<T> implements Callback<T> {

    private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    private ApiResponseListener<T> listener = null;

    public ApiResponseHandler(ApiResponseListener<T> listener) {
        this.listener = listener;
    }

    public void onSuccess(final T response) {
        // The listener is checked inside the posted task, when that task runs on the main thread.
        this.mainThreadHandler.post(() -> {
            if (listener == null) return;

            listener.success(response);
        });
    }

    private void onFailure(final ApiError error) {
        this.mainThreadHandler.post(() -> {
            if (listener == null) return;

            listener.failed(error);
        });
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            this.onSuccess(response.body());
        } else {
            this.onFailure(new ApiError(response, call));
        }

        // Read after dispatch. Boolean.valueOf gives true only for "true" in any letter case, so
        // any other value sets false.
        String updateAvailable = response.headers().get("Update-Available");
        if (updateAvailable != null) {
            try {
                boolean value = Boolean.valueOf(updateAvailable);
                Me.Companion.getInstance().setUpdateAvailable(value);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // There is no response here, so the update header is not read; ApiError(Throwable) only
        // logs the cause and keeps status 0.
        t.printStackTrace();
        this.onFailure(new ApiError(t));
    }
}
