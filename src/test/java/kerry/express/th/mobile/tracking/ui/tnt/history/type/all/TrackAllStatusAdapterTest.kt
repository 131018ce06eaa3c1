/*
 * Binds one shipment into TrackAllStatusAdapter by hand and checks the row's consignment text and
 * its option button. No RecyclerView is involved: the holder is created and bound directly, with a
 * bare FrameLayout as the inflation parent.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.all

import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.tracking.trackhistory.TrackHistoryResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** My shipments, the status tabs: a row shows its shipment, and its option button hands the consignment on. */
@RunWith(RobolectricTestRunner::class)
class TrackAllStatusAdapterTest {

    @Test
    fun aRowBindsItsShipmentAndItsOptionButtonReportsTheConsignment() {
        // Records each consignment that the option button reports.
        val options = mutableListOf<String>()
        val listener = object : TrackAllStatusAdapter.Listener {
            // Row clicks are ignored here.
            override fun onItemClick(consignment: String) {}
            override fun onItemOption(consignment: String) { options.add(consignment) }
        }
        // A shipment with consignment KEX0001, status timestamp 0 and a recipient name.
        val shipment = TrackHistoryResponse(consignmentNo = "KEX0001", lastStatusTimestamp = 0L, recipientName = "Somchai")
        val adapter = TrackAllStatusAdapter(listOf(shipment), listener)
        // The view type passed is 0.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)

        assertEquals("KEX0001", holder.itemView.findViewById<TextView>(R.id.txtConsignment).text.toString())
        holder.itemView.findViewById<ImageButton>(R.id.btnOption).performClick()
        // Exactly one report, carrying the row's consignment number.
        assertEquals(listOf("KEX0001"), options)
    }
}
