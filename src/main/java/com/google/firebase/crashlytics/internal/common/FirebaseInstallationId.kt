package com.google.firebase.crashlytics.internal.common

/**
 * Pairs an installation identifier with its auth token; either may be null.
 */
data class FirebaseInstallationId(val fid: String?, val authToken: String?)
