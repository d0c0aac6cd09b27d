/*
 * Looks up the what3words address for a coordinate string carried in the fragment arguments and
 * shows it in a bottom sheet. Users can copy the address or toggle a guide. Build the sheet with
 * newInstance so the arguments and title are set. The lookup flow writes into the text view, and
 * the copy button reads that text back.
 */
package com.selnozo.companion.feature.navigation.widget

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.extensions.copyToClipboard
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BottomsheetDialogFragmentW3wInfoBinding
import com.selnozo.companion.map.repository.W3wRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@AndroidEntryPoint
class W3wInfoBottomSheetFragment : Hilt_W3wInfoBottomSheetFragment<BottomsheetDialogFragmentW3wInfoBinding>(BottomsheetDialogFragmentW3wInfoBinding::inflate) {
    companion object {
        private const val EXTRA_COORDINATES = "EXTRA_COORDINATES"

        fun newInstance(coordinates: String): W3wInfoBottomSheetFragment {
            return W3wInfoBottomSheetFragment().apply {
                localizeResId = R.string.CA50001_what3words_title
                arguments = bundleOf(EXTRA_COORDINATES to coordinates)
            }
        }
    }

    @Inject
    lateinit var w3wRepository: W3wRepository

    override fun onContentReady() {
        // Without a coordinates argument no lookup starts, so the progress view is never shown.
        val coordinates = getCoordinates() ?: return
        w3wRepository.convertCoordinatesToWords(coordinates)
            .onStart {
                binding.progressView.show()
            }
            .mapNotNull {
                // Results whose words are null are dropped, so the progress view stays visible
                // until a non-null result or an error arrives.
                it.words
            }
            .catch {
                // Any upstream error becomes an empty string, so the label shows only the "/// "
                // prefix and copying then yields an empty string.
                emit("")
            }
            .onEach {
                binding.progressView.gone()
                binding.tvW3w.text = "/// $it"
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun prepareContent() {
        with(binding) {
            btnCopy.setOnClickListener(::copyCoordinates)
            btnToggle.setOnClickListener(::toggleGuide)
        }
    }

    private fun getCoordinates() = arguments?.getString(EXTRA_COORDINATES)

    private fun copyCoordinates(view: View) {
        // Strips the display prefix back off, for example "/// a.b.c" becomes "a.b.c".
        val words = binding.tvW3w.text.toString().replace("///", "").trim()
        requireContext().copyToClipboard(valueToCopy = words, messageSuccessResId = R.string.CA50001_dialog_w3w_copied)
    }

    private fun toggleGuide(view: View) {
        val isVisible = !binding.guide1.isVisible
        binding.guide1.isVisible = isVisible
        // The label names the next action: hide while the guide is shown, learn more while hidden.
        binding.btnToggle.setLocalize(if (isVisible) R.string.CA50001_hide else R.string.CA20401_learn_more)
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, "W3wInfoBottomSheetFragment")
    }
}
