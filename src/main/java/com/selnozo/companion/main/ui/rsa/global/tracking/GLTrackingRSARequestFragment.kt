/*
 * Shows the live status of one roadside assistance request: it reads the navigation arguments,
 * loads the request through the view model and renders the header, the description and a timeline
 * of states. onContentViewCreated runs setupViews before initData, so the placeholder timeline and
 * the unknown request code are on screen before any data arrives. initData then registers the
 * observers for the request, the timeline and the cancel result, and starts the first load.
 * Timeline button taps, the support hotline button and a back path that depends on the arguments
 * are all handled here.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking

import android.view.LayoutInflater
import android.os.Bundle
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.adapter.timelinestate.ItemTimelineState
import com.selnozo.companion.core.base.ui.adapter.timelinestate.TimelineStateAdapter
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.formatServiceList
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.rsa.global.tracking.dialog.RsaRequestDetailDialogFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlRsaTrackingBinding
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.createCancellableTimeline
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class GLTrackingRSARequestFragment : Hilt_GLTrackingRSARequestFragment<FragmentGlRsaTrackingBinding>({ it: LayoutInflater ->
    FragmentGlRsaTrackingBinding.inflate(it)
}) {

    @Inject
    lateinit var buildConfigManager: BuildConfigManager
    @Inject
    lateinit var remoteConfigManager: IRemoteConfigManager
    @Inject
    lateinit var navigator: INavigator

    // Scoped to this fragment, so the loaded request and requestId outlive view recreation while
    // the fragment stays on the back stack.
    private val viewModel: GLTrackingRSARequestViewModel by viewModels()

    // Held on the fragment, not the view, so a recreated view re-registers its observers but does
    // not trigger a second initial load.
    private var needsInitialLoad = true
    // Read from the arguments in initData and checked by handleBack to choose between a custom
    // back path and the default one.
    private var openFromCreateRequest = false

    // Lazy, so one adapter is created on first use in setupViews and is then kept for the whole
    // life of the fragment instance.
    private val timelineAdapter: TimelineStateAdapter by lazy(::createTimelineAdapter)

    private fun createTimelineAdapter(): TimelineStateAdapter {
        return TimelineStateAdapter(
            onButtonClickListener = ::onTimelineButtonClick,
            onContentClickListener = ::onTimelineContentClick,
        )
    }

    private fun initData() {
        // getBoolean returns false when the key is missing, so the custom back path needs the flag
        // to be set explicitly.
        arguments?.let {
            openFromCreateRequest = it.getBoolean("rsa_open_from_create_request")
        }

        // requestId is only overwritten when the argument is present; otherwise the view model
        // keeps the value it already holds.
        arguments?.getString("rsa_sub_id")?.let {
            viewModel.requestId = it
        }
        Timber.i("Open tracking RSA SubID: ${viewModel.requestId}")

        // With no arguments at all, the title falls back to the current request string and
        // pendingRefresh is left untouched.
        val listTitleId = arguments?.let {
            val openFromHistory = it.getBoolean("rsa_open_from_history")
            viewModel.pendingRefresh = openFromHistory
            if (openFromHistory) {
                R.string.common_service_history
            } else {
                R.string.CA70404_current_request
            }
        } ?: R.string.CA70404_current_request
        viewBinding.tvToolbarTitle.setText(listTitleId)
        Timber.i("Open tracking from history: ${viewModel.pendingRefresh}")

        viewModel.rsaRequestLiveData.observeNonNullOnce(viewLifecycleOwner, ::onRequestChanged)
        viewModel.actionListLiveData.observeNonNullOnce(viewLifecycleOwner, ::onTimelineChanged)
        viewModel.stateLiveData.observeNonNullOnce(viewLifecycleOwner, ::onCancelResult)

        // The flag is cleared after the first pass, so later calls only re-observe the data
        // without starting another load.
        if (needsInitialLoad) {
            viewModel.loadRsaRequest()
        }
        needsInitialLoad = false
    }

    private fun onRequestChanged(rsaRequest: RsaRequest?) {
        if (rsaRequest != null) {
            // The request is bound first, which may publish timeline actions, and only then does
            // the view model get the onRequestEnded call.
            bindRequest(rsaRequest)
            viewModel.onRequestEnded()
        }
    }

    private fun onTimelineChanged(timelines: ArrayList<ItemTimelineState>?) {
        if (timelines != null) {
            timelineAdapter.submitTimelines(timelines)
        }
    }

    // A null value is ignored; true shows the success snackbar and false shows the failure
    // snackbar.
    private fun onCancelResult(isSuccess: Boolean?) {
        if (isSuccess != null) {
            if (isSuccess) {
                showFragmentSnackBarRes(
                    R.string.common_request_cancelled,
                    type = SnackbarType.Success,
                )
            } else {
                showFragmentSnackBarRes(
                    R.string.CA70404_cancel_booking_failed,
                    type = SnackbarType.Failed,
                )
            }
        }
    }

    private fun setupViews() {
        with(viewBinding) {
            // When the tracking state feature is on, a timeline is built from an empty RsaRequest
            // with isPrepareView set, so the list has content before the real request loads.
            if (buildConfigManager.isFeatureEnabled(MarketFeatures.RSA_TRACKING_STATE)) {
                val item = RsaRequest()
                val timelines = item.createCancellableTimeline(requireContext())
                timelineAdapter.submitTimelines(timelines, isPrepareView = true)
            }

            showRequestCode(null)

            headerRequestInfo.setActionClickListener {
                // The detail dialog opens only once a request has loaded, and it is shown on the
                // activity's fragment manager.
                viewModel.rsaRequestLiveData.value?.let {
                    RsaRequestDetailDialogFragment.showDialog(requireActivity().supportFragmentManager, it)
                }
            }

            rcvTracking.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rcvTracking.adapter = timelineAdapter
            (rcvTracking.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

            btnBack.expandTouchArea()
            btnBack.setDebouncedClickListener { handleBack() }
            btnCallSupport.setDebouncedClickListener {
                val config = remoteConfigManager

                // The when is used as an expression over MarketEnum, so adding a market value will
                // not compile until it gets a branch here.
                val hotlines = when (val marketEnum = CAppShared.buildConfig.market) {
                    MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                        // Entries with a null number are dropped, and a missing map gives an empty
                        // hotline list.
                        val hotlineList = config.generalConfig.hotlineNumbersByCountry?.mapNotNull {
                            it.value?.let { hotlineNo ->
                                Hotline(it.key, hotlineNo)
                            }
                        } ?: emptyList()

                        Hotlines(marketEnum, hotlineList)
                    }
                    MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                        // These markets get a single hotline built from the market's default
                        // country tag; a missing number becomes an empty string.
                        val hotline = Hotline(
                            marketEnum.defaultCountryTag,
                            config.generalConfig.hotlineNumber.orEmpty()
                        )

                        Hotlines(marketEnum, listOf(hotline))
                    }
                }

                hotlines.openHotlines(childFragmentManager, requireContext())
            }
            btnCallSupport.isVisible = buildConfigManager.isFeatureEnabled(MarketFeatures.RSA_CALL_TO_HOTLINE)

            with(tvContentDetail) {
                movementMethod = ScrollingMovementMethod()
                // While the finger is on the description, the nested scroll is told not to
                // intercept, so the text scrolls on its own; ACTION_UP hands scrolling back.
                // Returning false lets the TextView's movement method still receive the event.
                setOnTouchListener { v, event ->
                    if (v.id == R.id.tvContentDetail) {
                        nestedScroll.requestDisallowInterceptTouchEvent(true)
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_UP -> {
                                nestedScroll.requestDisallowInterceptTouchEvent(false)
                            }
                        }
                    }
                    false
                }
            }
        }
    }

    private fun onTimelineButtonClick(item: ItemTimelineState, id: Int) {
        // Only ids 52 and 53 are handled, and only for items tagged confirm_cancel or towing;
        // every other id or tag is ignored.
        when (id) {
            // Call-driver action of a timeline item
            52 -> {
                val tag = item.tag
                if (tag == "tag_timeline_confirm_cancel"
                    || tag == "tag_timeline_towing") {
                    viewModel.rsaRequestLiveData.value?.let { item ->
                        val phoneNo = item.glDriverPhone
                        // A null phone number logs a warning, while an empty one does nothing
                        // without any log.
                        if (phoneNo != null) {
                            if (phoneNo.isNotEmpty()) {
                                requireContext().dialPhone(phoneNo)
                            }
                        } else {
                            Timber.w("no driver phone number")
                        }
                    } ?: Timber.w("no driver phone number")
                }
            }
            // Live-tracking action of a timeline item
            53 -> {
                val tag = item.tag
                if (tag == "tag_timeline_confirm_cancel"
                    || tag == "tag_timeline_towing") {
                    // Navigation to the web location screen happens only when the loaded request
                    // has a tracker URL.
                    val url = viewModel.rsaRequestLiveData.value?.glTrackerLocationUrl
                    if (url != null) {
                        findNavController()
                            .navigate(GLTrackingRSARequestFragmentDirections.actionToWebCheckingLocation(url))
                    } else {
                        Timber.w("no data tracking url number")
                    }
                }
            }
        }
    }

    private fun onTimelineContentClick(item: ItemTimelineState, phoneNumber: String) {
        // An empty number from the content click is ignored.
        if (phoneNumber.isNotEmpty()) {
            requireContext().dialPhone(phoneNumber)
        }
    }

    private fun bindRequest(rsaRequest: RsaRequest) {
        showRequestCode(rsaRequest.requestCode)

        // When formatServiceList yields null, the generic roadside assistance name is used as the
        // title.
        val title = rsaRequest.carServiceList.formatServiceList()
            ?: getString(R.string.feature_name_roadside_assistance)
        viewBinding.titleRSAService.text = title

        // The description view is only filled and shown when there is text; an empty or null
        // description leaves the view as it was.
        if (!rsaRequest.description.isNullOrEmpty()) {
            viewBinding.tvContentDetail.run {
                text = rsaRequest.description
                show()
            }
        }

        // Timeline actions are published only under the same feature flag that controls the
        // placeholder timeline in setupViews.
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.RSA_TRACKING_STATE)) {
            viewModel.publishActions(requireContext())
        }
    }

    private fun showRequestCode(requestCode: String?) {
        // With a null code, such as the placeholder call in setupViews, the unknown value string
        // is formatted into the message and highlighted instead.
        val code = requestCode ?: getString(R.string.common_value_unknown)
        val content = getString(R.string.CA70404_roadside_request_sent, code)

        viewBinding.tvRequestCode.text =
            SpannableString(content)
                .highlightText(targetText = code)
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun getBaseViewModel(): BaseViewModel = viewModel

    // The shared toolbar is disabled because this screen uses its own back button and title, but
    // the refresh layout stays enabled so that onRefreshRequested can fire.
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(true)
            .build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        initData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // Pull-to-refresh reloads with isRefresh = true, unlike refreshTracking.
        viewModel.loadRsaRequest(isRefresh = true)
    }

    override fun handleBack(shouldNavigateUp: Boolean) {
        // When opened from request creation, back returns to the appointment screen. popBackStack
        // with inclusive false keeps that screen and removes everything above it.
        if (openFromCreateRequest) {
            val hasFoundResults =
                findNavController().popBackStack(R.id.GLRsaAppointmentFragment, false)
            // If the appointment screen is not on the back stack, it is opened while the whole
            // graph is popped inclusively, leaving it as the only entry.
            if (!hasFoundResults) {
                findNavController().navigate(
                    R.id.GLRsaAppointmentFragment,
                    null,
                    NavOptions.Builder()
                        .setPopUpTo(findNavController().graph.id, true)
                        .build()
                )
            }
        } else {
            super.handleBack(shouldNavigateUp)
        }
    }

    // Public reload that ignores needsInitialLoad and calls loadRsaRequest with its default
    // arguments.
    fun refreshTracking() {
        viewModel.loadRsaRequest()
    }
}
