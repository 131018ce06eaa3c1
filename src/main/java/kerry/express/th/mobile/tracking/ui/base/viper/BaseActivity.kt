/*
 * A LocalizationActivity base that also serves as a ContextView, handing itself out as the
 * context.
 */
package kerry.express.th.mobile.tracking.ui.base.viper

import android.content.Context
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import app.lifecycle.ContextView

abstract class BaseActivity : LocalizationActivity(), ContextView {
    override val context: Context get() = this
    /**
     * Adds nothing to the parent's context wrapping; it only delegates.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
