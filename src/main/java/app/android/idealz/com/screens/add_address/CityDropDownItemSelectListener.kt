package app.android.idealz.com.screens.add_address

import android.view.View
import app.android.idealz.com.R
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.interfaces.DropDownItemSelectListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Puts the picked city in the city field. The text watcher then re-checks the form; the hint is
 * lifted by hand since the field never gets focus.
 */
class CityDropDownItemSelectListener(private val activity: AddAddressActivity) : DropDownItemSelectListener {
    override fun onItemSelected(item: String) {
        val cityField = activity.findViewById<View>(R.id.add_address_city)
        cityField.findViewById<TextInputEditText>(R.id.edit_text).setText(item)
        cityField.findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
    }
}
