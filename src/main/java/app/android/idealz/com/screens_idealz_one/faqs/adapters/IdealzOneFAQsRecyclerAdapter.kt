package app.android.idealz.com.screens_idealz_one.faqs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.databinding.IdealzOneFaqsChildRecyclerItemBinding
import app.android.idealz.com.databinding.IdealzOneFaqsRecyclerItemBinding
import app.android.idealz.com.network.models.response.GetFAQAPIResponse

/**
 * One row per FAQ group: its key as the title over a nested list of its questions. A question
 * shows its answer when tapped and hides it on the next tap.
 */
class IdealzOneFAQsRecyclerAdapter(private val mDataSet: List<GetFAQAPIResponse.Group>, private val context: Context) :
    RecyclerView.Adapter<IdealzOneFAQsRecyclerAdapter.FAQsViewHolder>() {

    class FAQsViewHolder(val binding: IdealzOneFaqsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQsViewHolder {
        return FAQsViewHolder(IdealzOneFaqsRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: FAQsViewHolder, position: Int) {
        holder.binding.faqsRecyclerTextView.text = mDataSet[position].key
        holder.binding.faqsChildRecyclerView.layoutManager = LinearLayoutManager(context)
        holder.binding.faqsChildRecyclerView.isNestedScrollingEnabled = false
        holder.binding.faqsChildRecyclerView.adapter = FAQsChildRecyclerAdapter(mDataSet[position].data)
    }

    override fun getItemCount(): Int = mDataSet.size

    class FAQsChildViewHolder(val binding: IdealzOneFaqsChildRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    class FAQsChildRecyclerAdapter(private val mDataSet: List<GetFAQAPIResponse.Data>) :
        RecyclerView.Adapter<FAQsChildViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FAQsChildViewHolder {
            return FAQsChildViewHolder(IdealzOneFaqsChildRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: FAQsChildViewHolder, position: Int) {
            holder.binding.faqsChildRecyclerTitleTextView.text = mDataSet[position].question
            holder.binding.faqsChildRecyclerDescTextView.text = mDataSet[position].answer
            holder.binding.faqsChildRecyclerDescTextView.visibility = View.GONE
            holder.binding.root.setOnClickListener {
                holder.binding.faqsChildRecyclerDescTextView.visibility =
                    if (holder.binding.faqsChildRecyclerDescTextView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }

        override fun getItemCount(): Int = mDataSet.size
    }
}
