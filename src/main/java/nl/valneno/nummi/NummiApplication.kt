package nl.valneno.nummi

import android.content.Context
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import nl.valneno.nummi.http.ApplicationStatus
import nl.valneno.nummi.http.NummiApiClient
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.util.NewFeatureUtil

@HiltAndroidApp
class NummiApplication : Hilt_NummiApplication() {

    @Inject
    lateinit var me: Me

    @Inject
    lateinit var newFeatureUtil: NewFeatureUtil

    companion object {
        /**
         * The application context, for models that have no other way to reach resources.
         */
        lateinit var context: Context
    }

    override fun onCreate() {
        // Set before anything else, so code started below can already reach it.
        context = applicationContext
        // Library manifests are not merged, so Firebase and Facebook are started here as their init
        // providers would.
        FirebaseApp.initializeApp(this)
        // Kept as the start-up call although deprecated; the suppression covers only this call.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        AndroidThreeTen.init(this)
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
        // Set up before super.onCreate, so the API client is ready before injection.
        NummiApiClient.setup(this)
        // Injects me and newFeatureUtil.
        super.onCreate()
        // These run after super.onCreate because newFeatureUtil is only injected there.
        ApplicationStatus.init(this)
        newFeatureUtil.registerLaunch(this)
    }
}
