/*
 * Declares an empty final view model that adds nothing to BaseViewModel.
 */
package kerry.express.th.mobile.tracking.presenter.feature_template.template;

import app.presentation.BaseViewModel;

public final class TemplateViewModel extends BaseViewModel {
}
