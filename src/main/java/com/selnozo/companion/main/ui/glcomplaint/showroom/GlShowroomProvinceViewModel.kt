/*
 * Holds the state of a service-center picker: the loaded list, the selected center and the
 * location of the last query. loadArguments restores a preselected center and then calls
 * getServiceCenters, whose results replace the list and re-match the selection by id.
 */
package com.selnozo.companion.main.ui.glcomplaint.showroom

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.serviceskit.data.repository.MasterDataRepository
import com.selnozo.companion.serviceskit.domain.model.GlServiceCenter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class GlShowroomProvinceViewModel @Inject constructor(
	private val masterDataRepository: MasterDataRepository
) : BaseViewModel() {
	
	private val _serviceCenters: MutableLiveData<List<GlServiceCenter>> = MutableLiveData()
	val serviceCentersLiveData: LiveData<List<GlServiceCenter>> get() = _serviceCenters
	
	private val _selectedServiceCenter: MutableLiveData<GlServiceCenter?> = MutableLiveData()
	val selectedServiceCenterLiveData: LiveData<GlServiceCenter?> get() = _selectedServiceCenter
	
	private val _location: MutableLiveData<MapLocation?> = MutableLiveData()
	val locationLiveData: LiveData<MapLocation?> get() = _location
	
	fun clearSelectedServiceCenter() {
		// postValue allows calls off the main thread; the null is applied on a later main-thread
		// pass.
		_selectedServiceCenter.postValue(null)
	}
	
	fun loadArguments(arguments: Bundle?) {
		// Typed getParcelable exists from API 33; older releases use the deprecated form with a
		// safe cast, so a value of another type gives null.
		val selectedServiceCenter: GlServiceCenter? = arguments?.let { args ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				args.getParcelable(KEY_SERVICE_CENTER, GlServiceCenter::class.java)
			} else {
				@Suppress("DEPRECATION")
				args.getParcelable<Parcelable>(KEY_SERVICE_CENTER) as? GlServiceCenter
			}
		}
		// Set synchronously before loading so the collect step can match it against the fetched
		// list.
		_selectedServiceCenter.value = selectedServiceCenter
		getServiceCenters()
	}
	
	fun getServiceCenters(location: MapLocation? = null) {
		_location.postValue(location)
		// Runs on Main so collect can set LiveData directly, while flowOn moves the repository
		// work to IO.
		viewModelScope.launch(Dispatchers.Main) {
			masterDataRepository.getNearbyServiceCenters(location?.latitude, location?.longitude)
				.flowOn(Dispatchers.IO)
				.onStart { showLoading(ProgressType.ProgressDialog) }
				.onCompletion { resetState() }
				.catch { error ->
					handleError(error)
					// Emits an empty list only when nothing was loaded before, so a failed refresh
					// keeps earlier results.
					if (_serviceCenters.value.isNullOrEmpty()) {
						emit(emptyList())
					}
				}
				.collect { serviceCenters ->
					_serviceCenters.value = serviceCenters
					
					// Swaps in the fetched center with the same id, e.g. selected id 7 and fetched
					// ids [3, 7] keeps the new id-7 object, while ids [3, 5] clear it.
					_selectedServiceCenter.value?.let { selectedSC ->
						val matchedServiceCenter = serviceCenters.filter { it.id == selectedSC.id }
						_selectedServiceCenter.value = if (matchedServiceCenter.isEmpty()) {
							null
						} else {
							matchedServiceCenter.first()
						}
					} ?: run { _selectedServiceCenter.value = null }
				}
		}
	}
	
	fun selectServiceCenter(position: Int) {
		// Out-of-range positions are ignored, e.g. with three centers, -1 or 3 leaves the
		// selection unchanged.
		if (position >= 0 && position < _serviceCenters.value.orEmpty().size) {
			_selectedServiceCenter.value = _serviceCenters.value.orEmpty()[position]
		}
	}
	
	companion object {
		const val KEY_SERVICE_CENTER = "KEY_SERVICE_CENTER"
	}
}
