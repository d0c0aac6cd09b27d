/*
 * Checks a key and secret pair against a remote auth endpoint and reports the outcome through a
 * callback. The pair is joined as "key:secret", Base64-encoded, and posted with the app's package
 * name through HttpClient.post. The reply is parsed as JSON, and only a true data.result yields
 * true. Network errors and unparsable replies yield false.
 */
package com.ixteto.charge.ble.internal

import android.content.Context
import android.util.Base64
import com.ixteto.charge.ble.utils.Log
import kotlinx.coroutines.Job
import org.json.JSONObject

internal object AuthVerifier {
    fun checkAuth(context: Context, key: String, secret: String, job: Job?, finish: (Boolean) -> Unit) {
        val data = "$key:$secret".toByteArray()
        // Base64.DEFAULT wraps long output and ends with a newline, which is why the newlines are
        // stripped before the value is sent.
        val base64Secret = Base64.encodeToString(data, Base64.DEFAULT)
        val params = hashMapOf(
            "bundleId" to context.applicationContext.packageName,
            "secret" to base64Secret.replace(Regex("\\n"), "")
        )
        // the encoded credentials are kept out of the log
        Log.debugArgs("ChargeBle", "check params=>", params - "secret")
        // The optional job is passed through so the request can be tied to the caller's coroutine
        // scope.
        HttpClient.post(
            "https://gateway.example/api/base-admin-app/auth",
            params, job
        ) { result, throwable ->
            Log.debugArgs("ChargeBle", "check result=>", result, throwable)
            if (result != null) {
                val resultJson = try {
                    JSONObject(result)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                // A missing "data" object or an unparsable body gives false. If "data" exists,
                // "result" is read strictly as a boolean.
                val b = resultJson?.optJSONObject("data")?.getBoolean("result") ?: false

                finish(b)
            } else {
                throwable?.printStackTrace()
                finish(false)
            }
        }
    }
}
