/*
 * Shows FAQ groups as a two-level list. The outer adapter binds one row per
 * GetFAQAPIResponse.Group and, on each bind, builds a fresh FAQsChildRecyclerAdapter over that
 * group's data; the nested adapter binds one question per row, with its answer text set but hidden
 * until tapped.
 */
package app.android.idealz.com.screens.faqs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.FaqsChildRecyclerItemBinding
import app.android.idealz.com.databinding.FaqsRecyclerItemBinding
import app.android.idealz.com.network.models.response.GetFAQAPIResponse

/**
 * One row per FAQ group: its key as the title over a nested list of its questions. A question
 * shows its answer when tapped and hides it on the next tap.
 */
class FAQsRecyclerAdapter(private val mDataSet: List<GetFAQAPIResponse.Group>, private val context: Context) :
    RecyclerView.Adapter<FAQsRecyclerAdapter.FAQsViewHolder>() {

    class FAQsViewHolder(val binding: FaqsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQsViewHolder {
        return FAQsViewHolder(FaqsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FAQsViewHolder, position: Int) {
        holder.binding.faqsRecyclerTextView.text = mDataSet[position].key
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // shows another group's questions.
        holder.binding.faqsChildRecyclerView.layoutManager = LinearLayoutManager(context)
        // The outer list scrolls; the questions of a group are laid out in full.
        holder.binding.faqsChildRecyclerView.isNestedScrollingEnabled = false
        holder.binding.faqsChildRecyclerView.adapter = FAQsChildRecyclerAdapter(mDataSet[position].data)
    }

    override fun getItemCount(): Int = mDataSet.size

    /**
     * Holder for one question row, used by the nested adapter.
     */
    class FAQsChildViewHolder(val binding: FaqsChildRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    class FAQsChildRecyclerAdapter(private val mDataSet: List<GetFAQAPIResponse.Data>) :
        RecyclerView.Adapter<FAQsChildViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQsChildViewHolder {
            return FAQsChildViewHolder(FaqsChildRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: FAQsChildViewHolder, position: Int) {
            holder.binding.faqsChildRecyclerTitleTextView.text = mDataSet[position].question
            holder.binding.faqsChildRecyclerDescTextView.text = mDataSet[position].answer
            // Each bind collapses the answer, so a recycled row starts closed; an opened answer
            // closes again whenever its row is rebound.
            holder.binding.faqsChildRecyclerDescTextView.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                // The toggle reads the view's own visibility, so the row holds its open state only
                // while it stays bound.
                holder.binding.faqsChildRecyclerDescTextView.visibility =
                    if (holder.binding.faqsChildRecyclerDescTextView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        override fun getItemCount(): Int = mDataSet.size
    }
}
