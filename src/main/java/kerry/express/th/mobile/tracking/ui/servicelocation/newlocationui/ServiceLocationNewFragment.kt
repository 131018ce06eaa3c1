package kerry.express.th.mobile.tracking.ui.servicelocation.newlocationui

/**
 * Fallback coordinates used when no device location is available.
 */
const val defaultLatitude = 13.7601036
const val defaultLongitude = 100.5379655
