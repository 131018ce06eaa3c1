/*
 * Contract for a presenter that loads consignee call preferences and saves the pre-call setup.
 */
package drarivex

import app.mvp.Presenter
import kerry.express.th.mobile.tracking.api.pojo.conpreference.SetupPreCallRequest

interface ConsigneePresenter : Presenter<ConsigneeView> {
  fun loadPreference()
  fun setupPreCall(setupPreCallRequest : SetupPreCallRequest)
}
