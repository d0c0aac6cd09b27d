/*
 * Turns the warranty record of whichever vehicle is currently selected into a display-ready
 * WarrantyInfo and publishes it through a single state flow. On construction, the current-vehicle
 * stream is bridged from an observable into a Flow. It then drives a switch to the warranty stream
 * for that vehicle's VIN. Each record then has its dates reformatted and its expiry checked
 * against the current time. Part names are chosen by app language before the state becomes Valid.
 */
package com.selnozo.vehicle.warrantyperiod

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.subscribeNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.Validity.Initialized
import com.selnozo.companion.core.extensions.validity.Validity.Invalid
import com.selnozo.companion.core.extensions.validity.Validity.Valid
import com.selnozo.companion.core.extensions.validity.onlyValid
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.formatNumber
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.response.WarrantyInfoDto
import com.selnozo.companion.vehiclekit.domain.usecase.GetWarrantyInfoUseCase
import com.selnozo.companion.vehiclekit.model.PartWarranty
import com.selnozo.companion.vehiclekit.model.WarrantyInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class WarrantyPeriodViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val warrantyInfoUseCase: GetWarrantyInfoUseCase
) : BaseViewModel() {

    /**
     * Starts as Invalid, so observers see the loading state before any vehicle has been emitted.
     */
    private val validityState = MutableStateFlow<Validity<WarrantyInfo>>(Invalid)

    init {
        fetchWarrantyInfo()
    }

    private fun fetchWarrantyInfo() {
        // flatMapLatest cancels the previous vehicle's warranty stream when a new vehicle arrives.
        // Because catch sits on the inner stream, a failure for one VIN ends only that stream and
        // the vehicle collection keeps running.
        observeCurrentVehicle()
            .flatMapLatest { vehicle ->
                // The state is Invalid while loading and Initialized after a failure
                warrantyInfoUseCase
                    .observeWarrantyInfo(vehicle.vinCode)
                    .onStart { validityState.emit(Invalid) }
                    .catch { validityState.emit(Initialized) }
                    .onEach { warrantyInfo ->
                        handleWarrantyInfoDto(warrantyInfo)
                    }
            }
            .launchIn(viewModelScope)
    }

    /**
     * distinctUntilChanged filters out consecutive repeated vehicle values, so re-emitting the same
     * vehicle does not restart the warranty request.
     */
    private fun observeCurrentVehicle(): Flow<Vehicle> = channelFlow {
        val observable = vehicleManager.vehicleListRelay
            .onlyValid()
            .distinctUntilChanged()
        val disposable = observable.subscribeNext { trySend(it) }
        // awaitClose keeps the producer open until the collector is cancelled, then disposes the
        // subscription so it does not outlive the ViewModel scope.
        awaitClose { disposable.dispose() }
    }

    private suspend fun handleWarrantyInfoDto(it: WarrantyInfoDto) {
        // A missing date, or a parse exception, yields null for that field instead of failing the
        // whole record.
        val startDate = it.warrantyStartDate?.let { startDate ->
            try {
                TimeUtils.dateFormat().parse(startDate)?.let { date ->
                    CAppUnitConverter.formatDate(date)
                }
            } catch (e: Exception) {
                null
            }
        }
        // Stays false when the end date is missing or cannot be parsed, so an unknown end date is
        // treated as not expired.
        var isExpired = false
        val endDate = it.warrantyEndDate?.let { endDate ->
            try {
                // Expiry compares the parsed end date with the current moment at the time the
                // record is handled, not when it is displayed.
                TimeUtils.dateFormat()
                    .parse(endDate)?.let { date ->
                        isExpired = date.before(Date())
                        CAppUnitConverter.formatDate(date)
                    }
            } catch (e: Exception) {
                null
            }
        }
        val confirmationDate = it.confirmationDate?.let { confirmationDate ->
            try {
                TimeUtils.dateFormat()
                    .parse(confirmationDate)?.let { date ->
                        CAppUnitConverter.formatDate(date)
                    }
            } catch (e: Exception) {
                null
            }
        }

        // Only the language code "vi" selects Vietnamese part names; every other locale gets the
        // English names.
        val isVn = VFLocale.getInstance().getLanguageCode() == "vi"
        val parts = it.partWarrantyData?.map { partWarrantyData ->
            val partName = if (isVn) partWarrantyData.partNameVie else partWarrantyData.partNameEng
            val mileage = partWarrantyData.partWarrantyMileage
            // A mileage such as "100000" is formatted with zero decimals. A value that fails
            // toIntOrNull, such as "100,000", is kept exactly as received.
            val formattedMileage = mileage?.toIntOrNull()?.formatNumber(0) ?: mileage
            PartWarranty(partName.orEmpty(), null, time = partWarrantyData.partWarrantyPeriod.orEmpty(), distance = formattedMileage.orEmpty())
        }.orEmpty()

        // The e-book URL takes precedence; the warranty policy value is used only when ebookUrl is
        // null.
        val info = WarrantyInfo(startDate, endDate, isExpired, confirmationDate, it.ebookUrl ?: it.warrantyPolicy, parts)
        validityState.emit(Valid(info))
    }

    fun getPartWarranties(): List<PartWarranty> {
        // Returns an empty list unless the current state is Valid.
        return validityState.value.validOrNull()?.parts.orEmpty()
    }

    fun getValidityState(): StateFlow<Validity<WarrantyInfo>> {
        return validityState
    }
}
