/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_product_details: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_product_details

import android.app.Activity
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import app.android.idealz.com.R
import com.google.android.material.button.MaterialButton

val Activity.product_details_back get() = ImageView::class.java.cast(findViewById(R.id.product_details_back))
val Activity.product_details_desc_text_view get() = TextView::class.java.cast(findViewById(R.id.product_details_desc_text_view))
val Activity.product_details_image_view get() = ImageView::class.java.cast(findViewById(R.id.product_details_image_view))
val Activity.product_details_name_text_view get() = TextView::class.java.cast(findViewById(R.id.product_details_name_text_view))
val Activity.product_details_parent_scroll_view get() = ScrollView::class.java.cast(findViewById(R.id.product_details_parent_scroll_view))
val Activity.product_details_start_shopping_button get() = MaterialButton::class.java.cast(findViewById(R.id.product_details_start_shopping_button))
