/*
 * Shows a full-screen, two-option poll dialog and, once the user picks an option, swaps the
 * choices for a results view and submits the vote. showPollDialog builds the window and starts a
 * five-second linear progress animation that reveals the close button when it ends. It also loads
 * both option images and names, and at the same time requests an access token with client
 * credentials. The two click listeners share the local token and pendingVote variables: a vote
 * made before the token arrives is parked in pendingVote and run by the token callback.
 * setPollResults computes the shown percentages with the user's own vote added in and colours the
 * leading bar.
 */
package app.android.idealz.com.helpers

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.text.Html
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.RestClient
import app.android.idealz.com.network.models.response.AuthDWResponse
import app.android.idealz.com.network.models.response.GetPollResultsAPIResponse
import app.android.idealz.com.network.models.response.PollSubmitAPIResponse
import app.android.idealz.com.network.models.response.PollsAPIResponse

import com.squareup.picasso.Picasso

import kotlin.math.ceil
import kotlin.math.roundToInt

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DialogHelper {
    /**
     * Expects body to hold at least two options, since indices 0 and 1 are read without checks.
     * poll1Result and poll2Result may be null; a click then still switches to the results view but
     * fills in no percentages and sends no vote.
     */
    fun showPollDialog(
        body: List<PollsAPIResponse.CBody>, pollId: String, heading: String,
        poll1Result: GetPollResultsAPIResponse.Response?, poll2Result: GetPollResultsAPIResponse.Response?,
        activity: Activity
    ) {
        // Filled by the token callback; the click handlers read an empty value as no token yet.
        var token = ""
        // Holds at most one deferred vote submission. The token callback runs it once and clears
        // it, and a later click made before the token arrives overwrites it.
        var pendingVote: (() -> Unit)? = null
        val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#80000000")))
        dialog.window!!.attributes!!.windowAnimations = R.style.SplashDialogAnimation
        // Immersive sticky mode with fullscreen and hide-navigation keeps the status and
        // navigation bars hidden while the dialog is up.
        dialog.window!!.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        try {
            // Cutout mode exists from API 28; on such devices the dialog draws into the short-edge
            // cutout area. A NoSuchFieldError from a device lacking the field is caught and logged
            // instead of crashing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = dialog.window!!.attributes!!
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        } catch (e: NoSuchFieldError) {
            e.printStackTrace()
        }

        dialog.setContentView(R.layout.poll_dialog_layout)
        val whatShouldTextView = dialog.findViewById<TextView>(R.id.what_should_text_view)
        val fiveSecSkipProgressBar = dialog.findViewById<ProgressBar>(R.id.five_sec_skip_progress_bar)
        val fiveSecSkipLinearLayout = dialog.findViewById<LinearLayout>(R.id.five_sec_skip_linear_layout)
        val poll1RelativeLayout = dialog.findViewById<RelativeLayout>(R.id.poll_1_relative_layout)
        val poll2RelativeLayout = dialog.findViewById<RelativeLayout>(R.id.poll_2_relative_layout)
        val poll1ImageView = dialog.findViewById<ImageView>(R.id.poll_1_image_view)
        val poll2ImageView = dialog.findViewById<ImageView>(R.id.poll_2_image_view)
        val poll1TextView = dialog.findViewById<TextView>(R.id.poll_1_text_view)
        val poll2TextView = dialog.findViewById<TextView>(R.id.poll_2_text_view)

        val poll1ResultPercentTextView = dialog.findViewById<TextView>(R.id.poll_1_result_percent_text_view)
        val poll2ResultPercentTextView = dialog.findViewById<TextView>(R.id.poll_2_result_percent_text_view)
        val poll1ResultTextView = dialog.findViewById<TextView>(R.id.poll_1_result_text_view)
        val poll2ResultTextView = dialog.findViewById<TextView>(R.id.poll_2_result_text_view)
        val pollRelativeLayout = dialog.findViewById<RelativeLayout>(R.id.poll_relative_layout)
        val pollResultsRelativeLayout = dialog.findViewById<RelativeLayout>(R.id.poll_results_relative_layout)
        val pollDialogCloseImageView = dialog.findViewById<ImageView>(R.id.poll_dialog_close_image_view)
        val poll1ResultProgressBar = dialog.findViewById<ProgressBar>(R.id.poll_1_result_progress_bar)
        val poll2ResultProgressBar = dialog.findViewById<ProgressBar>(R.id.poll_2_result_progress_bar)

        UIHelper.clipToOutline(poll1ImageView)
        UIHelper.clipToOutline(poll2ImageView)

        //Progress bar animation
        fiveSecSkipProgressBar.max = 5000

        // Max, end value and duration are all 5000, and the interpolator returns its input
        // unchanged, so progress tracks elapsed milliseconds; after 2 s the bar shows 2000 of
        // 5000.
        val progressAnimator = ObjectAnimator.ofInt(fiveSecSkipProgressBar, "progress", 0, 5000)
        progressAnimator.duration = 5000
        progressAnimator.interpolator = object : TimeInterpolator {
            override fun getInterpolation(input: Float): Float = input
        }
        progressAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The close button stays hidden until the countdown ends, so the dialog can only be
            // closed through it after five seconds.
            override fun onAnimationEnd(animation: Animator) {
                fiveSecSkipLinearLayout.visibility = View.GONE
                pollDialogCloseImageView.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        progressAnimator.start()

        pollDialogCloseImageView.setOnClickListener {
            dialog.dismiss()
        }

        Picasso.get().load(body[0].image).into(poll1ImageView)
        Picasso.get().load(body[1].image).into(poll2ImageView)

        // Each option card and its matching result row show the same display name.
        poll1TextView.text = body[0].displayName
        poll2TextView.text = body[1].displayName
        poll1ResultTextView.text = body[0].displayName
        poll2ResultTextView.text = body[1].displayName

        val plainCredentials = "YOUR_DW_CLIENT_ID:YOUR_DW_CLIENT_SECRET"
        // The credentials are Base64-encoded with NO_WRAP so no line break ends up inside the
        // Basic Authorization header value.
        val base64Credentials: String = String(
            Base64.encode(
                plainCredentials.toByteArray(),
                Base64.NO_WRAP
            )
        )

        val additionalHeaders: HashMap<String, String> = HashMap()
        additionalHeaders["Authorization"] = "Basic $base64Credentials"
        additionalHeaders["Content-Type"] = "application/x-www-form-urlencoded"
        // The token request runs while the dialog is still being set up, so a quick vote can
        // happen before it returns; that case goes through pendingVote.
        RestClient.dwAdapter.signInDWUser(additionalHeaders, "client_credentials").enqueue(object : Callback<AuthDWResponse>{
            override fun onResponse(call: Call<AuthDWResponse>, response: Response<AuthDWResponse>) {
                // Only a successful response stores the token and releases a parked vote; on any
                // other outcome the token stays empty.
                if (response.isSuccessful) {
                    response.body()?.let { token = it.access_token }
                    pendingVote?.invoke()
                    pendingVote = null
                }
            }

            override fun onFailure(call: Call<AuthDWResponse>, t: Throwable) {

            }

        })

        // Picking the first option hides both cards, shows the results panel and logs the option's
        // display name as an engagement click, whether or not results are available.
        poll1RelativeLayout.setOnClickListener {
            pollRelativeLayout.visibility = View.GONE
            pollResultsRelativeLayout.visibility = View.VISIBLE
			AnalyticsHelper.logGeneralEvents("engagement", "Click", body[0].displayName)
            if (poll1Result != null && poll2Result != null) {
                setPollResults(
                    poll1Result, poll2Result, poll1ResultPercentTextView, poll2ResultPercentTextView,
                    poll1ResultProgressBar, poll2ResultProgressBar, activity, "poll_1"
                )
                // The lambda reads token when it runs, not when it is built, so a vote run from
                // the token callback sends the freshly stored token. The body carries the user
                // email, the chosen option's value and the poll id, and the current time in
                // milliseconds is passed as the last argument.
                val vote = { RestClient.basicAdapterNonCached.submitPoll(hashMapOf("Authorization" to "Bearer $token", "x-dw-http-method-override" to "PUT"), hashMapOf("c_userEmail" to AppSharedPreferences.userEmail!!, "c_selection" to body[0].value, "c_pollId" to pollId), System.currentTimeMillis().toString()).enqueue(object: Callback<PollSubmitAPIResponse>{
                    override fun onResponse(call: Call<PollSubmitAPIResponse>, response: Response<PollSubmitAPIResponse>) {
                    }

                    override fun onFailure(call: Call<PollSubmitAPIResponse>, t: Throwable) {

                    }

                }) }
                // With no token yet the submission is parked for the token callback; otherwise it
                // is sent at once.
                if (token.isEmpty()) pendingVote = vote else vote()
            }
        }

        // Mirrors the first card's handler, using index 1 and the poll_2 selection.
        poll2RelativeLayout.setOnClickListener {
            pollRelativeLayout.visibility = View.GONE
            pollResultsRelativeLayout.visibility = View.VISIBLE
			AnalyticsHelper.logGeneralEvents("engagement", "Click", body[1].displayName)
            if (poll1Result != null && poll2Result != null) {
                setPollResults(
                    poll1Result, poll2Result, poll1ResultPercentTextView, poll2ResultPercentTextView,
                    poll1ResultProgressBar, poll2ResultProgressBar, activity, "poll_2"
                )
                val vote = { RestClient.basicAdapterNonCached.submitPoll(hashMapOf("Authorization" to "Bearer $token", "x-dw-http-method-override" to "PUT"), hashMapOf("c_userEmail" to AppSharedPreferences.userEmail!!, "c_selection" to body[1].value, "c_pollId" to pollId), System.currentTimeMillis().toString()).enqueue(object: Callback<PollSubmitAPIResponse>{
                override fun onResponse(call: Call<PollSubmitAPIResponse>, response: Response<PollSubmitAPIResponse>) {

                }

                override fun onFailure(call: Call<PollSubmitAPIResponse>, t: Throwable) {

                }

            }) }
                if (token.isEmpty()) pendingVote = vote else vote()
            }
        }

        // The heading is parsed as HTML, so markup in it is rendered rather than shown as text.
        whatShouldTextView.text = Html.fromHtml(heading)
        AnalyticsHelper.logEventsScreenView(activity, "Poll Dialog")
        // The poll is recorded as viewed and its id saved before show(). Any exception from these
        // three calls is swallowed, and one thrown before show() leaves the dialog unshown.
        try {
            AppSharedPreferences.savePollViewed(true)
			AppSharedPreferences.savePreviousPollId(pollId)
            dialog.show()
        } catch (_: Exception) {}
    }

    /**
     * Computes each option's share after counting the current user's vote. The chosen option's
     * selected count gets one more, and both totals get one more, which keeps each divisor at
     * least 1 when total_count is 0. Example: poll 1 has 3 of 9 votes and poll 2 has 6 of 9; if
     * the user picks poll_1, poll 1 is 4/10 = 40% and poll 2 is 6/10 = 60%.
     */
    private fun setPollResults(
        poll1Result: GetPollResultsAPIResponse.Response, poll2Result: GetPollResultsAPIResponse.Response,
        poll1ResultPercentTextView: TextView, poll2ResultPercentTextView: TextView,
        poll1ResultProgressBar: ProgressBar, poll2ResultProgressBar: ProgressBar, activity: Activity,
        selection: String
    ) {
        var optionVotes: Float
        var totalVotes: Float

        if (selection == "poll_1") {
            optionVotes = poll1Result.selected.toFloat()
            optionVotes++
            totalVotes = poll1Result.total_count + 1f
        } else {
            optionVotes = poll1Result.selected.toFloat()
            totalVotes = poll1Result.total_count + 1f
        }
        var poll1Percent = (optionVotes/totalVotes)*100

        // Each option's total comes from its own result object, so the two percentages add up to
        // 100 only when both report the same total_count.
        if (selection == "poll_2") {
            optionVotes = poll2Result.selected.toFloat()
            optionVotes++
            totalVotes = poll2Result.total_count + 1f
        } else {
            optionVotes = poll2Result.selected.toFloat()
            totalVotes = poll2Result.total_count + 1f
        }
        var poll2Percent = (optionVotes/totalVotes)*100

        // The text is rounded to the nearest whole number while the bars below use ceil, so 33.3%
        // reads 33% with a bar value of 34.
        poll1ResultPercentTextView.text = "${poll1Percent.roundToInt()}%"
        poll2ResultPercentTextView.text = "${poll2Percent.roundToInt()}%"

        // The option with the higher share gets the green drawable; on an exact tie both bars are
        // green.
        if (poll1Percent > poll2Percent) {
            poll1ResultProgressBar.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.horizontal_poll_progress_green)
            poll2ResultProgressBar.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.horizontal_poll_progress)
        } else if (poll1Percent < poll2Percent) {
            poll1ResultProgressBar.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.horizontal_poll_progress)
            poll2ResultProgressBar.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.horizontal_poll_progress_green)
        } else {
            poll1ResultProgressBar.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.horizontal_poll_progress_green)
            poll2ResultProgressBar.progressDrawable = ContextCompat.getDrawable(activity, R.drawable.horizontal_poll_progress_green)
        }

        // ceil raises any fractional share, so 40.0 stays 40 while 59.5 becomes 60.
        poll1ResultProgressBar.progress = ceil(poll1Percent).toInt()
        poll2ResultProgressBar.progress = ceil(poll2Percent).toInt()
    }
}
