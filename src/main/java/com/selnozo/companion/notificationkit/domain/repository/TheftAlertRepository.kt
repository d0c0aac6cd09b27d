package com.selnozo.companion.notificationkit.domain.repository

import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import io.reactivex.rxjava3.core.Single

interface TheftAlertRepository {
  /**
   * Elements of the returned list may be null.
   */
  fun getTheftAlertImages(subId: String): Single<ArrayList<TheftAlertImageBundle?>>

  /**
   * Results are paged by pageIndex and pageSize. Unlike getTheftAlertImages, elements are
   * non-null.
   */
  fun getTheftAlertImageBundles(
    userId: String,
    groupType: String,
    vinCode: String,
    categoryId: String,
    pageIndex: Int,
    pageSize: Int,
  ): Single<List<TheftAlertImageBundle>>
}
