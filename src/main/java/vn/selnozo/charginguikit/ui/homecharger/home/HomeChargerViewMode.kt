/*
 * Holds the home screen's charger list and tracks the single row that is expanded. loadChargers
 * fills the list and expands the first charger. selectCharger then toggles rows on each tap,
 * collapses the row that was open before, and publishes the affected positions through selection.
 * observeConnection starts the charger manager and adds its subscription to the view model's
 * disposables.
 */
package vn.selnozo.charginguikit.ui.homecharger.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.chargingkit.data.IHCManager
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerUseCase
import javax.inject.Inject

@HiltViewModel
class HomeChargerViewMode @Inject constructor(
    private val getListChargerUseCase: GetListChargerUseCase,
    private val hcManager: IHCManager
) : BaseChargingViewModel() {

    private val chargers = MutableLiveData<List<ModelCharger>>()
    /**
     * Index of the expanded row, or -1 when no row is expanded. It is kept in step with the
     * isExpand flags of the list items.
     */
    private var selectedPosition = -1
    /**
     * Holds (tapped position, previously selected position), which are the rows whose state may
     * have changed. It starts as (-1, -1).
     */
    private val selection = MutableLiveData(arrayOf(-1, -1))

    fun getChargers(): LiveData<List<ModelCharger>> = chargers

    fun getSelection(): MutableLiveData<Array<Int>> = selection


    fun loadChargers() {
        getListChargerUseCase.invoke(UseCase.None()).flowOn(Dispatchers.IO).trackFlow(
            ProgressType.ProgressDialog
        )
            .onEach {
                // Each emission replaces the list, so the old selection is dropped and the first
                // charger starts expanded. An empty list leaves no row selected.
                selectedPosition = -1
                if (it.isNotEmpty()) {
                    val first = it.first()
                    first.isExpand = true
                    selectedPosition = 0
                }

                // The flag is set before the list is posted, so observers receive it with the
                // first item already marked expanded.
                chargers.value = it
            }
            .launchIn(viewModelScope)
    }

    fun observeConnection() {
        hcManager.initManager()
            .observeOn(Schedulers.io())
            .subscribeSafelyOnComplete().addTo(disposables)
    }

    fun selectCharger(
        position: Int,
        modelCharger: ModelCharger, //for check is expand item
    ) {
        val previousPosition = selectedPosition
        modelCharger.isExpand = !modelCharger.isExpand

        // Example: row 0 is open and the user taps row 2. Row 2 expands, row 0's flag is cleared,
        // and selectedPosition becomes 2. Collapsing a row resets selectedPosition to -1.
        if (modelCharger.isExpand && previousPosition != position) {
            // The bounds check skips the reset when the list has shrunk below the stored index.
            if (selectedPosition != -1) chargers.value?.let { lst ->
                val size = lst.size
                if (selectedPosition >= 0 && selectedPosition < size) {
                    lst[selectedPosition].isExpand = false
                }
            }
            selectedPosition = position
        } else {
            selectedPosition = -1
        }
        // Both positions are sent even when they are equal; for example, tapping the open row 2
        // again sends (2, 2).
        selection.value = arrayOf(position, previousPosition)
    }
}
