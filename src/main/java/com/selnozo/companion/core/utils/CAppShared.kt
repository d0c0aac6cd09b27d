/*
 * Process-wide holder for four Hilt-provided objects: build configuration, logger, shared
 * preferences and error manager. init fetches each one through a Hilt entry point on the
 * application context. It must run before any getter is read, because every property is lateinit
 * and an early read throws UninitializedPropertyAccessException. The many getters and functions
 * below only return those same stored references under different names.
 */
package com.selnozo.companion.core.utils

import android.content.Context
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.storage.AppSharedPreferenceEntryPoint
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogEntryPoint
import com.selnozo.companion.core.managers.AppErrorManagerEntryPoint
import com.selnozo.companion.core.managers.BuildConfigEntryPoint
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IErrorManager
import dagger.hilt.EntryPoints

object CAppShared {
    lateinit var buildConfig: BuildConfigManager
    lateinit var flog: FLog
    lateinit var prefs: AppSharedPreference
    lateinit var iErrorManager: IErrorManager

    val instance get() = this
    /**
     * Read from the build configuration on every access, so it always reflects what that manager
     * currently reports.
     */
    val market get() = buildConfig.market
    val buildConfigManager get() = buildConfig
    val appConfig get() = buildConfig
    val preferences get() = prefs
    val errorManager get() = iErrorManager
    fun errorHandler() = iErrorManager
    fun getInstance() = buildConfig
    fun current() = buildConfig
    fun shared() = buildConfig
    fun getSharedData() = buildConfig


    /**
     * Uses applicationContext so the lookups work from any passed context, and calling init again
     * replaces all four references.
     */
    fun init(context: Context) {
        buildConfig = EntryPoints.get(
            context.applicationContext, BuildConfigEntryPoint::class.java
        ).getBuildConfigManager()

        flog = EntryPoints.get(context.applicationContext, FLogEntryPoint::class.java)
            .getLogger()

        prefs = EntryPoints.get(context.applicationContext, AppSharedPreferenceEntryPoint::class.java)
            .getPreference()

        iErrorManager = EntryPoints.get(context.applicationContext, AppErrorManagerEntryPoint::class.java)
            .getErrorManager()

    }

}
