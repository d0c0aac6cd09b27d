// Stand-in for the HERE SDK's Phone (vendor SDK, not served here).
package com.here.sdk.search;

public final class Phone {
    public String phoneNumber;

    public Phone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
