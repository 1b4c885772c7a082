/*
 * Entry activity that reads the stored consent choice and runs the consent setup before onCreate
 * returns.
 */
package com.obvovel.murderinal;

import android.app.Activity;
import android.os.Bundle;

/**
 * The launcher activity: runs the consent setup with the choice the user made last time.
 */
public class ScarabActivity extends Activity {
    static final String CONSENT_KEY = "consent";
    public PermissionRequester permissionRequester;

    public interface PermissionRequester {
        void requestPermissions(String[] permissions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every permission request uses request code 0.
        this.permissionRequester = permissions -> this.requestPermissions(permissions, 0);
        // Reads false when no choice has been stored yet, so the first start runs without consent.
        boolean storedConsent = this.getPreferences(MODE_PRIVATE).getBoolean(CONSENT_KEY, false);
        // onCreate blocks until the setup finishes; if it fails, the failure is thrown from here.
        CollectionUtils.runBlocking(new ConsentSetupCoroutine(this, storedConsent, null));
    }
}
