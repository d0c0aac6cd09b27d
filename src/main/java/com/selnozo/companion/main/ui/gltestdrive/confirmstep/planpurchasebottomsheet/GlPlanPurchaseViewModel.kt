/*
 * Holds the plans for the bottom sheet and marks which one is chosen. updatePlanSelection changes
 * the isSelect flag on the given PlanPurchase objects in place, then publishes them as a List
 * through plans for observers.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selnozo.companion.serviceskit.data.repository.TestDriveRepository
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GlPlanPurchaseViewModel @Inject constructor(
    @ApplicationContext context: Context,
    testDriveBookingRepo: TestDriveRepository
) : ViewModel() {
    private val repository = testDriveBookingRepo
    private val plansLiveData = MutableLiveData<List<PlanPurchase>>()

    val plans: LiveData<List<PlanPurchase>> get() = plansLiveData

    /**
     * Plans match by value, not by identity. For example, with values A, B, C and B chosen, the
     * flags become false, true, false, and any duplicate B would also be true. With a null choice,
     * only items whose value is null are selected.
     */
    fun updatePlanSelection(choosenPlanPurchase: PlanPurchase?, listMetaData: Array<PlanPurchase>?) {
        // A null or empty array leaves plans unchanged.
        if(!listMetaData.isNullOrEmpty()) {
            for (item in listMetaData) {
                item.isSelect = item.value == choosenPlanPurchase?.value
            }
            Timber.d("Jio: ${listMetaData.size}")
            // setValue must be called on the main thread.
            plansLiveData.value = listMetaData?.toList()
        }
    }

}
