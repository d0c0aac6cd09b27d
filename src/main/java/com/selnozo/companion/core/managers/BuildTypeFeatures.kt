package com.selnozo.companion.core.managers

import com.selnozo.companion.core.managers.BuildTypeEnum.debug
import com.selnozo.companion.core.managers.BuildTypeEnum.release
import com.selnozo.companion.core.managers.BuildTypeEnum.releaseDebuggable

/**
 * Features that depend on the build type: developer tools and logging stay out of release builds,
 * crash and analytics reporting stays out of debug builds.
 */
enum class BuildTypeFeatures(private vararg val buildTypes: BuildTypeEnum) {
    DEVELOP_OPTIONS(debug, releaseDebuggable),
    FIREBASE_LOGGER(release, releaseDebuggable),
    TIMBER(debug, releaseDebuggable),
    OKHTTP_LOGGER(debug),
    PREVENT_SIGN_OUT(debug);

    fun isSupport(buildType: BuildTypeEnum): Boolean = buildType in buildTypes
}
