/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_wallet_new_card: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_wallet_new_card

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import app.android.idealz.com.R

val Activity.new_card_card_icon get() = ImageView::class.java.cast(findViewById(R.id.new_card_card_icon))
val Activity.new_card_cont_button get() = LinearLayout::class.java.cast(findViewById(R.id.new_card_cont_button))
val Activity.new_card_cont_disabled_button get() = LinearLayout::class.java.cast(findViewById(R.id.new_card_cont_disabled_button))
val Activity.new_card_credit_debit_card_num get() = LinearLayout::class.java.cast(findViewById(R.id.new_card_credit_debit_card_num))
val Activity.new_card_cvv get() = LinearLayout::class.java.cast(findViewById(R.id.new_card_cvv))
val Activity.new_card_expiry_date get() = LinearLayout::class.java.cast(findViewById(R.id.new_card_expiry_date))
val Activity.new_card_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.new_card_linear_layout))
val Activity.new_card_save_card_checkbox get() = AppCompatCheckBox::class.java.cast(findViewById(R.id.new_card_save_card_checkbox))
val Activity.wallet_new_card_back_image_view get() = ImageView::class.java.cast(findViewById(R.id.wallet_new_card_back_image_view))
