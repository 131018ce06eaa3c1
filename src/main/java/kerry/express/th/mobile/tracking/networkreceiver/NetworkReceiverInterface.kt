/*
 * Declares a single no-argument callback that an implementing class supplies; it carries no state
 * or result.
 */
package kerry.express.th.mobile.tracking.networkreceiver

interface NetworkReceiverInterface {
    fun onShowDialogNoInternet()
}
