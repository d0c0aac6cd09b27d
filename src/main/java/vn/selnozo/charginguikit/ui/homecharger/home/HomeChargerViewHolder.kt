/*
 * Binds one charger to an expandable list row and turns taps on that row into calls to the four
 * callbacks the creator passes in. The click listeners are attached once in init and read the
 * charger stored by the latest bind call, so a reused holder reports the item it currently shows.
 * bind picks the expanded or collapsed layout from the item's isExpand flag. Only the expanded
 * path fills the serial number, connection and charging status views.
 */
package vn.selnozo.charginguikit.ui.homecharger.home

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.homecharger.ChargerStatus
import vn.selnozo.chargingkitapi.models.homecharger.ConnectionStatus
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemHomeChargerBinding

/**
 * Unpaired chargers go to onClickWithHCUnpair instead of onClickViewDetail. The other callbacks
 * receive the bound charger unchanged.
 */
class HomeChargerViewHolder(
    private val viewBinding: ItemHomeChargerBinding,
    onClickHeaderItem: (Int, ModelCharger) -> Unit,
    onClickWithHCUnpair: (identifier: String, deviceKey: String) -> Unit,
    onClickImageItem: (ModelCharger) -> Unit,
    onClickViewDetail: (ModelCharger) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Null until the first bind call. The click listeners are set once in init and read this
     * field, so a click before binding does nothing.
     */
    private var charger: ModelCharger? = null

    init {
        viewBinding.llHeader.setOnClickListener {
            charger?.let {
                // bindingAdapterPosition is read at click time, not at bind time, so it gives the
                // row's current place in the adapter. It is RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                onClickHeaderItem(bindingAdapterPosition, it)
            }
        }

        viewBinding.llChargerDetail.setOnClickListener {
            charger?.let {
                onClickImageItem(it)
            }
        }

        // Unlike the other two listeners, this one is debounced. An unpaired charger reaches
        // onClickWithHCUnpair only when both identifier and deviceKey are non-null and non-empty;
        // otherwise the tap is ignored. Any other connection status, including null, goes to
        // onClickViewDetail.
        viewBinding.btnViewDetail.setDebouncedClickListener {
            charger?.let { modelCharger ->
                if (modelCharger.connectionStatus == ConnectionStatus.Unpair) {
                    modelCharger.identifier?.let { identifier ->
                        modelCharger.deviceKey?.let { deviceKey ->
                            if (identifier.isNotEmpty() && deviceKey.isNotEmpty()) {
                                onClickWithHCUnpair(identifier, deviceKey)
                            }
                        }
                    }
                } else {
                    onClickViewDetail(modelCharger)
                }
            }
        }
    }

    companion object {
        /**
         * Inflates item_home_charger into parent with the inflate extension, binds it, and
         * forwards the callbacks as they are.
         */
        fun create(
            parent: ViewGroup,
            onClickHeaderItem: (Int, ModelCharger) -> Unit,
            onClickWithHCUnpair: (identifier: String, deviceKey: String) -> Unit,
            onClickImageItem: (ModelCharger) -> Unit,
            onClickViewDetail: (ModelCharger) -> Unit
        ): HomeChargerViewHolder {
            return HomeChargerViewHolder(
                ItemHomeChargerBinding.bind(
                    parent.inflate(
                        R.layout.item_home_charger
                    )
                ),
                onClickHeaderItem,
                onClickWithHCUnpair,
                onClickImageItem,
                onClickViewDetail
            )
        }
    }

    /**
     * Stores the item first so the listeners act on it. Both branches set the divider, content,
     * arrow and header background, so a reused holder never keeps the previous item's expand
     * state.
     */
    fun bind(item: ModelCharger) {
        charger = item
        bindName(item.name, item.identifier)

        if (item.isExpand) {
            expand(item)
        } else {
            collapse()
        }
    }

    /**
     * Falls back to the serial number when the name is null, empty or only whitespace, and to an
     * empty string when that is null too. For example, name "  " with identifier "A1" shows "A1".
     */
    private fun bindName(name: String?, serialNumber: String?) {
        viewBinding.tvTitleName.text = if (name.isNullOrBlank()) serialNumber ?: ""
        else name
    }

    private fun expand(item: ModelCharger) {
        viewBinding.viewLineHeader.show()
        viewBinding.viewExpandContent.expand()
        viewBinding.ivDown.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_arrow_up_white_type_one
            )
        )
        viewBinding.llHeader.setBackgroundResource(R.drawable.default_custom_item_top_background)

        // The status views are filled only here, so a collapsed row keeps whatever values an
        // earlier expanded bind left in them.
        itemView.context.let {
            bindSerialNumber(it, item.identifier)
            updateConnectionStatus(item.connectionStatus)
            updateChargingStatus(it, item.chargerStatus, item.connectionStatus)
        }

    }

    private fun collapse() {
        viewBinding.viewLineHeader.gone()
        viewBinding.viewExpandContent.collapse()
        viewBinding.ivDown.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                R.drawable.ic_arrow_down_white_type_one
            )
        )
        // Replaces the top background set in expand with a transparent color.
        viewBinding.llHeader.setBackgroundColor(itemView.context.getColor(R.color.transparent))
    }

    /**
     * When the charger is not online, the status row is gone and takes no space. When it is online
     * and the state is neither Charging nor Idle, the row is invisible and still keeps its space.
     * For example, Online with a null chargerState reaches the last branch.
     */
    private fun updateChargingStatus(
        context: Context,
        chargerState: ChargerStatus?,
        connectionStatus: ConnectionStatus?,
    ) {
        if (connectionStatus != ConnectionStatus.Online) {
            viewBinding.llChargingStatus.gone()
        } else if (chargerState == ChargerStatus.Charging) {
            viewBinding.llChargingStatus.show()
            viewBinding.tvChargerState.text = context.getString(R.string.CA20101_charging)
            viewBinding.ivChargerState.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_charging_hc_white
                )
            )
        } else if (chargerState == ChargerStatus.Idle) {
            viewBinding.llChargingStatus.show()
            viewBinding.tvChargerState.text = context.getString(R.string.CA90101_idle)
            viewBinding.ivChargerState.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_clock_white_idle_hc
                )
            )
        } else {
            viewBinding.llChargingStatus.invisible()
        }
    }

    /**
     * Any status other than Online, including null, is shown as disconnected.
     */
    private fun updateConnectionStatus(connectionStatus: ConnectionStatus?) {
        Timber.d("LOG_HC: connectionStatus: ${connectionStatus?.name}")
        if (connectionStatus == ConnectionStatus.Online) {
            viewBinding.tvConnect.text = itemView.context.getString(R.string.CA90101_connected)
            viewBinding.ivConnect.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_wifi_connect_white
                )
            )
        } else {
            viewBinding.tvConnect.text = itemView.context.getString(R.string.CA90101_disconnected)
            viewBinding.ivConnect.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.ic_wifi_disconnect_white
                )
            )
        }

    }

    /**
     * Fills the serial-number format string with the identifier, or with common_dot_default when
     * the identifier is null. An empty identifier is passed through as it is.
     */
    private fun bindSerialNumber(context: Context, serialNumber: String?) {
        viewBinding.tvName.text = String.format(
            context.getString(R.string.CA90101_serial_number),
            serialNumber ?: context.getString(R.string.common_dot_default)
        )
    }
}
