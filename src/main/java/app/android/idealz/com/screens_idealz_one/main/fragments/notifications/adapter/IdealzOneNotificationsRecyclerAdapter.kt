/*
 * Binds a list of rows to two kinds of view: a row whose viewType is "heading" becomes the title
 * row, and any other row becomes a notification row. Binding fills in the texts and an optional
 * picture. Each notification row also gets a tap handler that turns its link into an RxBus event.
 * For a campaign id, the handler first looks the campaign up in the local database. The list is
 * held in a public field, and nothing in this adapter calls notify after that field is replaced.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.notifications.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.IdealzOneDatabase
import app.android.idealz.com.databinding.IdealzOneNotificationItemBinding
import app.android.idealz.com.databinding.IdealzOneNotificationsTitleLayoutBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.models.idealz_one.IdealzOneNotificationAdapterModel
import com.squareup.picasso.Picasso

/**
 * The notifications list: the "heading" row on top, then one row per notification with its
 * picture, title, text and time; a tap follows the notification's link.
 */
class IdealzOneNotificationsRecyclerAdapter(
    var mDataSet: ArrayList<IdealzOneNotificationAdapterModel>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holder for the title row; its text is the same content string on every bind.
     */
    class HeadingViewHolder(val binding: IdealzOneNotificationsTitleLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    class NotificationViewHolder(val binding: IdealzOneNotificationItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the exact string "heading" selects the title row; any other value gives a notification
     * row.
     */
    override fun getItemViewType(position: Int): Int = if (mDataSet[position].viewType == "heading") HEADING else NOTIFICATION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADING) {
            HeadingViewHolder(IdealzOneNotificationsTitleLayoutBinding.inflate(inflater, parent, false))
        } else {
            NotificationViewHolder(IdealzOneNotificationItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeadingViewHolder -> holder.binding.titleTextView.text = ContentHelperIdealzOne.fetchString("notifications", context)
            is NotificationViewHolder -> {
                // Rows that are not headings must carry a notification; a null one throws here.
                val notification = mDataSet[position].notification!!
                holder.binding.notificationTitleTextView.text = notification.title
                holder.binding.notificationDescTextView.text = notification.body
                holder.binding.notificationTimeTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(notification.date)
                // The viewed marker is hidden on every bind, whatever the notification's state.
                holder.binding.notificationViewedIndicator.visibility = View.GONE
                // Both branches set the visibility, so a recycled holder never keeps the image
                // view showing for a row that has no picture.
                if (notification.image.isNotEmpty()) {
                    holder.binding.notificationImageView.visibility = View.VISIBLE
                    Picasso.get().load(notification.image).into(holder.binding.notificationImageView)
                } else {
                    holder.binding.notificationImageView.visibility = View.GONE
                }
                // A web link opens in the browser, "tickets" or "entries" the entries tab, and a
                // campaign id that campaign's details.
                holder.binding.root.setOnClickListener {
                    when {
                        // The startsWith check on "http" also matches "https" links.
                        notification.link.startsWith("http") -> RxBus.publish(RxEventsIdealzOne.OpenWebUrl(notification.link))
                        notification.link == "tickets" || notification.link == "entries" -> RxBus.publish(RxEventsIdealzOne.OpenTicketsScreen())
                        else -> IdealzOneDatabase.IDEALZ_ONE_DATABASE!!.videoCampaignDao().findCampaign(notification.link)?.let {
                            RxBus.publish(RxEventsIdealzOne.OpenVideoCampaignDetails(it))
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = mDataSet.size

    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    companion object {
        private const val HEADING = 0
        private const val NOTIFICATION = 1
    }
}
