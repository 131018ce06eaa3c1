/*
 * Mutable record holding three required, non-null strings: sso_token, akerry and rkerry.
 */
package kerry.express.th.mobile.tracking.model

data class RRObject(var sso_token:String,var akerry:String, var rkerry:String)
