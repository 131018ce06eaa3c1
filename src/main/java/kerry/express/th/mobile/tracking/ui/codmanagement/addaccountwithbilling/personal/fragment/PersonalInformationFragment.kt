/*
 * Collects a person's phone, name, identity number, address and postal code, one identity image
 * and a list of supporting images, then writes them into the shared codInfo and asks the host to
 * move on. Once the view exists, setupViews wires the tabs, text watchers and buttons, and
 * prefillFromProfile then fills fields from stored login data; those setText calls fire the
 * watchers. Every text change, image result and image deletion reruns validateForm, which enables
 * the next button only when all checks pass and an identity image path is set. Camera and gallery
 * results come back through onActivityResult, routed by one request code per image type. codInfo
 * is lateinit, so the host must assign it before the next button is pressed.
 */
package kerry.express.th.mobile.tracking.ui.codmanagement.addaccountwithbilling.personal.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.FragmentPersonalInformationBinding
import app.profile2.LoginPrefs
import app.util.TaxIdFormatter
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.showView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseFragment
import kerry.express.th.mobile.tracking.ui.camera.CameraActivity
import kerry.express.th.mobile.tracking.ui.camera.CodInfoModel
import kerry.express.th.mobile.tracking.ui.camera.ImagePreviewActivity
import imagelist.ImageItem
import imagelist.ImageListAdapter

class PersonalInformationFragment : BaseFragment<FragmentPersonalInformationBinding>(FragmentPersonalInformationBinding::inflate), ImageListAdapter.ItemClickListener {

    /**
     * Host callbacks, called in this order on the next button: the filled model first, then a
     * request to show the page at position 2.
     */
    interface Listener {
        fun onCodInfoUpdated(codInfo: CodInfoModel)
        fun onOpenFragment(position: Int, fragment: Fragment)
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonalInformationFragment {
            return PersonalInformationFragment()
        }
    }

    /**
     * Stays null until setListener is called; with null, the next button still fills codInfo but
     * nothing is notified.
     */
    private var listener: Listener? = null

    /**
     * Never assigned in this class, so reading it in the next button's handler throws
     * UninitializedPropertyAccessException unless the host has set it.
     */
    lateinit var codInfo: CodInfoModel

    /**
     * Created in setupViews; the nullable calls below tolerate a result arriving before it exists.
     */
    private var adapter: ImageListAdapter? = null
    /**
     * The adapter is given this same list, and setItems is called with it after each add or delete
     * so the list view redraws.
     */
    private val images = arrayListOf<ImageItem>()

    /**
     * An empty value means no identity image has been chosen. validateForm treats that as invalid,
     * and the identity layout then opens the source sheet instead of the options sheet.
     */
    private var imagePath: String = ""
    /**
     * Set by onImageItemClick and read by the list-type view-details and delete actions, so those
     * always act on the most recently tapped row.
     */
    private var selectedImageIndex: Int = 0

    /**
     * Tags that tell the two image targets apart as they pass through the sheets; each maps to
     * exactly one request code.
     */
    private val identifyCardType = "IMAGE_COPY_IDENTIFY"
    private val imageListType = "IMAGE_COPY_CHANGE_NAME"

