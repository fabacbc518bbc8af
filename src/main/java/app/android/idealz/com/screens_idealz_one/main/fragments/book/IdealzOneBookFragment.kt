/*
 * A bottom sheet for booking an appointment with a campaign's brand. Once a campaign is set,
 * setupDialog builds the views. Three horizontal lists write the chosen day, place and time into
 * shared fields, and updateSubmitButton swaps a live and a disabled submit button as those fields
 * fill. Picking a day refills the time list from bookingTimes and drops any chosen time.
 * Submitting sends the shared details and the three choices through bookAppointment; on success it
 * publishes booking events and dismisses, and onDestroy tells the dismiss listener. The companion
 * builds the day, time and place lists from a Calendar and the campaign.
 */
package app.android.idealz.com.screens_idealz_one.main.fragments.book

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.data.database.models_idealz_one.VideoCampaign
import app.android.idealz.com.data.shared_preferences.AppSharedPreferences
import app.android.idealz.com.databinding.IdealzOneBookBottomSheetLayoutBinding
import app.android.idealz.com.databinding.IdealzOneBookingDateRecyclerItemBinding
import app.android.idealz.com.databinding.IdealzOneBookingLocationRecyclerItemBinding
import app.android.idealz.com.databinding.IdealzOneBookingTimeRecyclerItemBinding
import app.android.idealz.com.events.RxEventsIdealzOne
import app.android.idealz.com.events.bus.RxBus
import app.android.idealz.com.helpers.AlertHelper
import app.android.idealz.com.helpers.UIHelper
import app.android.idealz.com.helpers.analytics.AnalyticsHelper
import app.android.idealz.com.helpers.custom.RoundedCornersBottomSheetDialog
import app.android.idealz.com.helpers.idealz_one.ContentHelperIdealzOne
import app.android.idealz.com.network.IdealzOneRestClient
import app.android.idealz.com.network.models.request.BookAppointmentParams
import app.android.idealz.com.presenters.SFCCPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The booking sheet of a campaign whose brand takes reservations: the customer chooses which of
 * their name, email and phone to share and picks a day, a place and a time. The booking is stored
 * on the customer (bookAppointment).
 */
class IdealzOneBookFragment : RoundedCornersBottomSheetDialog() {
    /**
     * Set through setCampaignData before the sheet is shown. While it is null, setupDialog builds
     * no content, so the lists, toggles and submit button stay unset.
     */
    private var videoCampaign: VideoCampaign? = null
    private var onDismissListener: OnDismissListener? = null
    /**
     * Assigned in setupDialog; every other method that touches views runs only after that.
     */
    private lateinit var binding: IdealzOneBookBottomSheetLayoutBinding

    /**
     * The three choices read by updateSubmitButton and sent by bookAppointment, where an empty
     * string means nothing is chosen. Dates are "yyyy-MM-dd", times "HH:mm", and places are kept
     * as they stand in the brand's list.
     */
    private var selectedDate: String = ""
    private var selectedTime: String = ""
    private var selectedLocation: String = ""

    fun setCampaignData(newVideoCampaign: VideoCampaign) {
        this.videoCampaign = newVideoCampaign
    }

    fun setOnDismissListener(newOnDismissListener: OnDismissListener) {
        this.onDismissListener = newOnDismissListener
    }

