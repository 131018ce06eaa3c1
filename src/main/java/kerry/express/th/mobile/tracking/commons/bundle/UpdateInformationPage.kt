/*
 * The values that UpdateInformationBundle.fromPage can hold: home or profile editing.
 */
package kerry.express.th.mobile.tracking.commons.bundle

enum class UpdateInformationPage {
    HOME, EDIT_PROFILE
}
