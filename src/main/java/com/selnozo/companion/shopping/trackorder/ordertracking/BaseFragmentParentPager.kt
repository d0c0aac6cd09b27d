/*
 * Base for order tracking pager screens that render a CarOrderStatus. The status comes first from
 * the fragment arguments and then from the activity-scoped OrderTrackingViewModel. On view
 * creation the keyboard is hidden, the status from the arguments is rendered and the view model's
 * status is observed. Only then do subclasses set up their observers and layout.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.hideKeyboardForFragment
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus

abstract class BaseFragmentParentPager<VB : ViewBinding>(layoutInflater: (LayoutInflater) -> VB) :
  BaseFragment<VB>(layoutInflater) {
  var orderStatus: CarOrderStatus? = null

  val orderTrackingViewModel by activityViewModels<OrderTrackingViewModel>()

  private fun onOrderStatusChanged(orderStatus: CarOrderStatus?) {
    renderOrderStatus(orderStatus)
  }

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setEnabled(false)
      .setHasRefreshLayout(false)
      .build()
  }

  override fun getViewModel(): BaseViewModel {
    return orderTrackingViewModel
  }

  abstract fun setupLayout()

  abstract fun setupObservers()

  abstract fun renderOrderStatus(stateOrder: CarOrderStatus?)

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    hideKeyboardForFragment()
    // Reads the key order_status with the class-typed getParcelable on API 33 and later and the
    // untyped one before that. Absent arguments, a missing key or a value of another type all pass
    // null.
    renderOrderStatus(arguments?.run {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable("order_status", CarOrderStatus::class.java)
      } else {
        getParcelable("order_status") as? CarOrderStatus
      }
    })

    // Every status the view model emits reaches renderOrderStatus, so subclasses must handle null
    // and repeated calls. The first of these calls can come before setupLayout has run.
    orderTrackingViewModel.status.observe(viewLifecycleOwner) { status ->
      onOrderStatusChanged(status)
    }
    setupObservers()
    setupLayout()
  }
}
