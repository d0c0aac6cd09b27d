// Stand-in for the HERE SDK's GestureState (com.here.sdk, vendor SDK not served here): the phase of a continuous gesture.
package com.here.sdk.gestures;

public enum GestureState {
    BEGIN, UPDATE, END, CANCEL
}
