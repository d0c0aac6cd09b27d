/*
 * Provides the plug-and-charge settings by returning the repository's Single directly. Its
 * star-projected result must be cast by callers.
 */
package com.selnozo.companion.globalkit.usecases.impl.pnc

import com.selnozo.companion.globalkit.repository.GLPnCSettingRepo
import com.selnozo.companion.globalkit.usecases.pnc.GLPncSetting
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GLPnCSettingImpl @Inject constructor(private val pncRepo: GLPnCSettingRepo) : GLPncSetting {
    override fun getSetting(): Single<*> {
        return pncRepo.getPlugAndChargeSettings()
    }
}
