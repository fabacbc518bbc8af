/*
 * Each outer row shows one group and binds its inner RecyclerView to a new anonymous adapter that
 * closes over that group's question list. The vertical layout manager is set once, when the holder
 * is created, so rebinding only swaps the adapter. Whether an answer is shown is kept only in the
 * view's visibility, not in the data.
 */
package app.android.idealz.com.screens_idealz_basics.faqs.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.android.idealz.com.databinding.FaqsChildRecyclerItemBinding
import app.android.idealz.com.databinding.FaqsRecyclerItemBinding
import app.android.idealz.com.network.models.response.GetFAQAPIResponse

/**
 * FAQ groups, each titled by its key over its questions; a question opens and closes its answer.
 */
class IBFAQsRecyclerAdapter(private val faqsLists: List<GetFAQAPIResponse.Group>, private val context: Context) :
    RecyclerView.Adapter<IBFAQsRecyclerAdapter.GroupViewHolder>() {

    class GroupViewHolder(val binding: FaqsRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    class QuestionViewHolder(val binding: FaqsChildRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder =
        GroupViewHolder(FaqsRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false)).apply {
            /**
             * Set at creation because a recycled holder keeps its layout manager and only gets a
             * new adapter in onBindViewHolder.
             */
            binding.faqsChildRecyclerView.layoutManager = LinearLayoutManager(context)
        }

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        val group = faqsLists[position]
        holder.binding.faqsRecyclerTextView.text = group.key
        // A new adapter on every bind, so a recycled row never shows questions from the group it
        // held before.
        holder.binding.faqsChildRecyclerView.adapter = object : RecyclerView.Adapter<QuestionViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                QuestionViewHolder(FaqsChildRecyclerItemBinding.inflate(LayoutInflater.from(context), parent, false))

            override fun onBindViewHolder(questionHolder: QuestionViewHolder, questionPosition: Int) {
                val faq = group.data[questionPosition]
                questionHolder.binding.faqsChildRecyclerTitleTextView.text = faq.question
                // The answer is rendered from HTML, so its markup is shown as formatting and not
                // as text.
                questionHolder.binding.faqsChildRecyclerDescTextView.text = Html.fromHtml(faq.answer)
                // Collapsed on every bind, so a recycled holder never shows an answer left open by
                // another question. An opened answer closes again once it scrolls out of view and
                // is rebound.
                questionHolder.binding.faqsChildRecyclerDescTextView.visibility = View.GONE
                questionHolder.binding.faqsChildRecyclerTitleTextView.setOnClickListener {
                    questionHolder.binding.faqsChildRecyclerDescTextView.visibility =
                        if (questionHolder.binding.faqsChildRecyclerDescTextView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                }
            }

            override fun getItemCount(): Int = group.data.size
        }
    }

    override fun getItemCount(): Int = faqsLists.size
}
