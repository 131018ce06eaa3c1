/*
 * Declares a response type with no fields; as a plain class, its instances compare by identity.
 */
package co.th.domain.entities.profile

class UpdateInformationResponseModel
