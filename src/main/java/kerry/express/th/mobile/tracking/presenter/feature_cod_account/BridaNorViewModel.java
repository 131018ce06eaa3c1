package kerry.express.th.mobile.tracking.presenter.feature_cod_account;

import co.th.common.base_class.BaseViewModel;

/**
 * Has no state or behaviour of its own beyond app.presentation.BaseViewModel.
 */
public final class BridaNorViewModel extends app.presentation.BaseViewModel {
}