    /**
     * A peek height of 0 with the expanded state opens the sheet at full height instead of partly
     * shown. The casts expect the content's parent to carry CoordinatorLayout params.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = IdealzOneBookBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val behavior = ((binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.peekHeight = 0
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (videoCampaign != null) {
            initViews()
        }
    }

    /**
     * The choices are cleared first, so a rebuilt sheet never starts with a day, time or place
     * left over from before.
     */
    private fun initViews() {
        AnalyticsHelper.logEventsScreenView(requireContext(), "Book - Idealz One")
        val campaign = videoCampaign!!
        selectedDate = ""
        selectedTime = ""
        selectedLocation = ""
        UIHelper.clipToOutline(binding.root)
        binding.bookHeadingTextView.text = String.format(ContentHelperIdealzOne.fetchString("i_o_book_with", requireContext()), campaign.mBrandName)
        binding.bookProgressBar.visibility = View.GONE

        binding.bookingNameTextInputLayout.textInput.hint = ContentHelperIdealzOne.fetchString("name", requireContext())
        binding.bookingEmailTextInputLayout.textInput.hint = ContentHelperIdealzOne.fetchString("email_address", requireContext())
        binding.bookingPhoneTextInputLayout.textInput.hint = ContentHelperIdealzOne.fetchString("mobile_no", requireContext())
        // First and last name are joined by a space and trimmed, so a missing last name leaves no
        // trailing space and two missing names give an empty field.
        binding.bookingNameTextInputLayout.editText.setText("${AppSharedPreferences.userName.orEmpty()} ${AppSharedPreferences.userLastName.orEmpty()}".trim())
        binding.bookingEmailTextInputLayout.editText.setText(AppSharedPreferences.userEmail.orEmpty())
        binding.bookingPhoneTextInputLayout.editText.setText(AppSharedPreferences.userPhone.orEmpty())
        // All details are shared by default; bookAppointment reads these toggles at submit time,
        // not now.
        binding.bookingShareNameToggle.isChecked = true
        binding.bookingShareEmailToggle.isChecked = true
        binding.bookingSharePhoneToggle.isChecked = true

        // The three lists: days, the brand's places and the times of the chosen day.
        binding.bookLinearLayout.orientation = LinearLayout.VERTICAL
        // The layout is emptied first so that building the views again does not stack a second set
        // of lists. The lists are added as days, places, times, regardless of the order they are
        // created in.
        binding.bookLinearLayout.removeAllViews()
        val timesRecycler = horizontalList()
        val datesRecycler = horizontalList()
        val locationsRecycler = horizontalList()
        binding.bookLinearLayout.addView(datesRecycler)
        binding.bookLinearLayout.addView(locationsRecycler)
        binding.bookLinearLayout.addView(timesRecycler)

        // The time adapter is made before the date adapter because the date callback refills it.
        val timesAdapter = SlotsAdapter(ArrayList()) { time -> selectedTime = time; updateSubmitButton() }
        timesRecycler.adapter = timesAdapter
        datesRecycler.adapter = DatesAdapter(bookingDates(Calendar.getInstance())) { date ->
            selectedDate = date
            // A time belongs to one day, so changing the day drops the chosen time. setSlots also
            // clears the highlighted slot, which keeps the list and selectedTime in step.
            selectedTime = ""
            timesAdapter.setSlots(bookingTimes(date, Calendar.getInstance()))
            updateSubmitButton()
        }
        // With exactly one place it is chosen here, matching LocationsAdapter, which highlights
        // index 0 in that case. With no places, selectedLocation stays empty and the live submit
        // button never shows.
        val locations = brandLocations(campaign)
        if (locations.size == 1) selectedLocation = locations[0]
        locationsRecycler.adapter = LocationsAdapter(locations) { location -> selectedLocation = location; updateSubmitButton() }

        binding.bookCloseImageView.setOnClickListener { dismissAllowingStateLoss() }
        binding.disabledSubmitButton.text = ContentHelperIdealzOne.fetchString("submit", requireContext())
        binding.submitButton.text = ContentHelperIdealzOne.fetchString("submit", requireContext())
        // The local campaign is captured, so a later setCampaignData does not change what this
        // sheet books.
        binding.submitButton.setOnClickListener { bookAppointment(campaign) }
        // Called once now, so the disabled button shows until all three choices are made.
        updateSubmitButton()
    }

    private fun horizontalList(): RecyclerView {
        val recyclerView = RecyclerView(requireContext())
        recyclerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        return recyclerView
    }

    /**
     * Submitting needs a day, a time and a place.
     */
    private fun updateSubmitButton() {
        // Example: after picking a day and a time at a brand with two places, ready stays false
        // until a place is tapped.
        val ready = selectedDate.isNotEmpty() && selectedTime.isNotEmpty() && selectedLocation.isNotEmpty()
        binding.submitButton.visibility = if (ready) View.VISIBLE else View.GONE
        binding.disabledSubmitButton.visibility = if (ready) View.GONE else View.VISIBLE
    }

