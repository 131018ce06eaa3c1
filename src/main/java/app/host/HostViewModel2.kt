/*
 * Declares an empty view model that extends BaseViewModel and adds no members.
 */
package app.host

import app.presentation.BaseViewModel

class HostViewModel2 : BaseViewModel() {









}
