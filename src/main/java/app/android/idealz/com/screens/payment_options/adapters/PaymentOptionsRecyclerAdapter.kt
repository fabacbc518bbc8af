/*
 * Binds each saved card to a row and reports a tap on its remove button through
 * RemoveCardListener, with the card's payment instrument id. The adapter removes nothing itself:
 * the owner handles the removal and can hand in a new list through setDataSet.
 */
package app.android.idealz.com.screens.payment_options.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.databinding.PaymentOptionsCardsRecyclerItemBinding
import app.android.idealz.com.helpers.ContentHelper
import app.android.idealz.com.network.models.response.SavedCardsAPIResponse

/**
 * Saved card rows: scheme icon, type, last digits and a remove button.
 */
class PaymentOptionsRecyclerAdapter(
    private var mDataSet: List<SavedCardsAPIResponse.Data>,
    private val context: Context,
    private val removeCardListener: RemoveCardListener
) : RecyclerView.Adapter<PaymentOptionsRecyclerAdapter.CardViewHolder>() {

    class CardViewHolder(val binding: PaymentOptionsCardsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface RemoveCardListener {
        fun onCardRemovedClicked(cardId: String)
    }

    /**
     * Swaps the list without notifying RecyclerView, so the caller must trigger the redraw
     * afterwards, for example with notifyDataSetChanged.
     */
    fun setDataSet(dataSet: List<SavedCardsAPIResponse.Data>) {
        mDataSet = dataSet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(PaymentOptionsCardsRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val card = mDataSet[position]
        holder.binding.paymentOptionRecyclerCardTypeTextView.text = card.payment_card.card_type
        holder.binding.paymentOptionRecyclerCardEndingWithTextView.text =
            ContentHelper.fetchString("ending_with", context) + " " + card.payment_card.number_last_digits
        // The icon is chosen from the lowercased card type, so "VISA" and "Visa" both give the
        // Visa icon. "Master Card" matches only with its space, and any other type, including an
        // empty one, gets the default icon.
        val icon = when (card.payment_card.card_type.lowercase()) {
            "visa" -> R.drawable.ic_visa
            "master card" -> R.drawable.ic_master_card
            "amex" -> R.drawable.ic_amex
            "dinersclub" -> R.drawable.ic_diners_club
            else -> R.drawable.ic_default_card
        }
        holder.binding.paymentOptionRecyclerCardItemImageView.setImageDrawable(ContextCompat.getDrawable(context, icon))
        // The listener is set again on each bind and captures this row's card, so a recycled row
        // reports the card it now shows.
        holder.binding.paymentOptionRecyclerCardRemoveLinearLayout.setOnClickListener {
            removeCardListener.onCardRemovedClicked(card.payment_instrument_id)
        }
    }

    override fun getItemCount(): Int = mDataSet.size
}
