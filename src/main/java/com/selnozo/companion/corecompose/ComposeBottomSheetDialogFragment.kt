/*
 * Hosts Compose content inside a bottom sheet dialog and also acts as the dialog and snackbar
 * provider for that content. prepareContent sets up the inflated ComposeView: it turns off dark
 * system bar content, keeps a locale state in step with VFLocale, and exposes that locale, the
 * host activity, this fragment and its child fragment manager as composition locals before drawing
 * the subclass's Content in AppTheme. When composables ask for dialogs or snackbars through those
 * locals, the calls come back to this fragment, which forwards them to the navigator,
 * OptionsDialogFragment or the snackbar helpers. Subclasses must supply Content and navigator.
 */
package com.selnozo.companion.corecompose

import com.selnozo.companion.core.base.ui.widget.dismissVFSnackBar
import com.selnozo.companion.core.base.ui.widget.showVFSnackBar
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.UserRole
import android.text.SpannableString
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.bottomsheet.BaseBottomSheetDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corecompose.databinding.FragmentComposeHostBinding
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalLocale
import com.selnozo.companion.corecompose.provider.LocalSnackbarProvider
import com.selnozo.companion.corecompose.provider.SnackbarProvider
import com.selnozo.companion.corecompose.ui.theme.AppTheme
import java.util.Locale

/**
 * The binding is inflated from the inflater alone, with no parent or attach flag passed.
 */
abstract class ComposeBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentComposeHostBinding>({ inflater ->
        FragmentComposeHostBinding.inflate(
            inflater
        )
    }),
    DialogProvider, SnackbarProvider {
    // Subclass UI, composed only from prepareContent, so it always runs with the theme, the
    // transparent Surface and all five composition locals in scope.
    @Composable
    abstract fun Content()

    // Read only by showVehicleDialog; the other dialogs go straight to OptionsDialogFragment.
    abstract val navigator: INavigator

    override fun prepareContent() {
        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, and
            // that runs the onDispose blocks below, including removal of the locale listener.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                val systemUiController = rememberSystemUiController()

                // Keyed on the controller, so this runs once for each controller instance rather
                // than on every recomposition; onDispose is empty, so the bar setting is not
                // restored when the sheet goes away.
                DisposableEffect(systemUiController) {
                    systemUiController.systemBarsDarkContentEnabled = false
                    onDispose { }
                }

                val lifecycleOwner = LocalLifecycleOwner.current
                // The device locale is read once, at first composition, and remember keeps the
                // same MutableState across recompositions; the state object itself is provided
                // below, so readers recompose when the listener changes it.
                val locale = remember {
                    mutableStateOf(VFLocale.sharedInstance.getDeviceLocale())
                }

                // Keeps the provided locale in sync with language changes
                DisposableEffect(lifecycleOwner) {
                    val listener = object : VFLocale.OnLanguageChangeListener {
                        override fun onLanguageChanged(newLocale: Locale) {
                            locale.value = newLocale
                        }
                    }
                    // The listener is registered on the shared instance, so it must be removed in
                    // onDispose; if lifecycleOwner changes, the old listener is removed before a
                    // new one is added.
                    VFLocale.sharedInstance.addListener(listener)
                    onDispose {
                        VFLocale.sharedInstance.removeListener(listener)
                    }
                }

                // The cast requires the host activity to be a BaseComponentActivity, otherwise
                // composition throws ClassCastException; the dialog and snackbar locals point back
                // to this fragment, so calls from composables reach the overrides below.
                CompositionLocalProvider(
                    LocalLocale provides locale,
                    LocalController provides (activity as BaseComponentActivity<*>),
                    LocalDialogProvider provides this@ComposeBottomSheetDialogFragment,
                    LocalSnackbarProvider provides this@ComposeBottomSheetDialogFragment,
                    LocalFragmentManager provides childFragmentManager
                ) {
                    AppTheme {
                        // A transparent surface lets the bottom sheet's own background show
                        // through the Compose content.
                        Surface(
                            color = Color.Transparent
                        ) {
                            Content()
                        }
                    }
                }
            }
        }
    }

    override fun onContentReady() {

    }

    override fun showVehicleDialog(
        unsupportedVehicles: Set<UnsupportedVehicle>?,
        unsupportedRoles: Set<UserRole>?,
        unsupportedVinCode: Set<String>?
    ) {
        // orEmpty turns each null set into an empty set, so the navigator always receives three
        // non-null sets; childFragmentManager makes the dialog a child of this sheet.
        navigator.showUnsupportedVehicleDialog(
            childFragmentManager,
            unsupportedVehicles.orEmpty(),
            unsupportedRoles.orEmpty(),
            unsupportedVinCode.orEmpty()
        )
    }

    override fun showOptionsDialogFragment(
        cancelable: Boolean,
        title: String?,
        titleResId: Int?,
        formatArgsTitle: Any?,
        needFormatVehicleModel: Boolean,
        message: String?,
        messageResId: Int?,
        messageSpannable: SpannableString?,
        optionText: String?,
        optionResId: Int?,
        option1Text: String?,
        option1ResId: Int?,
        option2Text: String?,
        option2ResId: Int?,
        iconTitle: Int?,
        isShowBtnClose: Boolean,
        onOptionCloseClicked: (() -> Unit)?,
        onOptionClicked: (() -> Unit)?,
        onOption1Clicked: (() -> Unit)?,
        onOption2Clicked: (() -> Unit)?,
        onDismissListener: (() -> Unit)?,
        onCancel: (() -> Unit)?,
        tag: String?
    ) {
        // Every argument is forwarded unchanged and in the same order, with the dialog placed
        // under this sheet's child fragment manager rather than the activity's.
        OptionsDialogFragment.showOptionsDialog(
            parentFragmentManager = childFragmentManager,
            cancelable,
            title,
            titleResId,
            formatArgsTitle,
            needFormatVehicleModel,
            message,
            messageResId,
            messageSpannable,
            optionText,
            optionResId,
            option1Text,
            option1ResId,
            option2Text,
            option2ResId,
            iconTitle,
            isShowBtnClose,
            onOptionCloseClicked,
            onOptionClicked,
            onOption1Clicked,
            onOption2Clicked,
            onDismissListener,
            onCancel,
            tag
        )
    }

    override fun dismissSnackbar() {
        // Passes this fragment as the target, the same target that showSnackbar uses, so both
        // calls act on the same fragment.
        dismissVFSnackBar(this)
    }

    override fun showSnackbar(
        messageResId: Int?,
        message: String?,
        iconResId: Int?,
        actionTextResId: Int?,
        actionText: String?,
        positiveTextResId: Int?,
        positiveText: String?,
        negativeTextResId: Int?,
        negativeText: String?,
        type: SnackbarType,
        durationMs: Long?,
        onActionButtonClicked: (() -> Unit)?,
        onPositiveButtonClicked: (() -> Unit)?,
        onNegativeButtonClicked: (() -> Unit)?,
        isAppLevel: Boolean
    ) {
        // All arguments, including isAppLevel, are passed through unchanged with this fragment as
        // the first argument; no defaults are filled in here.
        showVFSnackBar(
            this,
            messageResId,
            message,
            iconResId,
            actionTextResId,
            actionText,
            positiveTextResId,
            positiveText,
            negativeTextResId,
            negativeText,
            type,
            durationMs,
            onActionButtonClicked,
            onPositiveButtonClicked,
            onNegativeButtonClicked,
            isAppLevel
        )
    }

    companion object
}
