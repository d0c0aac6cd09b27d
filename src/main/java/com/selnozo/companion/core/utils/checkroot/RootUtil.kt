package com.selnozo.companion.core.utils.checkroot

import android.os.Build
import java.io.File

/**
 * Root detection: a build signed with test keys, a root manager app, or an su binary on the
 * device (found in a known folder or through `which su`).
 */
object RootUtil {
    private val suPaths = listOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su",
    )

    fun isDeviceRooted(): Boolean = isTestKeysBuild() || hasSuBinary() || canRunSu()

    fun isRooted() = isDeviceRooted()

    fun isTestKeysBuild(tags: String? = Build.TAGS) = tags?.contains("test-keys") == true

    fun hasSuBinary(paths: List<String> = suPaths) = paths.any { File(it).exists() }

    fun canRunSu(): Boolean = try {
        val process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
        try {
            process.inputStream.bufferedReader().readLine() != null
        } finally {
            process.destroy()
        }
    } catch (e: Exception) {
        false
    }
}
