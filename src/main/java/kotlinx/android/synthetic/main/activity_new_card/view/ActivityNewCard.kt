/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_new_card: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_new_card.view

import android.view.View
import app.android.idealz.com.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

val View.edit_text get() = TextInputEditText::class.java.cast(findViewById(R.id.edit_text))
val View.text_input get() = TextInputLayout::class.java.cast(findViewById(R.id.text_input))
