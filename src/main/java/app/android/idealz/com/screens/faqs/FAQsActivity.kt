/*
 * Shows the FAQ groups in a vertical list. The presenter is asked for them while a progress bar
 * shows. Its success callback hands the groups to FAQsRecyclerAdapter and hides the bar, while its
 * failure callback only hides the bar. The back button closes the screen.
 */
package app.android.idealz.com.screens.faqs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.screens.faqs.adapters.FAQsRecyclerAdapter
import kotlinx.android.synthetic.main.activity_faqs.*

class FAQsActivity : BaseActivity(), FAQsView {

    private val faqsPresenter = FAQsPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)
        initViews()
    }

    private fun initViews() {

        //  init setup data
        val materialButton = faqs_back
        UIHelper.clipToOutline(materialButton)
        // Posted so notch handling runs after the layout has been attached.
        faqs_parent_linear_layout.post {
            UIHelper.setViewForNotchSupport(faqs_parent_linear_layout, this)
        }
        faqs_title_text_view.text = ContentHelper.fetchString("faqs", this)
        // The layout manager is set before the fetch, so the adapter can be attached as soon as
        // results arrive.
        faq_recycler_view.layoutManager = LinearLayoutManager(this)
        faqs_progress_bar.visibility = View.VISIBLE
        faqsPresenter.fetchFaqs()

        //  on back pressed
        faqs_back.setOnClickListener { finish() }

    }

    override fun fetchingFaqsFailed() {
        faqs_progress_bar.visibility = View.GONE
    }

    override fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>) {
        faqs_progress_bar.visibility = View.GONE
        // A new adapter is built from each result list rather than updating an existing one.
        val adapter = FAQsRecyclerAdapter(faqsLists, this)
        faq_recycler_view.adapter = adapter
    }

    override fun onResume() {

        UIHelper.setNotchMode(this)
        super.onResume()

        //  Log Analytics
        AnalyticsHelper.logEventsScreenView(this, "FAQ")
    }
}
