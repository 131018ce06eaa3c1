/*
 * Shows the booking number passed in under the bookingNo extra after a ship-from-home booking. It
 * offers two exits: open booking history, or just close. Both buttons finish this screen with the
 * same slide animation.
 */
package kerry.express.th.mobile.tracking.ui.booking.createbooking.shipfromhomenew.success

import android.content.Intent
import android.os.Bundle
import kerry.express.th.mobile.tracking.R
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity
import kerry.express.th.mobile.tracking.ui.booking.history.BookingHistoryActivity
import kotlinx.android.synthetic.main.activity_ship_from_home_success.*

class ShipFromHomeSuccessActivity : BaseActivity() {

    var bookingNo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ship_from_home_success)

        // This is null when the extra is missing, which leaves the label blank.
        bookingNo = intent?.getStringExtra("bookingNo")
        tvBookingNo.text = bookingNo

        btnViewBooking.setOnClickListener {
            val intent = Intent(this, BookingHistoryActivity::class.java)
            startActivity(intent)
            // Finishing after starting history keeps this screen off the back stack, so going back
            // from history does not return here.
            finish()
            overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
        }

        btnClose.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.trans_up_stay, R.anim.trans_down_in)
        }
    }
}
