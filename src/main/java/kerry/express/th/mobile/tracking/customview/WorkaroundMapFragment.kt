/*
 * Lays a transparent, full-size FrameLayout over the map fragment's own view, so touches pass
 * through a wrapper before they reach the map. The wrapper's dispatchTouchEvent looks at down and
 * up events and then hands every event to normal dispatch.
 */
package kerry.express.th.mobile.tracking.customview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.gms.maps.SupportMapFragment

class WorkaroundMapFragment : SupportMapFragment() {

    interface TouchListener {

    }

    private var touchListener: TouchListener? = null

    override fun onCreateView(layoutInflater: LayoutInflater,
                              parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout =
                super.onCreateView(layoutInflater, parent, savedInstanceState)
        // Built from the host activity, so this works only while the fragment is attached;
        // requireActivity throws otherwise.
        val frameLayout = TouchableWrapper(requireActivity())
        frameLayout.setBackgroundColor(resources
                .getColor(android.R.color.transparent));

        (layout as ViewGroup).addView(frameLayout,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))

        return layout
    }

    // touch handler
    inner class TouchableWrapper(context: Context) : FrameLayout(context) {

        override fun dispatchTouchEvent(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // touchListener may still be unset here, so it is read without asserting on
                    // down or up.
                    touchListener
                }
                MotionEvent.ACTION_UP -> {
                    touchListener
                }
            }
            // Normal dispatch in a childless, non-clickable layout leaves the event unconsumed, so
            // the map beneath still gets it.
            return super.dispatchTouchEvent(event)
        }
    }
}
