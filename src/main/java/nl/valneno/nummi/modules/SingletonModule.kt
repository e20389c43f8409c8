/*
 * Builds the app-wide rate-app helper and the Me user model. Dagger creates each once, on first
 * injection, and reuses it afterwards.
 */
package nl.valneno.nummi.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import nl.valneno.nummi.factory.DateFactory
import nl.valneno.nummi.factory.DialogFactory
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.util.RateAppHelper
import nl.valneno.nummi.util.RemoteConfig
import org.threeten.bp.LocalDate

@Module
class SingletonModule {

    @Provides
    @Singleton
    fun createRateAppHelper(@ApplicationContext context: Context,
                            remoteConfig: RemoteConfig,
                            dateFactory: DateFactory,
                            dialogFactory: DialogFactory
    ): RateAppHelper {
        val rateAppHelper = RateAppHelper(remoteConfig, dateFactory, dialogFactory)
        // These side effects run when the singleton is first built, not on every injection: one
        // launch is counted and today's date is stored.
        rateAppHelper.incrementLaunchCount(context)
        rateAppHelper.saveNewDaysTimeStamp(LocalDate.now(), context)
        return rateAppHelper
    }

    @Provides
    @Singleton
    fun me(@ApplicationContext context: Context): Me  {
        // Me is a static singleton. It is set up with the application context before the same
        // instance is returned, which Dagger then caches.
        Me.getInstance()!!.setup(context)
        return Me.getInstance()!!
    }
}
