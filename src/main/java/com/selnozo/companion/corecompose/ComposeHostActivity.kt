/*
 * Hosts a Compose screen inside a view-binding activity. setupContent fills the layout's
 * ComposeView with a composition that provides a locale state, preferences, navigator, logger, the
 * activity as controller, dialog and snackbar provider, the fragment manager and a nav controller,
 * then draws the subclass's renderContent inside AppTheme and a Surface. Composables reach dialogs
 * and snackbars through these composition locals, and the activity answers by forwarding each
 * request to OptionsDialogFragment, the navigator's unsupported-vehicle dialog or the snackbar
 * helpers. The locale state is updated by a language listener that lives only as long as the
 * composition.
 */
package com.selnozo.companion.corecompose

import com.selnozo.companion.core.base.ui.widget.dismissVFSnackBar
import com.selnozo.companion.core.base.ui.widget.showVFSnackBar
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.UserRole
import android.os.Bundle
import android.text.SpannableString
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.compose.rememberNavController
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corecompose.databinding.ActivityComposeHostBinding
import com.selnozo.companion.corecompose.provider.DialogProvider
import com.selnozo.companion.corecompose.provider.LocalAppSharedPreference
import com.selnozo.companion.corecompose.provider.LocalDialogProvider
import com.selnozo.companion.corecompose.provider.LocalFLog
import com.selnozo.companion.corecompose.provider.LocalFragmentManager
import com.selnozo.companion.corecompose.provider.LocalLocale
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.corecompose.provider.LocalNavigator
import com.selnozo.companion.corecompose.provider.LocalSnackbarProvider
import com.selnozo.companion.corecompose.provider.SnackbarProvider
import com.selnozo.companion.corecompose.ui.theme.AppTheme
import java.util.Locale

/**
 * Subclasses supply only renderContent; this class owns content setup and implements both provider
 * interfaces by delegating to fragment-based dialogs and view snackbars tied to this activity.
 */
abstract class ComposeHostActivity : BaseComponentActivity<ActivityComposeHostBinding>(
    ActivityComposeHostBinding::inflate,
), DialogProvider, SnackbarProvider {

    override fun setupContent(savedInstanceState: Bundle?) {
        getViewBinding().composeView.setContent {
            val owner = LocalLifecycleOwner.current
            // remember keeps one MutableState across recompositions, starting from the device
            // locale. The state object itself is provided below, so composables that read its
            // value recompose when the listener replaces it.
            val locale = remember { mutableStateOf(VFLocale.sharedInstance.deviceLocale) }
            // Keep the provided locale state in sync with app language changes while composed
            DisposableEffect(owner) {
                // A fresh listener is created per effect run; the effect is keyed on the lifecycle
                // owner, so if the owner changes the old listener is disposed and a new one
                // registered.
                val listener = object : VFLocale.OnLanguageChangeListener {
                    override fun onLanguageChanged(newLocale: Locale) {
                        locale.value = newLocale
                    }
                }
                VFLocale.sharedInstance.addListener(listener)
                // Removing the exact instance that was added stops the shared VFLocale instance
                // from holding this listener, and with it the locale state, after the composition
                // leaves.
                onDispose {
                    VFLocale.sharedInstance.removeListener(listener)
                }
            }

            // Every composable under renderContent reads these values from the locals instead of
            // holding the activity. The nav controller is remembered, so it survives recomposition
            // but is recreated if the composition is rebuilt.
            CompositionLocalProvider(
                LocalLocale provides locale,
                LocalAppSharedPreference provides preference,
                LocalNavigator provides appNavigator,
                LocalFLog provides fLog,
                LocalController provides this,
                LocalDialogProvider provides this,
                LocalSnackbarProvider provides this,
                LocalFragmentManager provides supportFragmentManager,
                LocalNavHostController provides rememberNavController(),
            ) {
                AppTheme {
                    Surface {
                        // renderContent runs inside the providers and theme, so it sees every
                        // local set above.
                        renderContent()
                    }
                }
            }
        }
    }

    /**
     * Implemented by each concrete screen; it must not be called outside setupContent's
     * composition, where the locals would be unset.
     */
    @Composable
    abstract fun renderContent()

    override fun showVehicleDialog(
        unsupportedVehicles: Set<UnsupportedVehicle>?,
        unsupportedRoles: Set<UserRole>?,
        unsupportedVinCode: Set<String>?,
    ) {
        // orEmpty turns each null argument into an empty set, so the navigator always receives
        // three non-null sets; for example, a null role set becomes emptySet() while the vehicle
        // and VIN sets pass through unchanged.
        appNavigator.showUnsupportedVehicleDialog(
            supportFragmentManager,
            unsupportedVehicles.orEmpty(),
            unsupportedRoles.orEmpty(),
            unsupportedVinCode.orEmpty(),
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
        tag: String?,
    ) {
        // Arguments are passed by position, so their order must keep matching
        // OptionsDialogFragment.show; the dialog is attached to this activity's fragment manager
        // under the given tag.
        OptionsDialogFragment.show(
            supportFragmentManager,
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
            tag,
        )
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
        isAppLevel: Boolean,
    ) {
        // The activity is passed as the host, and the remaining arguments follow by position in
        // the same order as this method's parameters.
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
            isAppLevel,
        )
    }

    override fun dismissSnackbar() {
        // Dismissal is tied to this activity as host, matching the host given when showing.
        dismissVFSnackBar(this)
    }
}