    /**
     * Only the details whose share toggle is on are sent; the others go as "".
     */
    private fun bookAppointment(campaign: VideoCampaign) {
        val params = BookAppointmentParams(
            campaign.mCampaignId,
            if (binding.bookingShareNameToggle.isChecked) binding.bookingNameTextInputLayout.editText.text.toString() else "",
            if (binding.bookingShareEmailToggle.isChecked) binding.bookingEmailTextInputLayout.editText.text.toString() else "",
            if (binding.bookingSharePhoneToggle.isChecked) binding.bookingPhoneTextInputLayout.editText.text.toString() else "",
            selectedDate, selectedTime, selectedLocation
        )
        // The progress bar shows and the button is disabled so a second tap cannot send another
        // booking while this one is in flight. Both are undone in either callback.
        binding.bookProgressBar.visibility = View.VISIBLE
        binding.submitButton.isEnabled = false
        // customerId must be set; the !! throws before any request goes out if it is not.
        IdealzOneRestClient.adapterNonCached.bookAppointment(AppSharedPreferences.customerId!!, params)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // The reply can arrive after the sheet has been removed. Without this check,
                    // the binding and requireActivity calls below would run on a detached
                    // fragment.
                    if (!isAdded) return
                    binding.bookProgressBar.visibility = View.GONE
                    binding.submitButton.isEnabled = true
                    if (response.isSuccessful) {
                        // Published on RxBus for any subscribed screen: one event says the booking
                        // went through, the other asks for the reservation button to be hidden.
                        RxBus.publish(RxEventsIdealzOne.BookingDone())
                        RxBus.publish(RxEventsIdealzOne.HideReservationButton())
                        AlertHelper.showAlert(requireActivity(), ContentHelperIdealzOne.fetchString("i_o_booking_done", requireContext()))
                        dismissAllowingStateLoss()
                    } else if (response.errorBody() != null) {
                        AlertHelper.showAlert(
                            requireActivity(),
                            SFCCPresenter().getFailureException(response.errorBody()!!.string(), requireContext())
                        )
                    }
                }

