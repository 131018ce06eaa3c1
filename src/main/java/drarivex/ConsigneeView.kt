/*
 * Callbacks the consignee presenter drives: show a loaded or saved setup, switch two loading
 * states, and show errors.
 */
package drarivex

import app.mvp.MvpView
import kerry.express.th.mobile.tracking.api.pojo.conpreference.GetConPreferenceResponse

interface ConsigneeView : MvpView {
  fun showConsigneeSetup(response: GetConPreferenceResponse.ConsigneeSetup)
  fun showLoading2()
  fun hideLoading2()
  fun showError(message: String)
  fun setLoading(isLoading: Boolean)
}
