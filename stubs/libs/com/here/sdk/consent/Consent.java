// Stand-in for the HERE SDK's Consent (vendor SDK, not served here): the user's answer to the
// positioning data-collection consent.
package com.here.sdk.consent;

public final class Consent {
    private Consent() {
    }

    public enum UserReply {
        GRANTED, DENIED, NOT_HANDLED, REQUESTING
    }
}
