/*
 * Writes and reads the charging notification setting: the update only completes or fails, and the
 * read emits the current setting once.
 */
package vn.selnozo.chargingkitapi.repositories

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.usecase.notificationsetting.PostChargingNotificationSetting

interface ChargingNotificationSettingRepository {
    fun updateNotificationSetting(setting: PostChargingNotificationSetting.Param): Completable

    fun getNotificationSetting(): Single<ChargingNotificationSetting>
}
