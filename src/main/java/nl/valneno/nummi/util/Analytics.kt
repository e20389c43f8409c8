package nl.valneno.nummi.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import nl.valneno.nummi.factory.BundleFactory
import nl.valneno.nummi.factory.SystemStringFactory
import nl.valneno.nummi.models.FirebaseEvent
import nl.valneno.nummi.models.FirebaseScreenName

/**
 * Open so tests can substitute it; nothing is sent to Firebase when the test lab system property
 * reads "true".
 */
open class Analytics @Inject constructor(
    private val context: Context,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val systemStringFactory: SystemStringFactory,
    private val bundleFactory: BundleFactory
) {

    open fun setScreenName(activity: Activity?, screenName: FirebaseScreenName) {
        // A null activity is ignored silently, so no screen is recorded.
        activity?.let(fun(activity: Activity) {
            firebaseAnalytics.setCurrentScreen(activity, null, screenName.screenName)
        })
    }

    open fun logEvent(event: FirebaseEvent, parameterValues: List<String>) {
        // Events without parameter keys are logged with a null bundle; parameterValues is then
        // ignored, even if not empty.
        val bundle: Bundle? = if (event.parameterKeys.isNotEmpty()) {
            bundleFactory.createParameterBundle(event, parameterValues)
        } else {
            null
        }

        // The system property is read again on every call rather than cached.
        if (!isRunningOnTestLab()) {
            firebaseAnalytics.logEvent(event.eventName, bundle)
        }
    }

    open fun logEvent(event: FirebaseEvent) {
        if (!isRunningOnTestLab()) {
            firebaseAnalytics.logEvent(event.eventName, null)
        }
    }

    private fun isRunningOnTestLab(): Boolean {
        val firebaseTestLabValue = systemStringFactory.getString(context, FIREBASE_TESTLAB_KEY)
        // Literal comparison: a missing property, or any other value such as "TRUE", counts as not
        // running on the test lab.
        return "true" == firebaseTestLabValue
    }

    companion object {
        const val FIREBASE_TESTLAB_KEY = "firebase.test.lab"
    }
}
