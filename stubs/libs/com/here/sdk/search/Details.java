// Stand-in for the HERE SDK's Details (vendor SDK, not served here): categories, contacts and
// supplier references of a place.
package com.here.sdk.search;

import java.util.ArrayList;
import java.util.List;

public final class Details {
    public List<PlaceCategory> categories = new ArrayList<>();
    public List<Contact> contacts = new ArrayList<>();
    public List<SupplierReference> references = new ArrayList<>();
}
