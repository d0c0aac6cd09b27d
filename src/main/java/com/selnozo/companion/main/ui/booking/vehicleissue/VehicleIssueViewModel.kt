/*
 * Keeps the services and service detail for the vehicle issue screen in LiveData. Both are filled
 * from the fragment's arguments via setArguments and read back as read-only streams.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleIssueViewModel @Inject constructor() : BaseViewModel() {

    private val servicesData = MutableLiveData<List<Service>>()
    private val serviceDetailData = MutableLiveData<ServiceDetail?>()

    fun getServiceDetailData(): LiveData<ServiceDetail?> = serviceDetailData

    fun getServicesData(): LiveData<List<Service>> = servicesData

    fun setArguments(arguments: Bundle?) {
        // Converts the array to a list; null arguments, a missing key or a failed cast leave the
        // value null.
        servicesData.value = (arguments?.getParcelableArray(ARGUMENT_SERVICES_KEY) as? Array<Service>)?.toList()
        serviceDetailData.value = arguments?.getParcelable(ARGUMENT_SERVICE_DETAIL_KEY)
    }

    /**
     * Bundle keys shared with VehicleIssueFragmentArgs.fromBundle.
     */
    companion object {
        const val ARGUMENT_SERVICES_KEY = "ARGUMENT_SERVICES"
        const val ARGUMENT_SERVICE_DETAIL_KEY = "ARGUMENT_SERVICE_DETAIL"
    }
}
