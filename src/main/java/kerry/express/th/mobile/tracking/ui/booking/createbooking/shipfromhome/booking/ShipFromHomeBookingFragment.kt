/*
 * Shows the booking-details form for ship-from-home and forwards user actions to the host
 * activity. When the view is created, the form fills in the member's name, disables booking and
 * asks the presenter for the booking conditions. The conditions then arrive as a bulleted text
 * list. The location and booking buttons call back into the host through
 * OnFragmentInteractionListener. The host must also call onCheckBooking to enable booking.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhome.booking

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kerry.express.th.mobile.tracking.BaseMvpFragment
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.api.pojo.booking.shipfromhome.condition.res.ShipFromHomeConditionResponse
import co.th.common.utils.language.LanguageUtils
import kerry.express.th.mobile.tracking.utils.MemberCenter

import kotlinx.android.synthetic.main.fragment_ship_from_home_booking.*

private const val ARG_PARAM1 = "param1"
/**
 * These Bundle keys are written by newInstance and read back in onCreate; the two must match.
 */
private const val ARG_PARAM2 = "param2"

class ShipFromHomeBookingFragment :
    BaseMvpFragment<ShipFromHomeBookingContact.View, ShipFromHomeBookingContact.Presenter>(),
    ShipFromHomeBookingContact.View,
    View.OnClickListener {

    private var param1: String? = null
    private var param2: String? = null
    /**
     * This is the host activity, and it is set only if the host implements the interface. It is
     * cleared in onDetach, so clicks after detaching call nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * The presenter is created with the fragment, and BaseMvpFragment handles attaching the view
     * to it.
     */
    override var mPresenter: ShipFromHomeBookingContact.Presenter = ShipFromHomeBookingPresenter()

    /**
     * Each condition is appended as a line starting with "- ", in Thai when the language is "th"
     * and in English otherwise. For example, two items give two lines. The text is never cleared,
     * so a second response would add duplicates, and a null condition prints "null".
     */
    override fun onConditionSuccess(res: List<ShipFromHomeConditionResponse>) {
        for (item in res) {
            if (LanguageUtils.getLanguage() == "th") {
                txtCondition.append("- ${item.condition?.th}\n")
            } else {
                txtCondition.append("- ${item.condition?.en}\n")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        return inflater.inflate(R.layout.fragment_ship_from_home_booking, container, false)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Booking stays disabled until the host calls onCheckBooking with true.
        btnBooking.isEnabled = false
        edtName.setText(MemberCenter.name())
        btnLocation.setOnClickListener(this)
        btnBooking.setOnClickListener(this)
        // The request runs after the views are bound, because its callback writes into
        // txtCondition.
        mPresenter.condition()
    }

    override fun onError(msg: String) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onClick(v: android.view.View?) {
        v?.let {
            when (it.id) {
                R.id.btnLocation -> {
                    listener?.onGooglePlace()
                }
                R.id.btnBooking -> {
                    // An empty name only turns the hint red and sends nothing. The remark may be
                    // empty and is passed as is.
                    if (edtName.text.toString().isEmpty()) {
                        edtName.setHintTextColor(Color.RED)
                    } else {
                        listener?.onAddOrderShipFromHome(edtName.text.toString(), edtRemark.text.toString())
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The host calls this to enable or disable the booking button; msg is not used here.
     */
    fun onCheckBooking(status: Boolean, msg: String) {
        btnBooking.isEnabled = status
    }

    interface OnFragmentInteractionListener {
        fun onGooglePlace()

        fun onAddOrderShipFromHome(name: String, remark: String)
    }

    companion object {

        /**
         * Use this to create the fragment so that its arguments survive re-creation.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ShipFromHomeBookingFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
