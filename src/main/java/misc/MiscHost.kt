/*
 * Declares a view model that adds no members and inherits all behavior from BaseViewModel.
 */
package misc

import app.presentation.BaseViewModel

class MiscHost : BaseViewModel()
