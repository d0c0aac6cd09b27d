/*
 * Shows a fixed list of charging points as a three-column grid and reports which one the user
 * taps. The points and the selection callback come in through the constructor, and setupViews
 * installs the adapter, layout and spacing before submitting the list. A tap travels from the view
 * holder through the adapter's click lambda to onPointClicked. That method marks the point
 * selected in the adapter, then passes its position and value to the caller.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewHorizontalSpacing
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentChargingPointPageBinding

@AndroidEntryPoint
class ChargingPointPageFragment(
    private val chargingPoints: List<ChargingPoint>,
    private val onPointSelectedCallBack: (Int, ChargingPoint) -> Unit
) : BaseFragment<FragmentChargingPointPageBinding>(
    FragmentChargingPointPageBinding::inflate
) {

    val viewModel: ChargingPointPageViewModel by viewModels()

    companion object {
        fun newInstance(
            chargingPoints: List<ChargingPoint>,
            onPointSelectedCallBack: (Int, ChargingPoint) -> Unit
        ): ChargingPointPageFragment {
            return ChargingPointPageFragment(
                chargingPoints,
                onPointSelectedCallBack
            )
        }
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .showToolbar(false)
            .showNavigationIcon(false)
            .build()
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        submitPoints()
    }

    /**
     * Casts whatever adapter the grid holds, so it may only be read after setupRecyclerView has
     * installed a ChargingPointAdapter. That is why setupViews runs setupRecyclerView before
     * submitPoints, and reading it earlier throws.
     */
    private val pointAdapter: ChargingPointAdapter
        get() = binding.recyclerView.adapter as ChargingPointAdapter

    private fun submitPoints() {
        pointAdapter.submitList(chargingPoints)
    }

    private fun onPointClicked(
        position: Int,
        chargingPoint: ChargingPoint,
    ) {
        // The adapter's highlight is updated before the caller is notified, and the tapped
        // position is passed along unchanged.
        pointAdapter.selectPoint(chargingPoint)
        onPointSelectedCallBack.invoke(position, chargingPoint)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            adapter =
                ChargingPointAdapter { position, item -> onPointClicked(position, item) }
            layoutManager = GridLayoutManager(
                context,
                3,
                RecyclerView.VERTICAL,
                false
            )
            addItemDecoration(RecyclerViewHorizontalSpacing(context, R.dimen.dimen8dp))
            addItemDecoration(RecyclerViewVerticalSpacing(context, R.dimen.dimen8dp))
            // With no item animator, selection changes redraw in place instead of running change
            // animations.
            itemAnimator = null
        }
    }
}
