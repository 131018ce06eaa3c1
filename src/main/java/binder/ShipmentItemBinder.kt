package binder

import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ShipmentDetailInnerBinding
import co.th.domain.entities.shipment.ShipmentDetailResponseModel
import kerry.express.th.mobile.tracking.R
import shipment.status.ShipmentIconMapper

/**
 * Fills one timeline row of the shipment detail (a group's headline status, or one status inside
 * the expanded group): its dot, its texts and the call / driver / signature buttons.
 */
class ShipmentItemBinder(private val binding: ShipmentDetailInnerBinding) {

    /** KE rows: the first (latest) group is drawn in the KE colour, older ones in grey. */
    fun bindForKe(groupPosition: Int) = bindDot(groupPosition, R.color.progressLineKe)

    /** KC (cool) rows: as KE, in the KC colour. */
    fun bindForKc(groupPosition: Int) = bindDot(groupPosition, R.color.progressLineKc)

    private fun bindDot(groupPosition: Int, activeColor: Int) {
        val context = binding.root.context
        val color = if (groupPosition == 0) activeColor else R.color.text_gray
        binding.imageOne.setColorFilter(ContextCompat.getColor(context, color))
        binding.detailText1.setTextColor(ContextCompat.getColor(context, if (groupPosition == 0) R.color.color_black else R.color.text_gray))
    }

    /**
     * The status text, when and where it happened, and the buttons that apply to it: call the
     * branch when it has a number, call the KF driver when there is one, and see the signature once
     * the parcel is delivered (POD).
     */
    fun bindStatus(status: ShipmentDetailResponseModel.ShipmentStatus?) {
        binding.imageOne.setImageResource(ShipmentIconMapper().resolveIconExtended(status?.status?.code).icon)
        binding.detailText1.text = status?.status?.description.orEmpty()
        binding.detailText2.text = status?.status?.date.orEmpty()
        binding.detailText3.text = status?.status?.time.orEmpty()
        binding.detailText4.text = status?.location.orEmpty()
        binding.detailText5.text = status?.partnerName.orEmpty()
        binding.detailText5.visibility = if (status?.partnerName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.detailText6.text = status?.status?.temperature.orEmpty()
        binding.detailText6.visibility = if (status?.status?.temperature.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.detailText7.text = status?.kfDriver?.name.orEmpty()
        binding.primaryButton.visibility = if (status?.callNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.secondaryButton.visibility = if (status?.kfDriver?.mobile.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tertiaryButton.visibility = if (status?.status?.code == "POD") View.VISIBLE else View.GONE
    }

    /**
     * A group's headline row shows the number of groups on the timeline (count is null for the
     * rows inside a group, which hide it) next to the status group name.
     */
    fun bindCountAndStatus(count: Int?, status: ShipmentDetailResponseModel.ShipmentStatus?) {
        binding.detailText8.text = count?.toString().orEmpty()
        binding.detailText8.visibility = if (count == null) View.GONE else View.VISIBLE
        binding.detailText9.text = status?.status?.group.orEmpty()
    }
}
