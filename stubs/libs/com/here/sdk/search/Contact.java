// Stand-in for the HERE SDK's Contact (vendor SDK, not served here): the phones of a place.
package com.here.sdk.search;

import java.util.ArrayList;
import java.util.List;

public final class Contact {
    public List<Phone> landlinePhones = new ArrayList<>();
    public List<Phone> mobilePhones = new ArrayList<>();
}
