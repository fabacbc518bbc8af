/*
 * Shows the FAQ screen. onCreate inflates the layout, and initViews sets up the title, the list
 * and the back button, then asks the presenter for the FAQ groups. The presenter answers through
 * one of the view callbacks, faqsFetchedSuccessfully or fetchingFaqsFailed, and either one hides
 * the progress spinner.
 */
package app.android.idealz.com.screens_idealz_one.faqs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.screens_idealz_one.faqs.adapters.IdealzOneFAQsRecyclerAdapter
import kotlinx.android.synthetic.main.activity_faqs_idealz_one.*

class IdealzOneFAQsActivity : BaseActivity(), IdealzOneFAQsView {

    // The presenter is built with this activity as its view, so its fetch results come back
    // through the two callbacks below.
    private val faqsPresenter = IdealzOneFAQsPresenter(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs_idealz_one)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(faqs_back)
        // The notch adjustment is posted so that it runs later on the main thread, after onCreate
        // has returned, rather than during setup.
        faqs_parent_linear_layout.post { UIHelper.setViewForNotchSupport(faqs_parent_linear_layout, this) }

        faqs_title_text_view.text = ContentHelperIdealzOne.fetchString("faqs", this)

        faq_recycler_view.layoutManager = LinearLayoutManager(this)

        // The spinner stays visible until the fetch succeeds or fails, so the list area shows
        // progress while the presenter fetches.
        faqs_progress_bar.visibility = View.VISIBLE

        faqsPresenter.fetchFaqs()

        faqs_back.setOnClickListener { finish() }
    }

    override fun fetchingFaqsFailed() {
        faqs_progress_bar.visibility = View.GONE
    }

    override fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>) {

        faqs_progress_bar.visibility = View.GONE

        // A new adapter is attached only on success. When the fetch fails, the list keeps no
        // adapter and shows no rows.
        faq_recycler_view.adapter = IdealzOneFAQsRecyclerAdapter(faqsLists, this)
    }

    override fun onResume() {
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "FAQ")
    }

}
