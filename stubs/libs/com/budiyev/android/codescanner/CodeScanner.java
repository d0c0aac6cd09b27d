// Stand-in for code-scanner's CodeScanner (com.budiyev, not served here), a camera device: it keeps
// its settings and preview state, opens no camera and delivers no frames, so the decode callback
// is never called.
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;

import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    private int camera = -1;
    /**
     * Only QR codes by default here, whereas code-scanner starts with all formats.
     */
    private List<BarcodeFormat> formats = Collections.singletonList(BarcodeFormat.QR_CODE);
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private boolean touchFocusEnabled = true;
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView view) {
        // No camera is opened, so the view never shows a preview.
    }

    public int getCamera() {
        return camera;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean enabled) {
        autoFocusEnabled = enabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean enabled) {
        flashEnabled = enabled;
    }

    public boolean isTouchFocusEnabled() {
        return touchFocusEnabled;
    }

    public void setTouchFocusEnabled(boolean enabled) {
        touchFocusEnabled = enabled;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public void startPreview() {
        // Only a flag is set; code-scanner opens the camera and starts decoding here.
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
    }
}
