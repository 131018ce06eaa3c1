/*
 * Declares a view model with no members of its own that extends BaseViewModel.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.on_boarding

import app.presentation.BaseViewModel

class OnBoardingFragment2 : BaseViewModel()
