/*
 * Reads a bundled asset file as text, returning null when an IOException occurs.
 */
package vn.selnozo.chargingkit.util

import android.content.Context
import java.io.IOException

class ResourceUtil(private val context: Context) {

    fun readAsset(fileName: String): String? {
        try {
            val `is` = context.assets.open(fileName)
            // use closes the stream even if reading throws.
            return `is`.bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
}
