/*
 * Views are found once per holder with findViewById, and each bind only sets the two texts.
 */
package app.android.idealz.com.screens_idealz_basics.addresses.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.helpers.CountriesHelper
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse

/**
 * The saved addresses: the tag (Home, Work, Other) over the address line, written as the cart
 * writes it (suite, street, area, city, country name).
 */
class IBRecyclerAddressesAdapter(var mDataSet: ArrayList<GetSavedAddressesAPIResponse.Data>) :
    RecyclerView.Adapter<IBRecyclerAddressesAdapter.AddressViewHolder>() {

    class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeTextView: TextView = itemView.findViewById(R.id.address_recycler_item_type_text_view)
        val addressTextView: TextView = itemView.findViewById(R.id.address_recycler_item_address_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.address_recycler_item_i_b, parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = mDataSet[position]
        // The address_id is shown as it is, as the tag label.
        holder.typeTextView.text = address.address_id
        // The country name comes from the English country list by code. An unknown code gives an
        // empty string.
        val country = CountriesHelper.getCountriesEn().find { it.code == address.country_code }?.name ?: ""
        // All five parts are joined with ", ", and empty parts are kept. With suite "12", street
        // "Main St", area "Marina", city "Dubai" and an unknown country, the result is "12, Main
        // St, Marina, Dubai, ".
        holder.addressTextView.text = listOf(address.suite, address.address1, address.address2, address.city, country).joinToString(", ")
    }

    override fun getItemCount(): Int = mDataSet.size
}
