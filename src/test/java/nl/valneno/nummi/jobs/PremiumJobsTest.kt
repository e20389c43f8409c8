/*
 * Drives the premium, recruiting and ad flows end to end under Robolectric, against a game server
 * that startServer starts before each test and stopServer stops after it. The top-level helpers
 * build on one another. openPremium binds the given billing service to the Play billing intent and
 * clicks through to PremiumActivity. restorePurchase seeds a purchase and taps restore until Me
 * reports premium, and premium wraps that so a user is already premium before a game opens.
 * serverMe reads back what the server stored, so tests check server state as well as the screen.
 * stopServer also turns the rewarded-ads remote-config flag back off after every test.
 */
package nl.valneno.nummi.jobs

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.android.vending.billing.UnpaidBillingService
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gameserver.GameServer
import java.util.concurrent.TimeUnit
import nl.valneno.nummi.GameActivity
import nl.valneno.nummi.OptionsActivity
import nl.valneno.nummi.PremiumActivity
import nl.valneno.nummi.R
import nl.valneno.nummi.RecruitFriendActivity
import nl.valneno.nummi.ShowAdActivity
import nl.valneno.nummi.TestSupport
import nl.valneno.nummi.factory.SharedPreferencesFactory
import nl.valneno.nummi.fragments.GameFragment
import nl.valneno.nummi.models.Me
import nl.valneno.nummi.util.RewardedAdPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Opens PremiumActivity from the options' upgrade row, the billing stand-in bound as the host binds it. */
fun openPremium(options: OptionsActivity, billing: UnpaidBillingService = UnpaidBillingService()): PremiumActivity {
    // Registers the billing object as the service bound for the in-app billing intent with that
    // package; it is set before the upgrade click so it is in place before PremiumActivity exists.
    shadowOf(options.application).setComponentNameAndServiceForBindServiceForIntent(
        Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
        ComponentName("com.android.vending", "InAppBillingService"), billing
    )
    options.requireViewById<View>(R.id.optionsBtnUpgrade).performClick()
    // JobSupport.next picks up the intent the click started and returns the activity; the
    // awaitUntil condition is true from its first check, so it asks nothing of the screen's state.
    return JobSupport.next(options, PremiumActivity::class.java).also { TestSupport.awaitUntil { true } }
}

/** From the app's start, the premium screen restores the purchase the test's own call gave the billing stand-in; the server validates it. */
fun restorePurchase(user: JsonObject): PremiumActivity {
    // The product id under which the purchase is seeded and then restored.
    val sku = "nl.valneno.nummi.remove_ads_android"
    val billing = UnpaidBillingService()
    // The payload appends the user's id to user_id, e.g. a user with id 7 gives user_id7, which
    // ties the purchase to that user.
    billing.setPurchase(sku, """{"productId":"$sku","purchaseToken":"t1","developerPayload":"user_id${user["id"].asString}"}""", "signed")
    val premium = openPremium(openOptions(startMain(user)), billing)
    // The restore button shows here because a purchase is owned; with none it is GONE, as
    // buyIsRefusedAndNothingUnlocks checks.
    assertEquals(View.VISIBLE, premium.requireViewById<View>(R.id.restore_button).visibility)
    premium.requireViewById<View>(R.id.restore_button).performClick()
    // Returns only once the app marks the user premium; the test that uses this result checks that
    // the server agrees through ads_removed.
    TestSupport.awaitUntil { Me.instance.isPremiumMember() }
    return premium
}

/** The user as the server has him now. */
fun serverMe(user: JsonObject): JsonObject =
    JsonParser.parseString(TestSupport.request("users/me.json", user)).asJsonObject.let { it["user"]?.asJsonObject ?: it }

/** A premium user, made so the app's own way. */
fun premium(user: JsonObject): JsonObject = user.also { restorePurchase(it) }