    /**
     * Camera and gallery share one code per target, so onActivityResult knows which target an
     * image is for but not which source produced it.
     */
    private val identifyRequestCode = 3001
    private val imageListRequestCode = 3002

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /**
     * Runs once per view creation, before prefillFromProfile, so the watchers are already attached
     * when the prefilled text lands and the previews and validation run for it.
     */
    private fun setupViews() {

        // Space out every tab except the last one
        val tabStrip = binding.tabLayoutIdentify.getChildAt(0) as ViewGroup
        // With n tabs, indexes 0 to n-2 get the margin, and a strip with a single tab gets none.
        for (i in 0 until tabStrip.childCount - 1) {
            (tabStrip.getChildAt(i).layoutParams as ViewGroup.MarginLayoutParams)
                .marginEnd = 8
        }
        // Position 0 shows the input that the next button submits as IDCARD, and any other
        // position shows the one submitted as PASSPORT. Switching clears both inputs, so a value
        // typed for one type is never sent under the other. Each clear fires its watcher, which
        // reruns validateForm.
        binding.tabLayoutIdentify.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (binding.tabLayoutIdentify.selectedTabPosition == 0) {
                    binding.textViewIdentifyTitle.text = getString(2132017201)
                    binding.textViewIdentifyLabel.text = getString(2132017201)
                    binding.textViewIdentifyExample.text = getString(2132017195)
                    binding.textViewIdentifyDescription.text = getString(2132017194)
                    binding.editTextIdentify.showView()
                    binding.textFieldIdentify.showView()
                    binding.editTextIdentify.setText("")
                    binding.editTextIdentify.requestFocus()
                    binding.editTextIdentifyPassport.hideView()
                    binding.textFieldIdentifyPassport.hideView()
                    binding.editTextIdentifyPassport.setText("")
                } else {
                    binding.textViewIdentifyTitle.text = getString(2132017204)
                    binding.textViewIdentifyLabel.text = getString(2132017204)
                    binding.textViewIdentifyExample.text = getString(2132017196)
                    binding.textViewIdentifyDescription.text = getString(2132017194)
                    binding.editTextIdentify.setText("")
                    binding.editTextIdentify.hideView()
                    binding.textFieldIdentify.hideView()
                    binding.textFieldIdentifyPassport.showView()
                    binding.editTextIdentifyPassport.showView()
                    binding.editTextIdentifyPassport.setText("")
                    binding.editTextIdentifyPassport.requestFocus()
                }
                // Both watched identity inputs write into this one preview, so it is reset after
                // both clears.
                binding.textViewIdentifyPreview.setText("")
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerViewImages.layoutManager = layoutManager
        // The adapter calls back into this fragment through onImageItemClick.
        adapter = ImageListAdapter(images, this@PersonalInformationFragment, false)
        binding.recyclerViewImages.adapter = adapter

        // The name and identity watchers copy the text into their preview views before
        // revalidating. Address and postal code only revalidate.
        binding.editTextFirstName.addAfterTextChanged {
            binding.textViewFirstNamePreview.setText(it)
            validateForm()
        }

        binding.editTextLastName.addAfterTextChanged {
            binding.textViewLastNamePreview.setText(it)
            validateForm()
        }

        binding.editTextIdentify.addAfterTextChanged {
            binding.textViewIdentifyPreview.setText(it)
            validateForm()
        }

        binding.editTextIdentifyPassport.addAfterTextChanged {
            binding.textViewIdentifyPreview.setText(it)
            validateForm()
        }

        binding.editTextAddress.addAfterTextChanged { validateForm() }
        binding.editTextPostalCode.addAfterTextChanged { validateForm() }

        binding.buttonAddImage.setOnClickListener {
            // Sources are offered only while fewer than 15 images are held; at 15 a tap does
            // nothing.
            if (images.size < 15) showImageSourceSheet(imageListType)
        }

        binding.layoutImageIdentify.setOnClickListener {
            // Before any image exists, the tap goes straight to camera or gallery. Afterwards it
            // offers view, replace and delete.
            if (imagePath.isEmpty()) showImageSourceSheet(identifyCardType)
            else showImageOptionsSheet(identifyCardType)
        }

        binding.buttonNext.setOnClickListener {
            // Dashes are stripped from the phone and the identity number, so "1-2345-67890-12-3"
            // is stored as "1234567890123". The selected tab decides both the type string and
            // which input is read.
            val mobile = binding.editTextMobileNo.text.toString().replace("-", "").trim()
            val firstName = binding.editTextFirstName.text.toString().trim()
            val lastName = binding.editTextLastName.text.toString().trim()
            val identifyIdType = if (binding.tabLayoutIdentify.selectedTabPosition == 0) "IDCARD" else "PASSPORT"
            val identifyId = (if (binding.tabLayoutIdentify.selectedTabPosition == 0) binding.editTextIdentify else binding.editTextIdentifyPassport).text.toString().replace("-", "").trim()
            val address = binding.editTextAddress.text.toString().trim()
            val postalCode = binding.editTextPostalCode.text.toString().trim()

            codInfo.phoneNumber = mobile
            codInfo.firstName = firstName
            codInfo.lastName = lastName
            codInfo.idCardType = identifyIdType
            codInfo.idCardNo = identifyId
            codInfo.address = address
            codInfo.postalCode = postalCode
            codInfo.idCardImagePath = imagePath
            // A new list of paths in display order, so later edits to images do not change what
            // was handed over.
            codInfo.certImages = ArrayList(images.map { it.path })

            // The model is pushed before navigation, so the host has the data when it opens the
            // bank account page.
            listener?.onCodInfoUpdated(codInfo)
            listener?.onOpenFragment(2, PersonalBankAccountInformationFragment.newInstance())
        }
    }

