package nl.valneno.nummi.jobs

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.android.vending.billing.UnpaidBillingService
import gameserver.GameServer
import nl.valneno.nummi.PremiumActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.models.Me
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Premium (REFERENCE §6, job 47; §7): the purchase check stays in force against the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun buyIsRefusedAndNothingUnlocks() {
        val options = openOptions("anna")
        shadowOf(options.application).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
            ComponentName("com.android.vending", "InAppBillingService"), UnpaidBillingService()
        )
        options.requireViewById<View>(R.id.optionsBtnUpgrade).performClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, intent.component!!.className)
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        TestSupport.awaitUntil { true }
        // Nothing owned: no restore offered.
        assertEquals(View.GONE, premium.requireViewById<View>(R.id.restore_button).visibility)

        premium.requireViewById<View>(R.id.upgrade_now_button).performClick()
        TestSupport.idleUntil(1000) { false }
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(Me.instance.isPremiumMember())
    }
}
