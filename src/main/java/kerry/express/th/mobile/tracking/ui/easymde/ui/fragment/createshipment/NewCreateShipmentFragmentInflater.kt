/*
 * Wraps the binding's static inflate call so the create-shipment fragment can inflate its layout
 * through a single object.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.fragment.createshipment

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding3.FragmentNewCreateBrilaRio

object NewCreateShipmentFragmentInflater {
    fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentNewCreateBrilaRio {
        return FragmentNewCreateBrilaRio.inflate(inflater, container, attachToParent)
    }
}
