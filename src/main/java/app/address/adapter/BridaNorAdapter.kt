/*
 * Shows a list of billing accounts as cards where the user can check one account or, for an
 * account without a valid billing address, open an update action. The checked row is tracked in
 * two adapter fields: previousPosition holds the row the user chose, and selectedPosition is set
 * during bind to the row whose check mark is drawn. A tap on a card changes previousPosition,
 * redraws the old and new rows, and only then notifies the listener. The redraw is what moves the
 * check mark, because each bind reads previousPosition again.
 */
package app.address.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardBinding2
import app.util.hideView
import app.util.showView
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kerry.express.th.mobile.tracking.api.pojo.codmanagement.BridaNorBillingItem

class BridaNorAdapter(
    private var codList:ArrayList<BridaNorBillingItem>,
    private val listener:OnAccountSelectListener

):RecyclerView.Adapter<BridaNorAdapter.BridaNorViewHolder>() {
    /**
     * Position of the row that last drew its check mark, set only in bind. A deselect does not
     * reset it; only clearSelection does. onCheckedClick uses it to redraw the row that was
     * checked before.
     */
    var selectedPosition:Int = -1
    /**
     * Position the user has chosen, or -1 for none. Bind compares each row against it, so a change
     * shows only after the affected rows are rebound.
     */
    var previousPosition:Int = -1
    /**
     * Set in onCreateViewHolder, so it can be read only after the first row has been created.
     */
    lateinit var context: Context

    inner class BridaNorViewHolder(private val binding: CardBinding2) :RecyclerView.ViewHolder(binding.root){
        @SuppressLint("Range")
        fun bind(itemCheckBridaNor: BridaNorBillingItem, listener: OnAccountSelectListener, position: Int) {

            // The value is captured in the click lambda below. It stays correct only because every
            // selection change rebinds the rows it touches.
            val isSelected = position == previousPosition
            if(isSelected){selectedPosition = position}

            binding.labelText.text = itemCheckBridaNor.memberNo
            binding.titleText.text=itemCheckBridaNor.bankAccountName
            binding.valueText.text=itemCheckBridaNor.bankAccountNo
            Glide.with(binding.secondImage.context).load(itemCheckBridaNor.bankLogo)
                .into(binding.secondImage)

            // ตั้งค่าภาพถ้าเป็น item ที่ถูกเลือก
            binding.firstImage.visibility = if (isSelected) View.VISIBLE else View.GONE
            binding.dividerView.visibility = if (isSelected) View.VISIBLE else View.GONE

            // Tapping the checked row clears the choice, and tapping any other row moves the
            // choice to it.
            binding.firstCard.setOnClickListener { view ->
                onCheckedClick(this@BridaNorAdapter,isSelected,position,listener,itemCheckBridaNor,view)
            }

            binding.secondCard.setOnClickListener { view ->
                onUpdateBillingClick(listener, itemCheckBridaNor, view)
            }

            // The listeners are set first because setOnClickListener makes a view clickable.
            // Setting isClickable afterwards makes sure an invalid-address card ignores taps on
            // firstCard, while secondCard is shown so the address can be updated.
            if(!itemCheckBridaNor.isValidBillingAddress){
                binding.firstCard.isClickable = false
                binding.secondCard.showView()
            }else{
                binding.firstCard.isClickable = true
                binding.secondCard.hideView()
            }
        }
        @SensorsDataInstrumented
        private fun onCheckedClick(adapter: BridaNorAdapter,isSelected: Boolean,position: Int, listener: OnAccountSelectListener, itemCheckBridaNor: BridaNorBillingItem, view: View?) {
            // ถ้าเลือก item ซ้ำให้ซ่อนภาพ
            if (isSelected) {
                adapter.previousPosition = -1
            } else {
                // Example: row 2 is checked (previousPosition = selectedPosition = 2) and row 5 is
                // tapped. previousPosition becomes 5, rows 2 and 5 are redrawn, row 2 loses its
                // mark, and row 5's bind sets selectedPosition to 5.
                adapter.previousPosition = position // แสดงภาพไอคอน เช็ค
            }
            adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.notifyItemChanged(position)

            // The listener runs after the redraw is requested and receives the tapped item,
            // whether this tap checked it or cleared it.
            listener.onItemChecked(itemCheckBridaNor)

            // Reports the click to the analytics SDK after the app logic has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @SensorsDataInstrumented
        private fun onUpdateBillingClick(listener: OnAccountSelectListener, item: BridaNorBillingItem, it: View?) {

            listener.onUpdateBilling(item);

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BridaNorViewHolder {
        context = parent.context // เก็บ context ของ parent
        val itemBinding = CardBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return BridaNorViewHolder(itemBinding)
    }
    override fun onBindViewHolder(holder: BridaNorViewHolder, position: Int) {
        val currentItem = codList[position]
        holder.bind(currentItem,listener,position)
    }

    override fun getItemCount(): Int = codList.size

    /**
     * Replaces the list reference but keeps both selection positions. Call clearSelection if the
     * old positions no longer point to the same accounts.
     */
    fun updateCodList(codListUpdate: ArrayList<BridaNorBillingItem>) {
        codList = codListUpdate
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = -1  // รีเซ็ตการเลือก
        previousPosition = -1  // รีเซ็ตสถานะของรายการก่อนหน้า
        notifyDataSetChanged()  // อัปเดต RecyclerView เพื่อคืนค่า UI
    }

    interface  OnAccountSelectListener{
        fun onItemChecked(item: BridaNorBillingItem)
        fun onUpdateBilling(item: BridaNorBillingItem)
    }
}
