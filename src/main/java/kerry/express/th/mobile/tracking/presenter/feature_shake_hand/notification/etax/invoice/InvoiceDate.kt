/*
 * Wraps the localized subtitle string handed to the invoice layout binding.
 */
package kerry.express.th.mobile.tracking.presenter.feature_shake_hand.notification.etax.invoice

class InvoiceDate(val date: String)
