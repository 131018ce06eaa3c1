/*
 * Adapts ListStateBinding.inflate to a three-argument function (inflater, optional parent, attach
 * flag) so it can be passed wherever such a binding factory is expected.
 */
package kerry.express.th.mobile.tracking.ui.tnt.history.type.signed

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding3.ListStateBinding

internal object SignedBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ListStateBinding> {
    override operator fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): ListStateBinding {
        return ListStateBinding.inflate(p1, p2, p3)
    }
}
