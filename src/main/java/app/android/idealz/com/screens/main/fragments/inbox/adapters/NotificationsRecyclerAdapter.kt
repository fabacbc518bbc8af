/*
 * Turns a mixed list of heading and notification entries into rows of two kinds. getItemViewType
 * picks the kind per entry, and onCreateViewHolder and onBindViewHolder then match it to a holder.
 * mDataSet is a public var, so code that replaces or edits it must also tell the adapter to
 * refresh. A tap either publishes an RxBus event or starts the draws activity directly.
 */
package app.android.idealz.com.screens.main.fragments.inbox.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.R
import app.android.idealz.com.events.RxEvents
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.DateAndTimeFormatHelper
import app.android.idealz.com.helpers.NavigationHelper
import app.android.idealz.com.models.NotificationAdapterModel

/**
 * The messages tab: a heading row, then one row per notification with its text and date. A tap
 * opens the screen the notification links to ("home" or "draws").
 */
class NotificationsRecyclerAdapter(var mDataSet: MutableList<NotificationAdapterModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HeadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.title_text_view_previous)
    }

    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val descTextView: TextView = itemView.findViewById(R.id.notification_desc_text_view)
        val timeTextView: TextView = itemView.findViewById(R.id.notification_time_text_view)
        val viewedIndicator: View = itemView.findViewById(R.id.notification_viewed_indicator)
    }

    /**
     * Only the exact string "heading" gives type 0; any other value, including an empty one,
     * becomes a notification row of type 1.
     */
    override fun getItemViewType(position: Int): Int = if (mDataSet[position].viewType == "heading") 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) HeadingViewHolder(inflater.inflate(R.layout.notifications_previous_layout, parent, false))
        else NotificationViewHolder(inflater.inflate(R.layout.notification_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeadingViewHolder) {
            holder.titleTextView.text = ContentHelper.fetchString("notifications", holder.itemView.context)
        } else if (holder is NotificationViewHolder) {
            // Every non-heading entry must carry a notification; a null one throws here.
            val notification = mDataSet[position].notification!!
            // A title of "Sale" with body "Ends tonight" shows on two lines; an empty title shows
            // the body alone.
            holder.descTextView.text =
                if (notification.title.isNotEmpty()) notification.title + "\n" + notification.body else notification.body
            holder.timeTextView.text = DateAndTimeFormatHelper.getFormattedDateAndTime(notification.date)
            // The viewed dot is hidden on every bind, whatever the notification's state.
            holder.viewedIndicator.visibility = View.GONE
            holder.itemView.setOnClickListener {
                // Links other than "home" and "draws" make the tap do nothing. The draws branch
                // casts the row's context to Activity, so the list has to be inflated from an
                // Activity context.
                when (notification.link) {
                    "home" -> RxBus.publish(RxEvents.OpenHomeScreen())
                    "draws" -> NavigationHelper.startDrawsActivity(holder.itemView.context as Activity)
                }
            }
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
