// Stand-in for the HERE SDK's Anchor2D (vendor SDK, not served here): which point of a marker image
// (fractions of width and height) sits on its coordinates.
package com.here.sdk.core;

public final class Anchor2D {
    public double horizontal = 0.5;
    public double vertical = 0.5;

    public Anchor2D() {
    }

    public Anchor2D(double horizontal, double vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
