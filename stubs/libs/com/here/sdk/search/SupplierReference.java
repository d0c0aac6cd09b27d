// Stand-in for the HERE SDK's SupplierReference (vendor SDK, not served here): the id a supplier
// gives a place.
package com.here.sdk.search;

public final class SupplierReference {
    public String supplier;
    public String id;

    public SupplierReference(String supplier, String id) {
        this.supplier = supplier;
        this.id = id;
    }
}
