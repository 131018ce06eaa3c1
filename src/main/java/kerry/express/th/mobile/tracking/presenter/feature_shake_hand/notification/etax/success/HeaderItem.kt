/*
 * Header row; type 1 makes the adapter inflate the header layout.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

class HeaderItem : ListItem(1)
