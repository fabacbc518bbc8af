/*
 * Shows the user's saved addresses in a vertical list and fetches them through a presenter each
 * time the screen resumes. The presenter answers through onSavedAddressesFetchedSuccessfully or
 * onSavedAddressesFetchFailed, and both hide the loader. A successful fetch also replaces the
 * adapter's data and shows or hides the empty-state text.
 */
package app.android.idealz.com.screens_idealz_basics.addresses

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.idealz.com.BaseActivity
import app.android.idealz.com.databinding.ActivityAddressesIBBinding
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.idealz_basics.IBUIHelper
import app.android.idealz.com.network.models_idealz_basic.GetSavedAddressesAPIResponse
import app.android.idealz.com.screens_idealz_basics.addresses.adapter.IBRecyclerAddressesAdapter

class IBAddressesActivity : BaseActivity(), IBAddressesView {

    private lateinit var binding: ActivityAddressesIBBinding
    /**
     * Built during construction with this activity as its view. The first fetch only happens in
     * onResume, after onCreate has set binding, which both callbacks depend on.
     */
    private val addressesPresenter = IBAddressesPresenter(this)
    /**
     * Starts with an empty list; mDataSet is replaced once a fetch succeeds.
     */
    private val addressAdapter = IBRecyclerAddressesAdapter(arrayListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressesIBBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.addressesNestedScrollIB.post {
            IBUIHelper.setViewForNotchSupport(binding.addressesNestedScrollIB, this)
        }
        binding.addressesRecyclerIB.layoutManager = LinearLayoutManager(this)
        binding.addressesRecyclerIB.adapter = addressAdapter
        binding.addressesBack.setOnClickListener { finish() }
    }

    override fun onSavedAddressesFetchedSuccessfully(getSavedAddressesAPIResponse: GetSavedAddressesAPIResponse) {
        // The whole list is replaced and redrawn, so refetching on every resume never appends to
        // earlier results.
        addressAdapter.mDataSet = getSavedAddressesAPIResponse.data
        addressAdapter.notifyDataSetChanged()
        binding.addressesLoaderView.visibility = View.GONE

        if (getSavedAddressesAPIResponse.data.isEmpty())
            binding.noSavedAddressesTextView.visibility = View.VISIBLE
        else
            binding.noSavedAddressesTextView.visibility = View.GONE
    }

    override fun onSavedAddressesFetchFailed(msg: String) {
        binding.addressesLoaderView.visibility = View.GONE
        AlertHelper.showAlert(this, msg)
    }

    override fun onResume() {
        super.onResume()
        UIHelper.setFullScreenMode(this)
        addressesPresenter.fetchSavedAddresses()
    }
}
