// Stand-in for the HERE SDK's Color (vendor SDK, not served here): an RGBA colour with components
// from 0 to 1.
package com.here.sdk.core;

public final class Color {
    public float red;
    public float green;
    public float blue;
    public float alpha;

    public Color(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public static Color valueOf(float red, float green, float blue, float alpha) {
        return new Color(red, green, blue, alpha);
    }
}
