/*
 * Declares two file-private string constants named as argument keys.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
