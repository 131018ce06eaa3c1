/*
 * Shows a form for a sender's name and phone, fills it from the navigation argument, and hands the
 * entered values to the view model. The save button sends the trimmed name and the space-stripped
 * phone to `viewModel.submit`. The view model answers through three LiveData streams: the name
 * error, the phone error, and a sender model. When the sender model arrives, the screen pops back
 * with that model as its result. Typing in either field clears that field's error until the view
 * model reports it again.
 */
package features.booking_creation.presentation.sender.creation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import co.th.common.extension.setOnSafeClickListener
import app.input.PatternInputMask
import kerry.express.th.mobile.tracking.R
import app.ui.binding2.AddressFormBinding
import app.util.addAfterTextChanged
import app.util.removeSpaces
import app.util.setErrorText
import co.th.domain.entities.booking_creation.sender.BookingCreationSenderModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookingCreationSenderInfoFormFragment : Hilt_BookingCreationSenderInfoFormFragment<AddressFormBinding, BookingCreationSenderViewModel>(R.layout.fragment_booking_creation_sender_info_form) {
    /**
     * The view model is scoped to this fragment, so it is shared by the observers and by
     * `submitForm`.
     */
    override val viewModel: BookingCreationSenderViewModel by viewModels<BookingCreationSenderViewModel>()
    private val navArgs: BookingCreationSenderInfoFormFragmentArgs by navArgs<BookingCreationSenderInfoFormFragmentArgs>()

    private val helper by lazy { createHelper() }
    private fun createHelper() = PatternInputMask()

    private fun onBackClicked(view: View) {
        navigator().navigateUp()
    }

    private fun onNextClicked(view: View) {
        submitForm()
    }

    /**
     * Any edit clears the name error by calling `setNameError` with its default null.
     */
    private fun onNameTextChanged(string: String) {
        setNameError()
    }

    /**
     * Any edit clears the phone error in the same way.
     */
    private fun onMobileTextChanged(string: String) {
        setMobileError()
    }

    private fun onNavigateBackData(senderModel: BookingCreationSenderModel?) {
        // Returns the model, which may be null, to the previous back stack entry under
        // "NAVIGATE_BACK_DATA" and leaves this screen.
        popBackStackWithResult("NAVIGATE_BACK_DATA", senderModel)
    }

    private fun showNameError(error: String?) {
        setNameError(error)
    }

    private fun showMobileError(error: String?) {
        setMobileError(error)
    }

    override fun observeViewModel() {
        // Observers are tied to `viewLifecycleOwner`, so they stop when the view is destroyed.
        // LiveData delivers its latest value to a new observer, so a value that is already set
        // leads straight to the back navigation.
        viewModel.senderModel.observe(viewLifecycleOwner, fun(it: BookingCreationSenderModel?) {
           onNavigateBackData(it)
        })
        viewModel.nameError.observe(viewLifecycleOwner, fun(it: String?) {
           showNameError(it)
        })
        viewModel.phoneError.observe(viewLifecycleOwner, fun(it: String?) {
           showMobileError(it)
        })
    }

    private fun populateForm(model: BookingCreationSenderModel) {
        binding.nameInput.setText(model.name)
        binding.phoneInput.setText(model.phoneNo)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // The inputs are filled from the argument each time the view is ready.
        populateForm(model = navArgs.data)
    }

    private fun submitForm() {
        // The name is trimmed at both ends, so "  Ann  " is sent as "Ann". The phone is passed
        // through `removeSpaces` before submission.
        viewModel.submit(
            name = binding.nameInput.text.toString().trim(),
            phone = binding.phoneInput.text.toString().removeSpaces()
        )
    }

    /**
     * The text-change handlers pass the default null here. `showNameError` passes the view model's
     * value, which may also be null.
     */
    private fun setNameError(error: String? = null) =
        binding.nameLayout.setErrorText(error)

    private fun setMobileError(error: String? = null) =
        binding.phoneLayout.setErrorText(error)

    /**
     * Both buttons go through `setOnSafeClickListener`, and both inputs go through
     * `addAfterTextChanged`.
     */
    override fun setupListeners() {
        binding.backButton.setOnSafeClickListener {
            onBackClicked(it)
        }
        binding.saveButton.setOnSafeClickListener {
            onNextClicked(it)
        }
        binding.nameInput.addAfterTextChanged {
            onNameTextChanged(it)
        }
        binding.phoneInput.addAfterTextChanged {
            onMobileTextChanged(it)
        }
    }

    fun releaseBinding() {
    }

}
