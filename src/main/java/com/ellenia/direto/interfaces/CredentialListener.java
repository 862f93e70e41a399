package com.ellenia.direto.interfaces;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * This interface is a Credential Listener.
 *
 */
public interface CredentialListener {
    /**
     * Callback that receives a Play services auth Credential.
     */
    void onCredentialRetrieved(Credential credential);
}
