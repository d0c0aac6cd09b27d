/*
 * Turns changes of the warning message counter into a flag telling whether the current vehicle has
 * an active RSA alert, and writes it to the selected vehicle relay as Valid. The counter's
 * initialized and invalid hooks write Initialized or Invalid to that relay first. Valid values are
 * debounced by 30 seconds, and a request error writes Invalid and, since doOnError does not
 * recover, ends the stream.
 */
package com.selnozo.companion.feature.home.domain.usecase

import javax.inject.Inject
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.serviceskit.data.repository.TelltalesRepository
import com.selnozo.companion.serviceskit.domain.model.AlertCategory
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

@Suppress("unused")
class TriggerVehicleAlertUseCase @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val telltalesRepository: TelltalesRepository
) {
    // Reports whether the current vehicle has any active RSA alert whenever the warning counter changes
    fun observeWarningAlert() = vehicleComponentManager
        .getRelay<Any>(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_WARNING_MESSAGE_ACTIVATED_COUNTER)
        .doOnInitialized {
            markInitialized()
        }
        .doOnInvalid {
            markInvalid()
        }
        .unwrapValid()
        .debounce(30000L, TimeUnit.MILLISECONDS)
        .switchMapSingle {
            // switchMapSingle drops a pending dashboard request when a newer counter value
            // arrives, so only the latest result is published.
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode
            if (vin != null)
                // An alert counts when its category contains the RSA value and alertNo, with null
                // taken as 0, is above zero; alertNo 2 gives true, alertNo null gives false.
                telltalesRepository.getAlertDashboardRx(vin).map { list ->
                    list.any { dto ->
                        dto.categoryType?.contains(AlertCategory.RSA.value) == true && (dto.alertNo
                            ?: 0) > 0
                    }
                }
            else {
                // No current vehicle means false, with no request made.
                Single.just(false)
            }
        }
        .doOnNext {
            Timber.d("[HERE] ===> ListenVehicleAlertUseCase >> success: $it")
            vehicleManager.selectedVehicleRelay.accept(
                Validity.Valid(it)
            )
        }
        .doOnError {
            Timber.d("[HERE] ===> ListenVehicleAlertUseCase >> error")
            vehicleManager.selectedVehicleRelay.accept(
                Validity.Invalid
            )
        }


    private fun markInitialized() = vehicleManager.selectedVehicleRelay.accept(Validity.Initialized)
    private fun markInvalid() = vehicleManager.selectedVehicleRelay.accept(Validity.Invalid)

    companion object

}
