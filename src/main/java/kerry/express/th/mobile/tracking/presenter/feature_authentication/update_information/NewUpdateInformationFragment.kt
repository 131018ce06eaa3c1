/*
 * Runs a profile-completion form that copies the stored member record from LoginPrefs into the
 * fields and the view model when the view is ready. Names and email are typed; birth date, gender
 * and identity type come from a date dialog and two bottom-sheet pickers. Every edit goes to
 * NewUpdateInformationViewModel, whose validity LiveData sets the error labels and backgrounds
 * here. Save validates and then updates the member, and a memberResult emission closes the
 * activity with RESULT_OK. The fromPage argument decides the rest: HOME hides back and shows the
 * HOME-only errors, while any other page shows back and locks fields already filled in the stored
 * record.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.update_information

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.result.ApiResult
import app.shared.presentation.common.dialog.ErrorDialog
import co.th.common.utils.coroutine.CoroutineHelper
import co.th.common.utils.coroutine.CoroutineHelperImpl
import co.th.common.utils.edit_text.InputForm
import co.th.domain.entities.profile.MemberResponseModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.EditFormBinding
import app.util2.splitDateParts
import dashformat.FormatDigits
import app.input.InputMask
import app.input.PatternInputMask
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Locale
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.commons.bundle.UpdateInformationPage
import kerry.express.th.mobile.tracking.dialog.LoadingDialog
import app.util3.LocaleHelper
import app.model.SelectableItem
import app.bottomsheet.ItemPickerBottomSheet
import app.profile2.LoginPrefs
import app.ui.util.containsEmoji
import app.ui.util.containsSpecialCharacters
import app.ui.util.toggleLoadingDialog
import app.util.ScreenInsets
import app.util.addAfterTextChanged
import app.util.makeGone
import app.util.makeVisible

@AndroidEntryPoint
class NewUpdateInformationFragment :
    Hilt_NewUpdateInformationFragment<EditFormBinding, NewUpdateInformationViewModel>(R.layout.edit_form) {
    override val viewModel by viewModels<NewUpdateInformationViewModel>()
    private val args: NewUpdateInformationFragmentArgs by navArgs()

    /**
     * Lazy because requireContext() throws until the fragment is attached; it is first read in
     * onViewReady and read again by lockPrefilledFields.
     */
    private val loginPrefs by lazy { LoginPrefs(requireContext()) }

    private val loadingDialog by lazy { LoadingDialog() }

    /**
     * One mask instance serves the identity field, and updateIdentityField reapplies its pattern
     * each time the identity type changes.
     */
    private val inputMask: InputMask by lazy { PatternInputMask() }

    private val coroutineHelper: CoroutineHelper = CoroutineHelperImpl()

    /**
     * The three click-only fields open pickers instead of taking typed text: nameInput opens the
     * birth date dialog, addressInput the gender sheet and zipInput the identity-type sheet.
     */
    override fun setupListeners() {
        binding.btnBack.setOnClickListener { navigateBack() }
        binding.nameInput.setOnClickListener { showBirthDatePicker() }
        binding.addressInput.setOnClickListener { showGenderPicker() }
        binding.zipInput.setOnClickListener { showIdentityPicker() }
        binding.saveButton.setOnClickListener {
            // updateMember runs only when validateInputs returns true, so a failed check sends
            // nothing; the outcome arrives through the memberResult observer.
            if (viewModel.validateInputs()) {
                viewModel.updateMember()
            }
        }
        // Values reach the view model trimmed, so "  Anna " is stored as "Anna" while the field
        // still shows the spaces.
        binding.edtFirstName.addAfterTextChanged { viewModel.updateFirstName(it.trim()) }
        binding.edtLastName.addAfterTextChanged { viewModel.updateLastName(it.trim()) }
        binding.edtEmail.addAfterTextChanged { viewModel.updateEmail(it.trim()) }
    }

    // Observer
    override fun observeViewModel() {
        with(viewModel) {
            firstNameValid.observe(viewLifecycleOwner) { setFirstNameValidity(it) }
            lastNameValid.observe(viewLifecycleOwner) { setLastNameValidity(it) }
            emailValid.observe(viewLifecycleOwner) { setEmailValidity(it) }
            birthDateValid.observe(viewLifecycleOwner) { setBirthDateValidity(it) }
            genderValid.observe(viewLifecycleOwner) { setGenderValidity(it) }
            identityValid.observe(viewLifecycleOwner) { setIdentityValidity(it) }
            // Any emission, whatever its value, ends the screen with a success result.
            memberResult.observe(viewLifecycleOwner) {
                finishWithResult()
            }
            loading.observe(viewLifecycleOwner) {
                loadingDialog.toggleLoadingDialog(childFragmentManager, it)
            }
            error.observe(viewLifecycleOwner) { showError(it) }
        }
    }

    /**
     * On HOME nothing happens, matching the hidden back button; from any other page the activity
     * is finished directly rather than through finishWithResult.
     */
    override fun navigateBack() {
        if (args.model.fromPage != UpdateInformationPage.HOME) {
            requireActivity().finish()
        }
    }

    override fun initData() {
    }

    /**
     * Order matters: the type defaults to IDCARD and its mask is applied before fillMemberInfo,
     * which may switch it to PASSPORT from the stored ID length, and locking is scheduled only
     * after the prefill.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Default identity type is ID Card
        viewModel.signUpModel.identityType = "IDCARD"

        // Trigger listener to update identity label
        updateIdentityField(viewModel.signUpModel.identityType)

        // With no stored record nothing is filled and no field is marked invalid here.
        loginPrefs.getMemberInfo()?.let {
            fillMemberInfo(it)
        }

        // HOME hides the back button and never locks fields, so every field there stays editable.
        when (args.model.fromPage) {
            UpdateInformationPage.HOME -> {
                binding.btnBack.makeGone()
            }

            else -> {
                binding.btnBack.makeVisible()

                // lockPrefilledFields runs 300 ms later on the view lifecycle scope, after the
                // prefill above has already set the field texts.
                coroutineHelper.delay(viewLifecycleOwner.lifecycleScope, 300) {
                    lockPrefilledFields()
                }
            }
        }
    }

    /**
     * Each stored value is copied only if it is non-null, non-empty and free of emoji, and for
     * names and ID also free of special characters; anything else falls to its run block, which
     * marks that field invalid instead of filling it. Accepted values go both into the field and
     * into the view model.
     */
    private fun fillMemberInfo(memberInfo: MemberResponseModel) {
        memberInfo.firstname
            ?.takeIf { it.isNotEmpty() }
            ?.takeUnless { it.containsEmoji() }
            ?.takeUnless { it.containsSpecialCharacters() }
            ?.let {
                binding.edtFirstName.setText(ScreenInsets.toEditable(it))
                viewModel.updateFirstName(it)
            } ?: run {
            setFirstNameValidity(false)
        }

        memberInfo.lastname
            ?.takeIf { it.isNotEmpty() }
            ?.takeUnless { it.containsEmoji() }
            ?.takeUnless { it.containsSpecialCharacters() }
            ?.let {
                binding.edtLastName.setText(ScreenInsets.toEditable(it))
                viewModel.updateLastName(it)
            } ?: run {
            setLastNameValidity(false)
        }

        // Email gets only the emoji check, not the containsSpecialCharacters check the names and
        // ID get.
        memberInfo.email
            ?.takeIf { it.isNotEmpty() }
            ?.takeUnless { it.containsEmoji() }
            ?.let {
                binding.edtEmail.setText(ScreenInsets.toEditable(it))
                viewModel.updateEmail(it)
            } ?: run {
            setEmailValidity(false)
        }

        // fill birth date
        memberInfo.birthdate
            ?.takeIf { it.isNotEmpty() }
            ?.takeUnless { it.containsEmoji() }
            ?.splitDateParts { day, month, year ->
                updateBirthDateField(day.toInt(), month.toInt(), year.toInt())
            } ?: run {
            setBirthDateValidity(false)
        }

        // fill gender
        viewModel.genderOptions.firstOrNull { it.code == memberInfo.gender }
            ?.let {
                it.isSelected = true
                binding.addressInput.setText(it.name)

                it.code?.let { code ->
                    viewModel.updateGender(code)
                }
            }

        // fill national identity
        memberInfo.citizenId
            ?.takeIf { it.isNotEmpty() }
            ?.takeUnless { it.containsEmoji() }
            ?.takeUnless { it.containsSpecialCharacters() }
            ?.let { nationalIdentity ->
                binding.tvValidateIdentity.makeGone()

                // 7 to 9 characters is treated as a passport number
                when (nationalIdentity.length) {
                    in 7..9 -> {
                        // unselect ID Card
                        viewModel.identityTypeOptions
                            .firstOrNull { it.code == "IDCARD" }
                            ?.isSelected = false

                        // select passport
                        viewModel.identityTypeOptions
                            .firstOrNull { it.code == "PASSPORT" }
                            ?.isSelected = true

                    }
                    // any other is count as id card
                    else -> {
                        // select ID Card
                        viewModel.identityTypeOptions
                            .firstOrNull { it.code == "IDCARD" }
                            ?.isSelected = true

                        // unselect passport
                        viewModel.identityTypeOptions
                            .firstOrNull { it.code == "PASSPORT" }
                            ?.isSelected = false
                    }
                }

                // get current identity type
                val selectedId = viewModel.identityTypeOptions.firstOrNull { it.isSelected == true }
                // The selection made above decides label, mask and picker text: an 8-character
                // value selects PASSPORT and gets the text mask, while a 13-digit value falls to
                // the else branch and keeps IDCARD with the number mask.
                if (selectedId != null) {
                    // update identity type
                    viewModel.updateIdentityType(selectedId.code.toString())

                    binding.zipInput.setText(selectedId.name)

                    // update identity field
                    selectedId.code?.let { code ->
                        updateIdentityField(code)
                    }
                }

                // The identity is stored and written only after the mask for the chosen type has
                // been applied to edtIdentify.
                viewModel.updateIdentity(nationalIdentity)

                binding.edtIdentify.setText(ScreenInsets.toEditable(nationalIdentity))
            } ?: run {
            setIdentityValidity(false)
        }
    }

    /**
     * Unlike the later validity setters, first and last name errors show on every page, not only
     * when opened from HOME.
     */
    private fun setFirstNameValidity(valid: Boolean) {
        when (valid) {
            true -> {
                binding.tvValidateFirstName.makeGone()
                binding.edtFirstName.setBackgroundResource(R.drawable.bg_edit_form_input)
            }

            false -> {
                binding.tvValidateFirstName.makeVisible()
                binding.edtFirstName.setBackgroundResource(R.drawable.bg_edit_form_input_error)
            }
        }
    }

    private fun setLastNameValidity(valid: Boolean) {
        when (valid) {
            true -> {
                binding.tvValidateLastName.makeGone()
                binding.edtLastName.setBackgroundResource(R.drawable.bg_edit_form_input)
            }

            false -> {
                binding.tvValidateLastName.makeVisible()
                binding.edtLastName.setBackgroundResource(R.drawable.bg_edit_form_input_error)
            }
        }
    }

    /**
     * Email errors are shown or cleared only when opened from HOME; from any other page the call
     * does nothing.
     */
    private fun setEmailValidity(valid: Boolean) {
        when (args.model.fromPage) {
            UpdateInformationPage.HOME -> {
                when (valid) {
                    true -> {
                        binding.tvValidateEmail.makeGone()
                        binding.edtEmail.setBackgroundResource(R.drawable.bg_edit_form_input)
                    }

                    false -> {
                        binding.tvValidateEmail.makeVisible()
                        binding.edtEmail.setBackgroundResource(R.drawable.bg_edit_form_input_error)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Same HOME-only rule; the birth date is displayed in nameInput, so that view carries the
     * error background.
     */
    private fun setBirthDateValidity(valid: Boolean) {
        when (args.model.fromPage) {
            UpdateInformationPage.HOME -> {
                when (valid) {
                    true -> {
                        binding.tvValidateBirthDate.makeGone()
                        binding.nameInput.setBackgroundResource(R.drawable.bg_edit_form_input)
                    }

                    false -> {
                        binding.tvValidateBirthDate.makeVisible()
                        binding.nameInput.setBackgroundResource(R.drawable.bg_edit_form_input_error)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Same HOME-only rule; gender is displayed in addressInput, so that view carries the error
     * background.
     */
    private fun setGenderValidity(valid: Boolean) {
        when (args.model.fromPage) {
            UpdateInformationPage.HOME -> {
                when (valid) {
                    true -> {
                        binding.tvValidateGender.makeGone()
                        binding.addressInput.setBackgroundResource(R.drawable.bg_edit_form_input)
                    }

                    false -> {
                        binding.tvValidateGender.makeVisible()
                        binding.addressInput.setBackgroundResource(R.drawable.bg_edit_form_input_error)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Uses tvValidateIdentity, the same label updateIdentityField retitles for ID card or
     * passport, so a visible error shows the current type's label.
     */
    private fun setIdentityValidity(valid: Boolean) {
        when (args.model.fromPage) {
            UpdateInformationPage.HOME -> {
                when (valid) {
                    true -> {
                        binding.tvValidateIdentity.makeGone()
                        binding.edtIdentify.setBackgroundResource(R.drawable.bg_edit_form_input)
                    }

                    false -> {
                        binding.tvValidateIdentity.makeVisible()
                        binding.edtIdentify.setBackgroundResource(R.drawable.bg_edit_form_input_error)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Replaces the activity's intent with an empty one flagged SINGLE_TOP and returns it as
     * RESULT_OK; overridePendingTransition follows finish so the close uses the slide animations.
     */
    private fun finishWithResult() {
        keyboardHelper.hideKeyboard(binding.root)

        with(requireActivity()) {
            intent = Intent()
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(
                R.anim.slide_in_up,
                R.anim.slide_out_down
            )
        }
    }

    /**
     * The close listener dismisses the dialog; it is added through childFragmentManager, tagged
     * with the ErrorDialog class name.
     */
    private fun showError(failure: ApiResult.Failure) {
        val errorDialog = ErrorDialog.newInstance(failure)
        errorDialog.setOnCloseListener {
            errorDialog.dismiss()
        }
        errorDialog.show(childFragmentManager, ErrorDialog::class.simpleName)
    }

    /**
     * Opens on today's date, and maxDate set to now rules out future birth dates. DatePickerDialog
     * reports a 0-based month, so March arrives as 2 and is passed on as 3.
     */
    private fun showBirthDatePicker() {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        val picker = DatePickerDialog(
            requireContext(),
            android.R.style.Theme_Holo_Light_Dialog_MinWidth,
            { view, year, month, dayOfMonth ->
                updateBirthDateField(dayOfMonth, month + 1, year)
            }, year, month, day
        )

        picker.datePicker.maxDate = today.time.time
        picker.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        picker.show()
    }

    /**
     * The view model always gets the calendar year, but in Thai the shown year is 543 higher:
     * picking 5 March 1990 shows 05/03/2533 in Thai and 05/03/1990 otherwise. DecimalFormat("00")
     * pads, so day 5 becomes 05.
     */
    private fun updateBirthDateField(day: Int, month: Int, year: Int) {
        val formatter = DecimalFormat("00")

        val name = with(year) {
            when (LocaleHelper.currentLanguage()) {
                Locale("th").language -> {
                    this + 543
                }

                else -> {
                    this
                }
            }
        }
        binding.nameInput.setText("${formatter.format(day)}/${formatter.format(month)}/${name}")
        viewModel.updateBirthDate(year, month, day)
    }

    /**
     * The sheet gets a copy of the option list, and the list it returns replaces genderOptions;
     * the selected name goes into addressInput (null text when none is selected) and its code
     * reaches the view model only when non-null.
     */
    private fun showGenderPicker() {
        val picker = ItemPickerBottomSheet.getInstance()
        picker.show(requireContext())
        picker.bind(viewModel.genderOptions.toMutableList(), getString(R.string.title_gender_picker))
        picker.selectionListener = (object : ItemPickerBottomSheet.SelectionListener {
            override fun onSelectionChanged(itemList: List<SelectableItem>) {
                viewModel.genderOptions = itemList

                // This resets the gender field's background, so its error style clears once a
                // gender is picked.
                with(binding) {
                    addressInput.setBackgroundResource(R.drawable.bg_edit_form_input)
                    addressInput.setText(
                        viewModel.genderOptions.firstOrNull { it.isSelected == true }?.name
                    )
                }

                viewModel.genderOptions.firstOrNull { it.isSelected == true }?.code?.let { gender ->
                    viewModel.updateGender(gender)
                }

                picker.dialog?.dismiss()
            }
        })
        picker.dialog?.show()
    }

    /**
     * Changing the type always wipes the typed number from both the field and the view model, so a
     * number entered under one type is not kept under another; focus and keyboard are cleared
     * first.
     */
    private fun showIdentityPicker() {
        val picker = ItemPickerBottomSheet.getInstance()
        picker.show(requireContext())
        picker.bind(viewModel.identityTypeOptions.toMutableList(), getString(R.string.title_identity_picker))
        picker.selectionListener = (object : ItemPickerBottomSheet.SelectionListener {
            override fun onSelectionChanged(itemList: List<SelectableItem>) {
                binding.tvValidateIdentity.makeGone()
                binding.edtIdentify.clearFocus()
                keyboardHelper.hideKeyboard(binding.root)
                binding.edtIdentify.setText("")

                viewModel.identityTypeOptions = itemList

                // reset identity
                viewModel.updateIdentity("")

                val selectedId = itemList.firstOrNull { it.isSelected == true }
                if (selectedId != null) {
                    // update identity type
                    viewModel.updateIdentityType(selectedId.code.toString())

                    binding.zipInput.setText(selectedId.name)

                    // update identity field
                    selectedId.code?.let { code ->
                        updateIdentityField(code)
                    }
                }

                picker.dialog?.dismiss()
            }
        })
        picker.dialog?.show()
    }

    // change ui base on identity type
    private fun updateIdentityField(identityType: String?) {
        // Only IDCARD and PASSPORT change the label, hint and mask; any other value, null
        // included, leaves them as they were.
        when (identityType) {
            "IDCARD" -> {
                binding.tvValidateIdentity.text = getString(R.string.label_id_card_number)
                binding.edtIdentify.hint = "x-xxxx-xxxxx-xx-x"
                inputMask.apply(
                    binding.edtIdentify,
                    FormatDigits.numberPattern(),
                    InputForm.NUMBER
                )

            }

            "PASSPORT" -> {
                binding.tvValidateIdentity.text = getString(R.string.label_passport_number)
                binding.edtIdentify.hint = getString(R.string.placeholder_passport_number)
                inputMask.apply(
                    binding.edtIdentify,
                    FormatDigits.textPattern(),
                    InputForm.TEXT_WITH_NUMBER
                )
            }
        }
        // Registered on every call, after the pattern is set, so each masked change reaches the
        // view model trimmed.
        inputMask.setOnTextChanged { value ->
            viewModel.updateIdentity(value.trim())
        }
    }

    /**
     * A field stays enabled only when its stored value is null or empty; a stored value disables
     * it and gives it the primary text colour and locked background. With no stored record every
     * field stays enabled. citizenId drives both zipInput, the type, and edtIdentify, the number.
     */
    private fun lockPrefilledFields() {
        val memberInfo = loginPrefs.getMemberInfo()

        memberInfo?.email.isNullOrEmpty().also {
            binding.edtEmail.isEnabled = it
        }
        // isEnabled is read back so the locked styling follows the state just set.
        if (!binding.edtEmail.isEnabled) {
            binding.edtEmail.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.systemMainPrimaryColour
                )
            )
            binding.edtEmail.setBackgroundResource(R.drawable.bg_edit_form_input_locked)
        }

        memberInfo?.birthdate.isNullOrEmpty().also {
            binding.nameInput.isEnabled = it
        }
        if (!binding.nameInput.isEnabled) {
            binding.nameInput.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.systemMainPrimaryColour
                )
            )
            binding.nameInput.setBackgroundResource(R.drawable.bg_edit_form_input_locked)
        }

        memberInfo?.gender.isNullOrEmpty().also {
            binding.addressInput.isEnabled = it
        }
        if (!binding.addressInput.isEnabled) {
            binding.addressInput.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.systemMainPrimaryColour
                )
            )
            binding.addressInput.setBackgroundResource(R.drawable.bg_edit_form_input_locked)
        }

        memberInfo?.citizenId.isNullOrEmpty().also {
            binding.zipInput.isEnabled = it
        }
        if (!binding.zipInput.isEnabled) {
            binding.zipInput.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.systemMainPrimaryColour
                )
            )
            binding.zipInput.setBackgroundResource(R.drawable.bg_edit_form_input_locked)
        }

        memberInfo?.citizenId.also {
            // Same result as citizenId.isNullOrEmpty(): enabled for null or empty, disabled for
            // any stored ID.
            binding.edtIdentify.isEnabled = !(!it.isNullOrEmpty() && it.length > 0)
        }
        if (!binding.edtIdentify.isEnabled) {
            binding.edtIdentify.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.systemMainPrimaryColour
                )
            )
            binding.edtIdentify.setBackgroundResource(R.drawable.bg_edit_form_input_locked)
        }
    }
}
