/*
 * Picks the consent title and description from ConsentTextProvider by the current app language.
 * The language is read again on each call, so a language change shows on the next read.
 */
package kerry.express.th.mobile.tracking.ui.expressloan.bottomsheet;

import app.presentation.BaseViewModel;

import j00.ConsentTextProvider;
import co.th.common.utils.language.LanguageUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExpressLoanConsentBottomSheetDialogViewModel extends BaseViewModel {

    // Thai text when the app language is "th", otherwise the default text
    public final String getTitleText() {
        return Intrinsics.areEqual(LanguageUtils.LanguageDetector.getLanguage(), "th") ? ConsentTextProvider.INSTANCE.getTitleThai() : ConsentTextProvider.INSTANCE.getTitleDefault();
    }

    /**
     * Uses the same exact "th" match as the title. Any other language code, including a regional
     * form such as "th-TH", gets the default description.
     */
    public final String getDescriptionText() {
        return Intrinsics.areEqual(LanguageUtils.LanguageDetector.getLanguage(), "th") ? ConsentTextProvider.INSTANCE.getDescriptionThai() : ConsentTextProvider.INSTANCE.getDescriptionDefault();
    }
}
