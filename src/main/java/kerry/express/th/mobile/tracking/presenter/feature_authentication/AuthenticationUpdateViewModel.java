package kerry.express.th.mobile.tracking.presenter.feature_authentication;

import app.presentation.BaseViewModel;
import co.th.domain.entities.profile.MemberResponseModel;

import preference.MemberPreference;

public final class AuthenticationUpdateViewModel extends BaseViewModel {
    private final MemberPreference memberPreference;

    public AuthenticationUpdateViewModel(MemberPreference memberPreference) {
        this.memberPreference = memberPreference;
    }

    /**
     * Returns null when memberPreference holds no member, so callers must handle a missing number.
     */
    public final String getMobileNumber() {
        MemberResponseModel member = memberPreference.getMember();

        return member != null ? member.getMobileNo() : null;
    }
}
