/*
 * Displays one product from values passed in the launching intent: its name, an image URL that
 * Picasso loads, and a description. The start-shopping button publishes two RxBus events, one to
 * scroll home to the top and one to open the home screen, then closes this screen. Screens
 * listening for OpenHomeScreen, such as the products list, finish themselves in response.
 */
package app.android.idealz.com.screens.product_details

import android.os.Bundle
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_product_details.*

class ProductDetailsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_details)
        initViews()
    }

    private fun initViews() {
        UIHelper.clipToOutline(product_details_start_shopping_button)
        product_details_parent_scroll_view.post {
            UIHelper.setViewForNotchSupport(product_details_parent_scroll_view, this)
        }
        // Each extra is read by a fixed string key; a missing extra gives null text.
        product_details_name_text_view.text= intent.getStringExtra("product_details_title_intent_key")
        Picasso.get().load(intent.getStringExtra("product_details_image_url_intent_key")).into(product_details_image_view)
        product_details_desc_text_view.text= intent.getStringExtra("product_details_desc_intent_key")
        product_details_start_shopping_button.setOnClickListener {
            // The scroll event is published before the open event, so listeners receive them in
            // that order.
            RxBus.publish(RxEvents.ScrollHomeToTop())
            RxBus.publish(RxEvents.OpenHomeScreen())
            finish()
        }
        product_details_back.setOnClickListener {
            // Runs BaseActivity's back handling directly from inside the lambda.
            super.onBackPressed()
        }
    }

    override fun onResume() {
        UIHelper.setNotchMode(this)
        super.onResume()
        AnalyticsHelper.logEventsScreenView(this,"Product Details")
    }

}
