/*
 * Binds Offer rows into the offer_item layout and decides what each row's button does. Rows whose
 * offer carries a coupon code or bundle ids hand the press back to the OffersView given in the
 * constructor. Other rows follow the offer's link type to the home screen, the wallet or a
 * campaign detail, through RxBus events or NavigationHelper. The list is the public mDataSet,
 * which the owner replaces before calling notifyDataSetChanged.
 */
package app.android.idealz.com.screens.main.fragments.offers.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.database.models.Offer
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.screens.main.fragments.offers.OffersView
import app.android.idealz.com.screens.main.fragments.offers.adapters.viewholders.OffersViewHolder

class OffersRecyclerAdapter(var mDataSet: ArrayList<Offer>, val context : Activity, private val onOfferButtonClickListener: OffersView) : RecyclerView.Adapter<OffersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersViewHolder {

        val inflaterView = LayoutInflater.from(parent.context).inflate(R.layout.offer_item, parent, false)

        return OffersViewHolder(inflaterView)
    }
    override fun onBindViewHolder(holder: OffersViewHolder, position: Int) {

        UIHelper.clipToOutline(holder.button)
        holder.headingTitle.text = mDataSet[position].mHeadingTitle
        // Only the exact sequence "<br> " with its trailing space becomes a line break: "Win<br>
        // big" shows as two lines, while "Win<br>big" keeps the tag.
        holder.mainHeading.text = mDataSet[position].mMainHeading.replace("<br> ", "\n")
        holder.subHeading.text = mDataSet[position].mSubTitle
        holder.buttonText.text = mDataSet[position].mButtonTitle
        // Rows with no button title hide the button, so they cannot trigger any action.
        if (mDataSet[position].mButtonTitle.isEmpty()) {
            holder.button.visibility = View.GONE
        } else {
            holder.button.visibility = View.VISIBLE
        }

        // Any value other than these three sets no drawable in this call.
        when (mDataSet[position].mSelectedColor) {
            "orange" -> {
                holder.bgImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer_orange_bg))
            }
            "purple" -> {
                holder.bgImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer_purple_bg))
            }
            "green" -> {
                holder.bgImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.offer_green_bg))
            }
        }

        // The listener reads mDataSet[position] at click time, using the position captured when
        // the row was bound.
        holder.button.setOnClickListener {
            // A coupon or bundle ids take priority: mLinkType is ignored whenever either is
            // non-empty.
            if (mDataSet[position].couponCode.isNotEmpty() || mDataSet[position].bundleIds.isNotEmpty()) {
                onOfferButtonClickListener.onOfferButtonClicked(mDataSet[position].bundleIds, mDataSet[position].couponCode)
            } else {
                // An unrecognised link type does nothing on click.
                when (mDataSet[position].mLinkType) {
                    "home" -> {
                        RxBus.publish(RxEvents.OpenHomeScreen())
                        AnalyticsHelper.logGeneralEvents(
                            "engagement",
                            "Offer-OpenHome",
                            ""
                        )
                    }
                    "wallet" -> {
                        // A profile country of "ARE" publishes LockApp instead of opening the
                        // wallet; the analytics event is logged in both branches.
                        if (AppSharedPreferences.userProfileInfo.c_countryOfResidence == "ARE") {
                            RxBus.publish(RxEvents.LockApp())
                        } else {
                            NavigationHelper.startWalletActivity(context)
                        }
                        AnalyticsHelper.logGeneralEvents(
                            "engagement",
                            "Offer-OpenWallet",
                            ""
                        )
                    }
                    "pdp" -> {
                        if (mDataSet[position].mLinkedCampaignId.isNotEmpty()) {
                            // Looks the campaign up in the local database on the click's thread;
                            // APP_DATABASE must be set by then, or the !! throws.
                            val campaign = AppDatabase.APP_DATABASE!!.campaignDao().findCampaign(mDataSet[position].mLinkedCampaignId)
                            // Missing or closed campaigns are ignored, and no analytics event is
                            // logged for them.
                            if (campaign != null && !campaign.mIsClosed) {
                                RxBus.publish(RxEvents.OpenCampaignDetail(campaign.mCampaignId))
                                AnalyticsHelper.logGeneralEvents(
                                    "commerce",
                                    "Offer-OpenCampaignDetail",
                                    campaign.mCampaignId
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

}
