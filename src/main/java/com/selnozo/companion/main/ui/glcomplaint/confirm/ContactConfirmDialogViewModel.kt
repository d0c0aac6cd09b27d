/*
 * Supplies the dialog with the current market from BuildConfigManager so that it can format the
 * contact's phone number.
 */
package com.selnozo.companion.main.ui.glcomplaint.confirm

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactConfirmDialogViewModel @Inject constructor(
    private val buildConfigManager: BuildConfigManager
) : BaseViewModel() {

    /**
     * Read from the manager on every access rather than stored.
     */
    val market: MarketEnum
        get() = buildConfigManager.getMarket()

}
