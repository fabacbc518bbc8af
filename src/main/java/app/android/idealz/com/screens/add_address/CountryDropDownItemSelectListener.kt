/*
 * Fills the add-address screen's country field with the country picked from a drop-down list,
 * looking up the field's inner text box and input layout by id on every pick.
 */
package app.android.idealz.com.screens.add_address

import android.view.View
import app.android.idealz.com.R
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.interfaces.DropDownItemSelectListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Puts the picked country in the country field. The city list offered next is that country's.
 */
class CountryDropDownItemSelectListener(private val activity: AddAddressActivity) : DropDownItemSelectListener {
    override fun onItemSelected(item: String) {
        val countryField = activity.findViewById<View>(R.id.add_address_country)
        countryField.findViewById<TextInputEditText>(R.id.edit_text).setText(item)
        // Offsets the input layout 8 dp along Y, converted to pixels through UIHelper, the same
        // shift the city field gets on a pick.
        countryField.findViewById<TextInputLayout>(R.id.text_input).translationY = UIHelper.dpToPx(8).toFloat()
    }
}
