/*
 * Binds account menu items into rows, deciding for each row whether to show a section separator,
 * an icon, a count badge and the selected currency. The badge count is read from the favorites
 * table in AppDatabase at bind time, and the currency from AppSharedPreferences, so both show what
 * is stored when the row is bound. Clicks pass the row's item to the listener.
 */
package app.android.idealz.com.screens.account_menu.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.AppDatabase
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.MenuItemMyIdealzLayoutBinding
import app.android.idealz.com.models.MenuItem

/**
 * Rows of the account menu. A separator opens each section; the wish list row shows how many
 * campaigns are saved and the currency row the chosen currency, so a notifyDataSetChanged after
 * either changes brings them up to date.
 */
class MenuRecyclerAdapter(
    private var mDataSet: ArrayList<MenuItem>,
    private val context: Context,
    private val menuItemClickListener: MenuItemClickListener
) : RecyclerView.Adapter<MenuRecyclerAdapter.MenuViewHolder>() {

    class MenuViewHolder(val binding: MenuItemMyIdealzLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    interface MenuItemClickListener {
        fun onMenuItemClicked(menuItem: MenuItem)
    }

    /**
     * Only swaps the list; the caller must notify the adapter for the rows to change.
     */
    fun setDataSet(dataSet: ArrayList<MenuItem>) {
        mDataSet = dataSet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(MenuItemMyIdealzLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val menuItem = mDataSet[position]
        holder.binding.menuItemTitleTextView.text = menuItem.title

        // A separator shows when a row starts a new section: for sections [A, A, B], rows 0 and 2
        // show one and row 1 does not.
        holder.binding.menuItemTopSeparatorView.visibility =
            if (position == 0 || mDataSet[position - 1].section != menuItem.section) View.VISIBLE else View.GONE

        // An icon of -1 marks an item with no icon, so the image view is hidden.
        if (menuItem.icon != -1) {
            holder.binding.menuItemIconImageView.setImageResource(menuItem.icon)
            holder.binding.menuItemIconImageView.visibility = View.VISIBLE
        } else {
            holder.binding.menuItemIconImageView.visibility = View.GONE
        }

        // Only the wish_list row counts, by loading all favorites; a count of 0 hides the badge,
        // as it does on every other row.
        val count = if (menuItem.id == "wish_list") AppDatabase.APP_DATABASE!!.favoriteDao().getFavorites().size else 0
        holder.binding.menuItemCountTextView.text = count.toString()
        holder.binding.menuItemCountLinearLayout.visibility = if (count > 0) View.VISIBLE else View.GONE

        if (menuItem.id == "currency") {
            holder.binding.menuItemSelectedTextView.text = AppSharedPreferences.userCurrency
            holder.binding.menuItemSelectedTextView.visibility = View.VISIBLE
        } else {
            holder.binding.menuItemSelectedTextView.visibility = View.GONE
        }
        // The "new" marker is hidden on every row.
        holder.binding.menuItemNewLinearLayout.visibility = View.GONE

        // Captures the bound item, so a click reports the item shown when the row was last bound.
        holder.binding.root.setOnClickListener { menuItemClickListener.onMenuItemClicked(menuItem) }
    }

    override fun getItemCount(): Int = mDataSet.size
}
