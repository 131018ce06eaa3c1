/*
 * Declares an empty view model that adds nothing to its base.
 */
package features.template.presentation.template;

import app.presentation.BaseViewModel;

public final class TemplateViewModel extends BaseViewModel {
}
