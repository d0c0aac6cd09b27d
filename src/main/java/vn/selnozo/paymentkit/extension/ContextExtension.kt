/*
 * Reads a whole file from the app's assets and returns its contents decoded as UTF-8.
 */
package vn.selnozo.paymentkit.extension

import android.content.Context

fun Context.readAssetFile(fileName: String): String {
    val inputStream = assets.open(fileName)
    val buffer = ByteArray(inputStream.available())
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, Charsets.UTF_8)
}
