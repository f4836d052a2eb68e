// Stand-in for WebEngage's user profile API (com.webengage:android-sdk, not served): accepts the
// profile calls the app makes and sends nothing.
package com.webengage.sdk.android;

import com.webengage.sdk.android.utils.Gender;

public final class User {
    public void login(String userId) {
    }

    public void logout() {
    }

    public void setOptIn(Channel channel, boolean optIn) {
    }

    public void setAttribute(String key, Object value) {
    }

    public void setEmail(String email) {
    }

    public void setFirstName(String firstName) {
    }

    public void setLastName(String lastName) {
    }

    public void setBirthDate(String birthDate) {
    }

    public void setGender(Gender gender) {
    }

    public void setPhoneNumber(String phoneNumber) {
    }
}
