/*
 * Gathers first and last names into one sign-up model and checks each name. Each check gives back
 * a string resource id for the error, or null when the name passes.
 */
package kerry.express.th.mobile.tracking.presenter.feature_authentication.sign_up;

import app.presentation.BaseViewModel;
import co.th.domain.entities.signup.SignUpModel;

import kerry.express.th.mobile.tracking.R;

public final class SignUpViewModel extends BaseViewModel {
    private SignUpModel signUpModel = new SignUpModel();

    /**
     * Writes straight into the model returned by getSignUpModel and does not validate.
     */
    public final void setFirstName(String text) {
        this.signUpModel.setFirstName(text);
    }

    public final void setLastName(String text) {
        this.signUpModel.setLastName(text);
    }

    /**
     * An empty name gives the required message and a name over 150 chars gives the too-long one.
     * For example, length 150 passes and 151 fails. A null argument throws.
     */
    public final Integer validateFirstName(String firstName) {
        return firstName.length() == 0 ? Integer.valueOf(R.string.text_validate_first_name) : (firstName.length() > 150 ? Integer.valueOf(R.string.text_validate_first_name_too_long) : null);
    }

    public final Integer validateLastName(String lastName) {
        return lastName.length() == 0 ? Integer.valueOf(R.string.text_validate_last_name) : (lastName.length() > 150 ? Integer.valueOf(R.string.text_validate_last_name_too_long) : null);
    }

    public final SignUpModel getSignUpModel() {
        return this.signUpModel;
    }
}