    /**
     * Each row dismisses the sheet before launching, so the sheet does not remain over the screen
     * when the result returns. The type is passed through only to pick the request code.
     */
    private fun showImageSourceSheet(type: String) {
        val sheetView = layoutInflater.inflate(2131558599, null)
        val sheet = BottomSheetDialog(requireContext(), 2132082699)
        sheet.setContentView(sheetView)

        sheetView.findViewById<LinearLayout>(R.id.linearLayout_item_camera).setOnClickListener {
            sheet.dismiss()
            openCameraForType(type)
        }

        sheetView.findViewById<LinearLayout>(R.id.linearLayout_item_gallery).setOnClickListener {
            sheet.dismiss()
            openGalleryForType(type)
        }

        sheet.show()
    }

    private fun openCameraForType(type: String) {
        // An unknown type returns without launching anything, so no result can arrive under an
        // unexpected code.
        val code = when (type) {
            identifyCardType -> identifyRequestCode
            imageListType -> imageListRequestCode
            else -> return
        }
        launchCamera(code)
    }

    private fun openGalleryForType(type: String) {
        val code = when (type) {
            identifyCardType -> identifyRequestCode
            imageListType -> imageListRequestCode
            else -> return
        }
        launchGallery(code)
    }

    /**
     * Missing "imgPath" or "imgName" extras become empty strings. A result without a path still
     * switches the layout to its chosen state but leaves imagePath empty, so validateForm keeps
     * the form invalid.
     */
    private fun applyCapturedImage(data: Intent) {
        imagePath = data.getStringExtra("imgPath").orEmpty()
        val name = data.getStringExtra("imgName").orEmpty()
        binding.textViewImageIdentifyName.text = name
        binding.textViewImageIdentifyName.background = ContextCompat.getDrawable(requireContext(), 2131231956)
        binding.buttonSelectFile.hideView()
        binding.layoutImageIdentifyOption.showView()
    }

    /**
     * Adds view-details and delete to the camera and gallery rows. For the identity target,
     * picking again overwrites imagePath. For the list target, the result is appended as a new
     * item rather than replacing the tapped one, because onActivityResult always adds.
     */
    private fun showImageOptionsSheet(type: String) {
        val sheetView = layoutInflater.inflate(2131558590, null)
        val sheet = BottomSheetDialog(requireContext(), 2132082699)
        sheet.setContentView(sheetView)

        sheetView.findViewById<LinearLayout>(R.id.linearLayout_item_camera).setOnClickListener {
            sheet.dismiss()
            openCameraForType(type)
        }

        sheetView.findViewById<LinearLayout>(R.id.linearLayout_item_gallery).setOnClickListener {
            sheet.dismiss()
            openGalleryForType(type)
        }

        sheetView.findViewById<LinearLayout>(R.id.linearLayout_item_view_details).setOnClickListener {
            sheet.dismiss()
            val intent = Intent(requireContext(), ImagePreviewActivity::class.java)
            // Any other type starts the preview without an "imgPath" extra.
            if (type == identifyCardType) {
                intent.putExtra("imgPath", imagePath)
            } else if (type == imageListType) {
                intent.putExtra("imgPath", images[selectedImageIndex].path)
            }

            startActivity(intent)
            activity?.overridePendingTransition(2130772017, 2130772018)
        }

        // Deletion happens only after confirmation. The identity branch restores the placeholder
        // name, background and select-file button. The list branch removes the row at
        // selectedImageIndex, refreshes the adapter and count, and recomputes the add button
        // state.
        sheetView.findViewById<LinearLayout>(R.id.linearLayout_item_delete).setOnClickListener {
            sheet.dismiss()
            AlertDialog.Builder(requireContext())
                .setMessage(getString(2132020368))
                .setPositiveButton(2132020391) { _, _ ->
                    when (type) {
                        identifyCardType -> {
                            imagePath = ""
                            binding.textViewImageIdentifyName.text = getString(2132017235)
                            binding.textViewImageIdentifyName.background = ContextCompat.getDrawable(requireContext(), 2131231795)
                            binding.buttonSelectFile.showView()
                            binding.layoutImageIdentifyOption.hideView()
                        }
                        imageListType -> {
                            images.removeAt(selectedImageIndex)
                            adapter?.setItems(images)
                            binding.textViewImageCount.text = getString(2132017197, images.size.toString())
                            // This is the same 15-image rule used after an add in
                            // onActivityResult, so the button's enabled state, colour and icon
                            // follow the count after removal too.
                            if (images.size >= 15) {
                                binding.buttonAddImage.isEnabled = false
                                binding.buttonAddImage.setTextColor(ContextCompat.getColor(requireContext(), 2131100233))
                                binding.buttonAddImage.setCompoundDrawablesWithIntrinsicBounds(2131232159, 0, 0, 0)
                            } else {
                                binding.buttonAddImage.isEnabled = true
                                binding.buttonAddImage.setTextColor(ContextCompat.getColor(requireContext(), 2131099726))
                                binding.buttonAddImage.setCompoundDrawablesWithIntrinsicBounds(2131232160, 0, 0, 0)
                            }
                        }
                        else -> return@setPositiveButton
                    }
                    // Rerun because removing the identity image makes the form invalid again.
                    validateForm()
                }
                .setNegativeButton(2132017798) { _, _ -> }
                .show()
        }

        sheet.show()
    }

