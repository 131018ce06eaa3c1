/*
 * Lets the user pick a reason for cancelling a booking, then sends the cancellation. When the view
 * is set up, it asks the view model for the reasons, and the reasons observer groups them into
 * CancelReasonModel items for the adapter. The Done button reads the adapter's selected choice
 * and, after a confirmation dialog, sends a DeleteBookingRequestModel through the view model. When
 * deleteBookingResult fires, the listener gets the booking id and the chosen title's en text, and
 * the fragment dismisses. The loading and error LiveData drive a loading dialog and an error
 * dialog held by childFragmentManager.
 */
package kerry.express.th.mobile.tracking.presenter.feature_my_booking.cancellation_booking

import android.os.Bundle
import android.view.View
import app.result.ApiResult
import app.binding3.CancellationBookingBinding
import app.choice.ReasonListAdapter
import app.shared.presentation.common.dialog.ErrorDialog
import app.shared.presentation.common.dialog.TwoButtonCupertinoDialogFragment
import app.ui.util.toggleLoadingDialog
import extensions.orFalse
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cancelreason.CancelReasonModel
import co.th.domain.entities.my_booking.cancel.GetCancelBookingReasonResponseModel
import co.th.domain.entities.my_booking.delete.DeleteBookingRequestModel
import dagger.hilt.android.AndroidEntryPoint
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import presentation.common.dialog.TwoButtonDialogFragment

