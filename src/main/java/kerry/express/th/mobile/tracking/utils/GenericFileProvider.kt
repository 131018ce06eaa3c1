/*
 * Adds nothing to FileProvider; it only gives the provider its own class.
 */
package kerry.express.th.mobile.tracking.utils

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
