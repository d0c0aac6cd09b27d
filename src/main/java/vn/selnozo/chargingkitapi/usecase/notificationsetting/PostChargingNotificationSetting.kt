/*
 * Sends one ChargingNotificationSetting to be saved; the Completable only signals completion or an
 * error and carries no data.
 */
package vn.selnozo.chargingkitapi.usecase.notificationsetting

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface PostChargingNotificationSetting : UseCase<PostChargingNotificationSetting.Param, Completable> {
    data class Param(val notificationSetting: ChargingNotificationSetting)
}
