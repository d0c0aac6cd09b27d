/*
 * Fetches the current charging notification setting by handing the call straight to the injected
 * repository. The use case takes no input, so invoke ignores its UseCase.None parameter and
 * returns the repository's Single unchanged.
 */
package vn.selnozo.chargingkitapi.usecase.impl.notificationsetting

import javax.inject.Inject

import io.reactivex.rxjava3.core.Single
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.repositories.ChargingNotificationSettingRepository
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.notificationsetting.GetChargingNotificationSetting

class GetChargingNotificationSettingImpl @Inject constructor(private val chargingNotificationSettingRepository:ChargingNotificationSettingRepository):
    GetChargingNotificationSetting
{
    override fun invoke(params: UseCase.None): Single<ChargingNotificationSetting>
    {
        return chargingNotificationSettingRepository.getNotificationSetting()
    }
}
