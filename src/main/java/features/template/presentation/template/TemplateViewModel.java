package features.template.presentation.template;

import co.th.common.base_class.BaseViewModel;

/**
 * Has no state or behaviour of its own beyond app.presentation.BaseViewModel.
 */
public final class TemplateViewModel extends app.presentation.BaseViewModel {
}
