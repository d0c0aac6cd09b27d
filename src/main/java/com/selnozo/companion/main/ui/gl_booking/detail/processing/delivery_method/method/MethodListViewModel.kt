/*
 * Supplies the fixed set of delivery methods for the picker as a UiState. The fragment observes
 * methodsLiveData and calls loadMethods. Each call posts a new Success holding two items, with
 * titles resolved from the given Context; nothing is fetched or cached.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method.method

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.DeliveryMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MethodListViewModel @Inject constructor() : BaseViewModel() {

    private val _methodsLiveData = MutableLiveData<UiState>()
    val methodsLiveData: LiveData<UiState> = _methodsLiveData

    /**
     * postValue hands the result to the main thread, so observers receive it asynchronously. The
     * Context is used only to build the titles.
     */
    fun loadMethods(context: Context) {
        viewModelScope.launch {
            // static content
            _methodsLiveData.postValue(
                UiState.Success(
                    arrayOf(
                        MethodItemModel(
                            method = DeliveryMethod.PickupInServiceCenter,
                            title = context.getString(R.string.CA70108_pickup_in_service)
                        ),
                        MethodItemModel(
                            method = DeliveryMethod.PickupAfterHours,
                            title = context.getString(R.string.CA70108_pickup_after_hours)
                        )
                    ).toList()
                )
            )
        }
    }
}
