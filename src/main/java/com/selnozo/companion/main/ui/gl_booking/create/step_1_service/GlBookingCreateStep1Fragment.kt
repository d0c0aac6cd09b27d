/*
 * Builds the first step of a booking flow, where the user picks services and adds an optional note
 * with images before moving on to time and location. The selected services, the note and the
 * images live in GlBookingCreateViewModel, which is scoped to the parent fragment so every step
 * under that parent reads the same data. A step-level view model only decides whether booking is
 * enabled and builds the external repair URL. Service choices come back from the service list
 * screen as a fragment result. Each change is pushed into the shared view model, and a LiveData
 * observer then redraws the list and the layout around it.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openWebLink
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.main.ui.gl_booking.BookingNavigationHelper
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateFragmentDirections
import com.selnozo.companion.main.ui.gl_booking.create.GlBookingCreateViewModel
import com.selnozo.companion.main.ui.gl_booking.create.model.BookingStep
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.GlServiceSelectedAdapter
import com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.item.images.ImagesDetailAdapter
import com.selnozo.companion.main.ui.rsa.tracking.dialog.AddDetailAndImageDialogFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingCreateStep1Binding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.SubServiceModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class GlBookingCreateStep1Fragment :
    Hilt_GlBookingCreateStep1Fragment<FragmentGlBookingCreateStep1Binding>(
        FragmentGlBookingCreateStep1Binding::inflate
    ) {

    /**
     * Scoped to this fragment alone, unlike bookingViewModel, which is shared through
     * requireParentFragment().
     */
    private val stepViewModel: GlBookingCreateStep1ViewModel by viewModels()
    private val bookingViewModel: GlBookingCreateViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * The same string is used both as the fragment result key and as the bundle key for the
     * returned ServiceModel list.
     */
    private val selectedServicesResultKey = "SELECTED_SERVICES_RESULT"

    /**
     * Lazy because the colour and padding need requireContext(), which is only available once the
     * fragment is attached.
     */
    private val dividerDecoration by lazy {
        InsetDividerDecoration(
            orientation = LinearLayout.VERTICAL,
            dividerColor = ContextCompat.getColor(requireContext(), R.color.colorDivider),
            leftPadding = requireContext().getDimensionPixels(R.dimen.dimen16dp),
            rightPadding = requireContext().getDimensionPixels(R.dimen.dimen16dp)
        )
    }
    /**
     * Throws if read before bindListeners has assigned an ImagesDetailAdapter; showDetail defers
     * its use with root.post for this reason.
     */
    private val imagesAdapter: ImagesDetailAdapter
        get() = viewBinding.recyclerDetailImages.adapter as ImagesDetailAdapter
    private val serviceAdapter: GlServiceSelectedAdapter
        get() = viewBinding.recyclerServices.adapter as GlServiceSelectedAdapter

    override fun getViewModel() = stepViewModel

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder().setHasBackButton(false).setEnabled(false)
            .setHasRefreshLayout(false).build()

    /**
     * The result listener is registered in onCreate rather than with the view, so a result that
     * arrives before the view is rebuilt is still received.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultListener()
    }

    /**
     * Order matters: setupServiceList installs the services adapter before observeSelectedServices
     * casts it, and bindListeners installs the images adapter before the posted replaceItems call
     * inside showDetail runs.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupServiceList()
        bindListeners()
        observeSelectedServices()
    }

    private fun bindListeners() {
        viewBinding.apply {
            layoutBodyRepair.setDebouncedClickListener {
                // Only a positive answer leaves the flow: it opens the URL from stepViewModel and
                // then pops the parent flow back to the dashboard.
                OptionsDialogFragment.show(childFragmentManager,
                    titleRes = R.string.CA70103_redirect_confirm,
                    messageRes = R.string.CA70103_you_will_redirect,
                    negative = R.string.CA50405_no_stay_here,
                    positive = R.string.common_btn_ok,
                    onPositiveClick = {
                        val url = stepViewModel.buildUrl()
                        Timber.d("getFixicoWebLink: $url")
                        openWebLink(url)
                        BookingNavigationHelper.popToDashboard(requireParentFragment())
                    })
            }
            btnNext.setOnClickListener {
                // Blocks the next step when any selected service counts as other and the note
                // field is empty; in that case a failure snackbar is shown and the step does not
                // change.
                if (bookingViewModel.servicesLiveData.value?.any { it.isOther() } == true && editDetail.text.isNullOrEmpty()) {
                    showFragmentSnackBarRes(R.string.CA70101_you_selected_others, SnackbarType.Failed)
                    return@setOnClickListener
                }
                bookingViewModel.setStep(BookingStep.TimeAndLocation)
            }
            textAddService.setDebouncedClickListener {
                // The current selection is passed to the service list as an array so it can start
                // from what is already chosen.
                findNavController().navigate(
                    GlBookingCreateFragmentDirections.actionToServiceList(
                        bookingViewModel.services.toTypedArray()
                    )
                )
            }
            // The container, the header action and the image strip all forward to editDetail, so
            // every entry point reaches the dialog through its single debounced listener.
            layoutDetail.setOnClickListener {
                editDetail.performClick()
            }
            headerDetail.setActionClickListener {
                editDetail.performClick()
            }
            recyclerDetailImages.setOnClickListener {
                editDetail.performClick()
            }
            editDetail.setDebouncedClickListener {
                openDetailDialog()
            }
            recyclerDetailImages.apply {
                setNestedScrollingEnabled(false)
                addItemDecoration(
                    MarginItemDecoration(
                        end = resources.getDimensionPixelSize(R.dimen.dimen8dp)
                    )
                )
                // Tapping any image reopens the whole detail dialog rather than acting on that
                // single image.
                adapter = ImagesDetailAdapter(itemListener = object : ImagesDetailAdapter.ItemListener {
                    override fun onItemClick(view: View, data: ImageDetail, position: Int) {
                        openDetailDialog()
                    }
                })
            }
        }
    }

    /**
     * The dialog is seeded from the shared view model, and its result passes through showDetail,
     * which both redraws the section and writes the values back.
     */
    private fun openDetailDialog() {
        showAddDetailDialog(
            titleRes = R.string.CA70108_service_details,
            currentDescription = bookingViewModel.detail,
            currentImages = bookingViewModel.images
        ) { newMessage, newImages ->
            showDetail(viewBinding, newMessage, newImages)
        }
    }

    /**
     * Visibility rules: images empty hides the strip, otherwise it is shown; the text field shows
     * when there is a message or there are no images. Example: message "" with 2 images shows the
     * strip, hides the field and shows the header action; message "" with 0 images hides the
     * strip, shows the field and hides the action.
     */
    private fun showDetail(
        viewBinding: FragmentGlBookingCreateStep1Binding,
        newMessage: String,
        newImages: List<ImageDetail>
    ) {
        viewBinding.apply {
            if (newImages.isEmpty()) {
                recyclerDetailImages.gone()
            } else {
                recyclerDetailImages.show()
            }
            if (newMessage.isNotEmpty() || newImages.isEmpty()) {
                editDetail.show()
            } else {
                if (newImages.isNotEmpty()) {
                    editDetail.gone()
                }
            }
            headerDetail.setVisibilityAction(newImages.isNotEmpty() || newMessage.isNotEmpty())
            editDetail.setText(newMessage)
            // Deferred because on the first call from setupServiceList the images adapter is not
            // yet attached; bindListeners attaches it later in the same pass.
            root.post {
                imagesAdapter.replaceItems(newImages)
            }
            // Persisting here keeps the shared view model in step with what is shown, so later
            // steps and a reopened dialog see the same note and images.
            bookingViewModel.setNoteAndImages(newMessage, newImages)
        }
    }

    private fun setupServiceList() {
        viewBinding.apply {
            // The repair entry is visible only when stepViewModel reports booking enabled.
            layoutBodyRepair.showOrGone(stepViewModel.isBookingEnabled())
            recyclerServices.apply {
                setNestedScrollingEnabled(false)
                addItemDecoration(dividerDecoration)
                adapter = GlServiceSelectedAdapter(object : GlServiceSelectedAdapter.ItemListener {
                    override fun onItemClick(
                        data: SubServiceModel,
                        position: Int
                    ) {
                        // A tap on a row asks for confirmation first; deletion goes to the shared
                        // view model by id, and the observer then redraws the list.
                        showDeleteDialog {
                            bookingViewModel.deleteService(data.id)
                        }
                    }

                })
            }
            // Restores any note and images already held by the shared view model, for example when
            // the view is recreated. Nulls become an empty string and an empty list.
            showDetail(
                viewBinding = this,
                newMessage = bookingViewModel.detail ?: "",
                newImages = bookingViewModel.images ?: listOf()
            )
        }
    }

    private fun showDeleteDialog(onDone: () -> Unit) {
        OptionsDialogFragment.show(childFragmentManager,
            titleRes = R.string.CA70101_delete_service,
            messageRes = R.string.CA70101_are_you_sure,
            negative = R.string.common_btn_no,
            positive = R.string.CA70101_yes_delete_it,
            onPositiveClick = {
                onDone()
            })
    }

    private fun showAddDetailDialog(
        @StringRes titleRes: Int,
        currentDescription: String?,
        currentImages: List<ImageDetail>?,
        onDone: (newMessage: String, newImages: List<ImageDetail>) -> Unit,
    ) {
        // Null values from the dialog are turned into "" and an empty list before onDone, so
        // showDetail always receives non-null values. Image upload is hidden when booking is not
        // enabled.
        AddDetailAndImageDialogFragment.newInstance(
            fragmentManager = childFragmentManager,
            title = titleRes,
            onResult = { message, images -> onDone(message ?: "", images ?: listOf()) },
            listImages = currentImages,
            contentDetail = currentDescription,
            isHideUploadImg = !stepViewModel.isBookingEnabled()
        )
    }

    private fun observeSelectedServices() {
        bookingViewModel.servicesLiveData.observe(viewLifecycleOwner) { selectedServices ->
            viewBinding.apply {
                // Next is enabled only when at least one service is selected.
                btnNext.isEnabled = selectedServices.isNotEmpty()
                val subServices = arrayListOf<SubServiceModel>()
                selectedServices.forEach { service ->
                    // Sub-services of a special service are listed under the service's own name
                    subServices.addAll(
                        if (service.isSpecialService()) service.getSelectedSubServices().map {
                            // The name and description are assigned directly on the items returned
                            // by getSelectedSubServices, so those objects now carry the parent
                            // service's name and no description.
                            it.name = service.name
                            it.description = null
                            it
                        } else service.getSelectedSubServices()

                    )
                }
                serviceAdapter.replaceItems(subServices)
                val value = TypedValue()

                // With no rows, the add-service item uses the full-background attribute and the
                // divider, detail header and detail layout are hidden. Otherwise it uses the
                // top-background attribute and those views are shown.
                if (subServices.isEmpty()) {
                    // The theme attribute is resolved with resolveRefs true, so value.resourceId
                    // is the drawable resource that getDrawable then loads.
                    requireContext().theme.resolveAttribute(
                        R.attr.defaultCustomItemFullBackground,
                        value,
                        true
                    )
                    textAddService.background =
                        AppCompatResources.getDrawable(requireContext(), value.resourceId)
                    serviceDivider.gone()
                    headerDetail.gone()
                    layoutDetail.gone()
                } else {
                    requireContext().theme.resolveAttribute(
                        R.attr.defaultCustomItemTopBackground,
                        value,
                        true
                    )
                    textAddService.background =
                        AppCompatResources.getDrawable(requireContext(), value.resourceId)
                    serviceDivider.show()
                    headerDetail.show()
                    layoutDetail.show()
                }
            }
        }
    }

    private fun registerResultListener() {
        // When there is no parent fragment, no listener is registered and selection results are
        // never received.
        parentFragment?.run {
            // On API 33 and above the typed getParcelableArrayList overload is used, and older
            // versions use the untyped call. A missing list becomes empty, which clears the
            // selection.
            setFragmentResultListener(selectedServicesResultKey) { _, bundle ->
                val result =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
                        selectedServicesResultKey,
                        ServiceModel::class.java
                    ) else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
                        selectedServicesResultKey,
                        ServiceModel::class.java
                    ) else bundle.getParcelableArrayList(
                        selectedServicesResultKey
                    )) ?: listOf()
                bookingViewModel.updateSelectedServices(result)
                // The result is cleared after it is handled so the same stored result is not
                // delivered a second time.
                clearFragmentResult(selectedServicesResultKey)
            }
        }
    }

    companion object {
        fun newInstance() = GlBookingCreateStep1Fragment()
    }
}
