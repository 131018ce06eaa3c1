/*
 * Reads the member stored in preferences and gives back its mobile number.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication;

import app.presentation.BaseViewModel;
import app.member.MemberValue;

import preference.MemberPreference;

public final class AuthenticationUpdateViewModel extends BaseViewModel {
    private final MemberPreference memberPreference;

    public AuthenticationUpdateViewModel(MemberPreference memberPreference) {
        this.memberPreference = memberPreference;
    }

    public final String getMobileNumber() {
        MemberValue member = memberPreference.getMember();

        // Gives null when no member is stored, so callers must handle a missing number.
        return member != null ? member.getMobileNo() : null;
    }
}
