/*
 * Holds the list of text entries shown by both the role-management fragment and the bottom sheet.
 * Screens call loadItems with a Context and observe getItems for the result. Each load rebuilds
 * the whole list from string resources and replaces the previous value. The content is fixed:
 * three groups, each made of one type-108 entry followed by two type-109 entries.
 */
package com.selnozo.vehicle.caraccess.learmore

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.vehicle.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LearMoreRoleManagementViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Kept private and mutable. Callers receive it only as read-only LiveData through getItems.
     */
    private val items = MutableLiveData<List<DataTextInformation>>()

    fun getItems(): LiveData<List<DataTextInformation>> {
        return items
    }

    /**
     * Resolves every string through the given Context at call time. Calling again produces a new
     * list of the same nine entries and sets it in place of the old one.
     */
    fun loadItems(context: Context) {
        // Built as a local list and published only once complete, so observers never see a partly
        // filled list.
        val data = mutableListOf<DataTextInformation>()
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_vehicle_owner),
                type = 108
            )
        )
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_the_vehicle_owner),
                type = 109
            )
        )
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_when_owner_profile_linked),
                type = 109
            )
        )
        // The second group starts here with a type-108 entry, mirroring the first.
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA208001_primary_driver),
                type = 108
            )
        )
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_primary_drivers_have),
                type = 109
            )
        )
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_profile_managed_by_owner),
                type = 109
            )
        )
        // The third group follows the same 108, 109, 109 pattern, giving nine entries in total.
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA208001_secondary_driver),
                type = 108
            )
        )
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_secondary_driver_profiles),
                type = 109
            )
        )
        data.add(
            DataTextInformation(
                content = context.getString(R.string.CA20800_secondary_driver_limit_feature),
                type = 109
            )
        )
        // Assigning value dispatches synchronously, so LiveData requires this call to run on the
        // main thread.
        items.value = data
    }
}
