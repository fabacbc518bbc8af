/*
 * Stands in for the synthetic view properties that the retired Kotlin Android Extensions
 * plugin generated for layout activity_forgot_password_idealz_one: one per id the app reads, each looking
 * its view up by id. Class.cast keeps the type platform-nullable, as the plugin's was.
 */
package kotlinx.android.synthetic.main.activity_forgot_password_idealz_one

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.android.idealz.com.R
import com.google.android.material.button.MaterialButton

val Activity.forgot_password_back get() = ImageView::class.java.cast(findViewById(R.id.forgot_password_back))
val Activity.forgot_password_back_to_login_text_view get() = TextView::class.java.cast(findViewById(R.id.forgot_password_back_to_login_text_view))
val Activity.forgot_password_button_relative_layout get() = RelativeLayout::class.java.cast(findViewById(R.id.forgot_password_button_relative_layout))
val Activity.forgot_password_desc_text_view get() = TextView::class.java.cast(findViewById(R.id.forgot_password_desc_text_view))
val Activity.forgot_password_did_not_receive_email_text_view get() = TextView::class.java.cast(findViewById(R.id.forgot_password_did_not_receive_email_text_view))
val Activity.forgot_password_email get() = LinearLayout::class.java.cast(findViewById(R.id.forgot_password_email))
val Activity.forgot_password_parent_linear_layout get() = LinearLayout::class.java.cast(findViewById(R.id.forgot_password_parent_linear_layout))
val Activity.forgot_password_submit_button get() = MaterialButton::class.java.cast(findViewById(R.id.forgot_password_submit_button))
val Activity.forgot_password_submit_button_disabled get() = MaterialButton::class.java.cast(findViewById(R.id.forgot_password_submit_button_disabled))
val Activity.forgot_password_title_text_view get() = TextView::class.java.cast(findViewById(R.id.forgot_password_title_text_view))
