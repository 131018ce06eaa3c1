/*
 * Exposes maskThaiCitizenId as a static call so Java code can use it.
 */
package app.util3

import app.ui.util.maskThaiCitizenId
import kotlin.jvm.JvmStatic

/**
 * Masks data through [maskThaiCitizenId].
 */
object DataTransformer {
  @JvmStatic
  fun transform(data: String): String = data.maskThaiCitizenId()
}
