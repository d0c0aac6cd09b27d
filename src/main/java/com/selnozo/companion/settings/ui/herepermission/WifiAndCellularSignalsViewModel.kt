/*
 * Empty view model that only gives the screen a BaseViewModel instance.
 */
package com.selnozo.companion.settings.ui.herepermission

import com.selnozo.companion.core.base.BaseViewModel

class WifiAndCellularSignalsViewModel : BaseViewModel() {
}
