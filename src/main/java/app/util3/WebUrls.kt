/*
 * Gathers the app's web page addresses as constant strings, mostly in English and Thai pairs.
 * Public entries are read by other code, while private ones are visible only inside this object.
 * The two terms entries built from LocaleHelper.getAppLanguage() take the language once, when the
 * object is first initialized, and keep it afterwards.
 */
package app.util3

/**
 * Centralized web URLs: how-to, terms and privacy, packaging guidelines,
 * loyalty portal, member club, easyship, key milestones, rabbit, claim, loan.
 */
object WebUrls {

  // How-to
  val howToUrlTh = "https://io.th.shipco.example/app-webview/th/how-to"
  /**
   * Callers choose between the Thai and English entries themselves; nothing here switches on
   * language.
   */
  val howToUrlEn = "https://io.th.shipco.example/app-webview/en/how-to"

  // Terms & Conditions
  private val termsConditionsUrlLocale =
    "https://cms.th.shipco.example/easyship/${LocaleHelper.getAppLanguage()}/Home/TermsAndConditions"

  // Packaging Guidelines
  private val packagingClaimsUrlTh =
    "https://io.th.shipco.example/app-webview/packaging-claims-guidelines/th.html"
  private val packagingClaimsUrlEn =
    "https://io.th.shipco.example/app-webview/packaging-claims-guidelines/en.html"

  /**
   * Builds the same address as termsConditionsUrlLocale; termsUrlEn and termsUrlTh give the
   * fixed-language forms.
   */
  private val termsUrlFromLocale =
    "https://cms.th.shipco.example/easyship/${LocaleHelper.getAppLanguage()}/Home/TermsAndConditions"
  private val termsUrlEn = "https://cms.th.shipco.example/easyship/en/Home/TermsAndConditions"
  private val termsUrlTh = "https://cms.th.shipco.example/easyship/th/Home/TermsAndConditions"

  // Loyalty Portal
  val loyaltyPrivacyUrlEn = "https://app.th.shipco.example/loyaltyportal/privacy/en"
  val loyaltyPrivacyUrlTh = "https://app.th.shipco.example/loyaltyportal/privacy/th"
  val loyaltyTermsUrlTh = "https://app.th.shipco.example/LoyaltyPortal/TC/th"
  val loyaltyTermsUrlEn = "https://app.th.shipco.example/LoyaltyPortal/TC/en"

  // Member Club
  val kexClubUrlEn = "https://th.shipco.example/en/member-club"
  val kexClubUrlTh = "https://th.shipco.example/th/member-club"

  // Easyship login
  val easyshipLoginUrlTh = "https://cms.th.shipco.example/easyshipv2/th/login/mobile"

  // Key Milestone
  val keyMilestoneUrlTh = "https://investor.th.shipco.example/th/corporate-info/key-milestone"
  val keyMilestoneUrlEn = "https://investor.th.shipco.example/en/corporate-info/key-milestone"

  // Policies terms
  private val policiesTermsUrlEn = "https://io.th.shipco.example/app-webview/policies/terms/en.html"
  /**
   * Policy terms pages are held as static HTML files, one per language.
   */
  private val policiesTermsUrlTh = "https://io.th.shipco.example/app-webview/policies/terms/th.html"

  // Rabbit Terms & Privacy
  private val rabbitTermsUrlEn = "https://rewards.rabbit.co.th/en/rr/terms"
  /**
   * Terms and privacy pages on the external rewards site, kept private to this object.
   */
  private val rabbitTermsUrlTh = "https://rewards.rabbit.co.th/th/rr/terms"
  private val rabbitPrivacyUrlTh = "https://rewards.rabbit.co.th/th/rr/privacy"
  private val rabbitPrivacyUrlEn = "https://rewards.rabbit.co.th/en/rr/privacy"

  // Rabbit Promotion
  private val rabbitPromotionUrlEn = "https://rewards.rabbit.co.th/earns/partner-rabbit-promotion?locale=en"
  /**
   * Here the language is chosen by a locale query parameter rather than by a path segment.
   */
  private val rabbitPromotionUrlTh = "https://rewards.rabbit.co.th/earns/partner-rabbit-promotion?locale=th"

  // Claim online login: PoC and regular
  private val claimLoginUrlPoc = "https://poc-it.th.shipco.example/ClaimOnline/LoginClubMember"
  private val claimLoginUrl = "https://app.th.shipco.example/ClaimOnline/LoginClubMember"

  // Loan
  private val loanMainUrlEn = "https://loan.shipco.example/main-en.html"
  /**
   * The loan main, guest and term pages are private to this object.
   */
  private val loanMainUrlTh = "https://loan.shipco.example/main-th.html"
  private val loanGuestUrlEn = "https://loan.shipco.example/guest-en.html"
  private val loanGuestUrlTh = "https://loan.shipco.example/guest-th.html"
  private val loanTermUrlEn = "https://loan.shipco.example/term-en.html"
  private val loanTermUrlTh = "https://loan.shipco.example/term-th.html"
  /**
   * These condition pages are the only loan addresses that other code can read.
   */
  val loanConditionUrlEn = "https://loan.shipco.example/condition-en.html"
  val loanConditionUrlTh = "https://loan.shipco.example/condition-th.html"

  // Privacy notice
  val privacyNoticeUrlTh = "https://th.shipco.example/th/privacy-notice"
  /**
   * Public privacy notice pages, one per language.
   */
  val privacyNoticeUrlEn = "https://th.shipco.example/en/privacy-notice"
}
