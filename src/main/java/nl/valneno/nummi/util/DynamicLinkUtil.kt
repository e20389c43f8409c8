package nl.valneno.nummi.util

import android.content.Intent
import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

open class DynamicLinkUtil @Inject constructor(private val dynamicLink: FirebaseDynamicLinks) {
    /**
     * Suspends until Firebase answers; a failed lookup is rethrown to the caller as the task's
     * exception.
     */
    open suspend fun userIdFromDynamicLink(intent: Intent) = suspendCoroutine<String?> { c ->
        dynamicLink.getDynamicLink(intent)
            .addOnSuccessListener { dynamicLinkData ->
                val deepLink = dynamicLinkData.link
                // Null when the link data has no URI or the URI has no path segments.
                val userId: String? = extractUserId(deepLink)

                c.resume(userId)
            }
            .addOnFailureListener { exception ->
                c.resumeWithException(exception)
            }
    }

    /**
     * Checks only that the extra is present; it does not resolve or validate the link.
     */
    open fun isDynamicLink(intent: Intent) =
        intent.hasExtra(DYNAMIC_LINK_DATA_KEY)

    /**
     * Extracts userId from given [Uri].
     *
     * Example:
     * uri = https://app.example/12345
     * result = 12345
     *
     * @param uri [Uri] containing userId
     * @return userId or null if no userId is found
     */
    @VisibleForTesting
    internal fun extractUserId(uri: Uri?): String? = uri?.lastPathSegment

    companion object {
        const val DYNAMIC_LINK_DATA_KEY = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
    }
}
