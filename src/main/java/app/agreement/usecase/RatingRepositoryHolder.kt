/*
 * Holds an AgreementService privately and exposes nothing else from it.
 */
package app.agreement.usecase

import app.agreement.AgreementService

class RatingRepositoryHolder(private val repository: AgreementService)
