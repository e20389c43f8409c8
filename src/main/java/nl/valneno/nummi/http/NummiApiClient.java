/*
 * Builds the single shared Retrofit instance from an OkHttp client and a Gson converter. The
 * client has 30-second timeouts and the encoding and header interceptors. The converter accepts
 * User and Game either bare or wrapped. setup must run, with a Context, before createService,
 * which otherwise dereferences a null retrofit.
 */
package nl.valneno.nummi.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import nl.valneno.nummi.R;
import nl.valneno.nummi.models.Game;
import nl.valneno.nummi.models.User;
import nl.valneno.nummi.util.OkHttpBuilderExtension;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NummiApiClient {

    public static Retrofit retrofit = null;

    public static void setup(Context context) {
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(context);

        EncodingInterceptor encodingInterceptor = new EncodingInterceptor(context);

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS);
        httpClient.readTimeout(30, TimeUnit.SECONDS);
        httpClient.writeTimeout(30, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the encoding interceptor
        // sees each request before the headers are added.
        httpClient.addInterceptor(encodingInterceptor);
        httpClient.addInterceptor(headerInterceptor); // adds authtoken

        OkHttpBuilderExtension.INSTANCE.addLetsEncryptToTrustedCertificates(httpClient, context);

        OkHttpClient client = httpClient.build();

        // serializeNulls makes null fields appear as JSON null in request bodies instead of being
        // left out.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(User.class, new UserTypeAdapter())
                .registerTypeAdapter(Game.class, new GameTypeAdapter())
                .serializeNulls()
                .create();

        // Retrofit requires a base URL that ends in "/", or build() throws.
        String baseUrl = context.getString(R.string.base_url);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson));
        retrofit = builder.build();
    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.create(serviceClass);
    }
}
