/*
 * Base row model; its type value picks the adapter's row layout.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

open class ListItem(val type: Int)
