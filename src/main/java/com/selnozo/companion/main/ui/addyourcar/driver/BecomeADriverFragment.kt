/*
 * Shows a screen with a back button that lists bulleted text. Once the view exists, it attaches a
 * new text adapter to the recycler and fills it with items parsed from one string resource. The
 * view model has no state of its own; it only reaches the base fragment through getBaseViewModel.
 */
package com.selnozo.companion.main.ui.addyourcar.driver

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.dataInformation.TextInformationAdapter
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentBecomeADriverBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BecomeADriverFragment : Hilt_BecomeADriverFragment<FragmentBecomeADriverBinding>(
  FragmentBecomeADriverBinding::inflate
) {
  val viewModel by viewModels<BecomeADriverViewModel>()
  /**
   * Reads the adapter back from the recycler on each access, so it is only valid after
   * onContentViewCreated sets it. An earlier read would fail the cast on a null adapter.
   */
  private val textAdapter: TextInformationAdapter
    get() = viewBinding.rcvContent.adapter as TextInformationAdapter

  /**
   * Builds a toolbar with a back button and a title, and turns off the pull-to-refresh layout.
   */
  override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.Builder()
      .setEnabled(true)
      .setHasBackButton(true)
      .setHasRefreshLayout(false)
      .setTitleRes(R.string.CA10001_drive_with_selnozo)
      .build()
  }

  override fun getBaseViewModel(): BaseViewModel = viewModel

  override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
    viewBinding.rcvContent.adapter = TextInformationAdapter()

    // parseBulletedText splits the resource text into list items before they are submitted.
    val listStringDrive = DataTextInformation.parseBulletedText(getString(R.string.CA10803_access_and_control))
    textAdapter.submitList(listStringDrive)
  }
}
