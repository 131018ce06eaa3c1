/*
 * Shows the confirmation step after a ship-from-home booking. It displays the booking number
 * passed to newInstance and forwards taps on the done button to the hosting context through
 * OnFragmentInteractionListener. The values travel in the arguments Bundle under the keys param1
 * to param3, so onCreate reads them back and they survive recreation of the fragment. The listener
 * is set only between onAttach and onDetach.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.summary

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import kerry.express.th.mobile.tracking.R
import mehdi.sakout.fancybuttons.FancyButton

class ShipFromHomeSummaryFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null
    private var param3: String? = null
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null unless the fragment was built with newInstance; the fields then stay
        // null, and the booking number text ends up empty.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            param3 = it.getString("param3")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ship_from_home_summary, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.txtBookingNo).text = param1
        requireView().findViewById<FancyButton>(R.id.btnDone).setOnClickListener {
            // A tap does nothing when the host does not implement the listener or when the
            // fragment is detached.
            listener?.onShipFromHomeDone()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onShipFromHomeDone()
    }

    companion object {
        @JvmStatic
        fun newInstance(bookingNo: String, address: String, date: String) =
                ShipFromHomeSummaryFragment().apply {
                    arguments = Bundle().apply {
                        putString("param1", bookingNo)
                        putString("param2", address)
                        putString("param3", date)
                    }
                }
    }
}