    /**
     * The "title" extra goes to the camera screen. Its result reaches onActivityResult under the
     * code passed here.
     */
    private fun launchCamera(requestCode: Int) {
        val cameraIntent = Intent(requireContext(), CameraActivity::class.java).apply {
            putExtra("title", getString(2132017155))
        }
        startActivityForResult(cameraIntent, requestCode)
    }

    /**
     * The gallery is served by ImagePreviewActivity with source "gallery". onActivityResult reads
     * the same imgPath and imgName extras whichever screen answered.
     */
    private fun launchGallery(requestCode: Int) {
        val galleryIntent = Intent(requireContext(), ImagePreviewActivity::class.java).apply {
            putExtra("source", "gallery")
        }
        startActivityForResult(galleryIntent, requestCode)
    }

    /**
     * Checks every field on each call and sets or clears its error. A single keystroke can
     * therefore show errors on fields the user has not reached yet. The only output is the enabled
     * state of the next button.
     */
    private fun validateForm() {
        val first = binding.editTextFirstName.text.toString().trim()
        val last = binding.editTextLastName.text.toString().trim()
        val idType = if (binding.tabLayoutIdentify.selectedTabPosition == 0) "IDCARD" else "PASSPORT"
        val tax = binding.editTextIdentify.text.toString().replace("-", "").trim()
        val passport = binding.editTextIdentifyPassport.text.toString().replace("-", "").trim()
        val addr = binding.editTextAddress.text.toString().trim()
        val postal = binding.editTextPostalCode.text.toString().trim()

        var isValid = true

        if (first.isNotEmpty()) {
            binding.textFieldFirstName.setError(null)
            binding.textFieldFirstName.setErrorIconDrawable(null)
        } else {
            binding.textFieldFirstName.setErrorIconDrawable(null)
            binding.textFieldFirstName.error = getString(2132017211)
            isValid = false
        }

        if (last.isNotEmpty()) {
            binding.textFieldLastName.setError(null)
            binding.textFieldLastName.setErrorIconDrawable(null)
        } else {
            binding.textFieldLastName.setErrorIconDrawable(null)
            binding.textFieldLastName.error = getString(2132017213)
            isValid = false
        }

        // Only the identity type on the selected tab is checked and marked. On tab 0 the dash-free
        // text must pass TaxIdFormatter.isValid; on the passport tab any non-empty text passes.
        if (idType.equals("IDCARD", ignoreCase = true)) {
            if (tax.isNotEmpty() && TaxIdFormatter.isValid(tax)) {
                binding.textFieldIdentify.setError(null)
                binding.textFieldIdentify.setErrorIconDrawable(null)
            } else {
                binding.textFieldIdentify.setErrorIconDrawable(null)
                binding.textFieldIdentify.error = getString(2132017212)
                isValid = false
            }
        } else {
            if (passport.isNotEmpty()) {
                binding.textFieldIdentifyPassport.setError(null)
                binding.textFieldIdentifyPassport.setErrorIconDrawable(null)
            } else {
                binding.textFieldIdentifyPassport.setErrorIconDrawable(null)
                binding.textFieldIdentifyPassport.error = getString(2132017214)
                isValid = false
            }
        }

        if (addr.isNotEmpty()) {
            binding.textFieldAddress.setError(null)
            binding.textFieldAddress.setErrorIconDrawable(null)
        } else {
            binding.textFieldAddress.setErrorIconDrawable(null)
            binding.textFieldAddress.error = getString(2132017210)
            isValid = false
        }

        // Only the trimmed length is checked: "1012" fails and "10120" passes. Non-digit
        // characters are not rejected here.
        if (postal.isNotEmpty() && postal.length == 5) {
            binding.textFieldPostalCode.setError(null)
            binding.textFieldPostalCode.setErrorIconDrawable(null)
        } else {
            binding.textFieldPostalCode.setErrorIconDrawable(null)
            binding.textFieldPostalCode.error = getString(2132017215)
            isValid = false
        }

        // The identity image is required but shows no field error. Supporting images are not
        // required at all.
        if (imagePath.isEmpty()) isValid = false

        binding.buttonNext.isEnabled = isValid
    }

