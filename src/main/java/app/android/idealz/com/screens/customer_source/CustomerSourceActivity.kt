/*
 * Lets the user pick one platform source from a four-column grid and submit it. On creation the
 * presenter is asked for the sources, and its onCustomerSourcesFetched callback fills the grid.
 * Each selection reported by the adapter stores the chosen key and enables the submit button, and
 * a click sends that key back through the presenter. When onCustomerSourceSetSuccessfully arrives,
 * a home scroll-to-top event is published on RxBus and the screen closes.
 */
package app.android.idealz.com.screens.customer_source

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.GetPlatformSourcesAPIResponse
import app.android.idealz.com.screens.customer_source.adapters.CustomerSourceRecyclerAdapter
import kotlinx.android.synthetic.main.activity_customer_source.*

class CustomerSourceActivity : BaseActivity(), CustomerSourceView,
        CustomerSourceRecyclerAdapter.OnCustomerSourceSelectListener {

    private val customerSourcePresenter = CustomerSourcePresenter(this)
    // Key of the most recent selection. It stays empty until onCustomerSourceSelected runs, and
    // that is also the only path that shows the clickable button.
    private var sourceString: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_source)
        initViews()
    }

    private fun initViews() {

        //  init setup data
        update_customer_source_nested_scroll_view.post {
            // Runs inside post, so it waits until the scroll view has been attached and laid out.
            UIHelper.setViewForNotchSupport(update_customer_source_nested_scroll_view, this)
        }
        val materialButton = update_customer_source_button
        UIHelper.clipToOutline(materialButton)
        // Four spans per row, so the sources are laid out four to a row.
        val layoutManager = GridLayoutManager(this, 4)
        update_customer_source_recycler_view.layoutManager = layoutManager
        customerSourcePresenter.getCustomerSources()
        // Starts with the disabled placeholder shown, so nothing can be submitted before a source
        // is picked.
        activateButton(false)
    }

    // Swaps two views rather than toggling an enabled flag. The disabled button is a separate
    // placeholder, and only the real button gets a click listener.
    private fun activateButton(shouldActivate: Boolean) {
        if (shouldActivate) {
            update_customer_source_disabled_button.visibility = View.GONE
            update_customer_source_button.visibility = View.VISIBLE
            update_customer_source_button.setOnClickListener {

                update_customer_source_progress_bar.visibility = View.VISIBLE
                // Reads sourceString at click time, so the latest selection is sent even though
                // the listener was attached on an earlier selection.
                customerSourcePresenter.setCustomerSource(sourceString)

            }
        } else {
            update_customer_source_disabled_button.visibility = View.VISIBLE
            update_customer_source_button.visibility = View.GONE
        }
    }

    override fun onCustomerSourceSetSuccessfully() {
        update_customer_source_progress_bar.visibility = View.GONE
        RxBus.publish(RxEvents.ScrollHomeToTop())
        finish()
    }

    override fun onResume() {

        super.onResume()
        UIHelper.setFullScreenMode(this)

        //  Log Analytics
        AnalyticsHelper.logEventsScreenView(this, "Platform Source")

    }

    override fun onCustomerSourcesFetched(
            platformSources: java.util.ArrayList<GetPlatformSourcesAPIResponse.CSetting>
    ) {

        // The scroll view and its grid are revealed only once the sources have arrived.
        update_customer_source_nested_scroll_view.visibility = View.VISIBLE
        update_customer_source_progress_bar.visibility = View.GONE
        val adapter = CustomerSourceRecyclerAdapter(
                platformSources,
                this,
                this
        )
        update_customer_source_recycler_view.adapter = adapter

    }

    override fun onCustomerSourceSelected(selectedKey: String) {
        // Each selection shows the button again and replaces its listener. The key is stored right
        // after this call, which works because the listener reads the field only when clicked.
        activateButton(true)
        sourceString = selectedKey
    }

}
