package vn.selnozo.chargingkitapi.usecase.notificationsetting

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.usecase.base.UseCase

/**
 * Use case to retrieve current charging notification setting choices
 **/
interface GetChargingNotificationSetting :
    UseCase<UseCase.None, Single<ChargingNotificationSetting>>
