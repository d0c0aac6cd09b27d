// Stand-in for the HERE SDK's MapMarker3DModel (vendor SDK, not served here): the asset files of a
// 3D marker.
package com.here.sdk.mapview;

public final class MapMarker3DModel {
    public final String geometryFilePath;
    public final String textureFilePath;

    public MapMarker3DModel(String geometryFilePath, String textureFilePath) {
        this.geometryFilePath = geometryFilePath;
        this.textureFilePath = textureFilePath;
    }
}
