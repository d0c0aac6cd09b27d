// Stand-in for the HERE SDK's ConsentEngine (vendor SDK, not served here): keeps the user's consent
// answer for the life of the process (NOT_HANDLED until granted or denied).
package com.here.sdk.consent;

import com.here.sdk.core.engine.SDKNativeEngine;
import com.here.sdk.core.errors.InstantiationErrorException;

public final class ConsentEngine {
    private static Consent.UserReply userConsentState = Consent.UserReply.NOT_HANDLED;

    public ConsentEngine() throws InstantiationErrorException {
        SDKNativeEngine.requireSharedInstance();
    }

    public Consent.UserReply getUserConsentState() {
        return userConsentState;
    }

    public void grantUserConsent() {
        userConsentState = Consent.UserReply.GRANTED;
    }

    public void denyUserConsent() {
        userConsentState = Consent.UserReply.DENIED;
    }
}
