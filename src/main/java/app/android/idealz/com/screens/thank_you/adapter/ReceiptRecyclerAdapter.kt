/*
 * Each ProductItem in the list becomes one row of the receipt. RecyclerView inflates rows with
 * onCreateViewHolder, fills each position with onBindViewHolder and limits positions to the list
 * size through getItemCount. Both amounts in a row go through PriceHelper, so they share one
 * format.
 */
package app.android.idealz.com.screens.thank_you.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.helpers.PriceHelper
import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse

/**
 * The order's lines on the receipt: quantity and product, unit price and line total. Rows after
 * the first are separated by a border.
 */
class ReceiptRecyclerAdapter(
    private val mDataSet: List<OrderPaymentAPIResponse.ProductItem>,
    private val context: Context
) : RecyclerView.Adapter<ReceiptRecyclerAdapter.ReceiptViewHolder>() {

    /**
     * Looks up the four row views once per inflated row, so each later bind only sets text and
     * visibility.
     */
    class ReceiptViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val borderView: View = itemView.findViewById(R.id.receipt_recycler_border_view)
        val productNameTextView: TextView = itemView.findViewById(R.id.receipt_recycler_product_name)
        val productPriceTextView: TextView = itemView.findViewById(R.id.receipt_recycler_product_price)
        val productPriceTotalTextView: TextView = itemView.findViewById(R.id.receipt_recycler_product_price_total)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptViewHolder {
        // Passing false for attach lets RecyclerView attach the row itself, while the parent still
        // supplies the layout params.
        return ReceiptViewHolder(LayoutInflater.from(context).inflate(R.layout.receipt_recycler_item, parent, false))
    }

    override fun onBindViewHolder(holder: ReceiptViewHolder, position: Int) {
        val productItem = mDataSet[position]
        // Rows are recycled, so the border is set in both directions on every bind. With three
        // items, rows 1 and 2 show a border and row 0 does not.
        holder.borderView.visibility = if (position == 0) View.GONE else View.VISIBLE
        // A quantity of 2 gives a line such as "2 x " followed by the product name.
        holder.productNameTextView.text = "${productItem.quantity} x ${productItem.c_productName}"
        holder.productPriceTextView.text = PriceHelper.getFormattedPrice(productItem.base_price)
        holder.productPriceTotalTextView.text = PriceHelper.getFormattedPrice(productItem.price)
    }

    override fun getItemCount(): Int = mDataSet.size
}
