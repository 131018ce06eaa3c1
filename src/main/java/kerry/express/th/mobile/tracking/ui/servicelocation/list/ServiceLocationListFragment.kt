/*
 * Declares the bundle keys under which latitude and longitude arguments are stored.
 */
package kerry.express.th.mobile.tracking.ui.servicelocation.list

private const val ARG_PARAM1 = "LAT"
private const val ARG_PARAM2 = "LNG"
