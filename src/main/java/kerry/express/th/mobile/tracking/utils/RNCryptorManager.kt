/*
 * Encrypts a string with a password through the native RNCryptor library and returns the output as
 * a String.
 */
package kerry.express.th.mobile.tracking.utils

import tgio.rncryptor.RNCryptorNative

class RNCryptorManager {
    companion object {
        fun rncryptorEncrypt(data: String, key: String): String {
            val rnCryptorNative = RNCryptorNative()
            val rn = rnCryptorNative.encrypt(data, key)
            return String(rn)
        }
    }
}
