package app.android.idealz.com.launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.SplashActivity
import app.android.idealz.com.screens.intro.IntroActivity
import app.android.idealz.com.screens.main.MainActivity
import app.android.idealz.com.screens.personalization.PersonalizationActivity
import me.toptas.fancyshowcase.FancyShowCaseView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Does the user's and the device's part of a launch: starts the manifest's launcher activity, lets the main looper
 * and the app's own background work run, opens each activity the app starts, and taps as a user would.
 */
object AppDriver {

    /** Runs the main looper until [done] holds, giving the app's network threads time to answer. */
    fun waitFor(what: String, timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Opens the activity that [from] starts next, as Android would. */
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = startedBy(from)
        check(intent.component!!.className == type.name) { "started ${intent.component!!.className}" }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The intent of the next activity [from] starts, once it has started one. */
    fun startedBy(from: Activity): Intent {
        var intent: Intent? = null
        waitFor("${from.javaClass.simpleName} to start an activity") {
            intent = shadowOf(from).nextStartedActivity
            intent != null
        }
        return intent!!
    }

    fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /** From the splash, tapping the video to skip it, until the main screen shows the home feed's campaigns. */
    fun mainScreenWithCampaigns(main: MainActivity): RecyclerView {
        var list: RecyclerView? = null
        waitFor("the home feed") {
            list = main.findViewById(R.id.home_recycler_view)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        return list!!
    }

    /** The demo's showcase over [main], while one shows. */
    fun showcase(main: Activity): FancyShowCaseView? = (main.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<FancyShowCaseView>().lastOrNull()
    }

    /** A first launch's demo on the main screen: each of its three showcases tapped away. */
    fun walkDemo(main: MainActivity) = repeat(3) {
        waitFor("the demo's showcase") { showcase(main) != null }
        showcase(main)!!.performClick()
    }

    fun skipSplash(splash: SplashActivity) {
        splash.findViewById<View>(R.id.splash_video_exoplayer).performClick()
    }

    /** A first launch: the splash video is tapped to skip, the intro walked, personalization given a currency. */
    fun firstLaunchToMain(currency: String): MainActivity {
        val splash = launch()
        skipSplash(splash)
        val intro = next(splash, IntroActivity::class.java)
        repeat(7) { intro.findViewById<View>(R.id.intro_next_linear_layout).performClick() }
        val personalization = next(intro, PersonalizationActivity::class.java)
        personalization.findViewById<View>(R.id.personalization_en_language_layout).performClick()
        dialogView(R.id.english_relative_layout).performClick()
        personalization.findViewById<View>(R.id.personalization_currency_layout).performClick()
        val currencies = dialogView(R.id.currency_dialog_recycler_view) as RecyclerView
        waitFor("the currencies") { (currencies.adapter?.itemCount ?: 0) > 0 }
        currencies.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        currencies.layout(0, 0, 480, currencies.measuredHeight)
        (0 until currencies.childCount).map { currencies.getChildAt(it) }
            .first { texts(it).any { name -> currency in name } }.performClick()
        personalization.findViewById<View>(R.id.personalization_get_started_button).performClick()
        return next(personalization, MainActivity::class.java)
    }

    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    /** The texts of the shown text views under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
