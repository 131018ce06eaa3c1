/*
 * A RecyclerView adapter that shows sub-district entries whose name holds comma-separated parts.
 * The first part is the title and the rest is the subtitle, and every occurrence of the current
 * query is highlighted in both. updateItems replaces the list and the highlight pattern together
 * and redraws every row. onBindViewHolder passes each entry to the holder's bind, which also sends
 * taps to Listener.onAddressSelected with the full, unsplit name.
 */
package kerry.express.th.mobile.tracking.ui.authen.signup

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.TwoTextBinding5
import java.util.regex.Pattern
import kerry.express.th.mobile.tracking.api.pojo.booking.shipatshop.subdistrict.SubDistrictName

/**
 * Adapter สำหรับแสดงรายการที่อยู่แบบ sub-district
 *
 * @param subDistricts รายการที่อยู่ sub-district
 * @param listener Listener สำหรับรับคำสั่งเมื่อที่อยู่ถูกเลือก
 */
class SubDistrictAdapter(
    subDistricts: List<SubDistrictName>?,
    pattern: String?,
    private val listener: Listener
) : RecyclerView.Adapter<SubDistrictAdapter.SubDistrictViewHolder>() {

    /**
     * ตัวชี้ผู้รับคำสั่งเมื่อที่อยู่ถูกเลือก
     */
    interface Listener {
        /**
         * เรียกเมื่อที่อยู่ถูกเลือก
         *
         * @param address ที่อยู่ที่ถูกเลือก
         */
        fun onAddressSelected(address: String)
    }

    /** รายการที่อยู่ sub-district */
    private var subDistricts: List<SubDistrictName>? = subDistricts

    /** ข้อความที่ใช้ในการไฮไลท์ */
    var highlightPattern: String? = pattern
        /**
         * Only updateItems changes this value, which keeps the highlight in step with the list
         * being shown.
         */
        private set

    /**
     * สร้าง ViewHolder สำหรับการแสดงข้อความ Two Text ของรายการที่อยู่ sub-district
     */
    inner class SubDistrictViewHolder(private val binding: TwoTextBinding5) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * แสดงข้อมูลที่อยู่ sub-district ลงในส่วนของ ViewHolder
         *
         * @param subDistrict ที่อยู่ sub-district ที่ต้องการแสดงข้อมูล
         */
        fun bind(subDistrict: SubDistrictName) {
            // The title is the text before the first comma, so "A, B, C" gives "A". A name with no
            // comma is used whole, and a null name throws at the !!.
            binding.titleText.text =
                subDistrict.name?.substringBefore(",")!!.replace(",", "")

            // The subtitle is the text after the first comma, with its other commas removed and
            // the ends trimmed. "A, B, C" becomes " B, C", then " B C", then "B C". A name with no
            // comma gives "".
            binding.subtitleText.text =
                subDistrict.name!!.substringAfter(",", "").replace(",", "").trim().toString()

            binding.container.setOnClickListener {
                // The callback receives the raw name, commas included, and not the split title and
                // subtitle.
                listener.onAddressSelected(subDistrict.name!!)
            }
            // A null or blank pattern leaves plain text. Recycled holders lose old highlights
            // because both texts are set fresh above.
            highlightPattern?.let {
                if (!it.isBlank()) {
                    val sourceText = binding.titleText.text.toString()
                    // Pattern.quote makes the query literal, so characters such as "." or "("
                    // match themselves. The match is case-sensitive, like the filter.
                    val pattern = Pattern.compile(Pattern.quote(it))
                    val matcher = pattern.matcher(sourceText)
                    val spannableString = SpannableString(sourceText)
                    // Each non-overlapping match gets its own spans, so "ab" in "abab" is marked
                    // at 0–2 and at 2–4.
                    while (matcher.find()) {
                        // A new span object is created for each match because setting the same
                        // object again would move it instead of adding a second one.
                        spannableString.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F37021")),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            matcher.start(),
                            matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.titleText.text = spannableString

                    // The subtitle has already had its commas removed, so a query containing a
                    // comma can match the full name in the filter yet not be highlighted here.
                    val sourceText1 = binding.subtitleText.text.toString()
                    val pattern1 = Pattern.compile(Pattern.quote(it))
                    val matcher1 = pattern1.matcher(sourceText1)
                    val spannableString1 = SpannableString(sourceText1)
                    while (matcher1.find()) {
                        spannableString1.setSpan(
                            ForegroundColorSpan(Color.parseColor("#F37021")),
                            matcher1.start(),
                            matcher1.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString1.setSpan(
                            StyleSpan(Typeface.BOLD),
                            matcher1.start(),
                            matcher1.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    binding.subtitleText.text = spannableString1
                }
            }
        }
    }

    /**
     * สร้าง ViewHolder สำหรับการนำเข้าข้อความ Two Text ของรายการที่อยู่ sub-district
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubDistrictViewHolder {
        val binding = TwoTextBinding5.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubDistrictViewHolder(binding)
    }

    /**
     * แสดงข้อมูลที่อยู่ sub-district ลงใน ViewHolder
     */
    override fun onBindViewHolder(holder: SubDistrictViewHolder, position: Int) {
        // This is reached only when getItemCount is above zero, which means the list is non-null.
        holder.bind(subDistricts!![position])
    }

    /**
     * อัปเดตข้อมูลใน Adapter เมื่อมีการเพิ่มหรือลบรายการที่อยู่ sub-district
     *
     * @param items รายการที่อยู่ sub-district ใหม่
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(items: List<SubDistrictName>?, pattern: String?) {

        highlightPattern = pattern
        subDistricts = items
        // Every visible row is rebound with no diffing, so the new highlight pattern also reaches
        // rows whose data did not change.
        notifyDataSetChanged()
    }

    /**
     * ดึงข้อมูลจำนวนรายการที่อยู่ sub-district ที่มีอยู่ใน Adapter
     */
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return subDistricts?.size ?: 0
    }
}
