package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding;

import co.th.common.base_class.BaseViewModel;

/**
 * Has no state or behaviour of its own beyond app.presentation.BaseViewModel.
 */
public final class OnBoardingViewModel extends app.presentation.BaseViewModel {
}
