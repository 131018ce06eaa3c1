package kerry.express.th.mobile.tracking.presenter.feature_profile;

import co.th.common.base_class.BaseViewModel;

/**
 * Has no state or behaviour of its own beyond app.presentation.BaseViewModel.
 */
public final class ProfileViewModel extends app.presentation.BaseViewModel {
}
