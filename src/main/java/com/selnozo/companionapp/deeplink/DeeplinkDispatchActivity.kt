package com.selnozo.companionapp.deeplink

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import timber.log.Timber

/**
 * Entry activity for incoming links. It hands the intent to the generated DeepLinkDelegate and
 * always finishes, matched or not.
 */
@DeepLinkHandler
class DeeplinkDispatchActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Set screen orientation to portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        Log.d("DeeplinkDispatchActivity: data", intent.data.toString())
        // A failed dispatch is only logged, and the user sees nothing.
        if (!DeepLinkDelegate(DeeplinkDispatchModuleRegistry()).dispatchFrom(this).isSuccessful) {
            Timber.d("DeeplinkDispatchActivity: Failed deeplink delegation")
        }

        finish()
    }
}
