/*
 * Shows a dialog that cannot be cancelled, lists strings in a RecyclerView, and closes only
 * through its button, which dismisses the dialog and then runs an optional confirm callback. The
 * fragment keeps its own list of strings and hands it to an inner adapter once the view content is
 * set up. The adapter keeps a separate copy and diffs against that copy on each submission. View
 * holders read the adapter's copy by position, so a bound row shows the latest submitted list.
 */
package kerry.express.th.mobile.tracking.dialog.specifically

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding3.RecyclerItemBinding
import app.binding3.NewItemAvailableServiceBinding
import co.th.common.base_class.BaseDialogFragment
import kerry.express.th.mobile.tracking.R
import app.presentation.BindingViewHolder
import app.presentation.DiffListAdapter
import app.config.AppSettings

class ServiceAvailableDialogFragment:
    BaseDialogFragment<RecyclerItemBinding, AppSettings>(R.layout.dialog_service_available)  {

    override val viewModel: AppSettings by viewModels()
    private var adapter: ServiceAdapter? = null
    private var onConfirm: (() -> Unit)? = null
    private var items = arrayListOf<String>()

    companion object {}
    override fun initData() {
        // Back presses and outside taps cannot close the dialog, so the button wired in
        // observeData is the only exit shown here.
        this.isCancelable = false
    }

    override fun observeData() {
        // Dismiss is requested before the callback runs. When no callback is set, the tap only
        // closes the dialog.
        binding.button.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        adapter = ServiceAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // The fragment's list reaches the adapter only here, so later changes to items appear only
        // if they are submitted again.
        adapter?.submitItems(items)
    }

    override fun initViews() {

    }

    inner class ServiceAdapter: DiffListAdapter<BindingViewHolder<*>, String>() {

        /**
         * The adapter's own backing list. submitItems replaces its contents but keeps the same
         * list object.
         */
        override val items: MutableList<String> = mutableListOf()

        override fun submitItems(newData: List<String>) {
            // The diff must be computed before items is cleared. Otherwise it would compare an
            // empty old list with newData and treat every row as new. Rows match by plain string
            // equality.
            val diffResult = calculateDiff(items, newData) { old, new ->
                old == new
            }
            items.clear()
            items.addAll(newData)
            dispatchDiff(diffResult)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            // onCreateViewHolder only ever creates ServiceViewHolder, so any other holder type
            // reaching here throws.
            when(holder) {
                is ServiceViewHolder -> holder.bind(position)
                else -> throw IllegalAccessException()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*>
                = ServiceViewHolder(
                        DataBindingUtil.inflate<NewItemAvailableServiceBinding>(
                                LayoutInflater.from(parent.context),
                                R.layout.new_item_available_service,
                                parent,
                                false
                        )
                )

        override fun getItemCount(): Int = items.size

        inner class ServiceViewHolder(binding: NewItemAvailableServiceBinding) : BindingViewHolder<NewItemAvailableServiceBinding>(binding) {
            override fun bind(position: Int) {
                // Reads the enclosing adapter's items, so position must fall within the last
                // submitted list.
                binding.firstText.text = items[position]
            }
        }
    }
}
