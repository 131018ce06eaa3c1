/*
 * Text row with a title and subtitle; type 0 picks the text layout.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.success

class TextItem(val title: String, val subTitle: String) : ListItem(0)
