/*
 * Exposes remotely configured settings for review prompts, the start-game button colour, ad
 * frequency ratios, suggestions and rewarded ads as LiveData that the rest of the app can observe.
 * Each field starts with a local default, and setValues copies the activated Firebase values into
 * all of them at once, overwriting those defaults. The constructor starts a fetch-and-activate in
 * the background, and ensureActive lets a coroutine wait for a fresh fetch before reading. As a
 * singleton, every injected user observes the same LiveData instances.
 */
package nl.valneno.nummi.util

import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
open class RemoteConfig @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    val reviewMinDaysUntilPrompt = MutableLiveData<Int>(7)
    val reviewMinLaunchesUntilPrompt = MutableLiveData<Int>(7)
    val requestReview = MutableLiveData<Boolean>(false)
    val buttonStartGameColor = MutableLiveData<String>("#006464")
    /**
     * Each Enumerator/Denominator pair forms a ratio; setValues fills the Enumerator fields from
     * the NUMINATOR keys.
     */
    open val adShowMoveRatioEnumerator = MutableLiveData<Int>(0)
    open val adShowMoveRatioDenominator = MutableLiveData<Int>(0)
    open val adShowPickRatioEnumerator = MutableLiveData<Int>(2)
    open val adShowPickRatioDenominator = MutableLiveData<Int>(3)
    /**
     * These three have no initial value, so observers see null until setValues runs.
     */
    val suggestionAddOpponentAfterMoves = MutableLiveData<Int>()
    val suggestionStartGameMinGames = MutableLiveData<Int>()
    val suggestionStartGameMinLaunchesInterval = MutableLiveData<Int>()
    val suggestionsEnabled = MutableLiveData<Boolean>(false)
    open val adRewardedAdsEnabled = MutableLiveData<Boolean>(false)
    open val adRewardedAdsRewardTime = MutableLiveData<Int>(30)

    init {
        // A listener added without an executor runs on the main thread, where LiveData's value
        // setter must be called; if the fetch fails nothing is written and the defaults stay.
        remoteConfig.fetchAndActivate().addOnSuccessListener {
            setValues()
        }
    }

    /**
     * Maps each setting to its remote key name; valueType records the expected type, but setValues
     * picks the conversion for each field itself.
     */
    enum class Key(val keyName: String, val valueType: Class<*>?) {
        REVIEW_MIN_DAYS_UNTIL_PROMPT("review_min_days_until_prompt", Int::class.java),
        REVIEW_MIN_LAUNCHES_UNTIL_PROMOPT("review_min_launches_until_prompt", Int::class.java),
        REQUEST_REVIEW("request_review", Boolean::class.java),
        BUTTON_STARTGAME_COLOR("button_startgame_color",  String::class.java),

        AD_SHOW_MOVE_RATIO_DENOMINATOR("ad_show_move_ratio_denominator", Int::class.java),
        AD_SHOW_MOVE_RATIO_NUMINATOR("ad_show_move_ratio_numerator", Int::class.java),

        AD_SHOW_PICK_RATIO_DENOMINATOR("ad_show_pick_ratio_denominator", Int::class.java),
        AD_SHOW_PICK_RATIO_NUMINATOR("ad_show_pick_ratio_numerator", Int::class.java),

        SUGGESTION_ADD_OPPONENT_AFTER_MOVES("suggestion_add_opponent_after_moves", Int::class.java),

        SUGGESTION_START_GAME_MIN_GAMES("suggestion_start_game_min_games", Int::class.java),
        SUGGESTION_START_GAME_MIN_LAUNCHES_INTERVAL("suggestion_start_game_min_launches_interval", Int::class.java),

        SUGGESTIONS_ENABLED("suggestion_enabled", Boolean::class.java),
        AD_REWARDED_ADS_ENABLED("ad_rewarded_ads_enabled", Boolean::class.java),
        AD_REWARDED_ADS_REWARD_TIME("ad_rewarded_ads_reward_time", Int::class.java)
    }

    /**
     * Suspends until a new fetch-and-activate completes, then writes the values and resumes with
     * true whether the task succeeded or failed.
     */
    suspend fun ensureActive(): Boolean = suspendCoroutine { cont ->
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            // On failure this copies whatever values were last activated.
            setValues()
            cont.resume(true)
        }
    }

    /**
     * Numeric settings are read as Long and narrowed with toInt; this must run on the main thread
     * because it uses the LiveData value setter.
     */
    internal fun setValues() = with(remoteConfig) {
        reviewMinDaysUntilPrompt.value = getValue(Key.REVIEW_MIN_DAYS_UNTIL_PROMPT.keyName).asLong().toInt()
        reviewMinLaunchesUntilPrompt.value = getValue(Key.REVIEW_MIN_LAUNCHES_UNTIL_PROMOPT.keyName).asLong().toInt()
        requestReview.value = getValue(Key.REQUEST_REVIEW.keyName).asBoolean()
        buttonStartGameColor.value = getValue(Key.BUTTON_STARTGAME_COLOR.keyName).asString()

        adShowMoveRatioEnumerator.value = getValue(Key.AD_SHOW_MOVE_RATIO_NUMINATOR.keyName).asLong().toInt()
        adShowMoveRatioDenominator.value = getValue(Key.AD_SHOW_MOVE_RATIO_DENOMINATOR.keyName).asLong().toInt()

        adShowPickRatioEnumerator.value = getValue(Key.AD_SHOW_PICK_RATIO_NUMINATOR.keyName).asLong().toInt()
        adShowPickRatioDenominator.value = getValue(Key.AD_SHOW_PICK_RATIO_DENOMINATOR.keyName).asLong().toInt()

        suggestionAddOpponentAfterMoves.value = getValue(Key.SUGGESTION_ADD_OPPONENT_AFTER_MOVES.keyName).asLong().toInt()
        suggestionStartGameMinGames.value = getValue(Key.SUGGESTION_START_GAME_MIN_GAMES.keyName).asLong().toInt()
        suggestionStartGameMinLaunchesInterval.value = getValue(Key.SUGGESTION_START_GAME_MIN_LAUNCHES_INTERVAL.keyName).asLong().toInt()
        suggestionsEnabled.value = getBoolean(Key.SUGGESTIONS_ENABLED.keyName)

        adRewardedAdsEnabled.value = getValue(Key.AD_REWARDED_ADS_ENABLED.keyName).asBoolean()
        adRewardedAdsRewardTime.value = getValue(Key.AD_REWARDED_ADS_REWARD_TIME.keyName).asLong().toInt()
    }
}
