/*
 * Holds web page addresses for in-app webviews as shared mutable state, mostly in Thai and English
 * pairs that callers choose between by language. Two entries take their language segment from
 * LanguageUtils when the object is first initialized, and the last group of reward pages is
 * read-only.
 */
package kerry.express.th.mobile.tracking.utils

import co.th.common.utils.language.LanguageUtils

object URLWebview {
    var howtoTh: String = "https://io.parcels.example/keapp-webview/th/how-to"
    var howtoEn: String = "https://io.parcels.example/keapp-webview/en/how-to"
    /**
     * The language code is read once, on first access to the object, so a later language switch
     * leaves this address unchanged unless it is reassigned.
     */
    var termAndCondition =
        "https://cms.parcels.example/easyship/" + LanguageUtils.getLanguage() + "/Home/TermsAndConditions"
    var guideLineTh =
        "https://io.parcels.example/keapp-webview/packaging-claims-guidelines/th.html"
    var guideLineEn =
        "https://io.parcels.example/keapp-webview/packaging-claims-guidelines/en.html"

    /**
     * Built the same way as termAndCondition, so both hold the same address until one of them is
     * reassigned.
     */
    var termAndConditionRegister =
        ("https://cms.parcels.example/easyship/" + LanguageUtils.getLanguage()
                + "/Home/TermsAndConditions")

    //term and condition
    var termAndConditionRegisterEn: String =
        "https://cms.parcels.example/easyship/en/Home/TermsAndConditions"
    var termAndConditionRegisterTh: String =
        "https://cms.parcels.example/easyship/th/Home/TermsAndConditions"

    var privacyPolicyRegisterEn: String =
        "https://app.parcels.example/loyaltyportal/privacy/en"
    var privacyPolicyRegisterTh: String =
        "https://app.parcels.example/loyaltyportal/privacy/th"

    var lorvaLinTermTh: String = "https://app.parcels.example/LoyaltyPortal/TC/th"
    var lorvaLinTermEn: String = "https://app.parcels.example/LoyaltyPortal/TC/en"
    var kerryTierInformationEn: String =
        "https://app.parcels.example/LoyaltyPortal/loyaltyclub/en"
    var kerryTierInformationTh: String =
        "https://app.parcels.example/LoyaltyPortal/loyaltyclub/th"

    /**
     * Unlike most neighbouring entries, this holds only a Thai address, with no English
     * counterpart.
     */
    var kerryCod =
        "https://cms.parcels.example/easyshipv2/th/login/mobile"
    var aboutTh: String = "https://io.parcels.example/keapp-webview/about/th.html"
    var aboutEn: String = "https://io.parcels.example/keapp-webview/about/en.html"
    var termOfDeliveryEn: String = "https://io.parcels.example/keapp-webview/policies/terms/en.html"
    var termOfDeliveryTh: String = "https://io.parcels.example/keapp-webview/policies/terms/th.html"

    //rabbit rewards
    val termAndConditionEnRR: String = "https://rewards.rabbit.co.th/en/rr/terms"
    /**
     * Declared with val, so unlike the entries above these cannot be reassigned at runtime.
     */
    val termAndConditionThRR: String = "https://rewards.rabbit.co.th/th/rr/terms"
    val privacyAndPolicyThRR: String = "https://rewards.rabbit.co.th/th/rr/privacy"
    val privacyAndPolicyEnRR: String = "https://rewards.rabbit.co.th/en/rr/privacy"
    /**
     * These pages pick their language through a locale query parameter instead of a path segment.
     */
    val privilegesKerryXrrEn: String =
        "https://rewards.rabbit.co.th/earns/kerry-partner-rabbit-promotion?locale=en"
    val privilegesKerryXrrTh: String =
        "https://rewards.rabbit.co.th/earns/kerry-partner-rabbit-promotion?locale=th"
}
