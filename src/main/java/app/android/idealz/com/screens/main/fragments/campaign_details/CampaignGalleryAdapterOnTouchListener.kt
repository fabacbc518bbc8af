package app.android.idealz.com.screens.main.fragments.campaign_details

import android.view.View

import app.android.idealz.com.helpers.adapters.SpringHelper
import app.android.idealz.com.screens.main.fragments.campaign_details.adapters.CampaignGalleryPagerAdapter

import com.facebook.rebound.SpringSystem

/** Press feedback on the details gallery: the pressed picture shrinks a little and springs back. */
class CampaignGalleryAdapterOnTouchListener : CampaignGalleryPagerAdapter.OnTouchListener {
    private val spring = SpringSystem.create().createSpring()

    override fun onTouchDown(view: View) {
        spring.removeAllListeners()
        spring.addListener(SpringHelper(view))
        spring.endValue = 0.1
    }

    override fun onTouchUp(view: View) {
        spring.endValue = 0.0
    }
}
