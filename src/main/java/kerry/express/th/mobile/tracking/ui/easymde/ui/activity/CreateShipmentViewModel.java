package kerry.express.th.mobile.tracking.ui.easymde.ui.activity;

import co.th.common.base_class.BaseViewModel;

/**
 * Holds no state or logic of its own; everything comes from app.presentation.BaseViewModel.
 */
public final class CreateShipmentViewModel extends app.presentation.BaseViewModel {
}
