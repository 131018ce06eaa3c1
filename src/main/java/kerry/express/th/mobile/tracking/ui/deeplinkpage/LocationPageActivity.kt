package kerry.express.th.mobile.tracking.ui.deeplinkpage

/**
 * Fallback coordinates used when no location is given, in decimal degrees (WGS84).
 */
const val defaultLatitude: Double = 13.7601036
const val defaultLongitude: Double = 100.5379655
