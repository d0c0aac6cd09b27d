package com.selnozo.companion.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import timber.log.Timber

/**
 * Starts [intent] and hands its result to [callBackResult] as (resultCode, data), through the
 * hosting activity's result registry; without such an activity or callback it is only started.
 */
fun startActivityWithCallback(context: Context?, intent: Intent, callBackResult: ((Int, Intent?) -> Unit)?) {
    val activity = context?.getActivity() as? ComponentActivity
    if (activity == null || callBackResult == null) return context.startActivitySafely(intent)
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = activity.activityResultRegistry.register("result_${System.nanoTime()}", ActivityResultContracts.StartActivityForResult()) {
        launcher?.unregister()
        callBackResult(it.resultCode, it.data)
    }
    try {
        launcher.launch(intent)
    } catch (e: Exception) {
        launcher.unregister()
        throw e
    }
}

fun launchIntentWithCallback(context: Context?, intent: Intent, callBackResult: ((Int, Intent?) -> Unit)?) =
    startActivityWithCallback(context, intent, callBackResult)

/** Like [startActivityWithCallback], but a failure to start (no app for the intent) is only logged. */
fun startActivitySafely(context: Context?, intent: Intent, callBackResult: ((Int, Intent?) -> Unit)?) = try {
    startActivityWithCallback(context, intent, callBackResult)
} catch (e: Exception) {
    Timber.d(e)
}

/** Opens [url] in the app that handles it; a null or empty url does nothing. */
fun openUrl(context: Context?, url: String?, callBackResult: ((Int, Intent?) -> Unit)?) {
    if (!url.isNullOrEmpty()) startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)), callBackResult)
}

fun openUrlWithCallback(context: Context?, url: String?, callBackResult: ((Int, Intent?) -> Unit)?) =
    openUrl(context, url, callBackResult)
