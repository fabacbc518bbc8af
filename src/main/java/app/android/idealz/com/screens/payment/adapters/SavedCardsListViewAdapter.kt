/*
 * Shows the saved payment cards as list rows and keeps one card selected at a time by moving the
 * `selected` flag in `cards`. `getView` fills in each row's label, image and CVV field. It also
 * wires the row's click, touch and focus listeners, which uncheck the last checked radio button
 * and clear the last CVV field. The adapter is its own `TextWatcher`: it is attached to a CVV
 * field only while that field has focus, so `onTextChanged` re-checks the card at
 * `currentPosition`. `validateCVVAndActivatePayNowButton` tells `UseButtonActivateListener`
 * whether the CVV length fits the card type, and asks `ParentNestedScrollListener` to scroll once
 * it does.
 */
package app.android.idealz.com.screens.payment.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.android.idealz.com.R
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.helpers.adapters.SpringHelper
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse

import com.facebook.rebound.SpringSystem

class SavedCardsListViewAdapter(
    context: Context,
    val cards: ArrayList<SavedCardsAPIResponse.Data>,
    private val useButtonActivateListener: UseButtonActivateListener,
    private val parentNestedScrollListener: ParentNestedScrollListener
) : ArrayAdapter<SavedCardsAPIResponse.Data>(context, 0, cards), TextWatcher {

    /**
     * One spring is shared by all rows; each press replaces its listeners with one for the pressed
     * view, so only the latest pressed row is animated.
     */
    private val spring = SpringSystem.create().createSpring()
    /**
     * Index into `cards` of the card whose `selected` flag was last set; it starts at 0, so the
     * first selection change clears the flag on card 0.
     */
    private var previousSelectedPosition = 0
    /**
     * CVV field of the last selected row; it is cleared when another row takes the selection and
     * loses focus once a full CVV is typed.
     */
    private var previousEditText: EditText? = null
    private var previousSelectedRadioButton: RadioButton? = null
    /**
     * Field and index read by `onTextChanged`; set whenever a row becomes selected through a click
     * or focus.
     */
    private var currentEditText: EditText? = null
    private var currentPosition: Int = 0

    /**
     * Counts the same list that was handed to `ArrayAdapter`, so the row count follows changes to
     * `cards`.
     */
    override fun getCount(): Int {
        return cards.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val data = getItem(position)!!

        val view =
            convertView ?: LayoutInflater.from(context)
                .inflate(R.layout.cards_recycler_item, parent, false)

        val cardTypeTextView: TextView =
            view.findViewById(R.id.cards_recycler_item_card_type_text_view)
        val expiryDateTextView: TextView =
            view.findViewById(R.id.cards_recycler_item_expiry_text_view)
        val radioButton: RadioButton = view.findViewById(R.id.cards_recycler_radio_button)
        val cardImageView: ImageView = view.findViewById(R.id.cards_recycler_item_image_view)
        val cvvEditText: EditText = view.findViewById(R.id.cards_recycler_cvv_edit_text)

        // Rows are recycled through `convertView`, so the tag records which item the CVV field
        // last belonged to; reusing the row for another item clears the typed CVV. The check is by
        // identity, so an equal but distinct object also clears it.
        if (cvvEditText.tag !== data) {
            cvvEditText.text.clear()
            cvvEditText.tag = data
        }

        // Google Pay is matched ignoring case and has no expiry line; other cards show last digits
        // and month/year.
        if (data.payment_card.card_type.equals("google_pay", true)) {
            cardTypeTextView.text = ContentHelper.fetchString("google_pay", context)
            expiryDateTextView.visibility = View.GONE
        } else {
            cardTypeTextView.text =
                ContentHelper.fetchString("ending_with", context) + " " + data.payment_card.number_last_digits
            expiryDateTextView.text =
                ContentHelper.fetchString(
                    "expiry",
                    context
                ) + " " + data.payment_card.expiration_month + "/" + data.payment_card.expiration_year
            expiryDateTextView.visibility = View.VISIBLE
        }

        // Binding a selected row points the "previous" references at this row's current views. A
        // Google Pay card needs no CVV, so the button is activated with an empty CVV as soon as it
        // is shown.
        if (data.selected) {
            radioButton.isChecked = true
            previousSelectedRadioButton = radioButton
            previousEditText = cvvEditText
            if (data.payment_card.card_type == "google_pay") {
                useButtonActivateListener.activateButton(true, "", data)
            }
        } else {
            radioButton.isChecked = false
        }

        // The length filter caps the typed characters at the lengths validation expects: 4 for
        // amex, 3 for the rest. Google Pay gets 0 and an `INVISIBLE` field, which still keeps its
        // space in the layout.
        if (data.payment_card.card_type.equals("visa", true)) {
            cardImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_visa))
            cvvEditText.filters = arrayOf(InputFilter.LengthFilter(3))
            cvvEditText.visibility = View.VISIBLE
        } else if (data.payment_card.card_type.equals("master card", true)) {
            cardImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_master_card
                )
            )
            cvvEditText.filters = arrayOf(InputFilter.LengthFilter(3))
            cvvEditText.visibility = View.VISIBLE
        } else if (data.payment_card.card_type.equals("amex", true)) {
            cardImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_amex))
            cvvEditText.filters = arrayOf(InputFilter.LengthFilter(4))
            cvvEditText.visibility = View.VISIBLE
        } else if (data.payment_card.card_type.equals("dinersclub", true)) {
            cardImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_diners_club
                )
            )
            cvvEditText.filters = arrayOf(InputFilter.LengthFilter(3))
            cvvEditText.visibility = View.VISIBLE
        } else if (data.payment_card.card_type.equals("google_pay", true)) {
            cardImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_google_pay
                )
            )
            cvvEditText.filters = arrayOf(InputFilter.LengthFilter(0))
            cvvEditText.visibility = View.INVISIBLE
        } else {
            cardImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_default_card))
            cvvEditText.filters = arrayOf(InputFilter.LengthFilter(3))
            cvvEditText.visibility = View.VISIBLE
        }

        // A Google Pay row is selected right here. Any other row requests focus on its CVV field,
        // which runs the focus listener's selection steps, and then validates whatever is already
        // typed.
        view.setOnClickListener {
            if (data.payment_card.card_type.equals("google_pay", true)) {
                cards[previousSelectedPosition].selected = false
                previousSelectedPosition = position
                cards[position].selected = true

                previousSelectedRadioButton?.isChecked = false
                previousSelectedRadioButton = radioButton
                radioButton.isChecked = true

                previousEditText?.text?.clear()
                previousEditText?.clearFocus()
                previousEditText = cvvEditText
                currentEditText = cvvEditText
                currentPosition = position

                useButtonActivateListener.activateButton(true, "", data)
            } else {
                cvvEditText.requestFocus()
                validateCVVAndActivatePayNowButton(data, cvvEditText)
            }
        }

        // Pressing moves the spring target to 0.1 and release or cancel moves it back to 0.
        // Returning false leaves the event unconsumed, so the click listener still fires.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    spring.removeAllListeners()
                    spring.addListener(SpringHelper(view))
                    spring.endValue = 0.1
                }
                MotionEvent.ACTION_UP -> {
                    spring.endValue = 0.0
                }
                MotionEvent.ACTION_CANCEL -> {
                    spring.endValue = 0.0
                }
            }
            false
        }

        // Gaining focus moves the selection to this row, validates the current text and attaches
        // the watcher. Losing focus detaches the watcher, so only the focused field drives
        // `onTextChanged`.
        cvvEditText.onFocusChangeListener = View.OnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                cards[previousSelectedPosition].selected = false
                previousSelectedPosition = position
                cards[position].selected = true

                previousSelectedRadioButton?.isChecked = false
                radioButton.isChecked = true
                previousSelectedRadioButton = radioButton

                previousEditText?.text?.clear()
                previousEditText = cvvEditText
                currentEditText = cvvEditText
                currentPosition = position

                validateCVVAndActivatePayNowButton(data, cvvEditText)
                cvvEditText.addTextChangedListener(this)
            } else {
                cvvEditText.removeTextChangedListener(this)
            }
        }

        return view
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Works from `currentPosition` and `currentEditText` set by the focus listener, and does
     * nothing unless that card is still marked selected.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (cards[currentPosition].selected) {
            val data = cards[currentPosition]
            validateCVVAndActivatePayNowButton(data, currentEditText!!)
        }
    }

    /**
     * For example, a visa card with "12" reports false; typing "123" reports true, clears focus
     * from `previousEditText` and scrolls the parent. Clearing focus also detaches the watcher
     * through the focus listener. An amex card needs exactly 4 characters instead.
     */
    private fun validateCVVAndActivatePayNowButton(
        paymentCard: SavedCardsAPIResponse.Data,
        editText: EditText
    ) {

        val cvv = editText.text.toString()

        if (paymentCard.payment_card.card_type.equals("amex", true)) {
            if (cvv.length == 4) {
                useButtonActivateListener.activateButton(true, cvv, paymentCard)
                previousEditText!!.clearFocus()
                parentNestedScrollListener.scrollParentToBottom()
            } else {
                useButtonActivateListener.activateButton(false, cvv, paymentCard)
            }
        } else {
            if (cvv.length == 3) {
                useButtonActivateListener.activateButton(true, cvv, paymentCard)
                previousEditText!!.clearFocus()
                parentNestedScrollListener.scrollParentToBottom()
            } else {
                useButtonActivateListener.activateButton(false, cvv, paymentCard)
            }
        }
    }

    /**
     * Receives whether paying may proceed, the CVV text (empty for Google Pay) and the card it
     * belongs to.
     */
    interface UseButtonActivateListener {
        fun activateButton(
            activate: Boolean,
            cvv: String,
            paymentCard: SavedCardsAPIResponse.Data
        )
    }

    /**
     * Called after a complete CVV is entered, so the parent can bring the pay button into view.
     */
    interface ParentNestedScrollListener {
        fun scrollParentToBottom()
    }
}
