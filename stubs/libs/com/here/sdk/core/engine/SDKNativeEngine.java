// Stand-in for the HERE SDK's SDKNativeEngine (vendor SDK, not served here): the shared engine that
// the other HERE objects need. It holds the context and options (the credentials are not checked,
// as no HERE service is contacted); no native library is loaded. The search, routing, location
// and consent engines refuse to be made while it is absent.
package com.here.sdk.core.engine;

import android.content.Context;

import com.here.sdk.core.errors.InstantiationErrorCode;
import com.here.sdk.core.errors.InstantiationErrorException;

public final class SDKNativeEngine {
    private static SDKNativeEngine sharedInstance;

    private final Context context;
    private final SDKOptions options;

    private SDKNativeEngine(Context context, SDKOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.options = options;
    }

    public static void makeSharedInstance(Context context, SDKOptions options) throws InstantiationErrorException {
        sharedInstance = new SDKNativeEngine(context, options);
    }

    public static SDKNativeEngine getSharedInstance() {
        return sharedInstance;
    }

    public static void setSharedInstance(SDKNativeEngine engine) {
        sharedInstance = engine;
    }

    /** Throws unless a shared engine exists, as the HERE engines do. */
    public static SDKNativeEngine requireSharedInstance() throws InstantiationErrorException {
        if (sharedInstance == null) {
            throw new InstantiationErrorException(InstantiationErrorCode.SHARED_SDK_ENGINE_NOT_INSTANTIATED);
        }
        return sharedInstance;
    }

    public Context getContext() {
        return context;
    }

    public void dispose() {
        if (sharedInstance == this) {
            sharedInstance = null;
        }
    }
}
