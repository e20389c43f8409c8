/*
 * OkHttp interceptor that rebuilds each outgoing request with auth, build number, language and
 * platform headers. The token is read from preferences on every request, so a login or logout
 * takes effect on the next call without rebuilding the client.
 */
package nl.valneno.nummi.http;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Locale;

import nl.valneno.nummi.models.Me;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    private Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    private String getAuthToken() {
        return Me.Companion.authTokenFromPreferences(this.context);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        okhttp3.Request.Builder builder = chain.request().newBuilder();

        this.addAuthToken(builder);
        this.addApplicationBuild(builder);
        this.addLanguage(builder);
        this.addOS(builder);

        return chain.proceed(builder.build());
    }

    private void addLanguage(Request.Builder builder) {
        // For example, a locale printed as "nl_NL" is sent as "nl-nl".
        String language = Locale.getDefault().toString().replace("_", "-");
        language = language.toLowerCase(Locale.getDefault());

        // addHeader appends, so any Accept-Language already set on the request is kept alongside
        // this one.
        builder.addHeader("Accept-Language", language);
    }

    private void addOS(Request.Builder builder) {
        builder.addHeader("Application-OS", "android");
    }

    private void addApplicationBuild(Request.Builder builder) {
        String applicationBuild = null;
        try {
            // If the package lookup fails, the header is skipped rather than sent empty.
            applicationBuild = "" + this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(applicationBuild)) {
            builder.addHeader("Application-Build", applicationBuild);
        }
    }

    private void addAuthToken(Request.Builder builder) {
        String authToken = this.getAuthToken();
        // Requests made while logged out carry no Auth-Token header at all.
        if (!TextUtils.isEmpty(authToken)) {
            builder.addHeader("Auth-Token", authToken);
        }
    }
}
