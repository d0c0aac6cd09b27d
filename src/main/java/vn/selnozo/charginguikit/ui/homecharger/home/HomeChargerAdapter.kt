/*
 * Shows ModelCharger items as HomeChargerViewHolder rows. ListAdapter diffs each submitted list
 * with ModelCharger.diffCallback. The four click callbacks given at construction are passed to
 * every holder it creates, so row clicks go back to the owner.
 */
package vn.selnozo.charginguikit.ui.homecharger.home

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger

class HomeChargerAdapter(
    private val onClickHeaderItem: (Int, ModelCharger) -> Unit,
    private val onClickWithHCUnpair: (String, String) -> Unit,
    private val onClickImageItem: (ModelCharger) -> Unit,
    private val onClickViewDetail: (ModelCharger) -> Unit,
) : ListAdapter<ModelCharger, HomeChargerViewHolder>(ModelCharger.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeChargerViewHolder {
        return HomeChargerViewHolder.create(
            parent,
            onClickHeaderItem,
            onClickWithHCUnpair,
            onClickImageItem,
            onClickViewDetail
        )
    }

    override fun onBindViewHolder(holder: HomeChargerViewHolder, position: Int) {
        // getItem reads from the list last submitted through submitList.
        holder.bind(getItem(position))
    }

    companion object
}
