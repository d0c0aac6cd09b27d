// Stand-in for the HERE SDK's GestureType (com.here.sdk, vendor SDK not served here): a map gesture.
package com.here.sdk.gestures;

public enum GestureType {
    TAP, DOUBLE_TAP, TWO_FINGER_TAP, LONG_PRESS, PAN, PINCH_ROTATE, TWO_FINGER_PAN
}