@AndroidEntryPoint
class CancellationBookingFragment :
    Hilt_CancellationBookingFragment<CancellationBookingBinding, CancellationBookingViewModel>(R.layout.new_fragment_cancellation_booking) {

    /**
     * idBooking is put in the arguments Bundle, so a fragment re-created by the system after
     * process death still sends and shows it.
     */
    companion object Factory {
        private const val ID_BOOKING = "idBooking"

        fun newInstance(idBooking: String): CancellationBookingFragment {
            return CancellationBookingFragment().apply {
                arguments = bundleOf(ID_BOOKING to idBooking)
            }
        }
    }

    /**
     * Read from the arguments on every access, so it is null when the fragment was not built
     * through newInstance; the request and the listener then fall back to an empty string through
     * orEmpty.
     */
    private val idBooking: String?
        get() = arguments?.getString(ID_BOOKING)

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private val adapter: ReasonListAdapter by lazy { ReasonListAdapter() }
    override val viewModel: CancellationBookingViewModel by viewModels()

    /**
     * A plain field that is not saved with the fragment's state, so a re-created fragment has no
     * listener until one is set again, and the ?.invoke call then does nothing.
     */
    private var onSelected: ((id: String, message: String) -> Unit)? = null

    fun setOnSelectedListener(listener: ((id: String, message: String) -> Unit)?) {
        onSelected = listener
    }


    override fun initData() {

    }

    override fun initViews() {

        binding.backButton.setOnClickListener {
            // Once a reason is picked, leaving needs confirmation; with no selection the fragment
            // closes at once.
            if (adapter.getSelectedChoice() != null)
                showExitDialog()
            else
                dismiss()
        }

        binding.actionButton.setOnClickListener {
            // Nothing happens if hasInvalidText returns true or no choice is selected.
            if (!adapter.hasInvalidText(requireContext())) {
                adapter.getSelectedChoice()?.run {
                    // An empty explanation is sent as null rather than as an empty string.
                    showDeleteConfirmation(
                        DeleteBookingRequestModel(
                            idBooking.orEmpty(),
                            this.id,
                            this.textRequiedExplain.ifEmpty { null }
                        )
                    )
                }
            }
        }

        // Picking a reason turns Done back on. It is never turned off here.
        adapter.setOnItemClickListener {
            binding.actionButton.isEnabled = true
        }
    }

    override fun observeData() {

        viewModel.loading.observe(viewLifecycleOwner, { isLoading ->
            toggleLoadingDialog(loadingDialog, childFragmentManager, isLoading)
        })

        viewModel.error.observe(viewLifecycleOwner, {
            showError(it)
        })

        viewModel.cancelBookingReasons.observe(viewLifecycleOwner, {
            it.data?.let { data ->
                data.choices?.let { choices ->
                    // Choices grouped by group name, in the order they arrive
                    val groups: LinkedHashMap<String?, MutableList<GetCancelBookingReasonResponseModel.Choice>> =
                        LinkedHashMap()

                    // Groups keep the order in which their names first appear: choices with
                    // groupName A, B, A give A:[1st, 3rd] then B:[2nd]. A null groupName is a
                    // valid key and forms its own group.
                    choices.forEach { choice ->
                        val list: MutableList<GetCancelBookingReasonResponseModel.Choice> =
                            groups.getOrPut(choice.groupName) { ArrayList() }
                        list.add(choice)
                    }

                    val listGroup: MutableList<CancelReasonModel> = ArrayList()
                    groups.forEach { map ->
                        val listChoice: MutableList<CancelReasonModel.Choice> = ArrayList()
                        map.value.forEach { apiChoice ->
                            listChoice.add(
                                CancelReasonModel.Choice(
                                    apiChoice.id.toString(),
                                    apiChoice.title,
                                    isRequiedExplain = apiChoice.isRequiedExplain.orFalse()
                                )
                            )
                        }

                        // The topic is the title of the first topic whose groupName equals the
                        // group key, or null when none matches or topics is null.
                        listGroup.add(
                            CancelReasonModel(
                                topic = data.topics?.find { it.groupName == map.key }?.title,
                                choice = listChoice
                            )
                        )
                    }

                    // Only the first group is marked isExplain; the rest keep the default that
                    // CancelReasonModel's copy carries over. An empty choice list sends an empty
                    // list to the adapter.
                    listGroup.toMutableList().also { list ->
                        if (list.isNotEmpty()) {
                            list[0] = list[0].copy(isExplain = true)
                        }
                        adapter.updateGroups(list)
                    }
                }
            }
        })

        viewModel.deleteBookingResult.observe(viewLifecycleOwner, {
            // The selection is read when the result arrives, not when the request was made; with
            // no selection the listener gets "".
            this.onSelected?.invoke(idBooking.orEmpty(), adapter.getSelectedChoice()?.title?.en ?: "")

            dismiss()
        })

    }

    override fun setupViewContent(view: View, bundle: Bundle?) {
        initRecycler()

        // Runs each time the view content is set up, so every new view fetches the reasons again.
        viewModel.getCancelBookReasons()
        binding.actionButton.text = getString(R.string.cancel_booking_btn_confirm, idBooking)
    }

    private fun initRecycler() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CancellationBookingFragment.adapter
        }
    }

    private fun showExitDialog() {
        TwoButtonCupertinoDialogFragment.create(
            R.drawable.alert_icon,
            getString(R.string.cancel_booking_cancel_title),
            getString(R.string.cancel_booking_cancel_msg),
            getString(R.string.cancel_booking_cancel_non),
            getString(R.string.cancel_booking_cancel_alert)
        )
            .also {
                // The negative action does nothing in this fragment, so the user stays on the
                // reason list.
                it.setNegativeAction {}
                it.setPositiveAction { this.dismiss() }
            }
            .show(childFragmentManager, "javaClass")
    }

    private fun showDeleteConfirmation(cancelRequest: DeleteBookingRequestModel) {
        TwoButtonDialogFragment.newInstance(
            R.drawable.dialog_warning_icon,
            getString(R.string.cancel_booking_title_confirmation),
            getString(R.string.cancel_booking_title_msg_confirmation),
            getString(R.string.cancel_booking_title_btn_confirmation),
            getString(R.string.cancel_booking_title_btn_nothanks)
        ).also {
            it.setAgreeCallback {
                // The outcome returns through the deleteBookingResult or error observers, not
                // through this callback.
                viewModel.cancelBookReasons(cancelRequest)
            }
            it.setDisAgreeCallback {
                this.dismiss()
            }
        }.show(childFragmentManager, TwoButtonDialogFragment::class.simpleName)
    }

    /**
     * Each failure shows a new ErrorDialog under the same tag.
     */
    private fun showError(failure: ApiResult.Failure) {
        ErrorDialog.newInstance(failure).also {
            // dismissAllowingStateLoss lets the dialog close even after the fragment's state has
            // been saved.
            it.setActionCallback { it.dismissAllowingStateLoss() }
        }.show(childFragmentManager, ErrorDialog::class.java.name)
    }
}
