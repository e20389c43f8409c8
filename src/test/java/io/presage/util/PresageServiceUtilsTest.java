/*
 * Robolectric tests for PresageServiceUtils.findBestPresageService. Each test installs fake
 * packages into the shadow package manager, and every package gets a service reachable through the
 * PIVOT intent action plus an AnsweringProvider whose query results come from the static ANSWERS
 * map. The assertions then fix which package the lookup picks, or that it picks none. ANSWERS is
 * keyed by the provider authority, so install must register the provider and its answers under the
 * same packageName-plus-.presage string.
 */
package io.presage.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import io.presage.provider.PresageProvider;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A library piece: it runs in a plain Application, not in the app.
@Config(application = android.app.Application.class)
public class PresageServiceUtilsTest {
    /** What each package's provider answers, by authority: sdk build, api key, data opt-in (1/0). */
    private static final Map<String, Object[]> ANSWERS = new HashMap<>();

    /**
     * One instance is registered per installed package. All instances share ANSWERS and pick their
     * row by the authority of the incoming URI.
     */
    public static class AnsweringProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            Object[] answer = ANSWERS.get(uri.getAuthority());
            // Column names line up by index with TYPES and with each ANSWERS entry: index 0 is the
            // build, 1 the key and 2 the opt-in.
            String[] columns = {"sdkbuild", "apikey", "v"};
            for (int i = 0; i < columns.length; i++) {
                // The whole URI must equal the one PresageProvider builds for that type and
                // authority; only then does the cursor carry a single row holding answer[i].
                if (uri.equals(PresageProvider.getUri(TYPES[i], uri.getAuthority()))) {
                    MatrixCursor cursor = new MatrixCursor(new String[]{columns[i]});
                    cursor.addRow(new Object[]{answer[i]});
                    return cursor;
                }
            }
            // Any other URI gets no cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static final PresageProvider.UriType[] TYPES = {
            PresageProvider.UriType.SDK_BUILD, PresageProvider.UriType.APIKEY, PresageProvider.UriType.DATA_OPTIN_ABOVE_V_2_1};

    private Context context;

    @Before
    public void setUp() {
        // ANSWERS is static and outlives each test instance, so it is emptied before every test.
        ANSWERS.clear();
        context = RuntimeEnvironment.getApplication();
    }

    /** Installs a package with a Presage service (PIVOT action) and a PresageProvider answering as given. */
    private void install(String packageName, int sdkBuild, String apiKey, boolean dataOptin) throws Exception {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        ProviderInfo provider = new ProviderInfo();
        provider.packageName = packageName;
        provider.name = PresageProvider.class.getName();
        provider.authority = packageName + ".presage";
        provider.applicationInfo = app;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        info.providers = new ProviderInfo[]{provider};
        ComponentName service = new ComponentName(packageName, packageName + ".PresageService");
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, new IntentFilter("io.presage.PresageService.PIVOT"));
        Robolectric.buildContentProvider(AnsweringProvider.class).create(provider);
        ANSWERS.put(provider.authority, new Object[]{sdkBuild, apiKey, dataOptin ? 1 : 0});
    }

    @Test
    public void prefersDataOptinThenHighestBuildThenFirstPackageName() throws Exception {
        // com.top has the highest build but no opt-in and is passed over. com.zeta and com.mid tie
        // at 150, above com.low's 120, and the expected com.mid sorts first by name even though
        // com.zeta was installed before it.
        install("com.top", 300, "11", false);
        install("com.zeta", 150, "12", true);
        install("com.mid", 150, "13", true);
        install("com.low", 120, "14", true);

        assertEquals("com.mid", PresageServiceUtils.findBestPresageService(context).packageName);
    }

    @Test
    public void withoutDataOptinTakesHighestBuild() throws Exception {
        // With no package opted in, build 200 beats 120, so com.b is expected.
        install("com.a", 120, "21", false);
        install("com.b", 200, "22", false);

        assertEquals("com.b", PresageServiceUtils.findBestPresageService(context).packageName);
    }

    @Test
    public void noneQualifies() throws Exception {
        // Each package carries one value the lookup is expected to reject: build 99, or the keys
        // "0", "key" and an empty one, so no candidate remains.
        install("com.oldbuild", 99, "31", true);
        install("com.zerokey", 200, "0", true);
        install("com.badkey", 200, "key", true);
        install("com.nokey", 200, "", true);

        assertNull(PresageServiceUtils.findBestPresageService(context));
    }
}
