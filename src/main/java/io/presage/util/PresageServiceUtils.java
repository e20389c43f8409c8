/*
 * Coordinates several installed apps that embed the same SDK: each one exposes a service for the
 * "io.presage.PresageService.PIVOT" action and a PresageProvider content provider, which is read
 * and written through ContentResolverWrapper. Most methods follow the same path. They list the
 * services with queryPresageServices, load each package's providers, and pick the matching one
 * with findPresageProvider. Then they query or update one URI type on its authority (sdk build,
 * api key, opt-ins, profig), retrying once when a query returns null. findBestPresageService ranks
 * the candidate apps, and findRunningService uses that ranking to stop duplicate running services.
 * syncApiKeys merges api keys across apps by newest update time, while updateProfigCache,
 * storeAaid and cleanupPreferences push or clear cached values in every app's provider.
 */
package io.presage.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import io.presage.model.profig.Profig;
import io.presage.provider.ContentResolverWrapper;
import io.presage.provider.PresageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PresageServiceUtils {
    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String logTag = PresageServiceUtils.class.getSimpleName();

    /**
     * Get the exposed service for binding to.
     * Only services with an sdk build of at least 100 and a non zero apikey are kept.
     * Services with data optin are preferred, then the highest sdk build,
     * then the first package name.
     *
     * @param context The context.
     * @return The {@link android.content.pm.ServiceInfo} of the
     *         service or <code>null</code> if none is found.
     */
    public static ServiceInfo findBestPresageService(Context context) {
        // A null context or content resolver gives null, as if no service were found.
        if (context == null) {
            return null;
        }

        final ContentResolver contentResolver = context.getContentResolver();

        if (contentResolver == null) {
            return null;
        }

        // A null list means the package query threw; an empty list falls through to the "no app is
        // with apikey" path below.
        final List<ResolveInfo> infos = queryPresageServices(context, "io.presage.PresageService.PIVOT");

        if (infos == null) {
            return null;
        }

        // Both maps group candidates by sdk build, so Collections.max over the keys picks the
        // highest build. The first map holds only apps whose data opt-in flag is 1; the second
        // holds every accepted app, opted in or not.
        final Map<Integer, List<ServiceInfo>> finalInfosWithProfig = new HashMap<>();
        final Map<Integer, List<ServiceInfo>> finalInfos = new HashMap<>();
        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(contentResolver);

        for (final ResolveInfo info : infos) {
            try {
	            // GET_PROVIDERS is needed so findPresageProvider can see the declared providers.
	            // If no PresageProvider is declared, provider is null, the authority access
	            // throws, and the outer catch logs and skips this package.
	            final PackageInfo pi = context.getPackageManager().getPackageInfo(
	                    info.serviceInfo.packageName, PackageManager.GET_PROVIDERS);
                final ProviderInfo provider = findPresageProvider(pi);

                int sdk_build = -1;
                // A null cursor is retried exactly once with the same query; a second null leaves
                // sdk_build at -1.
                Cursor cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_BUILD, provider.authority), null, null, null, null);
                
                if (cursor == null) {
                    cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_BUILD, provider.authority), null, null, null, null);
                }
                
                if (cursor != null) {
                    // Only the last row is read; an empty cursor yields -1, the same value as a
                    // failed query.
                    sdk_build = cursor.moveToLast() ? cursor.getInt(cursor.getColumnIndex("sdkbuild")) : -1;
                    cursor.close();
                }

                // Apps whose build is unknown (-1) are logged and dropped. Builds from 0 to 99 are
                // dropped without a log, since only 100 and above reach the api key check.
                if (sdk_build == -1) {
                    Logger.debug(logTag, "can not get sdk build version");
                } else if (sdk_build >= 100) {
                    String apikey = null;

                    // The selection limits rows to the provider's own package, so the key read is
                    // the one that app registered for itself, not a key it mirrors for other apps.
                    cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, provider.authority), new String[]{"apikey"}, "package = \"" + provider.packageName + "\"", null, null);
                    
                    if (cursor == null) {
                        cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, provider.authority), new String[]{"apikey"}, "package = \"" + provider.packageName + "\"", null, null);
                    }
                    
                    if (cursor != null) {
                        apikey = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("apikey")) : null;
                        cursor.close();
                    }

                    // A null or empty key drops the app without a log. The key must parse as an
                    // int: "123" is kept, while "0" and "abc" both hit continue and skip the app.
                    if (apikey != null && !apikey.isEmpty()) {
                        try {
                            final int key = Integer.parseInt(apikey);

                            if (key == 0) {
                                Logger.debug(logTag, "api key is 0");
                                continue;
                            }
                        } catch (Exception e) {
                            // ILLEGAL apikey
                            Logger.debug(logTag, "invalid api key");
                            continue;
                        }

                        // The opt-in flag is true only when the last row's "v" column equals 1; a
                        // missing cursor or empty table counts as not opted in.
                        boolean data_optin_v21 = false;
                        
                        cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.DATA_OPTIN_ABOVE_V_2_1, provider.authority), null, null, null, null);
                        
                        if (cursor == null) {
                            cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.DATA_OPTIN_ABOVE_V_2_1, provider.authority), null, null, null, null);
                        }
                        
                        if (cursor != null) {
                            data_optin_v21 = cursor.moveToLast() && cursor.getInt(cursor.getColumnIndex("v")) == 1;
                            cursor.close();
                        }

                        // Opted-in apps go into both maps, so finalInfos is always a superset of
                        // finalInfosWithProfig.
                        if (data_optin_v21) {
                            if (!finalInfosWithProfig.containsKey(sdk_build)) {
                                finalInfosWithProfig.put(sdk_build, new ArrayList<ServiceInfo>());
                            }

                            finalInfosWithProfig.get(sdk_build).add(info.serviceInfo);
                        }

                        if (!finalInfos.containsKey(sdk_build)) {
                            finalInfos.put(sdk_build, new ArrayList<ServiceInfo>());
                        }

                        finalInfos.get(sdk_build).add(info.serviceInfo);
                    }
                }
            } catch (Exception e) {
                Logger.error(logTag, "the package name (" + info.serviceInfo.packageName + ") is not found or is dead", e);
            }
        }

        List<ServiceInfo> returnList = null;

        // Opt-in outranks build. With app A at build 120 opted in and app B at build 150 not opted
        // in, the opted-in map is non-empty, so A's build 120 group is chosen even though 150 is
        // higher.
        if (finalInfosWithProfig.isEmpty()) {
            if (finalInfos.isEmpty()) {
                Logger.info(logTag, "no app is with apikey :(");
                return null;
            }

            Logger.info(logTag, "none data optin");
            returnList = finalInfos.get(Collections.max(finalInfos.keySet()));

        } else {
            returnList = finalInfosWithProfig.get(Collections.max(finalInfosWithProfig.keySet()));
        }

        // Within the chosen build group, ties are broken by package name.
        return selectFirstService(returnList);
    }

    /**
     * Sorts the given list in place by packageName in ascending order and returns its first
     * element; for example "com.b" and "com.a" yield "com.a". The caller's list is reordered.
     * Lists built by findBestPresageService always hold at least one entry; an empty list makes
     * get(0) throw IndexOutOfBoundsException.
     */
    public static ServiceInfo selectFirstService(List<ServiceInfo> list) {
        if (list == null) {
            return null;
        }

        Collections.sort(list, new Comparator<ServiceInfo>() {
            @Override
            public int compare(ServiceInfo lhs, ServiceInfo rhs) {
                return lhs.packageName.compareTo(rhs.packageName);
            }
        });

        return list.get(0);
    }

    /**
     * Returns the services that resolve the given action with no extra flags. A RuntimeException
     * from the package manager is logged and turned into null, which every caller in this class
     * treats as "nothing to do".
     */
    public static List<ResolveInfo> queryPresageServices(Context context, String action) {
        try {
            return context.getPackageManager().queryIntentServices(
                    new Intent(action), 0);
        } catch (RuntimeException e) {
            Logger.error(logTag, "can not query presage service", e);
        }

        return null;
    }

    /**
     * Never returns null. A missing package, or a package without manifest meta-data, gives an
     * empty Bundle, so callers can call get() without a null check.
     */
    public static Bundle getAppMetaData(Context c, String packageName) {
        Bundle bundle = null;
        try {
            ApplicationInfo application = c.getPackageManager()
                    .getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            bundle = application.metaData;
            if (bundle == null) bundle = new Bundle();

        } catch (Exception e) {
            bundle = new Bundle();
        }

        return bundle;
    }

    /**
     * Matches running services by class name only, so the same class running in several packages
     * produces several matches. A null class name returns null before the activity manager is
     * used.
     */
    public static ActivityManager.RunningServiceInfo findRunningService(Context context, String clazz) {
        if (clazz == null) {
            return null;
        }
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningServiceInfo> infos = new ArrayList<ActivityManager.RunningServiceInfo>();

        try {
            // Integer.MAX_VALUE asks for every running service. Any exception while listing
            // returns null rather than a partial result.
            for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (clazz.equals(info.service.getClassName())) {
                    infos.add(info);
                }
            }
        } catch (Exception e) {
            Logger.error(logTag, e.getMessage(), e);
            return null;
        }

        // no service running
        if (infos.size() == 0) {
            return null;
        }

        // only one running service
        if (infos.size() == 1) {
            return infos.get(0);
        }

        // there are more than one running service -> not good
        Logger.info(logTag, "there are more than one running service -> not good");

        // With duplicates running, the ranked best service decides which one survives.
        final ServiceInfo info = findBestPresageService(context);
        
        // If no best service can be found, nothing is stopped and null is returned.
        if (info == null) {
            return null;
        }

        final ComponentName service = new ComponentName(info.packageName, info.name);

        ActivityManager.RunningServiceInfo serviceInfo = null;

        // Every matching service other than the best one is stopped. If the best service is not
        // among the running ones, all matches are stopped and null is returned.
        for (ActivityManager.RunningServiceInfo info_ : infos) {
            if (!info_.service.equals(service)) {
                final Intent i = new Intent();
	            i.setComponent(info_.service);
                context.stopService(i);
            } else {
                serviceInfo = info_;
            }
        }

        return serviceInfo;
    }

    /**
     * Reads every row of the calling app's own api key table. Rows for the calling package are
     * inserted at index 0 and the others are appended, so rows (other, "A") then (self, "B") give
     * ["B", "A"]. If several rows belong to the calling package, the last one read ends up first.
     * Rows with a null package are skipped, but a null apikey value is kept. A null cursor after
     * the retry gives an empty array.
     */
    public static String[] getApiKeys(Context context) {
        if (context == null) {
            return null;
        }

        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());

        String apikey = null;
        final List<String> list = new ArrayList<String>();

        Cursor cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, PresageProvider.getAuthority(context)),
                null, null, null, null);
        
        if (cursor == null) {
            cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, PresageProvider.getAuthority(context)),
                    null, null, null, null);
        }
        
        if (cursor != null) {
            String packageName;

            while (cursor.moveToNext()) {
                packageName = cursor.getString(cursor.getColumnIndex("package"));
                apikey = cursor.getString(cursor.getColumnIndex("apikey"));

                if (packageName != null && context.getPackageName() != null) {

                    // application -> more priority
                    if (context.getPackageName().equals(packageName)) {
                        list.add(0, apikey);

                    } else {
                        list.add(apikey);
                    }
                }
            }

            cursor.close();
        }

        final String[] array = new String[list.size()];

        return list.toArray(array);
    }

    /**
     * Returns one entry per resolved service, in resolve order. An entry stays null when its
     * package or provider cannot be read or the table is empty, because the catch leaves that slot
     * unset while i still advances.
     */
    public static String[] getSdkVersions(Context context) {
        if (context == null) {
            return null;
        }

        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());

        String sdk_version = null;

        final List<ResolveInfo> services = queryPresageServices(context, "io.presage.PresageService.PIVOT");

        if (services == null) {
            return null;
        }

        // The array is sized before the loop, so its length always equals the number of services,
        // even when some entries fail.
        final String[] versions = new String[services.size()];

        int i = 0;

        for (final ResolveInfo info : services) {
            Cursor cursor = null;

            try {
                final PackageInfo pi = context.getPackageManager().getPackageInfo(
                        info.serviceInfo.packageName, PackageManager.GET_PROVIDERS);
                final ProviderInfo provider = findPresageProvider(pi);

                cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_VERSION, provider.authority), null, null, null, null);
                
                if (cursor == null) {
                    cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_VERSION, provider.authority), null, null, null, null);
                }
                
                if (cursor != null) {
                    sdk_version = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("sdkversion")) : null;
                    cursor.close();
                } else {
                    sdk_version = null;
                }

                // the calling application's own version goes to position 0
                if (pi.packageName.equals(context.getPackageName()) && i != 0) {
                    final String sdkVersion = versions[0];
                    versions[0] = sdk_version;
                    versions[i] = sdkVersion;

                } else {
                    // otherwise simply put at the position
                    versions[i] = sdk_version;
                }
            } catch (Exception e) {
                Logger.error(logTag, "the package name (" + info.serviceInfo.packageName + ") is not found or is dead", e);
            } finally {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Exception e) {
                        Logger.error(logTag, "cursor close error", e);
                    }
                }
            }

            i++;
        }

        return versions;
    }

    /**
     * Returns the first provider whose class name equals PresageProvider's canonical name, or null
     * when the package declares no providers or none match. The PackageInfo must have been loaded
     * with GET_PROVIDERS, otherwise providers is null and the result is always null.
     */
    public static ProviderInfo findPresageProvider(PackageInfo info) {
        if (info.providers != null) {
            for (ProviderInfo provider : info.providers) {
                if (provider.name.equals(PresageProvider.class.getCanonicalName())) {
                    return provider;
                }
            }
        }

        return null;
    }

    /**
     * Writes the advertising id under key "aaid" into every app's provider. A package that cannot
     * be resolved, or that has no PresageProvider (null authority access), is logged and the loop
     * continues with the next app.
     */
    public static void storeAaid(Context context, String aaid) {
        if (context == null) {
            return;
        }

        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());
        final List<ResolveInfo> services = PresageServiceUtils.queryPresageServices(context, "io.presage.PresageService.PIVOT");

        if (services == null) {
            return;
        }

        for (ResolveInfo ri : services) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(ri.serviceInfo.packageName, PackageManager.GET_META_DATA | PackageManager.GET_PROVIDERS);
                ProviderInfo provider = findPresageProvider(pi);

                ContentValues values = new ContentValues();
                values.put("k", "aaid");
                values.put("v", aaid);
                presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.AAID, provider.authority), values, null, null);

            } catch (Exception e) {
                Logger.error(logTag, "the package name (" + ri.serviceInfo.packageName + ") is not found or is dead", e);
            }
        }
    }

    /**
     * For each app, works out the api key that app uses, finds the profig with that key in the
     * given list, and writes that profig's settings into the app's provider. Apps with no key, or
     * whose key matches no profig, get nothing written.
     */
    public static void updateProfigCache(final Context context, List<Profig> profigs, String rawString) {
        if (context == null) {
            return;
        }

        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());
        final List<ResolveInfo> services = PresageServiceUtils.queryPresageServices(context, "io.presage.PresageService.PIVOT");

        if (services == null) {
            return;
        }

        for (ResolveInfo ri : services) {
            try {
                final PackageInfo pi = context.getPackageManager().getPackageInfo(
                        ri.serviceInfo.packageName,
                        PackageManager.GET_META_DATA | PackageManager.GET_PROVIDERS);
                final ProviderInfo provider = PresageServiceUtils.findPresageProvider(pi);
                Cursor cursor = null;
                int sdk_build = -1;
                String ads_apikey;

                // The inner try/finally makes sure the build cursor is closed even when reading
                // its column throws; the second close after a normal close is caught and logged.
                try {
                    cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_BUILD, provider.authority), null, null, null, null);
                    
                    if (cursor == null) {
                        cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_BUILD, provider.authority), null, null, null, null);
                    }
                    
                    if (cursor != null) {
                        sdk_build = cursor.moveToLast() ? cursor.getInt(cursor.getColumnIndex("sdkbuild")) : -1;
                        cursor.close();
                    }
                } catch (Exception e) {
                    Logger.error(logTag, "can not get sdk build version", e);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            Logger.error(logTag, "cursor close error", e);
                        }
                    }
                }

                // Unlike syncApiKeys, an unknown build skips the app completely here.
                if (sdk_build == -1) {
                    Logger.debug(logTag, "can not get sdk build version");
                    continue;
                } else if (sdk_build < 100) {
                    ads_apikey = null;
                    Bundle bundle = getAppMetaData(context, ri.serviceInfo.packageName);

                    if (bundle != null) {
                        Object key = bundle.get("presage_key");
                        if (key != null) {
                            ads_apikey = key.toString();
                        }
                    }
                } else {
                    ads_apikey = null;
                    cursor = null;

                    try {
                        cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, provider.authority),
                                new String[]{"apikey"},
                                "package = \"" + provider.packageName + "\"", null, null);
                        
                        if (cursor == null) { 
                            cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, provider.authority),
                                    new String[]{"apikey"},
                                    "package = \"" + provider.packageName + "\"", null, null);
                        }
                        
                        if (cursor != null) {
                            ads_apikey = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("apikey")) : null;
                            cursor.close();
                        }
                    } catch (Exception e) {
                        Logger.error(logTag, "can not get api key ", e);
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception e) {
                                Logger.error(logTag, "cursor close error", e);
                            }
                        }
                    }
                }

                if (ads_apikey != null && !ads_apikey.isEmpty()) {
                	boolean found = false;
                	Profig profig = null;

                    // Takes the first profig whose api key equals the app's key; later duplicates
                    // are ignored.
                    for (final Profig profig_ : profigs) {
                        if (profig_.getApiKey().equals(ads_apikey)) {
                        	profig = profig_;
                            found = true;
                            break;
                        }
                    }

                    if (found) {
                        ContentValues values = new ContentValues();
                        values.put("k", "apikey");
                        values.put("v", profig.getApiKey());
                        // These writes go in a fixed set of keys: apikey, data_optin_v21,
                        // raw_string, launch_optin and ads_optin are always written for a matched
                        // profig. The data_optin_v21 value is the flag that findBestPresageService
                        // later reads from the same URI type.
                        presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.MY_PROFIG_APIKEY, provider.authority), values, null, null);

                        values = new ContentValues();
                        values.put("k", "data_optin_v21");
                        values.put("v", profig.isDataOptin());
                        presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.DATA_OPTIN_ABOVE_V_2_1, provider.authority), values, null, null);
                        
                        // The ads timeout is only written when timeouts exist and the value is
                        // positive, so a zero or negative timeout leaves the previously stored
                        // value in place.
                        if (profig.getTimeouts() != null && profig.getTimeouts().getAdsTimeout() > 0) {
                        	values = new ContentValues();
                        	values.put("k", "ads_timeout");
                        	values.put("v", profig.getTimeouts().getAdsTimeout());
                        	presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.ADS_TIMEOUT, provider.authority), values, null, null);
                        }

                        values = new ContentValues();
                        values.put("k", "raw_string");
                        values.put("v", rawString);
                        presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.PROFIG_JSON, provider.authority), values, null, null);
                        
                        // Opt-ins are derived from membership in the profig's optins list; with
                        // optins ["ads"], launch_optin is written false and ads_optin true.
                        boolean launch = profig.getOptins().contains("launch");
                        values = new ContentValues();
                        values.put("k", "launch_optin");
                        values.put("v", launch);
                        presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.LAUNCH_OPTIN, provider.authority), values, null, null);
                        
                        boolean ads = profig.getOptins().contains("ads");
                        values = new ContentValues();
                        values.put("k", "ads_optin");
                        values.put("v", ads);
                        presageProvider.update(PresageProvider.getUri(PresageProvider.UriType.ADS_OPTIN, provider.authority), values, null, null);
                    }
                }
            } catch (Exception e) {
                Logger.error(logTag, "error in updateCacheProfig", e);
            }
        }
    }

	/**
	 * Runs in two steps. First it deletes the cached profig rows from every app's provider,
	 * skipping apps without a provider or URI. Then it removes keys starting with "CS" or "timing"
	 * from the calling app's "presage" preferences; for example "CS_1" and "timing_x" are removed
	 * while "other" is kept.
	 */
	public static void cleanupPreferences(Context context) {
		if (context == null) {
            return;
        }
		
        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());
        final List<ResolveInfo> services = PresageServiceUtils.queryPresageServices(context, "io.presage.PresageService.PIVOT");

        if (services != null) {
	        for (ResolveInfo ri : services) {
	            try {
	                PackageInfo pi = context.getPackageManager().getPackageInfo(ri.serviceInfo.packageName,
	                                PackageManager.GET_META_DATA | PackageManager.GET_PROVIDERS);
	                ProviderInfo provider = PresageServiceUtils.findPresageProvider(pi);
	                
	                if (provider == null) {
	                    continue;
	                }
	
	                Uri uri = PresageProvider.getUri(PresageProvider.UriType.PROFIG, provider.authority);
	
	                if (uri == null) {
	                    continue;
	                }
	
	                presageProvider.delete(uri, null, null);
	
	            } catch (Exception e) {
	                Logger.error(logTag, "the package name (" + ri.serviceInfo.packageName + ") is not found or is dead", e);
	            }
	        }
        }

        final SharedPreferences pref = context.getSharedPreferences("presage", Context.MODE_PRIVATE);
        
        if (pref == null) {
        	return;
        }
        
        final Map<String, ?> map = pref.getAll();
        
        if (map == null) {
        	return;
        }

        final SharedPreferences.Editor editor = pref.edit();

        // Keys are removed through the editor rather than the map from getAll, so the iteration
        // itself never touches the preferences.
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            final String key = entry.getKey();

            if (key == null) {
                continue;
            }

            if (key.startsWith("CS")
                    || key.startsWith("timing")) {
                editor.remove(key);
            }
        }
        
        // commit() writes synchronously, so the removals are stored before the method returns.
        editor.commit();
	}

    /**
     * Merges every app's api keys into one map keyed by package, keeping the entry with the newest
     * update time. It then drops packages that no longer expose the service and writes the merged
     * set into each app at build 100 or above. Finally it drops that app's cached profig when its
     * own merged key differs from the key stored with its profig.
     */
    public static void syncApiKeys(Context context) {
        if (context == null) {
            return;
        }

        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());
        final PackageManager pm;

        try {
            pm = context.getPackageManager();
        } catch (Exception e) {
            Logger.error(logTag, "the PackageManager is not found or is dead", e);
            return;
        }

        if (pm == null) {
            return;
        }

        Logger.info(logTag, "sync api key");

        final List<ResolveInfo> services = queryPresageServices(context, "io.presage.PresageService.PIVOT");

        if (services == null) {
            return;
        }

        // appsWithSdk collects only the apps at build 100 or above; only they receive the merged
        // keys later. Older apps contribute keys but are never written to.
        final List<ResolveInfo> appsWithSdk = new ArrayList<>();
        final Map<String, ApiKeyEntry> apikeys = new HashMap<>();

        for (ResolveInfo ri : services) {
            try {
                PackageInfo pi = pm.getPackageInfo(ri.serviceInfo.packageName, PackageManager.GET_PROVIDERS);

                ProviderInfo providerInfo = findPresageProvider(pi);
                Cursor cursor = null;
                int sdk_build = -1;
                String ads_apikey;

                try {
                    cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_BUILD, providerInfo.authority), null, null, null, null);
                    
                    if (cursor == null) {
                        cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.SDK_BUILD, providerInfo.authority), null, null, null, null);
                    }
                    
                    if (cursor != null) {
                        sdk_build = cursor.moveToLast() ? cursor.getInt(cursor.getColumnIndex("sdkbuild")) : -1;
                        cursor.close();
                    }
                } catch (Exception e) {
                    Logger.error(logTag, "can not get sdk build version", e);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            Logger.error(logTag, "cursor close error", e);
                        }
                    }
                }

                // An unknown build only logs here, so that app neither contributes nor receives
                // keys.
                if (sdk_build == -1) {
                    Logger.debug(logTag, "can not get sdk build version");
                } else if (sdk_build < 100) {
                    ads_apikey = null;
                    final String an = ri.serviceInfo.packageName;
                    Bundle bundle = getAppMetaData(context, an);

                    if (bundle != null) {
                        Object key = bundle.get("presage_key");
                        if (key != null) {
                            ads_apikey = key.toString();
                        }
                    }

                    // Manifest keys are stamped with the current time and put unconditionally. For
                    // example, a stored row for package A with update_time 900 read earlier is
                    // overwritten by A's manifest key at time 1000. A row read later also loses,
                    // since it is compared against 1000.
                    if (ads_apikey != null && !ads_apikey.isEmpty()) {
                        final ApiKeyEntry old_value = new ApiKeyEntry();
                        old_value.apiKey = ads_apikey;
                        old_value.updateTime = System.currentTimeMillis();
                        apikeys.put(an, old_value);
                    }
                } else {
                    appsWithSdk.add(ri);
                    cursor = null;

                    try {
                        cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, providerInfo.authority), null, null, null, null);
                        
                        if (cursor == null) {
                            cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.APIKEY, providerInfo.authority), null, null, null, null);
                        }

                        if (cursor != null) {
                            // Every row of each app's table is merged, not only the app's own row,
                            // so keys that one app mirrors for others are compared too. For a
                            // package seen twice with times 500 and 700, the entry with 700 is
                            // kept; equal times keep the first one read.
                            while (cursor.moveToNext()) {
                                final ApiKeyEntry apikey = new ApiKeyEntry();

                                final String pkg = cursor.getString(cursor.getColumnIndex("package"));
                                apikey.apiKey = cursor.getString(cursor.getColumnIndex("apikey"));
                                apikey.updateTime = cursor.getLong(cursor.getColumnIndex("update_time"));

                                if (!apikeys.containsKey(pkg)) {
                                    apikeys.put(pkg, apikey);
                                } else {
                                    final long update_time = apikey.updateTime;
                                    final ApiKeyEntry another_apikey = apikeys.get(pkg);

                                    if (update_time > another_apikey.updateTime) {
                                        apikeys.put(pkg, apikey);
                                    }
                                }
                            }
                            
                            cursor.close();
                        }
                    } catch (Exception e) {
                        Logger.error(logTag, "the package name (" + ri.serviceInfo.packageName + ") is not found or is dead", e);
                    } finally {
                        if (cursor != null) {
                            try {
                                cursor.close();
                            } catch (Exception e) {
                                Logger.error(logTag, "cursor close error", e);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.error(logTag, "the package name (" + ri.serviceInfo.packageName + ") is not found or is dead", e);
            }
        }

        // no available apikey
        if (apikeys.isEmpty()) {
            return;
        }

        // check if app is uninstalled
        for (Iterator<Map.Entry<String, ApiKeyEntry>> iterator = apikeys.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, ApiKeyEntry> apikey = iterator.next();

            boolean isExisted = false;

            for (ResolveInfo info : services) {
                if (info.serviceInfo == null) {
                    continue;
                }

                if (apikey.getKey().equals(info.serviceInfo.packageName)) {
                    isExisted = true;
                    break;
                }
            }

            if (!isExisted) {
                Logger.info(logTag, apikey.getKey() + " already uninstalled");
                iterator.remove();
            }
        }

        // sync api key to all the sdk versions
        for (ResolveInfo info : appsWithSdk) {
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(info.serviceInfo.packageName, PackageManager.GET_PROVIDERS);
                ProviderInfo providerInfo = findPresageProvider(pi);

                Uri apikeyUri = PresageProvider.getUri(PresageProvider.UriType.APIKEY, providerInfo.authority);

                if (apikeyUri == null) {
                    apikeyUri = PresageProvider.getUri(PresageProvider.UriType.APIKEY, providerInfo.authority);
                }

                if (apikeyUri == null) {
                    continue;
                }

                // remove the api keys of uninstalled packages
                Cursor cursor = presageProvider.query(apikeyUri, new String[]{"package"}, null, null, null);

                if (cursor != null) {
                    String pkg;

                    while (cursor.moveToNext()) {
                        pkg = cursor.getString(cursor.getColumnIndex("package"));

                        if (!apikeys.containsKey(pkg)) {
                            Logger.error(logTag, pkg + " is already uninstalled");
                            String where = "package = ?";
                            String[] selectionArgs = {pkg};
                            presageProvider.delete(apikeyUri, where, selectionArgs);
                        }
                    }

                    cursor.close();
                }

                // Every merged entry is written through update(); what the provider does for a
                // package it has no row for depends on the provider's implementation.
                for (Map.Entry<String, ApiKeyEntry> entry : apikeys.entrySet()) {
                    ContentValues values = new ContentValues();
                    values.put("package", entry.getKey());
                    values.put("apikey", entry.getValue().apiKey);
                    values.put("update_time", entry.getValue().updateTime);
                    presageProvider.update(apikeyUri, values, null, null);
                }

                // most recent api key of this package
                final ApiKeyEntry recentKey = apikeys.get(info.serviceInfo.packageName);

                if (recentKey == null) {
                    continue;
                }

                final String key = recentKey.apiKey;

                if (key == null) {
                    continue;
                }

                // old profig api_key
                String profigKey = null;

                // api key stored in profig
                Uri profigKeyUri = PresageProvider.getUri(PresageProvider.UriType.MY_PROFIG_APIKEY, providerInfo.authority);

                if (profigKeyUri == null) {
                    profigKeyUri = PresageProvider.getUri(PresageProvider.UriType.MY_PROFIG_APIKEY, providerInfo.authority);
                }

                if (profigKeyUri == null) {
                    continue;
                }

                cursor = null;

                try {
                    cursor = presageProvider.query(profigKeyUri, null, null, null, null);
                    
                    if (cursor != null) {
                    	profigKey = cursor.moveToLast() ? cursor.getString(cursor.getColumnIndex("v")) : null;
                    	cursor.close();
                    }
                } catch (Exception e) {
                    Logger.error(logTag, "the package name (" + info.serviceInfo.packageName + ") is not found or is dead", e);
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception e) {
                            Logger.debug(logTag, "cursor close error");
                        }
                    }
                }

                // no old value -> skip
                if (profigKey == null) {
                    continue;
                }

                // mean is the same -> nothing happen
                if (key.equals(profigKey)) {
                    continue;
                }

                Logger.warn(logTag, "api key is changed");

                // drop the cached profig
                final Uri profigUri = PresageProvider.getUri(PresageProvider.UriType.PROFIG, providerInfo.authority);

                // Deleting the PROFIG rows drops the cached profig that was built for the old key.
                presageProvider.delete(profigUri, null, null);

            } catch (Exception ex) {
                Logger.error(logTag, "the package name (" + info.serviceInfo.packageName + ") is not found or is dead", ex);
            }
        }
    }


    /**
     * Returns true when the calling app's own provider has a non-null "v" in the last row of the
     * profig JSON table, which updateProfigCache writes through the same URI type. An empty table,
     * a null cursor after the retry, or any exception gives false.
     */
    public static boolean isProfigSaved(Context context) {
        if (context == null) {
            return false;
        }

        String profig_json = null;

        final ContentResolverWrapper presageProvider = new ContentResolverWrapper(context.getContentResolver());
        Cursor cursor = null;

        try {
            cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.PROFIG_JSON, PresageProvider.getAuthority(context)),
                    null, null, null, null);
                        
            if (cursor == null) {
                cursor = presageProvider.query(PresageProvider.getUri(PresageProvider.UriType.PROFIG_JSON, PresageProvider.getAuthority(context)),
                        null, null, null, null);
            }
            
            if (cursor != null) {
                if (cursor.moveToLast()) {
                    profig_json = cursor.getString(cursor.getColumnIndex("v"));
                }
                cursor.close();
            }
        } catch (Exception ex) {
            Logger.error(logTag, "isProfigSaved error", ex);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception ex) {
                    Logger.error(logTag, "close cursor error", ex);
                }
            }
        }
        
        return !(profig_json == null);
    }
    
    /**
     * Holds one package's api key and its update time in milliseconds, taken from the provider's
     * "update_time" column or from System.currentTimeMillis() for manifest keys. syncApiKeys
     * compares updateTime to keep the newest entry per package.
     */
    private static class ApiKeyEntry {
        public String apiKey;
        public long updateTime;
    }
}
