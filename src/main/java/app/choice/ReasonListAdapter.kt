/*
 * Shows cancel-reason topics as collapsible rows, each holding a nested ReasonChoiceAdapter for
 * its choices. groups holds all state. Each bind builds a fresh child adapter from it. A choice
 * click rebuilds every group so that one choice across all topics is selected. A text edit writes
 * the explanation into that selected choice. Callers read the outcome through hasInvalidText and
 * getSelectedChoice, which both scan the same list.
 */
package app.choice

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.NewItemCancelBookBinding
import cancelreason.CancelReasonModel
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.ui.util.getLocalizedText
import app.util.makeGone
import app.util.makeVisible
import kerry.express.th.mobile.tracking.R

class ReasonListAdapter :
    DiffListAdapter<BindingViewHolder<*>, CancelReasonModel>() {

    /**
     * Fires on every choice click before the groups are rebuilt, and carries no arguments.
     */
    private var onItemClick: (() -> Unit)? = null
    fun setOnItemClickListener(callBackItemClick: () -> Unit) {
        onItemClick = callBackItemClick
    }

    val groups = mutableListOf<CancelReasonModel>()
    override val items: MutableList<CancelReasonModel> get() = groups

    override fun getItemCount(): Int = groups.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReasonGroupViewHolder {


        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_cancel_book,
            parent,
            false
        ) as NewItemCancelBookBinding

        return ReasonGroupViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<*>,
        position: Int
    ) {
        if (holder is ReasonGroupViewHolder) {
            holder.bind(position)
        } else throw IllegalAccessException()
    }

    /**
     * Diffs against the old groups before replacing them, then dispatches. Selection changes and
     * validation messages both reach the screen through here.
     */
    fun updateGroups(data: List<CancelReasonModel>) {
        val diff = calculateDiff2(
            oldList = groups,
            newList = data,
            itemsTheSame = { oldItem, newItem -> areItemsSame(oldItem, newItem) }
        )

        groups.clear()
        groups.addAll(data)
        dispatchDiff(diff)
    }


    /**
     * Matches groups by topic alone.
     */
    private fun areItemsSame(oldItem: CancelReasonModel, newItem: CancelReasonModel): Boolean {
        return oldItem.topic == newItem.topic
    }

    // Puts the message on the selected choice that needs an explanation and clears it on all others.
    private fun setValidationMessage(message: String) {
        // Builds new copies of every group and choice and sends them through updateGroups, so the
        // rows rebind and show the message.
        val updatedGroups = groups.map { topic ->
            topic.copy(
                choice = topic.choice.map { choice ->
                    choice.copy(
                        textValidate = if (
                            choice.isSelect && choice.isRequiedExplain
                        ) message else ""
                    )
                }
            )
        }

        updateGroups(updatedGroups)
    }

    // True when the selected choice needs an explanation that is empty or longer than 100 characters.
    fun hasInvalidText(context: Context): Boolean {
        // Only the first selected choice that needs an explanation is checked. If there is none,
        // the result is false.
        val selectTopic =
            groups.flatMap { it.choice }
                .firstOrNull {
                    it.isSelect && it.isRequiedExplain
                }

        // Empty text stores the empty-text message through setValidationMessage and returns true.
        if (selectTopic != null && selectTopic.textRequiedExplain.isEmpty()) {
            setValidationMessage(context.getString(R.string.text_cancel_booking_validate_empty))
            return true
        } else if (selectTopic != null && selectTopic.textRequiedExplain.length > 100) {
            // Text over 100 characters returns true but sets no message here. A 101-character text
            // gives true, while 100 characters falls through to false.
            return true
        }

        return false
    }

    /**
     * Walks the groups and their choices in order and returns the first selected choice, or null
     * when nothing is selected.
     */
    fun getSelectedChoice(): CancelReasonModel.Choice? {
        groups.forEach { topic ->
            topic.choice.forEach { choice ->
                if (choice.isSelect) return choice
            }
        }
        return null
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ReasonGroupViewHolder(
        binding: NewItemCancelBookBinding
    ) : BindingViewHolder<NewItemCancelBookBinding>(binding) {

        init {
            binding.imgArrow.setOnClickListener {
                // adapterPosition is -1 while no position is known, so the range check skips the
                // toggle in that case.
                val p = adapterPosition
                if (p !in groups.indices) return@setOnClickListener
                // Flips only this group's expanded flag. notifyDataSetChanged then rebinds every
                // row, which rebuilds each row's child adapter.
                groups[p] = groups[p].copy(isExplain = !groups[p].isExplain)
                notifyDataSetChanged()
            }
        }

        override fun bind(position: Int) {
            val topic = groups[position]
            binding.tvTitle.text = topic.topic?.getLocalizedText()

            binding.rcvListReasons.layoutManager =
                LinearLayoutManager(binding.root.context)

            // A new child adapter is built on every bind, so the choice rows always come from the
            // current groups.
            val adapter =
                ReasonChoiceAdapter(
                    topic.topic,
                    topic.choice.toMutableList()
                )

            adapter.setOnChoiceClickListener { topicTitle, choice ->
                onItemClick?.invoke()
                // A choice is selected only when it equals the clicked one and sits under the
                // clicked topic, so exactly one choice ends up selected across all groups.
                // Explanation text and messages are cleared everywhere.
                val updatedGroups = groups.map { g ->
                    g.copy(
                        choice = g.choice.map { c ->
                            c.copy(
                                isSelect = c == choice && g.topic == topicTitle,
                                textRequiedExplain = "",
                                textValidate = ""
                            )
                        }
                    )
                }

                updateGroups(updatedGroups)
            }

            // Writes the text into the selected choice that needs an explanation, blanks it on all
            // other choices and clears every message.
            adapter.setOnOtherTextChangedListener { text ->
                    groups.map { g ->
                        g.copy(
                            choice = g.choice.map { c ->
                                c.copy(
                                    textRequiedExplain = if (
                                        c.isSelect && c.isRequiedExplain
                                    ) text else "",
                                    textValidate = ""
                                )
                            }

                        )
                    }.let {
                        // Replaces the contents without dispatching a diff, so no row is rebound
                        // while the user types. The cleared messages disappear from the screen
                        // only on the next bind.
                        groups.clear()
                        groups.addAll(it)
                    }

            }

            binding.rcvListReasons.adapter = adapter

            // Expanded shows the choice list with the arrow at 0 degrees. Collapsed shows the
            // spacer instead, with the arrow turned 180 degrees.
            if (topic.isExplain) {
                binding.rcvListReasons.makeVisible()
                binding.spacer.makeGone()
                binding.imgArrow.rotation = 0f
            } else {
                binding.rcvListReasons.makeGone()
                binding.spacer.makeVisible()
                binding.imgArrow.rotation = 180f
            }
        }
    }
}
