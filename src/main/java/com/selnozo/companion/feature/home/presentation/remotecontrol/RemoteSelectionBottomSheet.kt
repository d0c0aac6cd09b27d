package com.selnozo.companion.feature.home.presentation.remotecontrol

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager

import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class RemoteSelectionBottomSheet : Hilt_RemoteSelectionBottomSheet() {

    @Inject
    lateinit var iNavigator: INavigator

    /**
     * These fields are set by show() and are not kept in fragment arguments. A recreated sheet
     * comes back with empty lists and no onSave.
     */
    var homeItems: List<RemoteItem> = emptyList()
    var otherItems: List<RemoteItem> = emptyList()
    var onSave: ((List<RemoteItem>) -> Unit)? = null

    override fun getNavigator(): INavigator = iNavigator

    @Composable
    override fun Content() {
        RemoteSelection(
            homeItems = homeItems,
            otherItems = otherItems,
            onSave = { newList ->
                onSave?.invoke(newList)
                dismiss()
            }
        )
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            homeItems: List<RemoteItem>,
            otherItems: List<RemoteItem>,
            onSave: ((List<RemoteItem>) -> Unit)?
        ) {
            // All fields are assigned before show so Content sees them on first composition.
            val sheet = RemoteSelectionBottomSheet()
            sheet.setShowTitle(false)
            sheet.homeItems = homeItems
            sheet.otherItems = otherItems
            sheet.onSave = onSave
            sheet.show(fragmentManager, "ComposeBottomSheetDialogFragment")
        }
    }
}
