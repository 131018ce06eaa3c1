/*
 * Declares one callback, onProfileReady, which receives a HandShakeProfileFragment.
 */
package profile;

import features.zalberio.presentation.profile.HandShakeProfileFragment;

public interface ProfileCallback {
    void onProfileReady(HandShakeProfileFragment fragment);
}
