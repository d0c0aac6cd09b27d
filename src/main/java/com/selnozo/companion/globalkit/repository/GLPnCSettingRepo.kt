/*
 * Declares one call that emits the plug-and-charge contract certificate as a single RxJava value.
 */
package com.selnozo.companion.globalkit.repository

import com.selnozo.companion.globalkit.model.GLContractCertificate
import io.reactivex.rxjava3.core.Single

/**
 * PlugAndCharge Setting Repository interface.
 */
interface GLPnCSettingRepo {
    fun getPlugAndChargeSettings(): Single<GLContractCertificate>
}
