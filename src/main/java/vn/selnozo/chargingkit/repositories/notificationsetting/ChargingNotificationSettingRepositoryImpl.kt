/*
 * Connects the notification-setting repository contract to the remote API client. An update
 * converts the domain setting into a request body and returns the client's Completable. A read
 * maps the response's data field to the domain model inside the Single.
 */
package vn.selnozo.chargingkit.repositories.notificationsetting

import javax.inject.Inject

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingNotificationSetting
import vn.selnozo.chargingkit.datasources.remote.transformers.toChargingNotificationSettingRequest
import vn.selnozo.chargingkitapi.models.ChargingNotificationSetting
import vn.selnozo.chargingkitapi.repositories.ChargingNotificationSettingRepository
import vn.selnozo.chargingkitapi.usecase.notificationsetting.PostChargingNotificationSetting

internal class ChargingNotificationSettingRepositoryImpl @Inject constructor(private val api: ChargingApiClient) : ChargingNotificationSettingRepository {
    override fun updateNotificationSetting(setting: PostChargingNotificationSetting.Param): Completable {
        return api.setNotificationSetting(setting.notificationSetting.toChargingNotificationSettingRequest())
    }

    override fun getNotificationSetting(): Single<ChargingNotificationSetting> {
        return api.getNotificationSetting().map {
            // A response with null data fails the Single with this exception instead of emitting a
            // setting.
            it.data?.toChargingNotificationSetting() ?: throw NullPointerException("HERE-19")
        }
    }
}
