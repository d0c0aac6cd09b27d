/*
 * Offers four park-out directions as buttons. Each click navigates to the remote parking type
 * screen, passing the chosen RemoteDirectionType as its ordinal in directionArg. The view model
 * comes from viewModels, is scoped to this fragment and is handed to the base class through
 * getViewModel. The toolbar shows the feature title and a back button, with no refresh layout.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentRemoteParkingOutBinding
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.model.RemoteDirectionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoteParkingOutFragment :
    Hilt_RemoteParkingOutFragment<FragmentRemoteParkingOutBinding>(FragmentRemoteParkingOutBinding::inflate) {
    /**
     * viewModels creates the instance lazily on first access and keeps it across configuration
     * changes of this fragment.
     */
    private val viewModelLazy by viewModels<RemoteParkingOutViewModel>()
    private val remoteViewModel: RemoteParkingOutViewModel
        get() = viewModelLazy

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindClickListeners()
    }

    /**
     * The listeners are set again on every view creation because viewBinding points at the newly
     * inflated views.
     */
    private fun bindClickListeners() {
        with(viewBinding) {
            btnPerpendicular.setOnClickListener { navigateToPerpendicular() }
            btnParallel.setOnClickListener { navigateToParallel() }
            btnAngleRight.setOnClickListener { navigateToAngleRight() }
            btnAngleLeft.setOnClickListener { navigateToAngleLeft() }
        }
    }

    /**
     * Only the ordinal crosses the navigation boundary, so the receiving screen must map the int
     * back by declaration order. Reordering the RemoteDirectionType constants changes which
     * direction each button sends.
     */
    private fun navigateToPerpendicular() {
        findNavController().navigate(
            RemoteParkingOutFragmentDirections.actionToRemoteParkingType(
                directionArg = RemoteDirectionType.Perpendicular.ordinal
            )
        )
    }

    private fun navigateToParallel() {
        findNavController().navigate(
            RemoteParkingOutFragmentDirections.actionToRemoteParkingType(
                directionArg = RemoteDirectionType.Parallel.ordinal
            )
        )
    }

    private fun navigateToAngleRight() {
        findNavController().navigate(
            RemoteParkingOutFragmentDirections.actionToRemoteParkingType(
                directionArg = RemoteDirectionType.AngleRight.ordinal
            )
        )
    }

    private fun navigateToAngleLeft() {
        findNavController().navigate(
            RemoteParkingOutFragmentDirections.actionToRemoteParkingType(
                directionArg = RemoteDirectionType.AngleLeft.ordinal
            )
        )
    }

    /**
     * Built on each call, with a fixed title; a refresh layout is turned off because this screen
     * loads nothing.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_remote_parking_assist)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Returns the same lazily created instance used by the rest of this fragment.
     */
    override fun getViewModel(): BaseViewModel {
        return remoteViewModel
    }
}
