// Stand-in for the HERE SDK's MapViewBase (vendor SDK, not served here): the picking callback that
// map views share.
package com.here.sdk.mapview;

public interface MapViewBase {
    interface PickMapItemsCallback {
        void onPickMapItems(PickMapItemsResult pickMapItemsResult);
    }
}
