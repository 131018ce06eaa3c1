/*
 * Shows a list of profile badges in a bottom sheet, with active badges ahead of inactive ones, and
 * closes when its submit button is tapped. newInstance hands in the list, and setupViewContent
 * reads it only when the view is built, so it must be set before the sheet is shown. observeData
 * then wires the single close action.
 */
package app.shared.presentation.specifically.handshake.dialog

import kerry.express.th.mobile.tracking.R
import app.binding2.ButtonListBinding
import badge.SimpleBadgeAdapter
import app.config.AppSettings
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.th.common.base_class.BaseBottomSheetDialogFragment
import co.th.domain.entities.handshake.profile.HandShakeProfileResponseModel

class BottomSheetHandShakeProfileBadgeInformation :
    BaseBottomSheetDialogFragment<ButtonListBinding, AppSettings>(R.layout.button_list_constraint) {

    override val viewModel: AppSettings by viewModels()
    private var badges: List<HandShakeProfileResponseModel.Badge> = ArrayList()

    override fun prepareDialog() {
        useCustomDialog = true
    }

    override fun setupViewContent(view: View, savedInstanceState: Bundle?) {
        val adapter = SimpleBadgeAdapter()
        with(binding) {
            itemList.layoutManager = LinearLayoutManager(requireContext())
            itemList.adapter = adapter
        }
        // Active badges are listed first
        adapter.updateItems(
            badges.sortedWith(
                compareByDescending<HandShakeProfileResponseModel.Badge> {
                    it.isActive
                }
            )
        )
    }

    override fun observeData() {
        with(binding) {
            submitButton.setOnClickListener { onCloseClick() }
        }
    }

    private fun onCloseClick() {
        // Closes the sheet even if the fragment state was already saved, instead of throwing.
        dismissAllowingStateLoss()
    }

    override fun initViews() {
    }

    companion object {
        fun newInstance(data: List<HandShakeProfileResponseModel.Badge>): BottomSheetHandShakeProfileBadgeInformation {
            val fragment = BottomSheetHandShakeProfileBadgeInformation()
            fragment.badges = data
            return fragment
        }
    }
}
