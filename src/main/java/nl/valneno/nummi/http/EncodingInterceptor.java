package nl.valneno.nummi.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A pre-encoded query string passed as a query name without a value (the board of a move) has its
 * '&' and '=' escaped on the way into the URL, so it would reach the server as one parameter. This
 * splits such a name back into the parameters it holds; every other parameter is kept as it is.
 */
public class EncodingInterceptor implements Interceptor {

    private Context context;

    public EncodingInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        HttpUrl url = chain.request().url();
        boolean preEncoded = false;
        for (int i = 0; i < url.querySize(); i++) {
            // A name with no value that contains '=' marks a pre-encoded query. One such parameter
            // is enough to rebuild the whole query.
            preEncoded |= url.queryParameterValue(i) == null && url.queryParameterName(i).contains("=");
        }
        // Requests without such a name pass through unchanged.
        if (!preEncoded) {
            return chain.proceed(chain.request());
        }

        // query(null) drops every parameter. All of them are added back below in their original
        // order.
        HttpUrl.Builder builder = url.newBuilder().query(null);
        for (int i = 0; i < url.querySize(); i++) {
            String name = url.queryParameterName(i);
            String value = url.queryParameterValue(i);
            if (value != null || !name.contains("=")) {
                builder.addQueryParameter(name, value);
                continue;
            }
            // Example: the name "a=1&b=2" becomes a=1 and b=2. A piece with no '=' becomes a name
            // without a value. "a=b=c" gives a with the value "b=c".
            for (String pair : name.split("&")) {
                int equals = pair.indexOf('=');
                if (equals < 0) {
                    builder.addQueryParameter(pair, null);
                } else {
                    builder.addQueryParameter(pair.substring(0, equals), pair.substring(equals + 1));
                }
            }
        }
        return chain.proceed(chain.request().newBuilder().url(builder.build()).build());
    }
}
