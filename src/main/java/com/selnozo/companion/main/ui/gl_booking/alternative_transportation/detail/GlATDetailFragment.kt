/*
 * Shows the detail screen for one alternative-transportation booking. It reads an id and a method
 * from the navigation arguments and asks GlATDetailViewModel for the detail once per fragment
 * instance, then renders the result into the binding. The method decides which step adapter is
 * created, and bindDetail later casts the adapter back to that type, so both must come from the
 * same method. The detail and cancel states drive the progress dialog, the swipe-refresh indicator
 * and error handling. A successful cancel hands control to ATHelper.onDetailCompleted.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.openCustomTab
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toSafeUrl
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATHelper
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.loaner.GlLoanerStepAdapter
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step.rideshare.GlRideShareStepAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlAtDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class GlATDetailFragment : Hilt_GlATDetailFragment<FragmentGlAtDetailBinding>(FragmentGlAtDetailBinding::inflate) {
  
  @Inject
  lateinit var navigator: INavigator

  val viewModel: GlATDetailViewModel by viewModels()

  override fun getViewModel(): BaseViewModel = viewModel

  /**
   * Kept across view recreation: createAdapter returns early when this is set, so the same adapter
   * and its bound steps are reattached to a new RecyclerView.
   */
  private var adapter: RecyclerView.Adapter<*>? = null
  /**
   * Reset in onCreate and cleared on the first content view, so a recreated view in the same
   * fragment instance reuses the view model's state instead of fetching again.
   */
  private var firstLoad: Boolean = true

  /**
   * Parsed from the arguments on every access; fromBundle throws IllegalArgumentException if the
   * key is missing or null.
   */
  private val detailId: String get() = GlATDetailFragmentArgs.fromBundle(requireArguments()).detailId
  private val methodType: ATMethod get() = GlATDetailFragmentArgs.fromBundle(requireArguments()).type

  override fun shouldNavigateUpOnBack(): Boolean = true

  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setHasBackButton(true)
      .setEnabled(true)
      .setHasRefreshLayout(true)
      .build()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    firstLoad = true
  }

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.recyclerSteps.isNestedScrollingEnabled = false

    createAdapter(methodType)

    binding.recyclerSteps.adapter = adapter

    observeViewModel()

    // Without this guard, each view recreation (for example, returning from the back stack) would
    // start a new load.
    if (firstLoad) {
      firstLoad = false
      viewModel.getDetail(detailId, methodType)
    }
  }

  override fun onRefreshRequested() {
    super.onRefreshRequested()
    // The extra true lets the load count as a refresh. The detail observer skips the progress
    // dialog for loading states flagged isRefresh and leaves the swipe-refresh indicator to show
    // progress.
    viewModel.getDetail(detailId, methodType, true)
  }

  private fun confirmCancel(model: ATDetailModel) {
    ATHelper.showCancelConfirmation(this) {
      viewModel.cancelBooking(model.id)
    }
  }

  private fun bindDetail(binding: FragmentGlAtDetailBinding, model: ATDetailModel) {
    binding.textType.text = when (model.method) {
      ATMethod.Loan -> requireContext().getString(R.string.CA70105_loaner_vehicle)
      ATMethod.RideShare -> requireContext().getString(R.string.CA70111_rideshare_code)
    }

    bindTimes(binding, model.date, model.time)

    // A null address is shown as "-" rather than leaving the field blank.
    binding.tvAddress.text = getString(R.string.common_address_value, model.address ?: "-")

    bindReferenceCode(binding, model.serviceOrderCode)

    bindButtons(binding, model)

    // These casts assume the adapter was built for the same method as model.method. A Loan model
    // needs a GlLoanerStepAdapter; if the argument type and the loaded method differ, the cast
    // throws ClassCastException.
    when (model.method) {
      ATMethod.Loan -> (adapter as GlLoanerStepAdapter?)?.bindSteps(requireContext(), model)
      ATMethod.RideShare -> (adapter as GlRideShareStepAdapter?)?.updateSteps(requireContext(), model)
    }
  }

  private fun bindButtons(binding: FragmentGlAtDetailBinding, model: ATDetailModel) {
    // The listener is reinstalled on every bind, so the cancel confirmation always uses the most
    // recently loaded model.
    binding.buttonCancel.setDebouncedClickListener { confirmCancel(model) }
    binding.buttonEdit.setDebouncedClickListener {  }

    when (model.method) {
      ATMethod.Loan -> {
        // The action layout is visible only for a loaner that is still pending pickup; ride-share
        // bookings never show it.
        if (model.isLoanPendingPickup) binding.layoutAction.show()
        else binding.layoutAction.gone()
      }
      ATMethod.RideShare -> binding.layoutAction.gone()
    }
  }

  private fun bindReferenceCode(binding: FragmentGlAtDetailBinding, code: String?) {
    // A null or empty code shows an "updating" title and hides both the code and the copy icon.
    if (code.isNullOrEmpty()) {
      binding.textCodeTitle.text = getString(R.string.CA70108_reference_code_updating)

      binding.textOrderCode.gone()
      binding.imageCopy.gone()

    } else {
      binding.textCodeTitle.text = getString(R.string.common_reference_code, "")

      binding.textOrderCode.apply {
        text = code
        show()
        // Tapping the code text reuses the copy icon's handler, so both views copy the same value.
        setOnClickListener { binding.imageCopy.performClick() }
      }

      binding.imageCopy.apply {
        show()
        setOnClickListener {
          requireContext().copyToClipboard(code,
            labelToCopyResId = R.string.CA70404_reference_code,
            messageSuccessResId = R.string.CA70805_reference_code_copied)
        }
      }
    }
  }

  private fun bindTimes(binding: FragmentGlAtDetailBinding, date: Date?, startTime: Long?) {
    if (date != null) {
      val dateString = CAppUnitConverter.formatDayAndDate(date, requireContext().currentLocale())
      binding.tvDate.text = dateString
      binding.tvDate.show()

    } else {
      binding.tvDate.gone()
    }

    if (startTime != null) {
      binding.tvStartTime.show()

      // The time is formatted with a 24-hour pattern in the context's current locale, and
      // startTime is passed to format as a Long.
      val startLabel = TimeUtils.getCachedFormat("HH:mm", requireContext().currentLocale())
        .format(startTime)
      binding.tvStartTime.text = getString(R.string.common_time_value, startLabel)
    } else {
      binding.tvStartTime.gone()
    }
  }

  private fun createAdapter(type: ATMethod) {
    // This return keeps the existing adapter, so a later call with a different type does not
    // replace it.
    if (adapter != null) return

    // Any method other than Loan gets the ride-share adapter.
    adapter = if (type == ATMethod.Loan) {
      GlLoanerStepAdapter(object : GlLoanerStepAdapter.ItemListener {
        override fun onUrlClicked(url: String?) {
          if (url == null) return
          requireContext().openCustomTab(url.toSafeUrl())
        }
      })

    } else {
      GlRideShareStepAdapter(object : GlRideShareStepAdapter.ItemListener {
        override fun onCodeCopy(code: String?) {
          if (code == null) return
          requireContext().copyToClipboard(code,
            labelToCopyResId = R.string.CA70404_reference_code,
            messageSuccessResId = R.string.CA70805_reference_code_copied)
        }
      })
    }
  }

  private fun observeViewModel() {
    viewModel.run {
      detailState.observeNonNullOnce(viewLifecycleOwner) {
        // Only a loading state that is not a refresh shows the blocking dialog. Every non-loading
        // state hides the swipe-refresh progress, whether it succeeded or failed.
        if (it is UiState.Loading && !it.isRefresh) showLoading(ProgressType.ProgressDialog)
        else if (it !is UiState.Loading) this@GlATDetailFragment.hideProgress(ViewModelState.Loading(ProgressType.SwipeRefresh))
        if (it is UiState.Error) handleError(it.exception)
        if (it is UiState.Success<*>) bindDetail(binding, it.data as ATDetailModel)
      }

      cancelState.observeNonNullOnce(viewLifecycleOwner) {
        if (it is UiState.Loading) showLoading(ProgressType.ProgressDialog)
        else this@GlATDetailFragment.hideProgress(ViewModelState.Loading(ProgressType.ProgressDialog))
        if (it is UiState.Error) handleError(it.exception)
        // After a successful cancel, control passes to ATHelper instead of re-binding the detail.
        if (it is UiState.Success<*>) ATHelper.onDetailCompleted(this@GlATDetailFragment)
      }
    }
  }

  companion object

}
