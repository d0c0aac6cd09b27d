/*
 * Holds no state; the terms fragment only needs a BaseViewModel type.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import com.selnozo.companion.core.base.BaseViewModel

class GSMTermAndConditionViewModel : BaseViewModel()
