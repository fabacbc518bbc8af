package app.android.idealz.com.screens.intro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.idealz.com.BaseFragment
import app.android.idealz.com.R

/**
 * Fourth intro page (see NavigationHelper.getIntroViewPagerAdapter for the order); the page title
 * is set by IntroActivity, so the page itself only shows its picture.
 */
class IntroSlide4NewFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_intro_slide, container, false)
    }
}
