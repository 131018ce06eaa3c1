/*
 * Lists the sub-districts that match a postal code and reports the one the user picks. The postal
 * code comes from the arguments under "postalCode" on first creation and from saved state
 * afterwards, under the same key. When the view is created, the bundled JSON list for the current
 * language is parsed, filtered by the code and handed to SubDistrictAdapter. The adapter calls
 * back onAddressSelected, which closes the dialog and forwards the chosen text to the host's
 * DialogOnClickListener.
 */
package kerry.express.th.mobile.tracking.dialog

import kerry.express.th.mobile.tracking.ui.authen.signup.SubDistrictAdapter
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kerry.express.th.mobile.tracking.databinding.DialogCompleteAddressBinding
import app.util.initLayout
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName
import kerry.express.th.mobile.tracking.application.MainApplication
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseVbDialogFragment
import app.util3.LocaleHelper

class CompleteAddressDialog : BaseVbDialogFragment<DialogCompleteAddressBinding>(DialogCompleteAddressBinding::inflate),
    SubDistrictAdapter.Listener {

    interface DialogOnClickListener {
        fun onAddressChosen(address: String)
    }

    private var listener: DialogOnClickListener? = null
    private var adapter: SubDistrictAdapter? = null
    private var postalCode: String? = null

    private fun initViews(view: View) {
        // The parent fragment, or the activity when there is none, must implement
        // DialogOnClickListener, or this cast throws ClassCastException.
        listener = if (parentFragment != null) parentFragment as DialogOnClickListener
        else activity as DialogOnClickListener

        binding.list.initLayout()
        adapter = SubDistrictAdapter(null, null, this)
        binding.list.adapter = adapter

        // The sub-district list is bundled as a per-language JSON asset
        val subDistrictFileName = "subdistrict_" + LocaleHelper.getLanguageCode() + ".json"
        val addressListStr =
            MainApplication.instance.assets.open(subDistrictFileName).bufferedReader()
                .use { it.readText() }
        val listType = object : TypeToken<List<SubDistrictName>>() {}.type
        val addressList: MutableList<SubDistrictName> = Gson().fromJson(addressListStr, listType)
        // Keep only the sub-districts whose name contains the postal code
        val resultList = mutableListOf<SubDistrictName>()
        for (address in addressList) {
            // This is a plain substring test: with the postal code 10110, any entry whose name
            // includes 10110 anywhere is kept. Every name must be non-null, since the !! operator
            // throws on null.
            if (address.name!!.contains(postalCode.toString())) {
                resultList.add(address)
            }
        }

        // Shows the searched code wrapped in quote marks, so 10110 appears as "10110".
        binding.emptyText.text = "\"${postalCode}\""

        adapter?.updateItems(resultList, postalCode)

        binding.button?.setOnClickListener { view: View? -> dialog?.dismiss() }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        postalCode = savedInstanceState?.getString("postalCode")
    }

    private fun restoreSavedPostalCode(savedInstanceState: Bundle?) {
        postalCode = savedInstanceState?.getString("postalCode")
    }

    override fun onAddressSelected(str: String) {
        // The dialog is dismissed first, so the host gets the chosen text after the dialog has
        // started closing.
        dialog?.dismiss()
        listener?.onAddressChosen(str)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            readArguments(arguments)
        } else {
            restoreSavedPostalCode(savedInstanceState)
        }
        // In onCreate the dialog is normally not created yet, so these window calls usually do
        // nothing; onCreateDialog and onStart apply them.
        dialog?.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = createDialogWithoutTitle(savedInstanceState)

    override fun onStart() {
        super.onStart()
        // The window exists by this point, so these calls take effect and the dialog fills the
        // screen in both directions, centred.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("postalCode", postalCode)
    }

    companion object
}
