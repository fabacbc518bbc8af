/*
 * Lists the user's saved payment cards and lets them remove one. Loading starts in initViews,
 * which shows a spinner and asks the presenter for cards. The presenter answers through the
 * PaymentOptionsView callbacks: onSavedCardsFetched fills or reuses the recycler adapter, or shows
 * an empty state when there are no cards. A removal starts from the adapter's RemoveCardListener
 * callback. On success the list is swapped for a confirmation panel, and its OK button fetches the
 * cards again.
 */
package app.android.idealz.com.screens.payment_options

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse
import app.android.idealz.com.screens.payment_options.adapters.PaymentOptionsRecyclerAdapter

import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.button.MaterialButton

class PaymentOptionsActivity: BaseActivity(), PaymentOptionsView, PaymentOptionsRecyclerAdapter.RemoveCardListener {

    /**
     * The presenter receives this activity, which implements PaymentOptionsView, so fetch and
     * removal results come back through the view methods below.
     */
    private val paymentOptionsPresenter = PaymentOptionsPresenter(this)
    /**
     * Created on the first non-empty fetch and reused afterwards, so a refetch updates the same
     * adapter instead of attaching a new one.
     */
    private var paymentOptionsRecyclerAdapter: PaymentOptionsRecyclerAdapter? = null

    // region Override Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_options)

        initViews()
    }
    // endregion

    // region Private Methods
    private fun initViews() {
        UIHelper.clipToOutline(findViewById<MaterialButton>(R.id.payment_options_start_shopping_button))
        UIHelper.clipToOutline(findViewById<MaterialButton>(R.id.payment_options_card_removed_ok_button))
        UIHelper.clipToOutline(findViewById<ImageView>(R.id.payment_options_password_back))

        //Setting descriptions
        findViewById<TextView>(R.id.payment_options_card_removed_desc_text_view).text = ContentHelper.fetchString("saved_card_removed_desc", this)

        //Applying notch padding
        val activity = this
        // Posted so the check runs once the scroll view is attached. A notch height of 0 gets a
        // fixed 25dp top padding; otherwise the helper applies the notch padding.
        findViewById<NestedScrollView>(R.id.payment_options_parent_nested_scroll).post {
            if (UIHelper.getNotchHeight(activity) == 0)
                findViewById<NestedScrollView>(R.id.payment_options_parent_nested_scroll).setPadding(0,
                    UIHelper.dpToPx(25),0,0)
            else
                UIHelper.setViewForNotchSupport(findViewById<NestedScrollView>(R.id.payment_options_parent_nested_scroll),
                    activity)
        }

        findViewById<RecyclerView>(R.id.payment_options_recycler_view).layoutManager = LinearLayoutManager(this)
        // With nested scrolling off, the list moves with the outer NestedScrollView instead of
        // scrolling by itself.
        findViewById<RecyclerView>(R.id.payment_options_recycler_view).isNestedScrollingEnabled = false

        // The spinner stays visible until onSavedCardsFetched hides it.
        findViewById<SpinKitView>(R.id.payment_options_progress_bar).visibility = View.VISIBLE
        paymentOptionsPresenter.fetchSavedCards()

        // Hides the removal panel and the list and shows the spinner, then fetches again so the
        // list no longer holds the removed card. onSavedCardsFetched shows the parent layout
        // again, which onSavedCardRemoved had hidden.
        findViewById<MaterialButton>(R.id.payment_options_card_removed_ok_button).setOnClickListener {
            findViewById<SpinKitView>(R.id.payment_options_progress_bar).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.payment_options_recycler_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.payment_options_card_removed_linear_layout).visibility = View.GONE
            paymentOptionsPresenter.fetchSavedCards()
        }

        // The home-screen event is published before finishing, so a subscriber can switch to the
        // home screen as this activity fades out.
        findViewById<MaterialButton>(R.id.payment_options_start_shopping_button).setOnClickListener {
            RxBus.publish(RxEvents.OpenHomeScreen())
            finish()
            overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim)
        }

        findViewById<ImageView>(R.id.payment_options_password_back).setOnClickListener { finish() }
    }
    // endregion

    // region PaymentOptionsView interface methods
    override fun onFetchingSavedCardsFailed() {

    }

    /**
     * For example, a first call with 2 cards builds the adapter. After a removal, a refetch with 1
     * card replaces the adapter's data and calls notifyDataSetChanged. An empty list hides the
     * recycler and shows the empty layout instead.
     */
    override fun onSavedCardsFetched(cards: List<SavedCardsAPIResponse.Data>) {
        findViewById<LinearLayout>(R.id.payment_options_parent_linear_layout).visibility = View.VISIBLE
        findViewById<SpinKitView>(R.id.payment_options_progress_bar).visibility = View.GONE

        if (cards.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.payment_options_recycler_view).visibility = View.VISIBLE

            if (paymentOptionsRecyclerAdapter == null) {
                paymentOptionsRecyclerAdapter = PaymentOptionsRecyclerAdapter(cards, this, this)
                findViewById<RecyclerView>(R.id.payment_options_recycler_view).adapter = paymentOptionsRecyclerAdapter
            } else {
                paymentOptionsRecyclerAdapter?.setDataSet(cards)
                paymentOptionsRecyclerAdapter?.notifyDataSetChanged()
            }
        } else {
            findViewById<RecyclerView>(R.id.payment_options_recycler_view).visibility = View.GONE
            findViewById<LinearLayout>(R.id.payment_options_empty_linear_layout).visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the main content for the card-removed confirmation and reapplies notch mode. The
     * progress dialog opened in onCardRemovedClicked is closed here.
     */
    override fun onSavedCardRemoved() {
        UIHelper.setNotchMode(this)
        UIHelper.hideProgressDialog()
        findViewById<LinearLayout>(R.id.payment_options_card_removed_linear_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.payment_options_parent_linear_layout).visibility = View.GONE
    }

    /**
     * Closes the dialog and hides the spinner. The card list is left as it was.
     */
    override fun onRemovingSavedCardFailed() {
        UIHelper.hideProgressDialog()
        findViewById<SpinKitView>(R.id.payment_options_progress_bar).visibility = View.GONE
    }
    // endregion

    // region PaymentOptionsRecyclerAdapter.RemoveCardListener interface methods
    override fun onCardRemovedClicked(cardId: String) {
        // The dialog stays up until onSavedCardRemoved or onRemovingSavedCardFailed hides it.
        UIHelper.showProgressDialog(ContentHelper.fetchString("removing_card_msg", this), this)
        paymentOptionsPresenter.removeCard(cardId)
    }
    // endregion

    // region Override Methods
    override fun onResume() {
        // Notch mode is set before super.onResume, each time the screen returns to the foreground.
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this, "Payment Options")
    }
    // endregion
}