                // Network or conversion failures show a generic alert and leave the sheet open, so
                // the user can submit again.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (!isAdded) return
                    binding.bookProgressBar.visibility = View.GONE
                    binding.submitButton.isEnabled = true
                    AlertHelper.showAlert(requireActivity(), ContentHelperIdealzOne.fetchString("unable_to_open_intent_msg", requireContext()))
                }
            })
    }

    override fun onDestroy() {
        // The listener runs before super.onDestroy, while the fragment still exists.
        onDismissListener?.onDismiss()
        super.onDestroy()
    }

    /**
     * Called from onDestroy, after the sheet has gone away by any route.
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    /**
     * Shows the bookable days. selected is the tapped index, -1 until one is tapped; the other two
     * adapters use the same highlight rule.
     */
    private inner class DatesAdapter(private val dates: List<String>, private val onSelected: (String) -> Unit) :
        RecyclerView.Adapter<DatesAdapter.DateViewHolder>() {
        private var selected = -1

        inner class DateViewHolder(val binding: IdealzOneBookingDateRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DateViewHolder(IdealzOneBookingDateRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
            /**
             * Each bind parses the stored "yyyy-MM-dd" text and shows the short weekday, the
             * two-digit day and the short month name. The English locale on both the parse and the
             * formats keeps the output independent of the device language.
             */
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dates[position])!!
            holder.binding.dayTextView.text = SimpleDateFormat("EEE", Locale.ENGLISH).format(date)
            holder.binding.dayNumericTextView.text = SimpleDateFormat("dd", Locale.ENGLISH).format(date)
            holder.binding.monthTextView.text = SimpleDateFormat("MMM", Locale.ENGLISH).format(date)
            holder.binding.root.isSelected = position == selected
            /**
             * With nothing selected, every item is at full opacity; once one is chosen, the others
             * fade to half.
             */
            holder.binding.root.alpha = if (selected == -1 || position == selected) 1f else 0.5f
            holder.binding.root.setOnClickListener {
                // The position is read at tap time rather than taken from the bind, which can be
                // stale after the list changes. notifyDataSetChanged rebinds every item, so the
                // old choice fades and the new one lights up.
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onSelected(dates[selected])
            }
        }

        override fun getItemCount() = dates.size
    }

    private inner class LocationsAdapter(private val locations: List<String>, private val onSelected: (String) -> Unit) :
        RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>() {
        /**
         * Starts at 0 when there is only one place, matching the preselection in initViews.
         */
        private var selected = if (locations.size == 1) 0 else -1

        inner class LocationViewHolder(val binding: IdealzOneBookingLocationRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LocationViewHolder(IdealzOneBookingLocationRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
            holder.binding.locationTextView.text = locations[position]
            holder.binding.root.isSelected = position == selected
            holder.binding.root.alpha = if (selected == -1 || position == selected) 1f else 0.5f
            holder.binding.root.setOnClickListener {
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onSelected(locations[selected])
            }
        }

        override fun getItemCount() = locations.size
    }

    private inner class SlotsAdapter(private var slots: List<String>, private val onSelected: (String) -> Unit) :
        RecyclerView.Adapter<SlotsAdapter.TimeViewHolder>() {
        private var selected = -1

        inner class TimeViewHolder(val binding: IdealzOneBookingTimeRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces the times for a newly chosen day and clears the highlight; the fragment clears
         * selectedTime at the same moment.
         */
        fun setSlots(newSlots: List<String>) {
            slots = newSlots
            selected = -1
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            TimeViewHolder(IdealzOneBookingTimeRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
            holder.binding.timeTextView.text = slots[position]
            holder.binding.root.isSelected = position == selected
            holder.binding.root.alpha = if (selected == -1 || position == selected) 1f else 0.5f
            holder.binding.root.setOnClickListener {
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
                onSelected(slots[selected])
            }
        }

        override fun getItemCount() = slots.size
    }

    companion object {
        /** Bookings open for today and the next six days. */
        const val BOOKING_DAYS = 7
        /** Hourly slots from the first to the last hour, e.g. 10:00 ... 21:00. */
        const val FIRST_SLOT_HOUR = 10
        const val LAST_SLOT_HOUR = 21

        /**
         * The bookable days from today, as "yyyy-MM-dd".
         */
        fun bookingDates(today: Calendar): List<String> {
            // The Calendar is cloned so the caller's one is not moved forward. Each call returns
            // BOOKING_DAYS strings, today first. Calendar.add rolls over month and year ends, so
            // seven days starting on the 30th of a 30-day month run into the next month.
            val day = today.clone() as Calendar
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            return (0 until BOOKING_DAYS).map {
                val text = format.format(day.time)
                day.add(Calendar.DAY_OF_MONTH, 1)
                text
            }
        }

        /**
         * The hourly slots of a day ("HH:mm"); on today only the hours still to come, so at 14:20
         * the first slot is 15:00.
         */
        fun bookingTimes(date: String, now: Calendar): List<String> {
            // The day is compared as text, which works because bookingDates writes the same
            // yyyy-MM-dd pattern.
            val isToday = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(now.time) == date
            // Example: at 08:30 today the first hour is max(10, 9) = 10, giving 12 slots from
            // 10:00 to 21:00. From 21:00 on, the first hour is 22 or later, so the range is empty
            // and today offers no times. Any other day always gets all 12.
            val firstHour = if (isToday) maxOf(FIRST_SLOT_HOUR, now.get(Calendar.HOUR_OF_DAY) + 1) else FIRST_SLOT_HOUR
            return (firstHour..LAST_SLOT_HOUR).map { String.format(Locale.ENGLISH, "%02d:00", it) }
        }

        /**
         * The places of the campaign's brand, from its stored JSON list; the sub-location when the
         * list is empty.
         */
        fun brandLocations(campaign: VideoCampaign): List<String> {
            // Gson gives null for a null or empty source string, and that is handled like an empty
            // list.
            val locations: List<String>? = Gson().fromJson(campaign.mLocations, object : TypeToken<List<String>>() {}.type)
            // The fallback drops an empty brand location, so a campaign with neither a list nor a
            // brand location gives an empty list.
            return if (locations.isNullOrEmpty()) listOf(campaign.mBrandLocation).filter { it.isNotEmpty() } else locations
        }
    }
}
