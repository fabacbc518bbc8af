/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout fragment_select_quantity: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.fragment_select_quantity.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

val View.extra_award_add_image_view get() = ImageView::class.java.cast(findViewById(R.id.extra_award_add_image_view))
val View.extra_award_card_view get() = MaterialCardView::class.java.cast(findViewById(R.id.extra_award_card_view))
val View.extra_award_text_view get() = TextView::class.java.cast(findViewById(R.id.extra_award_text_view))
val View.select_quantity_add_to_cart_button get() = MaterialButton::class.java.cast(findViewById(R.id.select_quantity_add_to_cart_button))
val View.select_quantity_add_to_cart_button_full_width get() = MaterialButton::class.java.cast(findViewById(R.id.select_quantity_add_to_cart_button_full_width))
val View.select_quantity_recycler_view get() = RecyclerView::class.java.cast(findViewById(R.id.select_quantity_recycler_view))
