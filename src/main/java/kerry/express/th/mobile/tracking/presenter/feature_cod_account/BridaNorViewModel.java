/*
 * Declares an empty view model that adds nothing to its base.
 */
package kerry.express.th.mobile.tracking.presenter.feature_cod_account;

import app.presentation.BaseViewModel;

public final class BridaNorViewModel extends BaseViewModel {
}