    /**
     * Missing member info leaves the names and identity unset, because each value is set only when
     * it is non-empty. The mobile number is passed through as is.
     */
    private fun prefillFromProfile() {
        val memberInfo = LoginPrefs(requireContext()).getMemberInfo()
        binding.editTextMobileNo.setText(memberInfo?.mobileNo)

        val firstName = memberInfo?.firstname?.trim().orEmpty()
        val lastName = memberInfo?.lastname?.trim().orEmpty()

        if (firstName.isNotEmpty()) binding.editTextFirstName.setText(firstName)
        if (lastName.isNotEmpty()) binding.editTextLastName.setText(lastName)

        // Runs only while tab 0 is selected. A stored citizen ID that passes TaxIdFormatter goes
        // into the ID field. One that fails is placed in the passport field instead.
        if (binding.tabLayoutIdentify.selectedTabPosition == 0) {
            val taxId = memberInfo?.citizenId?.replace("-", "")?.trim().orEmpty()
            if (taxId.isNotEmpty()) {
                if (TaxIdFormatter.isValid(taxId)) {
                    binding.editTextIdentify.setText(taxId)
                    binding.textViewIdentifyTitle.text = getString(2132017201)
                    binding.textViewIdentifyLabel.text = getString(2132017201)
                    binding.textViewIdentifyExample.text = getString(2132017195)
                    binding.textViewIdentifyDescription.text = getString(2132017194)
                    binding.editTextIdentify.showView()
                    binding.textFieldIdentify.showView()
                    binding.editTextIdentifyPassport.hideView()
                    binding.textFieldIdentifyPassport.hideView()
                } else {
                    val tab = binding.tabLayoutIdentify.getTabAt(1)
                    if (tab != null) {
                        // select() must come before the passport setText. It fires onTabSelected,
                        // which clears the passport input, so text set earlier would be wiped.
                        tab.select()
                        binding.editTextIdentify.hideView()
                        binding.textFieldIdentify.hideView()
                        binding.textFieldIdentifyPassport.showView()
                        binding.editTextIdentifyPassport.showView()
                        binding.editTextIdentifyPassport.setText(taxId)
                        binding.textViewIdentifyTitle.text = getString(2132017204)
                        binding.textViewIdentifyLabel.text = getString(2132017204)
                        binding.textViewIdentifyExample.text = getString(2132017196)
                        binding.textViewIdentifyDescription.text = getString(2132017194)
                    }
                }
            }
        }

        // Shows the current number of supporting images in the count label.
        binding.textViewImageCount.text = getString(2132017197, images.size.toString())
    }

    /**
     * The tapped position is stored first, so the sheet actions use it. A row with a name opens
     * the options sheet; an empty list or an unnamed row opens the source sheet.
     */
    override fun onImageItemClick(position: Int) {
        selectedImageIndex = position
        if (images.isNotEmpty() && images[selectedImageIndex].name.isNotEmpty()) {
            showImageOptionsSheet(imageListType)
        } else {
            showImageSourceSheet(imageListType)
        }
    }

    /**
     * Identity results need RESULT_OK and non-null data. List results need only RESULT_OK, so a
     * null intent adds an item with an empty name and path. Tapping that item later opens the
     * source sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == identifyRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                applyCapturedImage(data)
                validateForm()
            }
        } else if (requestCode == imageListRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val path = data?.getStringExtra("imgPath").orEmpty()
                val name = data?.getStringExtra("imgName").orEmpty()

                images.add(ImageItem(name, path))
                adapter?.setItems(images)
                binding.textViewImageCount.text = getString(2132017197, images.size.toString())
                validateForm()

                // At 15 or more the add button is disabled and restyled, matching the size check
                // in its click handler.
                if (images.size >= 15) {
                    binding.buttonAddImage.isEnabled = false
                    binding.buttonAddImage.setTextColor(ContextCompat.getColor(requireContext(), 2131100233))
                    binding.buttonAddImage.setCompoundDrawablesWithIntrinsicBounds(2131232159, 0, 0, 0)
                } else {
                    binding.buttonAddImage.isEnabled = true
                    binding.buttonAddImage.setTextColor(ContextCompat.getColor(requireContext(), 2131099726))
                    binding.buttonAddImage.setCompoundDrawablesWithIntrinsicBounds(2131232160, 0, 0, 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Must follow setupViews, because the prefilled text relies on the watchers and tab
        // listener being attached.
        prefillFromProfile()
    }
}
