/*
 * Shows a list of terms and privacy entries built by the view model and sends each tap either to
 * an external web page or to a detail screen. On view creation the adapter is installed before
 * observation starts, because updateAdapter reads the adapter back from the RecyclerView and casts
 * it. loadItems fills the LiveData first, and observing then delivers that latest list to the
 * adapter. A tap on the general privacy policy entry in the full, non-limited list opens a
 * remote-configured URL with a language code; every other tag is mapped back to a DataPrivacyType
 * and passed to the detail destination through the directions object.
 */
package com.selnozo.companion.authentication.ui.signup.termandprivacy

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.R
import com.selnozo.companion.authentication.databinding.FragmentGlTermsAndPrivacyBinding
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.openUrl
import com.selnozo.companion.core.extensions.withLanguageCode
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GLTermsAndPrivacyFragment : Hilt_GLTermsAndPrivacyFragment<FragmentGlTermsAndPrivacyBinding>(
    FragmentGlTermsAndPrivacyBinding::inflate
) {
    private val viewModel: GLTermsAndPrivacyViewModel by viewModels()
    /**
     * Reads the adapter back from the RecyclerView on each access, so it only works after
     * setupAdapter has run and while the view binding exists.
     */
    private val itemAdapter: ItemCustomAdapter
        get() = viewBinding.rcvItems.adapter as ItemCustomAdapter

    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before observeItems, since an emitted list goes straight into itemAdapter and
        // its cast would fail without an adapter set.
        setupAdapter()
        observeItems()
    }

    private fun setupAdapter() = with(viewBinding) {
        rcvItems.adapter = ItemCustomAdapter(onItemClicked = { _, item -> onItemClick(item) })
    }

    private fun observeItems() {
        viewModel.loadItems()
        // The value set by loadItems is delivered once the view lifecycle is active, so setting it
        // before observing still reaches the adapter.
        viewModel.items.observe(viewLifecycleOwner) { updateAdapter(it) }
    }

    private fun updateAdapter(list: List<ItemCustom>) {
        // Submits a new list made by toMutableList, so the adapter never holds the same list
        // instance as the LiveData.
        itemAdapter.submitList(list.toMutableList())
    }

    private fun onItemClick(item: ItemCustom) {
        // In the limited list the same tag falls through to the detail screen like any other
        // entry.
        if (item.itemTag == DataPrivacyType.GeneralPrivacyPolicy.value && !viewModel.isLimitedTerms()) {
            val url = remoteConfigManager.generalConfig.connect_service_agreement?.let {
                val isDevOrBeta = CAppShared.buildConfig.isDevOrBeta()
                val language = VFLocale.sharedInstance.languageCode
                // For example, language "en" becomes "en" in dev or beta builds and "vn_en"
                // otherwise.
                val languageCode = (if (isDevOrBeta) "" else "vn_") + language
                it.withLanguageCode(languageCode)
            }.orEmpty()
            // openUrl reports its outcome through showFailureSnackbar, which shows a message only
            // when isSuccess is false.
            requireContext().openUrl(url, ::showFailureSnackbar)
        } else {
            // A tag with no matching DataPrivacyType ends the tap with no navigation.
            val privacyType = DataPrivacyType.fromValue(item.itemTag) ?: return
            findNavController().navigate(GLTermsAndPrivacyFragmentDirections.toDetailAction(privacyType))
        }
    }

    private fun showFailureSnackbar(isSuccess: Boolean, e: Exception?) {
        if (!isSuccess) {
            showFragmentSnackBarRes(R.string.msg_service_unavailable, SnackbarType.Failed)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().apply {
            setHasBackButton(true)
            setHasRefreshLayout(false)
            // The title comes from the view model, so it follows the same build configuration that
            // chose the list layout.
            setTitleRes(viewModel.getTitleResId())
        }.build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
