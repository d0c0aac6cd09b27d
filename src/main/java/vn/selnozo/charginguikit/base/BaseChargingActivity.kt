/*
 * Narrows the shared BaseActivity to the charging screens, passing the binding factory straight
 * through.
 */
package vn.selnozo.charginguikit.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.activity.BaseActivity

abstract class BaseChargingActivity<VB : ViewBinding>(
    layoutInflater: (LayoutInflater) -> VB,
) : BaseActivity<VB>(layoutInflater)
