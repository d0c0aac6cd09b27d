/*
 * Hosts a subclass's Compose UI inside a dialog fragment and lets that UI show dialogs and
 * snackbars through the fragment. Once the view exists, a ComposeView from the binding renders a
 * fixed chain of wrappers: CompositionLocals, then SOTA access, then the theme, then a transparent
 * Surface, and finally the subclass's composeContent. The current app locale is kept in a
 * MutableState that a VFLocale listener updates, so locale changes reach the composition. Dialog
 * and snackbar requests from the composition come back to this fragment and are passed to the
 * navigator, OptionsDialogFragment or the VFSnackBar helpers.
 */
package com.selnozo.companion.corecompose

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.graphics.Color
import com.selnozo.companion.core.base.fragment.BaseDialogFragment
import com.selnozo.companion.corecompose.provider.SnackbarProvider
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.base.ui.widget.dismissVFSnackBar
import com.selnozo.companion.core.base.ui.widget.showVFSnackBar
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corecompose.databinding.FragmentComposeHostBinding
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalLocale
import com.selnozo.companion.corecompose.provider.LocalSnackbarProvider
import com.selnozo.companion.corecompose.provider.ProvideSotaAccess
import com.selnozo.companion.corecompose.ui.theme.AppTheme
import java.util.Locale

/**
 * Abstract base class for Jetpack Compose dialog fragments.
 * Consolidates boilerplate logic and provides a standard structure for Compose UI.
 */
abstract class ComposeDialogFragment : BaseDialogFragment<FragmentComposeHostBinding>(FragmentComposeHostBinding::inflate),
    DialogProvider, SnackbarProvider {

    companion object {}

    /**
     * Navigator for fragment navigation.
     * Subclasses must provide the specific navigator instance.
     */
    abstract val navigator: com.selnozo.companion.core.base.navigation.INavigator

    /**
     * The main UI content of the fragment.
     */
    @Composable
    abstract fun composeContent()

    /**
     * Compose setup must happen here rather than in onCreateView, because the binding and its
     * composeContainer have to exist first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().composeView.apply {
            // Dispose the Composition when the lifecycle is destroyed (e.g. fragment view destroyed)
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Starts the composition; everything rendered for this fragment flows from composeHost
            // down to the subclass's composeContent.
            setContent { composeHost() }
        }
    }

    @Composable
    private fun composeHost() {
        val lifecycleOwner = androidx.lifecycle.compose.LocalLifecycleOwner.current
        // remember keeps the same state object across recompositions, so the listener below and
        // localeLocal readers share one instance; it starts from the locale VFLocale reports at
        // first composition.
        val currentLocale = remember { mutableStateOf(VFLocale.getInstance().getCurrentLocale()) }

        // Register for locale changes
        DisposableEffect(lifecycleOwner) {
            // Keyed on lifecycleOwner, so a new owner disposes the old listener and registers a
            // fresh one; the returned result removes the listener when the composition leaves.
            registerLocaleListener(currentLocale)
        }

        // Provide CompositionLocals and render content
        CompositionLocalProvider(
            LocalLocale provides currentLocale,
            LocalDialogProvider provides this@ComposeDialogFragment,
            LocalSnackbarProvider provides this@ComposeDialogFragment,
            LocalFragmentManager provides childFragmentManager
        ) {
            // Runs inside the provided locals, so any composable below can read the locale state,
            // this fragment as dialog and snackbar provider, and the child fragment manager.
            composeSotaAccess()
        }
    }

    @Composable
    private fun composeSotaAccess() {
        ProvideSotaAccess {
            // Theme sits inside SOTA access, so themed content and the subclass UI can both use
            // whatever provideSotaAccess supplies.
            composeTheme()
        }
    }

    @Composable
    private fun composeTheme() {
        AppTheme {
            composeSurface()
        }
    }

    @Composable
    private fun composeSurface() {
        // A transparent colour means the Surface paints no background of its own while still
        // supplying Material3 surface defaults to the content.
        androidx.compose.material3.Surface(color = Color.Transparent) {
            composeFragmentBody()
        }
    }

    @Composable
    private fun composeFragmentBody() {
        // Innermost call, so subclass content sees every local, the SOTA access and the theme set
        // up above it.
        composeContent()
    }

    /**
     * Registers a listener for locale changes that updates the composition state,
     * and unregisters it when the effect is disposed.
     */
    private fun registerLocaleListener(
        currentLocale: MutableState<Locale>
    ): DisposableEffectResult {
        val listener = object : VFLocale.OnLanguageChangeListener {
            override fun onLanguageChanged(locale: Locale) {
                // Writing the state triggers recomposition of every composable that reads it
                // through localeLocal.
                currentLocale.value = locale
            }
        }
        // Must be paired with the removal in dispose; otherwise VFLocale keeps a reference to this
        // listener and the state after the composition is gone.
        VFLocale.getInstance().addOnLanguageChangeListener(listener)
        return object : DisposableEffectResult {
            override fun dispose() {
                VFLocale.getInstance().removeOnLanguageChangeListener(listener)
            }
        }
    }

    // ========================================
    // Implement DialogProvider interface
    // ========================================

    override fun showVehicleDialog(
        unsupportedVehicles: Set<UnsupportedVehicle>?,
        unsupportedRoles: Set<UserRole>?,
        unsupportedVinCode: Set<String>?
    ) {
        val fragmentManager = childFragmentManager
        // Uses the child fragment manager, so the unsupported-feature dialog belongs to this
        // dialog fragment rather than to the activity.
        navigator.showUnsupportedVehicleDialog(
            fragmentManager,
            unsupportedVehicles.orEmpty(),
            unsupportedRoles.orEmpty(),
            unsupportedVinCode.orEmpty()
        )
    }

    // ========================================
    // Implement SnackbarProvider interface
    // Delegates to the VFSnackBar helpers
    // ========================================

    override fun dismissSnackbar() {
        // Passes this fragment as the host, the same one showSnackbar uses.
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
        // Forwards every argument unchanged and in the same order, with this fragment as host.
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
        val fragmentManager = childFragmentManager
        // Forwards all arguments in order to OptionsDialogFragment, which is shown on the child
        // fragment manager and therefore tied to this fragment.
        OptionsDialogFragment.show(
            fragmentManager,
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
}
