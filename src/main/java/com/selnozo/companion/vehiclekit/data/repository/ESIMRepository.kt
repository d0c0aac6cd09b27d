/*
 * Declares access to eSIM data: the list of subscription packages and a landing-page string.
 */
package com.selnozo.companion.vehiclekit.data.repository

import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import io.reactivex.rxjava3.core.Single

interface ESIMRepository {

    fun getListPackageInfoOfeSIM(): Single<List<ESIMPackageInfo>>

    fun getLandingPageOfESIM(): Single<String>
}
