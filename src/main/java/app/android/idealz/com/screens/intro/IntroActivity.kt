/*
 * Runs the onboarding carousel: a ViewPager2 whose pages come from NavigationHelper, with a shared
 * title, a next button and a page indicator outside the pager. Each page change picks that page's
 * title from ContentHelper. For English users, key phrases in the title are highlighted in one
 * color. The next button advances one page until index 6, then saves that the intro was viewed,
 * opens personalization and finishes. The callback and the button both assume the last page is
 * index 6.
 */
package app.android.idealz.com.screens.intro

import android.graphics.Color
import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.ActivityIntroBinding
import app.android.idealz.com.helpers.AttributedTextHelper
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper

class IntroActivity : BaseActivity() {
    /**
     * Assigned in onCreate before initViews runs, so every later access happens after inflation.
     */
    private lateinit var binding: ActivityIntroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logged once per activity creation, not on each resume.
        AnalyticsHelper.logEventsScreenView(this, "Intro")
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(binding.introNextLinearLayout)
        binding.introViewPager.adapter = NavigationHelper.getIntroViewPagerAdapter(this)
        // Keep pages in place and cross-fade them instead of sliding
        binding.introViewPager.setPageTransformer { page, position ->
            page.translationX = -position * page.width
            page.alpha = 1 - Math.abs(position)
        }
        binding.introViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Fires for every page selection, including the initial page and programmatic moves
            // from the next button. Any position outside 0 to 6 leaves the title unchanged, but
            // the button label and the indicator below are still updated.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        // Highlighting applies only when the stored language equals "en". Other
                        // languages get the plain string, because the English phrases might not
                        // appear in translated text.
                        if (AppSharedPreferences.userLanguage == "en") {
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_one_title", this@IntroActivity),
                                    arrayOf("WIN!"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_one_title", this@IntroActivity)
                        }
                    }
                    1 -> {
                        if (AppSharedPreferences.userLanguage == "en") {
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_two_title", this@IntroActivity),
                                    arrayOf("WIN"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_two_title", this@IntroActivity)
                        }
                    }
                    2 -> {
                        if (AppSharedPreferences.userLanguage == "en") {
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_three_title", this@IntroActivity),
                                    arrayOf("shopping credits"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_three_title", this@IntroActivity)
                        }
                    }
                    // Page 3 reads the "intro_screen_four_new_title" key and page 4 reads
                    // "intro_screen_four_title", so key names do not follow page numbers from this
                    // point on.
                    3 -> {
                        if (AppSharedPreferences.userLanguage == "en") {
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_four_new_title", this@IntroActivity),
                                    arrayOf("prize draw"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_four_new_title", this@IntroActivity)
                        }
                    }
                    4 -> {
                        if (AppSharedPreferences.userLanguage == "en") {
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_four_title", this@IntroActivity),
                                    arrayOf("LIVE DRAWS"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_four_title", this@IntroActivity)
                        }
                    }
                    5 -> {
                        if (AppSharedPreferences.userLanguage == "en") {
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_five_title", this@IntroActivity),
                                    arrayOf("Shopping Cards"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_five_title", this@IntroActivity)
                        }
                    }
                    6 -> {
                        if (AppSharedPreferences.userLanguage == "en") {
                            // This page passes two phrases, and both are given the highlight
                            // color.
                            binding.introMainTextView.text =
                                AttributedTextHelper.getAttributedStringWithColor(
                                    ContentHelper.fetchString("intro_screen_six_title", this@IntroActivity),
                                    arrayOf("Winning!", "80+ nationalities"),
                                    Color.parseColor("#FF0000")
                                )
                        } else {
                            binding.introMainTextView.text =
                                ContentHelper.fetchString("intro_screen_six_title", this@IntroActivity)
                        }
                    }
                }
                // Only the last page, index 6, swaps the button label from "next" to
                // "get_started".
                if (position == 6) {
                    binding.introNextTextView.text =
                        ContentHelper.fetchString("get_started", this@IntroActivity)
                } else {
                    binding.introNextTextView.text =
                        ContentHelper.fetchString("next", this@IntroActivity)
                }
                // Keeps the indicator in step with swipes as well as button taps.
                binding.introViewPagerIndicator.setSelection(position)
            }
        })
        val activity = this
        binding.introNextLinearLayout.setOnClickListener {
            // On index 6 the viewed flag is saved before navigating, so the flag is recorded by
            // the time personalization starts. finish removes the intro from the back stack.
            if (binding.introViewPager.currentItem == 6) {
                AppSharedPreferences.saveIntroScreenViewed(true)
                NavigationHelper.startPersonalizationActivity(activity)
                activity.finish()
            } else {
                // Changing currentItem triggers onPageSelected, which updates the title and the
                // button label.
                binding.introViewPager.currentItem = binding.introViewPager.currentItem + 1
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied after super.onResume on every resume, so the full-screen mode is restored
        // whenever the user returns to this screen.
        UIHelper.setFullScreenMode(this)
    }
}
