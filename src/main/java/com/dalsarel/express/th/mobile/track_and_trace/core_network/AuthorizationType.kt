/*
 * Lists three authorization modes; its bare companion object lets extensions attach to it.
 */
package com.dalsarel.express.th.mobile.track_and_trace.core_network

enum class AuthorizationType {
    ACCESS_TOKEN, CLIENT_CREDENTIALS, NONE;

    companion object
}
