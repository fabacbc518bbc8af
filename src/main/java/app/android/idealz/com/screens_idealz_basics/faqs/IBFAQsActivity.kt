/*
 * Shows grouped FAQs in a list under a localized title and fetches them once, when the screen is
 * created. The presenter reports back through faqsFetchedSuccessfully, which builds a new adapter
 * from the groups, or through fetchingFaqsFailed, after which the list stays empty.
 */
package app.android.idealz.com.screens_idealz_basics.faqs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetFAQAPIResponse
import app.android.idealz.com.screens_idealz_basics.faqs.adapters.IBFAQsRecyclerAdapter
import kotlinx.android.synthetic.main.activity_faqs.*

class IBFAQsActivity : BaseActivity(), IBFAQsView {

    private val faqsPresenter = IBFAQsPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faqs)
        initViews()
    }

    private fun initViews() {

        UIHelper.clipToOutline(faqs_back)
        faqs_parent_linear_layout.post {
            UIHelper.setViewForNotchSupport(faqs_parent_linear_layout, this)
        }
        faqs_title_text_view.text = ContentHelper.fetchString("faqs", this)
        faq_recycler_view.layoutManager = LinearLayoutManager(this)
        // The progress bar is shown before the request starts and is hidden when the request ends.
        faqs_progress_bar.visibility = View.VISIBLE
        faqsPresenter.fetchFaqs()
        faqs_back.setOnClickListener { this.finish() }
    }

    override fun faqsFetchedSuccessfully(faqsLists: List<GetFAQAPIResponse.Group>) {

        faqs_progress_bar.visibility = View.GONE
        // The adapter is attached only here, so until a fetch succeeds the recycler has a layout
        // manager but no adapter.
        faq_recycler_view.adapter = IBFAQsRecyclerAdapter(faqsLists, this)
    }

    // On failure the progress bar is hidden.
    override fun fetchingFaqsFailed() {
        faqs_progress_bar.visibility = View.GONE
    }

    override fun onResume() {

        // Notch mode is applied before super.onResume. A screen view is logged on every resume,
        // not only the first.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "FAQ")
    }
}
