package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding;

import app.presentation.BaseViewModel;

/**
 * Has no state or behaviour of its own beyond BaseViewModel.
 */
public final class OnBoardingViewModel extends BaseViewModel {
}
