/*
 * Shows a confirmation screen whose button sends RESULT_OK back to the screen that opened it and
 * then closes it.
 */
package kerry.express.th.mobile.tracking.ui.easymde.selectcod.summarybillingcod

import android.os.Bundle
import app.binding3.ButtonContainerBinding
import kerry.express.th.mobile.tracking.ui.base.mvp.BaseActivity

class SummaryEasyMdeBillingCodSuccessActivity :
    BaseActivity<ButtonContainerBinding>(ButtonContainerBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.button.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Left empty so the back key does nothing; the button is the only way out.
     */
    override fun onBackPressed() {
    }

}