/** Premium, recruiting and ads: the purchase check stays in force. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest {

    /**
     * One server per test, assigned in startServer and stopped in stopServer.
     */
    private lateinit var server: GameServer

    @Before
    fun startServer() {
        server = TestSupport.startServer()
    }

    @After
    fun stopServer() {
        TestSupport.stop(server)
        // Resets the flag that anInterstitialAfterAPickThenTheRewardedAdBuysAdFreeTime sets to
        // true, so it does not carry into later tests.
        FirebaseRemoteConfig.getInstance().setValue("ad_rewarded_ads_enabled", "false")
    }

    private fun pick(game: GameActivity) {
        // Waits for the dealt rack of 14 tiles, so aPremiumUserSeesNoAds can expect 15 after one
        // pick.
        TestSupport.awaitUntil { game.rackTiles().size == 14 }
        // The menu item opens a confirmation AlertDialog; its positive button is what performs the
        // pick.
        shadowOf(game).clickMenuItem(R.id.menu_game_pick)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun buyIsRefusedAndNothingUnlocks() {
        val premium = openPremium(openOptions("anna"))
        // The label ends with recruits so far over the needed count, e.g. (0/5) if
        // nr_recruits_needed is 5, for a user with no recruits.
        val needed = premium.resources.getInteger(R.integer.nr_recruits_needed)
        assertTrue(premium.requireViewById<Button>(R.id.upgrade_recruiting_button).text.endsWith("(0/$needed)"))
        // Nothing owned: no restore offered, and a restore finds nothing.
        assertEquals(View.GONE, premium.requireViewById<View>(R.id.restore_button).visibility)
        // Restoring with nothing owned must not unlock anything; the premium assertion at the end
        // covers this too.
        premium.requireViewById<View>(R.id.restore_button).performClick()

        premium.requireViewById<View>(R.id.upgrade_now_button).performClick()
        // The condition is never true, so idleUntil runs to its full 1000 limit before the checks;
        // by then no activity has started and the user is still not premium.
        TestSupport.idleUntil(1000) { false }
        assertNull(shadowOf(premium).nextStartedActivity)
        assertFalse(Me.instance.isPremiumMember())
    }

    @Test
    fun anOwnedPurchaseIsValidatedByTheServerAndMakesTheUserPremium() {
        val anna = TestSupport.signUp("anna")
        val premium = restorePurchase(anna)
        // ads_removed is read from the server, so this holds only once the server has accepted the
        // restored purchase.
        assertTrue(serverMe(anna)["ads_removed"].asBoolean)
        // The premium screen reports success to its caller with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(premium).resultCode)
    }

    @Test
    fun recruitingSendsTheInvitationsAndARefusalShowsTheServersError() {
        val anna = TestSupport.signUp("anna")
        val premium = openPremium(openOptions(startMain(anna)))
        premium.requireViewById<View>(R.id.upgrade_recruiting_button).performClick()
        // The recruiting button starts RecruitFriendActivity, which JobSupport.next builds from
        // the started intent.
        val recruit = JobSupport.next(premium, RecruitFriendActivity::class.java)
        val invite = recruit.requireViewById<View>(R.id.inviteButton)

        invite.performClick()                                     // no addresses: the server refuses
        // The toast carries the server's own error text, matched by substring.
        TestSupport.awaitUntil { ShadowToast.getTextOfLatestToast()?.contains("can't be blank") == true }
        assertFalse(recruit.isFinishing)
        // inv_snt stays 0 because the refused request sent nothing.
        assertEquals(0, serverMe(anna)["inv_snt"].asInt)

        // Takes the first two EditTexts in view order: addresses first, then the message.
        val (emails, message) = recruit.window.decorView.viewsOf(EditText::class.java)
        // Two comma-separated addresses, so inv_snt goes from 0 to 2 below.
        emails.setText("carl@example.com, dora@example.com")
        message.setText("Join me!")
        invite.performClick()
        // A successful send closes the screen and shows the sent-invitations toast.
        TestSupport.awaitUntil { recruit.isFinishing }
        assertEquals(recruit.getString(R.string.we_have_sent_the_invitations), ShadowToast.getTextOfLatestToast())
        assertEquals(2, serverMe(anna)["inv_snt"].asInt)
    }

    @Test
    fun aPickShowsTheHouseAdWhenNoInterstitialIsLoaded() {
        // withGame gives the new user a game and openMyGame opens it; no ad is marked loaded, so
        // the pick falls back to ShowAdActivity.
        val game = openMyGame(startMain(withGame(TestSupport.signUp("anna"))))
        pick(game)

        val ad = JobSupport.next(game, ShowAdActivity::class.java)
        val close = ad.requireViewById<View>(R.id.ads_btn_close)
        close.performClick()
        assertFalse(ad.isFinishing)                              // not before its countdown
        ad.requireViewById<View>(R.id.upgrade_button).performClick()
        // The upgrade button starts PremiumActivity for a result and does not close the ad.
        assertEquals(PremiumActivity::class.java.name, shadowOf(ad).nextStartedActivityForResult.intent.component!!.className)
        // Advancing the main looper 3 seconds runs the countdown out, after which close finishes
        // the ad.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        close.performClick()
        assertTrue(ad.isFinishing)
    }

    @Test
    fun anInterstitialAfterAPickThenTheRewardedAdBuysAdFreeTime() {
        // Rewarded ads are offered only with this flag set to true; stopServer sets it back.
        FirebaseRemoteConfig.getInstance().setValue("ad_rewarded_ads_enabled", "true")
        val game = openMyGame(startMain(withGame(TestSupport.signUp("anna"))))
        // The GameFragment's ad listener holds both ads, reached by their private field names.
        val helper = (game.supportFragmentManager.fragments.first { it is GameFragment } as GameFragment).gameAdListener
        ReflectionHelpers.getField<InterstitialAd>(helper, "interstitialAd").setLoaded(true)
        // With both ads marked loaded, the pick shows the interstitial rather than the house ad.
        ReflectionHelpers.getField<RewardedAd>(helper, "rewardedAd").setLoaded(true)
        pick(game)
        // Kept so that the wait below can tell the rewarded-ad offer apart from the pick
        // confirmation.
        val pickDialog = ShadowDialog.getLatestDialog()

        // The interstitial shows and closes: the rewarded ad is offered.
        TestSupport.awaitUntil { ShadowDialog.getLatestDialog().let { it !== pickDialog && it is AlertDialog } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work queued by accepting the offer before the checks.
        ShadowLooper.idleMainLooper()

        assertNull(shadowOf(game).nextStartedActivity)          // no house ad
        // hasRewardTimePassed with 30 is false, so accepting the reward recorded ad-free time that
        // has not yet run out.
        assertFalse(RewardedAdPreferences(SharedPreferencesFactory()).hasRewardTimePassed(game, 30))
    }

    @Test
    fun aPremiumUserSeesNoAds() {
        // premium runs the restore flow first, so the game opens for a user who is already
        // premium.
        val game = openMyGame(startMain(withGame(premium(TestSupport.signUp("anna")))))
        pick(game)

        // One pick adds a tile, 14 becoming 15, which shows the pick went through with no ad in
        // between.
        TestSupport.awaitUntil { game.rackTiles().size == 15 }
        assertNull(shadowOf(game).nextStartedActivity)
    }
}
