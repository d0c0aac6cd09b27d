/*
 * Base for order tracking pages hosted in one activity that share an activity-scoped
 * OrderTrackingViewModel. Each subclass declares the status keys it represents, and title and step
 * updates are passed to the view model together with those keys. After the view is created,
 * content is bound and listeners and views are set up. Observing progress and status comes last.
 * Any status change rebinds content, and a true progress flag calls onStatusMatched when the
 * current key status belongs to this page.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus

abstract class BaseFragmentInPageOrder<VB : ViewBinding>(layoutInflater: (LayoutInflater) -> VB) :
  BaseFragment<VB>(layoutInflater) {
  
  abstract fun getStatusKeys(): Array<String>

  val orderTrackingViewModel: OrderTrackingViewModel by activityViewModels()

  override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
    .setEnabled(false)
    .setHasRefreshLayout(false)
    .build()

  override fun getViewModel(): BaseViewModel {
    return orderTrackingViewModel
  }

  open fun updateTitle(newTitle: String?) {
    orderTrackingViewModel.updateTitle(getStatusKeys(), newTitle)
  }

  abstract fun setupViews()

  abstract fun setupListeners()

  private fun observeViewModel() {
    orderTrackingViewModel.progress.observe(viewLifecycleOwner) { isIntal ->
      handleOrderStatusFlag(isIntal)
    }
    orderTrackingViewModel.status.observe(viewLifecycleOwner) {
      handleStatusChanged(it)
    }
  }

  private fun handleOrderStatusFlag(isFlag: Boolean?) {
    isFlag?.let {
      val currentKeyStatus = orderTrackingViewModel.status.value?.keyStatus
      // A null flag, a null status, a key outside getStatusKeys() or a false flag each skip
      // onStatusMatched.
      if (currentKeyStatus != null
        && getStatusKeys().contains(currentKeyStatus) && it) {
        onStatusMatched()
      }
    }
  }

  open fun onStatusMatched() {
  }

  /**
   * The status argument is ignored, so subclasses read what they need inside bindContent.
   */
  private fun handleStatusChanged(status: CarOrderStatus?) {
    bindContent()
  }

  abstract fun bindContent()

  open fun setOrderState(index: Int) {
    orderTrackingViewModel.updateStep(getStatusKeys(), index)
  }

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    bindContent()
    // Sends the fixed index 12 for this page's keys, and subclasses can override setOrderState to
    // send something else.
    setOrderState(12)
    setupListeners()
    setupViews()
    // Observation starts last, so the first bindContent runs before any status arrives. LiveData
    // then delivers the current status on observe, which calls bindContent again.
    observeViewModel()
  }
}
