/*
 * Gathers vehicle data from several sources into LiveData for the vehicle detail screen. The init
 * block subscribes to the vehicle list relay and to the firmware-version component, adding both
 * subscriptions to disposables. loadIfNeeded starts the remote requests for each VIN, and
 * buildItems turns the prototype's row types into ItemCustom rows. Later edits go through
 * updateRow, which changes the stored row in place and posts its index so the screen can redraw
 * just that row. refreshFirmwareVersion and updateLicensePlate change only rows that buildItems
 * has already created.
 */
package com.selnozo.vehicle.cardetail

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.ESIMPackageInfo
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.ESIMRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.vehicle.R
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailPrototype
import com.selnozo.vehicle.uiPrototype.cardetail.CarDetailType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

/**
 * The vehicle detail screen: its rows (from the vehicle type's CarDetailPrototype), the eSIM
 * packages and landing page, the licence plate kept in DMS, and the live software version.
 */
@HiltViewModel
class CarDetailViewModel @Inject constructor(
    private val componentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val prototypeFactory: IVehiclePrototypeFactory<CarDetailPrototype>,
    private val esimRepository: ESIMRepository,
    private val buildConfigManager: BuildConfigManager,
    private val vehicleRepository: VehicleRepository
) : BaseViewModel() {

    /**
     * Kept private; the screen sees it only as read-only LiveData through getVehicleLiveData.
     */
    private val vehicleLiveData = MutableLiveData<Vehicle?>()
    private val verifiedState = MutableLiveData<Boolean>()
    val itemsData = MutableLiveData<ArrayList<ItemCustom>>()
    /**
     * Index of the last row that updateRow changed. The list object itself stays the same, so
     * itemsData is not posted again for edits.
     */
    val selectedIndexData = MutableLiveData<Int>()
    val esimPackagesLiveData = MutableLiveData<List<ESIMPackageInfo>?>()
    /**
     * The live software version from the vehicle component; refreshFirmwareVersion reads it back
     * through value.
     */
    val firmwareVersionData = MutableLiveData<String?>()
    val errorEvent = MutableLiveData<ViewModelState>()

    /**
     * The same list instance that is posted to itemsData. updateRow changes its elements in place,
     * and buildItems replaces it with a new list.
     */
    private var items = ArrayList<ItemCustom>()
    private var esimPackages: List<ESIMPackageInfo> = emptyList()
    private var esimCode = ""
    /**
     * dmsLicensePlate holds the plate from DMS or one saved as verified, while licensePlate holds
     * whatever the vehicle or the last edit shows, verified or not.
     */
    private var dmsLicensePlate: String? = null
    private var licensePlate: String? = null
    /**
     * Once refreshFirmwareVersion has seen a live value, it is used in place of
     * vehicle.firmwareVersion when rows are built.
     */
    private var firmwareVersion: String? = null
    /**
     * The VIN for which loadIfNeeded last started its requests, so the same vehicle is not loaded
     * twice.
     */
    private var loadedVin: String? = null

    init {
        vehicleManager.vehicleListRelay.filterValid()
            .subscribeSafelyOnNext { vehicleLiveData.postValue(it) }
            .addTo(disposables)
        // The component value is untyped; any value that is not a String posts null instead of
        // failing a cast.
        componentManager.observeComponent(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_CURRENT_PKG_VERSION)
            .subscribeSafelyOnNext { firmwareVersionData.postValue(it as? String) }
            .addTo(disposables)
    }

    fun getVehicleLiveData(): LiveData<Vehicle?> = vehicleLiveData

    /** True once the DMS licence plate has been fetched (or failed), false while it loads. */
    fun getVerifiedState(): LiveData<Boolean> = verifiedState

    /**
     * Read from the relay's current value on each call, so it is null before the first vehicle
     * arrives.
     */
    fun getVin(): String? = vehicleManager.vehicleListRelay.currentValue()?.vinCode

    fun getLicensePlate(): String? = licensePlate

    fun getDmsLicensePlate(): String? = dmsLicensePlate

    fun getEsimCode(): String = esimCode

    fun isEsimEnabled(): Boolean = buildConfigManager.isFeatureEnabled(MarketFeatures.ESIM)

    /**
     * Returns null until the packages have loaded, or when no package has the given type.
     */
    fun findEsimPackage(type: String): ESIMPackageInfo? = esimPackages.firstOrNull { it.getType() == type }

    /**
     * Loads the eSIM packages, the eSIM landing page and the DMS licence plate once per vehicle.
     */
    fun loadIfNeeded() {
        // With no vehicle yet, nothing loads and loadedVin stays unchanged, so a later call tries
        // again.
        val vin = getVin() ?: return
        if (vin == loadedVin) return
        // Set before any request finishes, so a failed request is not retried for the same VIN; a
        // different VIN triggers a full reload.
        loadedVin = vin
        if (isEsimEnabled()) {
            trackSingle(esimRepository.getListPackageInfoOfeSIM().doOnSuccess {
                esimPackages = it
                esimPackagesLiveData.postValue(it)
            }, ProgressType.NoProgress) { error -> errorEvent.postValue(error) }
            trackSingle(esimRepository.getLandingPageOfESIM().doOnSuccess { esimCode = it }, ProgressType.NoProgress)
        }
        // Posted before the request, so observers see false while the DMS plate loads.
        verifiedState.postValue(false)
        // doFinally runs after success, error or disposal, so verifiedState becomes true in each
        // of those cases.
        trackSingle(vehicleRepository.getDmsLicensePlate(vin)
            .doOnSuccess { dmsLicensePlate = it }
            .doFinally { verifiedState.postValue(true) }, ProgressType.NoProgress)
    }

    /** Builds the rows of the vehicle's prototype for this vehicle. */
    fun buildItems(context: Context, vehicle: Vehicle) {
        licensePlate = vehicle.licensePlate
        // A factory result of any other type yields no rows instead of a cast error.
        val prototype = prototypeFactory.createPrototype() as? CarDetailPrototype
        // Rows keep the prototype's order. For the firmware row the description is formatted into
        // the title and descValue stays null; for every other type titleValue is null and the
        // description goes into descValue.
        items = ArrayList(prototype?.getItems().orEmpty().map { type ->
            val description = descriptionOf(context, type, vehicle)
            ItemCustom(
                itemTag = type.tag,
                titleResId = type.titleRes,
                // The software version's row reads "Version <version>".
                titleValue = if (type == CarDetailType.ItemFirmwareVersion) context.getString(type.titleRes, description.orEmpty()) else null,
                descValue = description.takeUnless { type == CarDetailType.ItemFirmwareVersion },
                iconEnd = when (type) {
                    // The VIN row gets a copy icon, the licence plate and driving trend rows get a
                    // forward arrow, and the firmware row gets none.
                    CarDetailType.ItemVinCode -> R.drawable.ic_copy
                    CarDetailType.ItemLicencePlace, CarDetailType.ItemDrivingTrend -> R.drawable.ic_arrow_right_white
                    else -> null
                }
            )
        })
        itemsData.postValue(items)
    }

    /**
     * Being an expression over the sealed CarDetailType, this when must cover every subtype, so a
     * new row type does not compile until it has a case here.
     */
    private fun descriptionOf(context: Context, type: CarDetailType, vehicle: Vehicle): String? = when (type) {
        CarDetailType.ItemVinCode -> vehicle.vinCode
        // A null or empty plate falls back to the prompt for adding a licence plate.
        CarDetailType.ItemLicencePlace -> licensePlate?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.CA20104_add_license_plate)
        CarDetailType.ItemFirmwareVersion -> firmwareVersion ?: vehicle.firmwareVersion
        CarDetailType.ItemDrivingTrend -> null
    }

    /** Writes the latest software version into its row, if the vehicle shows one. */
    fun refreshFirmwareVersion(context: Context) {
        // Returns without touching firmwareVersion when no live version has arrived; otherwise the
        // value is stored, so a later buildItems uses it too.
        firmwareVersion = firmwareVersionData.value ?: return
        updateRow(CarDetailType.ItemFirmwareVersion) {
            titleValue = context.getString(CarDetailType.ItemFirmwareVersion.titleRes, firmwareVersion)
        }
    }

    /** Shows the plate that the edit screen saved. */
    fun updateLicensePlate(context: Context, newLicensePlate: String, isVerified: Boolean) {
        licensePlate = newLicensePlate
        // An unverified edit changes only the shown plate, and dmsLicensePlate keeps its earlier
        // value.
        if (isVerified) dmsLicensePlate = newLicensePlate
        updateRow(CarDetailType.ItemLicencePlace) {
            descValue = newLicensePlate.ifEmpty { context.getString(R.string.CA20104_add_license_plate) }
        }
    }

    private fun updateRow(type: CarDetailType, update: ItemCustom.() -> Unit) {
        // Rows are matched by tag, so the row is found wherever the prototype placed it; if the
        // prototype has no such row, nothing changes.
        val index = items.indexOfFirst { it.itemTag == type.tag }
        if (index == -1) return
        items[index].update()
        selectedIndexData.postValue(index)
    }
}
