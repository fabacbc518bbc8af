/*
 * Binds the menu models to rows and passes the clicked model to the listener. The currency,
 * language and favourites count are read from AppSharedPreferences and DataCache at bind time, not
 * stored in the model, so rows only reflect a change after they are bound again.
 */
package app.android.idealz.com.screens_idealz_basics.account_menu.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.AccountRecyclerItemIBBinding
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.idealz_basics.DataCache
import app.android.idealz.com.models.idealz_basics.IBAccountMenuModel

/**
 * The account menu rows. The currency and language rows show the current choice, the favourites
 * row its count, and a separator opens each new section.
 */
class IBAccountRecyclerAdapter(
    var mDataSet: ArrayList<IBAccountMenuModel>,
    private val context: Context,
    private val menuItemClickListener: MenuItemClickListener
) : RecyclerView.Adapter<IBAccountRecyclerAdapter.AccountViewHolder>() {

    interface MenuItemClickListener {
        fun onMenuItemClicked(menuItem: IBAccountMenuModel)
    }

    class AccountViewHolder(val binding: AccountRecyclerItemIBBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder =
        AccountViewHolder(AccountRecyclerItemIBBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val menuItem = mDataSet[position]
        holder.binding.menuItemTitleTextView.text = menuItem.title
        /**
         * An icon value of -1 marks a row without an icon. GONE is set explicitly because recycled
         * holders keep the previous row's visibility.
         */
        if (menuItem.icon != -1) {
            holder.binding.menuItemIconImageView.visibility = View.VISIBLE
            holder.binding.menuItemIconImageView.setImageDrawable(ContextCompat.getDrawable(context, menuItem.icon))
        } else {
            holder.binding.menuItemIconImageView.visibility = View.GONE
        }
        /**
         * The currency row shows the stored code as it is. The language row shows the "arabic"
         * string only for "ar", and "english" for any other value, including null. All other rows
         * get an empty string so recycled text is cleared.
         */
        holder.binding.menuItemSelectedTextView.text = when (menuItem.id) {
            "currency" -> AppSharedPreferences.userCurrency
            "language" -> ContentHelper.fetchString(if (AppSharedPreferences.userLanguage == "ar") "arabic" else "english", context)
            else -> ""
        }
        /**
         * The badge shows the cache size, for example "3" for three favourites. An empty cache, or
         * any other row, hides it.
         */
        if (menuItem.id == "favorites" && DataCache.favoritesCache.isNotEmpty()) {
            holder.binding.menuItemCountLinearLayout.visibility = View.VISIBLE
            holder.binding.menuItemCountTextView.text = DataCache.favoritesCache.size.toString()
        } else {
            holder.binding.menuItemCountLinearLayout.visibility = View.GONE
        }
        /**
         * A separator goes above a row whose section differs from the previous row's, and never
         * above the first row. With sections A, A, B, only the third row gets one. This relies on
         * the list keeping each section's rows together.
         */
        holder.binding.menuItemTopSeparatorView.visibility =
            if (position > 0 && mDataSet[position - 1].section != menuItem.section) View.VISIBLE else View.GONE
        holder.binding.menuItemLinearLayout.setOnClickListener { menuItemClickListener.onMenuItemClicked(menuItem) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
