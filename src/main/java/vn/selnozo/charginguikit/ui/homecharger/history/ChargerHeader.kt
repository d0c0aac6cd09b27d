/*
 * Describes a header row: its title, a top-margin dimension resource and optional extra data.
 */
package vn.selnozo.charginguikit.ui.homecharger.history

import androidx.annotation.DimenRes
import vn.selnozo.charginguikit.R

data class ChargerHeader(
    val title: Any,
    @DimenRes val marginTop: Int = R.dimen.dimen0dp,
    val additionalData: Any? = null
)
