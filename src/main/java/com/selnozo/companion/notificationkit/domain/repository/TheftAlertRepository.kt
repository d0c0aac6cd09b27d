/*
 * Supplies theft alert data through RxJava Singles. One call returns the image bundles for a sub
 * id, and the other a paged, category-filtered lookup that yields a single notification.
 */
package com.selnozo.companion.notificationkit.domain.repository

import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import io.reactivex.rxjava3.core.Single

interface TheftAlertRepository {
  fun getTheftAlertImages(subId: String): Single<List<TheftAlertImageBundle>>

  /**
   * The vehicle's active theft alert as a notification.
   */
  fun getTheftAlertImageBundles(
    userId: String,
    groupType: String,
    vinCode: String,
    categoryId: String,
    pageIndex: Int,
    pageSize: Int,
  ): Single<Notification>
}
