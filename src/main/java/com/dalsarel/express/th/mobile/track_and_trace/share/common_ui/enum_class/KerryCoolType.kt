package com.dalsarel.express.th.mobile.track_and_trace.share.common_ui.enum_class

/** Cool-service temperature types, as the tracking API sends them in coolConType. */
enum class KerryCoolType(val value: String) {
    FROZEN("FROZEN")
}
