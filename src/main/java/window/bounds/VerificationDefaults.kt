/*
 * Holds the shared SpecificationComputer verification mode, fixed to QUIET.
 */
package window.bounds

import androidx.window.core.SpecificationComputer

object VerificationDefaults {

    val verificationMode = SpecificationComputer.VerificationMode.QUIET
}
