/*
 * Declares what a login screen offers its collaborators: setting and querying login progress,
 * finishing login, and Smart Lock credential request, save and availability, with a listener that
 * receives retrieved credentials.
 */
package com.ellenia.direto.interfaces;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 *  This interface is the Login ActivityInterface.
 *
 */
public interface LoginActivityInterface {
    void setLoginProgress(boolean enabled);

    void finishLogin();

    void setCredentialListener(CredentialListener credentialListener);

    void requestCredentials();

    void saveCredential(Credential credential);

    boolean isSmartLockAvailable();

    void setSmartLockEnabled(boolean enabled);

    boolean isLoginInProgress();

    void showSmartLockDialog();
}
