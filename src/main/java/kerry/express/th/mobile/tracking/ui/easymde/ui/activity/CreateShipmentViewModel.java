/*
 * Declares an empty final view model with no members beyond BaseViewModel.
 */
package kerry.express.th.mobile.tracking.ui.easymde.ui.activity;

import app.presentation.BaseViewModel;

public final class CreateShipmentViewModel extends BaseViewModel {
}
