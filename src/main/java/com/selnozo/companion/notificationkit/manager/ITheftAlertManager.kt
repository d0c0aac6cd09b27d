/*
 * Declares the theft-alert contract. It covers fetching image bundles by subId, either as one-shot
 * Singles or as Observable streams, obtaining the per-subId TheftAlertRelay, and feeding incoming
 * notifications in through handleNotification.
 */
package com.selnozo.companion.notificationkit.manager

import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.notificationkit.extensions.TheftAlertRelay
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface ITheftAlertManager {
    /**
     * The user, group, VIN and category filters are passed together with paging arguments, and the
     * result pairs two Notifications.
     */
    fun getActiveTheftAlert(userId: String, groupType: String, vinCode: String, categoryId: String, pageIndex: Int, pageSize: Int): Single<Pair<Notification, Notification>>

    fun getImageUpdates(subId: String): Observable<List<TheftAlertImageBundle>>

    fun getLatestImageUpdates(subId: String): Observable<TheftAlertImageBundle>

    fun getLatestTheftAlertImage(subId: String): Single<TheftAlertImageBundle>

    fun getTheftAlertImages(subId: String): Single<List<TheftAlertImageBundle>>

    fun getTheftAlertRelay(subId: String): TheftAlertRelay

    fun handleNotification(notification: Notification)

}
