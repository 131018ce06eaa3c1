/*
 * Response type with no fields, so mapping a body into it keeps no values.
 */
package co.th.data.models.remote.profile

class UpdateInformationResponse
