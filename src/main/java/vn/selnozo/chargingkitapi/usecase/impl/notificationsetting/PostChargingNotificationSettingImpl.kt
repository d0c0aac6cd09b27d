/*
 * Sends an updated charging notification setting to the repository. invoke passes its Param
 * through unchanged and returns the repository's Completable, so completion or error comes wholly
 * from the repository call.
 */
package vn.selnozo.chargingkitapi.usecase.impl.notificationsetting

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import vn.selnozo.chargingkitapi.repositories.ChargingNotificationSettingRepository
import vn.selnozo.chargingkitapi.usecase.notificationsetting.PostChargingNotificationSetting

/**
 * Implementation of [PostChargingNotificationSetting] use case
 **/
class PostChargingNotificationSettingImpl @Inject constructor(private val chargingNotificationSettingRepository: ChargingNotificationSettingRepository): PostChargingNotificationSetting
{
    override fun invoke(params: PostChargingNotificationSetting.Param): Completable
    {
        return chargingNotificationSettingRepository.updateNotificationSetting(params)
    }
}
