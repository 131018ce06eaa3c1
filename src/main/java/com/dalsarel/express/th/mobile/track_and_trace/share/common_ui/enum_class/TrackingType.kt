package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class

/** The service a parcel travels on: KE for express, KC for the cool (chilled/frozen) service. */
enum class TrackingType {
    KE,
    KC
}
