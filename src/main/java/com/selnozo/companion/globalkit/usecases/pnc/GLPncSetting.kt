/*
 * Declares a single lookup that yields a setting as an Rx Single of unspecified element type.
 */
package com.selnozo.companion.globalkit.usecases.pnc

import io.reactivex.rxjava3.core.Single

interface GLPncSetting {
    fun getSetting(): Single<*>
}
