/*
 * Email-entry page of the add-driver pager, sharing the activity-scoped GLAddDriverViewModel with
 * the QR page. Text is checked and then sent trimmed to the view model either by the keyboard's
 * Next action or by a debounced tap on the Next button. The button stays enabled while the field
 * has any text. The toolbar is disabled and has no back button.
 */
package com.selnozo.vehicle.caraccess.global.adddriver.page

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.vehicle.caraccess.global.adddriver.GLAddDriverViewModel
import com.selnozo.vehicle.databinding.FragmentGlPageAddDriverEmailBinding

class GLPageAddDriverEmailFragment :
    BaseFragment<FragmentGlPageAddDriverEmailBinding>(FragmentGlPageAddDriverEmailBinding::inflate) {

    private val addDriverViewModel: GLAddDriverViewModel by activityViewModels()

    private fun submitEmail() {
        // Input that fails validation is not forwarded, so the view model keeps its previous
        // email.
        if (viewBinding.inputEmail.validateInputWithDefault()) {
            addDriverViewModel.setEmail(viewBinding.inputEmail.textInputTrim)
        }
    }

    override fun displayError(error: ViewModelState.Error) {
        // Errors are ignored on this page.
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setEnabled(false).setHasBackButton(false).build()

    override fun provideViewModel(): BaseViewModel = addDriverViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.inputEmail.apply {
            // Only the IME "next" action submits. Other editor actions are filtered out.
            editorActions.filter { it == EditorInfo.IME_ACTION_NEXT }
                .subscribeSafelyOnNext {
                    submitEmail()
                }
            // Enabling depends only on the text being non-empty, not on it being a valid address.
            // Invalid text is stopped later in submitEmail.
            textChanges.subscribe {
                // The outer qualifier is needed because inside apply, this refers to the input
                // view.
                this@GLPageAddDriverEmailFragment.viewBinding.btnNext.isEnabled = it.isNotEmpty()
            }
        }

        viewBinding.btnNext.setDebouncedClickListener {
            submitEmail()
        }
    }
}
