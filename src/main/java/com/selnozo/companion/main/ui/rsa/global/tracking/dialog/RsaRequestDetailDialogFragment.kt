/*
 * Shows a cancelable dialog listing a request's details in two sections, a roadside list and a
 * ride share list, each a RecyclerView with its own adapter. showDialog stores the request in the
 * fragment arguments and then shows the dialog. onViewCreated first attaches the adapters and a
 * shared divider, then builds the rows from the request and submits them. Each section is visible
 * only when its built list has at least one row.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.dialog.editcontact.Contact
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.formatContactName
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.DialogGlRsaRequestDetailBinding
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class RsaRequestDetailDialogFragment : Hilt_RsaRequestDetailDialogFragment<DialogGlRsaRequestDetailBinding>(
    { inflater -> DialogGlRsaRequestDetailBinding.inflate(inflater) }
) {
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    // Lazy, so each adapter is created on first use in setupViews, and that same instance later
    // receives its list from populateDetails.
    private val roadsideAdapter by lazy { createRoadsideAdapter() }
    private val rideShareAdapter by lazy { createRideShareAdapter() }
    // Kept in the arguments, so a recreated dialog still has it. When null, both lists stay empty
    // and both sections are hidden.
    private val request: RsaRequest? get() = arguments?.getParcelable("request")

    // Builds both row lists from the request. Row order follows the add calls below. Each field
    // adds a row only when present, and some fields also need non-empty text.
    private fun populateDetails() {
        val roadsideDetails = mutableListOf<ItemRSADetailGL>()
        val rideShareDetails = mutableListOf<ItemRSADetailGL>()
        request?.apply {
            // The reference code row is added whenever requestCode is non-null, even if it is
            // empty.
            requestCode?.let {
                roadsideDetails.add(ItemRSADetailGL(R.string.CA70404_reference_code, it))
            }

            // name and phoneNumber are built once and shared by the contact row here and the ride
            // share name and phone rows further down.
            val name =
                requireContext().formatContactName(contact = Contact(glFirstName, glLastName))
            // Null parts become empty, so phoneNumber is empty only when both parts are null or
            // empty. For example, a code "+1" with a null number still gives "+1".
            val phoneNumber = "${glPhoneCode.orEmpty()}${userPhoneNumber.orEmpty()}"
            // The contact row depends on name only. Its phone line is formatted even when
            // phoneNumber is empty, and the adapter hides that line only if the formatted text is
            // null or empty.
            if (name.isNotEmpty()) {
                roadsideDetails.add(
                    ItemRSADetailGL(
                        titleIds = R.string.common_contact,
                        desc1 = name,
                        desc2 = phoneNumber.formatPhoneNumber(buildConfigManager.getCountryCode())
                    )
                )
            }

            // Unlike the drop-off address below, the pickup address is added even when it is
            // empty.
            glPickupLocation?.address?.let {
                roadsideDetails.add(
                    ItemRSADetailGL(
                        titleIds = R.string.CA50406_pickup_location,
                        desc1 = it
                    )
                )
            }

            // An empty service list is skipped. Otherwise joinToString uses its default ", "
            // separator, so [A, B] becomes "A, B".
            carServiceList?.takeIf { it.isNotEmpty() }?.joinToString()?.let {
                roadsideDetails.add(
                    ItemRSADetailGL(
                        titleIds = R.string.feature_name_service,
                        desc1 = it
                    )
                )
            }

            glDropOffLocation?.address?.let {
                if (it.isNotEmpty()) {
                    roadsideDetails.add(
                        ItemRSADetailGL(
                            titleIds = R.string.CA70420_dropoff_location,
                            desc1 = it
                        )
                    )
                }
            }

            description?.takeIf { it.isNotEmpty() }?.let {
                roadsideDetails.add(
                    ItemRSADetailGL(
                        titleIds = R.string.common_detail,
                        desc1 = it
                    )
                )
            }

            // Ride share rows appear only when glRideShareInfo is non-null. If it is present but
            // every field is missing, the list stays empty and its section is hidden.
            glRideShareInfo?.let { rideShareInfo ->
                if (name.isNotEmpty()) {
                    rideShareDetails.add(
                        ItemRSADetailGL(
                            titleIds = R.string.common_name,
                            desc1 = name
                        )
                    )
                }

                // Unlike the contact row, this row is skipped when the raw phoneNumber is empty,
                // and it shows the formatted number as its only text.
                if (phoneNumber.isNotEmpty()) {
                    rideShareDetails.add(
                        ItemRSADetailGL(
                            titleIds = R.string.common_phone_number,
                            desc1 = phoneNumber.formatPhoneNumber(buildConfigManager.getCountryCode())
                        )
                    )
                }

                // passengerCount is shown via toString, so a count of 0 still yields a row.
                rideShareInfo.passengerCount?.let {
                    rideShareDetails.add(
                        ItemRSADetailGL(
                            titleIds = R.string.CA70404_passengers_up_to,
                            desc1 = it.toString()
                        )
                    )
                }

                rideShareInfo.pickupLocation?.address?.let {
                    if (it.isNotEmpty()) {
                        rideShareDetails.add(
                            ItemRSADetailGL(
                                titleIds = R.string.common_from,
                                desc1 = it
                            )
                        )
                    }
                }

                rideShareInfo.dropOffLocation?.address?.let {
                    if (it.isNotEmpty()) {
                        rideShareDetails.add(
                            ItemRSADetailGL(
                                titleIds = R.string.common_to,
                                desc1 = it
                            )
                        )
                    }
                }
            }
        }

        // Lists are submitted even when empty, which clears any rows from an earlier submission to
        // the same adapter.
        roadsideAdapter.submitList(roadsideDetails)
        rideShareAdapter.submitList(rideShareDetails)

        // Visibility comes from the built lists, not from the adapters' current content, because
        // ListAdapter applies submitted lists after an asynchronous diff.
        binding.viewRoadsideInfo.isVisible = roadsideDetails.isNotEmpty()
        binding.viewRideShareInfo.isVisible = rideShareDetails.isNotEmpty()
    }

    private fun createRoadsideAdapter(): RsaDetailGLAdapter {
        return RsaDetailGLAdapter()
    }

    private fun createRideShareAdapter(): RsaDetailGLAdapter {
        return RsaDetailGLAdapter()
    }

    // Must run before populateDetails so the adapters are attached to their RecyclerViews. The OK
    // button dismisses the dialog through a debounced click.
    private fun setupViews() {
        isCancelable = true
        binding.btnOk.setDebouncedClickListener { dismiss() }

        // One decoration instance is added to both lists. The height is 0.5 dp rounded to whole
        // pixels, so at density 3.0 it is 1.5 px, which roundToInt makes 2. It has 16dp top and
        // left margins.
        val divider = InsetDividerDecoration(
            height = DimensionUtils.dpToPx(0.5f).roundToInt(),
            color = ContextCompat.getColor(requireContext(), R.color.white_op_16),
            marginTop = requireContext().getDimensionPixels(R.dimen.dimen16dp),
            marginLeft = requireContext().getDimensionPixels(R.dimen.dimen16dp)
        )

        binding.rcvRoadSideDetail.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(divider)
            adapter = roadsideAdapter
        }

        binding.rcvRideShareDetail.apply {
            layoutManager = LinearLayoutManager(this@RsaRequestDetailDialogFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(divider)
            adapter = rideShareAdapter
        }
    }

    // Replaces the whole arguments bundle, so it must be called before the view is created.
    // populateDetails reads the request back under the same "request" key.
    fun setRequest(value: RsaRequest?) {
        arguments = bundleOf("request" to value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews so the adapters are attached. The rows are rebuilt from the
        // arguments each time the view is created, for example after recreation.
        populateDetails()
    }

    companion object {
        /**
         * Sets the request before show, so it is in the arguments by the time onViewCreated reads
         * it. The fixed tag names the dialog in the fragment manager.
         */
        fun showDialog(fragmentManager: FragmentManager, rsaRequest: RsaRequest): RsaRequestDetailDialogFragment {
            val fragment = RsaRequestDetailDialogFragment()
            fragment.setRequest(rsaRequest)
            fragment.show(fragmentManager, "RsaRequestDetailDialogFragment")
            return fragment
        }
    }
}
