package co.th.data.models.remote.consent

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the agreement response, fields have no defaults, so every value must be supplied on
 * construction. Both flags are nullable, so callers must treat null apart from false.
 */
data class ConsentResponse(
    @c_2("consents")
    var consents: List<Consent?>?,
    @c_2("resultcode")
    var resultcode: Int?,
    @c_2("resultdesc")
    var resultdesc: String?,
    @c_2("isConsentOpen") var isConsentOpen: Boolean?,
    @c_2("isConsentRequire") var isConsentRequire: Boolean?,
) {
    /**
     * Each text comes in EN and TH pairs. Callers pick by language and may find either one null.
     */
    data class Consent(
        @c_2("consentDescEN")
        var consentDescEN: String?,
        @c_2("consentDescTH")
        var consentDescTH: String?,
        @c_2("consentID")
        var consentID: Int?,
        @c_2("consentNameEN")
        var consentNameEN: String?,
        @c_2("consentNameTH")
        var consentNameTH: String?,
        @c_2("consentSubjectEN")
        var consentSubjectEN: String?,
        @c_2("consentSubjectTH")
        var consentSubjectTH: String?,
        @c_2("link")
        var link: List<Link?>?
    ) {
        /**
         * Property names differ from the snake_case keys in the annotations. Rename a property
         * without touching its key.
         */
        data class Link(
            @c_2("subject_en")
            var subjectEn: String?,
            @c_2("subject_th")
            var subjectTh: String?,
            @c_2("url_en")
            var urlEn: String?,
            @c_2("url_th")
            var urlTh: String?
        )
    }
}
