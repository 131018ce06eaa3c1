/*
 * Loads a list of sub-district entries from a JSON asset, shows them in a list, and filters that
 * list as the user types or presses the search key. onCreate reads the asset once and keeps the
 * full list in a local value that the search listeners share. Each filtered subset goes to the
 * adapter together with the query text, so the adapter can highlight the matches. When a row is
 * tapped, the adapter calls onAddressSelected, which returns the full name as the "ADDRESS" extra
 * with RESULT_OK and closes the screen.
 */
package kerry.express.th.mobile.tracking.ui.authen.signup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import databinding.ActivitySelectLocationBinding
import kerry.express.th.mobile.tracking.utils.AndroidConfig
import app.util.addAfterTextChanged
import app.util.hideView
import app.util.RecyclerViewUtils
import app.util.showView
import app.util3.LocaleHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

class SelectLocationRegisterActivity :
    BaseActivity<ActivitySelectLocationBinding>(ActivitySelectLocationBinding::inflate),
    SubDistrictAdapter.Listener {

    /** Adapter ที่แสดงรายการ */
    private var adapter: SubDistrictAdapter? = null

    /**
     * สร้างและตั้งค่า Activity ต่าง ๆ เมื่อ Activity ถูกเรียกใช้งาน
     *
     * @param savedInstanceState สถานะที่บันทึกไว้ก่อนหน้า (ถ้ามี)
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        // setSupportActionBar on the line above must run first, or supportActionBar is null here
        // and the !! throws.
        supportActionBar!!.title = ""

        RecyclerViewUtils.setup(binding.recyclerView)
        // The adapter starts with a null list, so it reports zero rows until the list is loaded
        // below.
        adapter = SubDistrictAdapter(null, null, this)
        binding.recyclerView.adapter = adapter

        val lang = intent.getStringExtra("lang")
        // Any non-empty "lang" extra selects the fixed file, whatever its value. A missing or
        // empty extra uses the current locale code, so a code of "en" gives "subdistrict_en.json".
        val filename = if (lang != null && lang.isNotEmpty()) {
            "new_subdistrict_th.json"
        } else {
            "subdistrict_${LocaleHelper.getLanguageCode()}.json"
        }

        // The whole asset is read into one string, and use closes the reader. A missing file
        // throws here.
        val jsonString = assets.open(filename).bufferedReader().use { it.readText() }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // SubDistrictName objects rather than untyped maps.
        val itemType = object : TypeToken<List<SubDistrictName>>() {}.type
        val allSubDistricts: List<SubDistrictName> = Gson().fromJson(jsonString, itemType)

        adapter?.updateItems(allSubDistricts, "")

        binding.contentBinding.searchContainer.setOnClickListener {
            binding.contentBinding.edtSearch.requestFocus()
        }

        // กรณีกดปุ่ม action search ให้ค้นหาอีกครั้ง
        binding.contentBinding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.contentBinding.edtSearch.text.isNotEmpty()) {
                    // The match is a case-sensitive substring test on the full comma-separated
                    // name. Every entry must have a non-null name, or the !! throws.
                    val result = allSubDistricts.filter { sub ->
                        sub.name!!.contains(
                            binding.contentBinding.edtSearch.text.toString()
                        )
                    }
                    binding.contentBinding.textViewCancel.showView()
                    adapter?.updateItems(
                        result,
                        binding.contentBinding.edtSearch.text.toString()
                    )
                } else {
                    binding.contentBinding.textViewCancel.hideView()
                    adapter?.updateItems(
                        allSubDistricts,
                        binding.contentBinding.edtSearch.text.toString()
                    )
                }
                // Returning true consumes the search action. Any other action falls through to
                // false so the default handling still runs.
                return@setOnEditorActionListener true
            }
            false
        }

        // ค้นหาเมื่อข้อความเปลี่ยน
        binding.contentBinding.edtSearch.addAfterTextChanged { text ->
            if (text.isNotEmpty()) {
                // This repeats the search-action filter on every text change, so the list is
                // usually up to date before the search key is pressed.
                val result = allSubDistricts.filter { sub ->
                    sub.name!!.contains(text)
                }
                binding.contentBinding.textViewCancel.showView()
                adapter?.updateItems(result, text)
            } else {
                binding.contentBinding.textViewCancel.hideView()
                adapter?.updateItems(allSubDistricts, text)
            }
        }

        // Clearing the text fires the after-text-changed listener with empty text, which restores
        // the full list and hides this view as well.
        binding.contentBinding.textViewCancel.setOnClickListener {
            binding.contentBinding.edtSearch.text.clear()
            it.visibility = View.GONE
        }
    }

    override fun onAddressSelected(address: String) {
        AndroidConfig.hideKeyboard(this)
        val resultIntent = Intent().apply {
            putExtra("ADDRESS", address)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

}
