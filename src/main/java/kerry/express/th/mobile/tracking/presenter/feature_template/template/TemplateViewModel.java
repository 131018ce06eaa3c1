package kerry.express.th.mobile.tracking.presenter.feature_template.template;

import co.th.common.base_class.BaseViewModel;

/**
 * Holds no state or logic of its own; everything comes from app.presentation.BaseViewModel.
 */
public final class TemplateViewModel extends app.presentation.BaseViewModel {
}
