package com.ellenia.direto.interfaces.presenters;

/**
 *  This interface is the presenter of the second sign up step.
 *
 */
public interface SignUpSecondStepPresenterInterface {
    /**
     * Takes all sign-up fields at once. fromSocial and newsLetterOptIn are flags, and the rest are
     * plain strings.
     */
    void submitSignUp(String userName,
                      String userPhone,
                      String email,
                      String password,
                      boolean fromSocial,
                      boolean newsLetterOptIn);
}
