/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.config

import app.presentation.BaseViewModel

class AppSettings : BaseViewModel()
