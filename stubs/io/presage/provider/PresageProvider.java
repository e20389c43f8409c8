// Stand-in for the Presage SDK's PresageProvider (not served): the content URIs of a Presage provider, as
// io.presage.util.PresageServiceUtils uses them. Providers are matched by this class's name in PackageInfo.providers.
package io.presage.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;

import java.util.Locale;

public final class PresageProvider {
    public enum UriType {
        SDK_BUILD, SDK_VERSION, APIKEY, MY_PROFIG_APIKEY, DATA_OPTIN_ABOVE_V_2_1, ADS_TIMEOUT, PROFIG, PROFIG_JSON,
        LAUNCH_OPTIN, ADS_OPTIN, AAID
    }

    private PresageProvider() {
    }

    /** content://authority/type, or null without an authority. */
    public static Uri getUri(UriType type, String authority) {
        if (type == null || authority == null) {
            return null;
        }
        return Uri.parse("content://" + authority + "/" + type.name().toLowerCase(Locale.US));
    }

    /** The authority of this app's own PresageProvider, or null when its manifest declares none. */
    public static String getAuthority(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    if (PresageProvider.class.getName().equals(provider.name)) {
                        return provider.authority;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // not installed: no authority
        }
        return null;
    }
}
