// Stand-in for the HERE SDK's Address (vendor SDK, not served here).
package com.here.sdk.search;

public final class Address {
    public String addressText = "";
    public String street = "";
    public String city = "";
    public String state = "";
    public String country = "";
    public String postalCode = "";
}
