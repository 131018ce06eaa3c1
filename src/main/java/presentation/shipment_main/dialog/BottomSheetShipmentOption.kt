/*
 * Shows a bottom sheet listing shipment actions in a vertical RecyclerView and routes the picked
 * action to one of three callbacks. newInstance supplies the option list, which setupRecyclerView
 * hands to the adapter once the view exists; callers register share, update-number and delete
 * handlers through the setters. Selecting any row closes the sheet before the matching callback
 * runs, and a callback left null makes that choice just close the sheet.
 */
package presentation.shipment_main.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.binding.HistoryListBinding
import app.ui.extensions.setOnSafeClickListener
import kerry.express.th.mobile.tracking.R
import app.config.AppSettings

@AndroidEntryPoint
class BottomSheetShipmentOption :
    Hilt_BottomSheetShipmentOption<HistoryListBinding, AppSettings>(R.layout.bottom_sheet_shipment_option) {

    /**
     * Set only by newInstance and held only in this field, so an instance built any other way,
     * including by the system on recreation, shows an empty list.
     */
    private var options: List<ShipmentOptionModel> = mutableListOf()

    companion object {
        fun newInstance(options: List<ShipmentOptionModel>) = BottomSheetShipmentOption().apply {
            this.options = options
        }
    }

    private val adapter: ShipmentOptionAdapter by lazy { ShipmentOptionAdapter() }

    private var onShareClick: (() -> Unit)? = null

    private var onUpdateMobileNoClick: (() -> Unit)? = null

    private var onDeleteClick: (() -> Unit)? = null

    fun setOnUpdateMobileNoClick(function: (() -> Unit)?) {
        onUpdateMobileNoClick = function
    }

    fun setOnDeleteClick(function: (() -> Unit)?) {
        onDeleteClick = function
    }

    fun setOnShareClick(function: (() -> Unit)?) {
        onShareClick = function
    }

    /**
     * ViewModel
     */
    override val viewModel: AppSettings by viewModels()

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun initViews() {

    }

    override fun prepareDialog() {

    }

    override fun observeData() {
        binding.emptyIcon.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }
        // Dismissal comes before dispatch, so every selection closes the sheet even when the
        // matching callback is null.
        adapter.onOptionSelected = {
            dismissAllowingStateLoss()
            when (it) {
                ShipmentOption.SHARE -> onShareClick?.invoke()
                ShipmentOption.UPDATE_MOBILE_NO -> onUpdateMobileNoClick?.invoke()
                ShipmentOption.DELETE -> onDeleteClick?.invoke()
            }
        }
    }

    private fun setupRecyclerView() {
        with(binding.historyList) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@BottomSheetShipmentOption.adapter
        }
        adapter.submitItems(options)
    }

    /**
     * id selects the callback in observeData; title and icon are plain Ints handed to the adapter
     * along with the rest of the model.
     */
    data class ShipmentOptionModel(
        val id: ShipmentOption,
        val title: Int,
        val icon: Int,
    )

    enum class ShipmentOption {
        SHARE,
        UPDATE_MOBILE_NO,
        DELETE
    }
}
