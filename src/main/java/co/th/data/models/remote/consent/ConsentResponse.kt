/*
 * Models the consent list response: a result code and description, two consent flags, and consents
 * that each carry English and Thai names, subjects, descriptions and links, all mapped from JSON
 * keys by Gson.
 */
package co.th.data.models.remote.consent

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so building this in code needs every argument given, even as null.
 */
data class ConsentResponse(
    @SerializedName("consents")
    var consents: List<Consent?>?,
    @SerializedName("resultcode")
    var resultcode: Int?,
    @SerializedName("resultdesc")
    var resultdesc: String?,
    @SerializedName("isConsentOpen") var isConsentOpen: Boolean?,
    @SerializedName("isConsentRequire") var isConsentRequire: Boolean?,
) {
    /**
     * Each text comes as an EN and a TH pair, and callers pick one.
     */
    data class Consent(
        @SerializedName("consentDescEN")
        var consentDescEN: String?,
        @SerializedName("consentDescTH")
        var consentDescTH: String?,
        @SerializedName("consentID")
        var consentID: Int?,
        @SerializedName("consentNameEN")
        var consentNameEN: String?,
        @SerializedName("consentNameTH")
        var consentNameTH: String?,
        @SerializedName("consentSubjectEN")
        var consentSubjectEN: String?,
        @SerializedName("consentSubjectTH")
        var consentSubjectTH: String?,
        @SerializedName("link")
        var link: List<Link?>?
    ) {
        /**
         * The JSON uses snake_case keys, so subject_en maps to subjectEn and url_th to urlTh.
         */
        data class Link(
            @SerializedName("subject_en")
            var subjectEn: String?,
            @SerializedName("subject_th")
            var subjectTh: String?,
            @SerializedName("url_en")
            var urlEn: String?,
            @SerializedName("url_th")
            var urlTh: String?
        )
    }
}
