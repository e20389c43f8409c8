/*
 * Supplies Firebase and Google sign-in objects to Dagger. Analytics, remote config and the sign-in
 * client are singleton-scoped, so the component builds each once and reuses it. Dynamic links is
 * unscoped, so the SDK's getInstance is called on every injection. Analytics wraps the
 * FirebaseAnalytics for the application context together with the injected string and bundle
 * factories.
 */
package nl.valneno.nummi.modules

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.valneno.nummi.R
import nl.valneno.nummi.factory.BundleFactory
import nl.valneno.nummi.factory.SystemStringFactory
import nl.valneno.nummi.util.Analytics

@Module
class FirebaseModule {

    @Provides
    fun dynamicLinks(): FirebaseDynamicLinks {
         return FirebaseDynamicLinks.getInstance()
    }

    @Singleton
    @Provides
    fun analytics(@ApplicationContext context: Context,
                  systemStringFactory: SystemStringFactory,
                  bundleFactory: BundleFactory): Analytics {
        return Analytics(
            context,
            FirebaseAnalytics.getInstance(context),
            systemStringFactory,
            bundleFactory
        )
    }

    @Singleton
    @Provides
    fun remoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    @Singleton
    @Provides
    fun googleSignInClient(@ApplicationContext context: Context): GoogleSignInClient {
        // Asks for the user's email and an ID token. requestIdToken takes the server client ID,
        // which is read here from the google_signin_key string resource.
        return GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(context.getString(R.string.google_signin_key))
                .build())
    }
}
