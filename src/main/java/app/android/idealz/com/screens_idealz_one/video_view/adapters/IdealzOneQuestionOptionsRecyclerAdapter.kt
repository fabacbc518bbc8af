package app.android.idealz.com.screens_idealz_one.video_view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.android.idealz.com.R
import app.android.idealz.com.databinding.QuestionOptionsItemIdealzOneBinding

/**
 * The answers to a campaign's question. The chosen one is marked with a tick or a cross, as the
 * listener judges it; until the next reset no other answer can be chosen.
 */
class IdealzOneQuestionOptionsRecyclerAdapter(
    private val options: List<String>,
    private val optionSelectListener: OptionSelectListener
) : RecyclerView.Adapter<IdealzOneQuestionOptionsRecyclerAdapter.OptionViewHolder>() {

    interface OptionSelectListener {
        /**
         * @return whether the option is the right answer
         */
        fun onOptionSelected(option: String): Boolean
    }

    private var selected = -1
    private var selectedCorrect = false

    class OptionViewHolder(val binding: QuestionOptionsItemIdealzOneBinding) : RecyclerView.ViewHolder(binding.root)

    fun reset() {
        selected = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(QuestionOptionsItemIdealzOneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.binding.questionOptionTextView.text = options[position]
        if (position == selected) {
            holder.binding.questionOptionTickCrossImageView.visibility = View.VISIBLE
            holder.binding.questionOptionTickCrossImageView.setImageResource(if (selectedCorrect) R.drawable.check else R.drawable.close_icon)
        } else {
            holder.binding.questionOptionTickCrossImageView.visibility = View.INVISIBLE
        }
        holder.binding.root.setOnClickListener {
            if (selected == -1) {
                selected = holder.bindingAdapterPosition
                selectedCorrect = optionSelectListener.onOptionSelected(options[selected])
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = options.size
}
