/*
 * Opens the sign-up location picker in Thai and checks its list, its text filter and the result it
 * hands back. Everything runs inside one Robolectric activity. Typing into the search field
 * narrows the adapter with no looper idling, and clicking a row sets the activity result with the
 * chosen text under ADDRESS.
 */
package kerry.express.th.mobile.tracking.ui.authen.signup

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import kerry.express.th.mobile.tracking.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Sign-up, the location step: the sub-districts of the asset, filtered by the typed text; a row returns its full name. */
@RunWith(RobolectricTestRunner::class)
class SelectLocationRegisterActivityTest {

    @Test
    fun typingAZipCodeLeavesItsSubDistrictAndTheRowIsReturned() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectLocationRegisterActivity::class.java)
            .putExtra("lang", "th")
        val activity = Robolectric.buildActivity(SelectLocationRegisterActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Unfiltered, the list holds four sub-districts.
        assertEquals(4, list.adapter!!.itemCount)

        activity.findViewById<EditText>(R.id.edtSearch).setText("10500")
        // The zip code 10500 narrows the list to one row, with no idling needed between typing and
        // counting.
        assertEquals(1, list.adapter!!.itemCount)

        // The list creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without this.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned text is the row's parts joined by ", ", ending in the typed zip code.
        assertEquals("สีลม, บางรัก, กรุงเทพมหานคร, 10500", shadowOf(activity).resultIntent.getStringExtra("ADDRESS"))
    }
}
