/*
 * Shows menu entries in a bottom sheet as a three-column grid backed by MenuAdapter. The grid is
 * filled from the items field when the view content is set up, and item clicks are routed to
 * onItemSelected.
 */
package features.home.presentation.home.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.home.databinding.RecyclerBaseBinding
import kerry.express.th.mobile.tracking.R
import app.home.model.HomeMenuModel
import app.home.ui.MenuAdapter
import app.config.AppSettings
import app.util.setBackgroundResCompat
import co.th.common.base_class.BaseBottomSheetDialogFragment
import com.google.android.material.R as MaterialR

class MoreMenuDialog : BaseBottomSheetDialogFragment<RecyclerBaseBinding, AppSettings>(
    layoutId = R.layout.dialog_more_menu
) {
    override val viewModel: AppSettings by viewModels()

    private var items: List<HomeMenuModel>? = null
    /**
     * Created on first access, so the click handler in observeData and the list set in
     * setupViewContent share one instance.
     */
    private val adapter by lazy { createAdapter() }

    private fun createAdapter() = MenuAdapter()

    override fun prepareDialog() {
        useCustomDialog = false
    }

    override fun observeData() {
        adapter.onItemClick = { onItemSelected(it) }
    }

    override fun initViews() {

    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        // Clears the Material bottom sheet container's background to transparent.
        dialog?.findViewById<View>(MaterialR.id.design_bottom_sheet)?.apply {
            setBackgroundResCompat(android.R.color.transparent)
        }
        // When items is null, the recycler view gets no layout manager or adapter.
        items?.also {
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
            adapter.updateItems(it)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun onItemSelected(item: HomeMenuModel) {
    }

    companion object
}
