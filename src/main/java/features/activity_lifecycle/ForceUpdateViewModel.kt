package features.activity_lifecycle

/**
 * The presenter that a [PresenterDetacher] holds until it is detached.
 */
interface ForceUpdateViewModel
