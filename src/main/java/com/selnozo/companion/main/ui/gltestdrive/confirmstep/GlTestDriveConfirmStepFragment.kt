/*
 * Shows the last step of a test-drive booking or reschedule, where the user reviews the chosen
 * vehicle, location, time and contact details, picks a contact method, ticks survey factors, sets
 * consent and confirms. The view model supplies the data through LiveData observers, and the
 * fragment writes the user's choices back through setter calls. A plan is chosen in a bottom
 * sheet, and the result returns through a fragment-result listener on the parent schedule
 * fragment. Radio buttons are created at runtime from metadata, and each method's
 * communicationType is set to its generated view id so the checked button can be mapped back to a
 * value. The parent GlTestDriveScheduleFragment owns the Continue button, which this step enables
 * or disables; its onScheduleSubmitted must save the radio choice before the view model confirms.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.Gender
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBarWithDefaults
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.appendColoredText
import com.selnozo.companion.core.extensions.formatPhoneNumber
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getFont
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.setClickSpan
import com.selnozo.companion.core.extensions.setColorSpan
import com.selnozo.companion.core.extensions.setTextSizeSpan
import com.selnozo.companion.core.extensions.setTypefaceSpan
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceFragmentDirections
import com.selnozo.companion.main.ui.gltestdrive.confirmstep.adapter.SurveyAdapter
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepFragment
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.main.ui.gltestdrive.schedule.GlTestDriveScheduleFragment
import com.selnozo.companion.main.ui.gltestdrive.schedule.GlTestDriveScheduleFragmentDirections
import com.selnozo.companion.services.databinding.FragmentGlTestDriveConfirmStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlSurvey
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveCommunicationMethod
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveConfirmationUrl
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlTestDriveSurveyPriorityFactor
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import com.selnozo.companion.services.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.paymentkitui.extension.setVisibleOrGone
import kotlin.math.roundToInt

/**
 * Confirm step hosted inside GlTestDriveScheduleFragment. Throughout, rescheduleData true means an
 * existing appointment is being edited, so the contact method, planned time and survey choices are
 * locked, and false means a new booking.
 */
@AndroidEntryPoint
class GlTestDriveConfirmStepFragment :
    Hilt_GlTestDriveConfirmStepFragment<FragmentGlTestDriveConfirmStepBinding>(
        FragmentGlTestDriveConfirmStepBinding::inflate
    ) {
    /**
     * Makes the reschedule observer pre-tick the confirm checkbox only the first time it fires for
     * this fragment instance, so a later emission does not re-check a box the user has cleared.
     */
    private var isFirstEmailPrompt = true

    /**
     * Also returned from getViewModel, so the base step fragment works with this same instance.
     */
    private val viewModel: GlTestDriveConfirmStepViewModel by viewModels()

    /**
     * Created in setupViews, so it cannot be used before onContentViewCreated has run.
     */
    private lateinit var mSurveyAdapter: SurveyAdapter
    /**
     * Working copy of the survey items shown in the adapter; click handling toggles isCheck here
     * and then pushes the whole list to the view model.
     */
    private var surveys: ArrayList<GlSurvey> = arrayListOf()
    /**
     * Holds the current metadata methods, each with communicationType set to the view id of its
     * radio button.
     */
    private var communicationMethods: ArrayList<GlTestDriveCommunicationMethod> = arrayListOf()
    /**
     * Starts as a default instance and is replaced when metadata arrives; link click handlers read
     * it at click time, so URLs that arrive later are still used.
     */
    private var confirmationUrl: GlTestDriveConfirmationUrl? = GlTestDriveConfirmationUrl()

    companion object {
        fun newInstance() = GlTestDriveConfirmStepFragment()
    }

    /**
     * Gives the base step class this step's view model.
     */
    override fun getViewModel(): BaseGlTestDriveStepViewModel = viewModel

    /** Functions */
    private fun openUrl(url: String?) {
        // URLUtil.isValidUrl returns false for null or empty input, so a missing terms or privacy
        // URL shows the failure snackbar instead of starting an activity.
        if (!URLUtil.isValidUrl(url)) {
            showFragmentSnackBarText(
                message = getString(R.string.msg_service_unavailable),
                type = SnackbarType.Failed
            )
        } else {
            val intent = Intent(Intent.ACTION_VIEW, url?.toUri())
            // A new-task flag lets the browser intent start from this context without joining the
            // app's task.
            intent.flags = FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Shown when navigateData emits; only the positive button calls updateAppointment, and
     * cancelling leaves the appointment unchanged.
     */
    private fun showRescheduleDialog() {
        OptionsDialogFragment.showDialog(
            fragmentManager = childFragmentManager,
            cancelable = true,
            titleStringResId = R.string.CA70104_confirm_to_reschedule,
            contentStringResId = R.string.CA70104_your_previous_appointment,
            negativeButtonStringResId = R.string.common_btn_cancel,
            positiveButtonStringResId = R.string.common_btn_confirm,
            positiveButtonClickListener = { viewModel.updateAppointment() },
        )
    }

    /**
     * Picks the success text from isCreate: for example, a flow with isCreate true shows the
     * booked message and false shows the rescheduled message.
     */
    private fun onRescheduleSuccess(newFlow: TestDriveScheduleFlow) {
        val message = if (newFlow.isCreate) {
            R.string.CA70800_test_drive_booked
        } else {
            R.string.CA70104_rescheduled_successfully
        }
        // The snackbar is shown on the activity rather than this fragment, because
        // navigateAfterSchedule moves away from this screen right after.
        requireActivity().showActivitySnackBarWithDefaults(
            textRes = message,
            type = SnackbarType.Success
        )
        navigateAfterSchedule(newFlow)
    }

    /**
     * Opens the plan bottom sheet only for new bookings; while rescheduling, the planned-time
     * field does nothing. The sheet gets the current selection and every plan, and its answer
     * comes back through registerScheduleResultListener.
     */
    private fun navigateToSchedule() {
        if (viewModel.rescheduleData.value == false) {
            val selectedPlan = viewModel.purchaseData.value
            val direction = GlTestDriveScheduleFragmentDirections.actionGlTestDriveConfirmStepFragmentToGlPlanPurchaseBottomSheetFragment(
                planPurchase = selectedPlan,
                listPlanPurchase = viewModel.planPurchases.toTypedArray()
            )
            parentFragment?.findNavController()?.navigate(direction)
        }
    }

    private fun bindCommunicationMethods(listMethod: List<GlTestDriveCommunicationMethod>) {
        // The variable keeps the same list object the metadata holds, so the view ids written
        // below are also visible through viewModel.metaData.value in the contactMethodData
        // observer.
        communicationMethods = listMethod as ArrayList<GlTestDriveCommunicationMethod>
        // Initialize your button
        listMethod.forEachIndexed { index, data ->
            val button = RadioButton(context)
            // Generated ids keep the buttons distinct inside the RadioGroup and act as the lookup
            // key used by saveSelectedCommunicationMethod.
            val buttonId = View.generateViewId()
            button.id = buttonId
            communicationMethods[index].communicationType = buttonId

            // Configure your button here...
            button.text = data.stringLocalize.toString()

            val layoutParams = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are given in raw pixels, so their size on screen depends on the device
            // density.
            layoutParams.setMargins(5, 5, 55, 5)
            button.layoutParams = layoutParams

            // While rescheduling, every button is dimmed and made unclickable, so the method
            // loaded for the existing appointment cannot be changed.
            if (viewModel.rescheduleData.value == true) {
                button.alpha = 0.3f
                button.isClickable = false
            }
            viewBinding.rdoMethod.addView(button)
            // The first button is checked by default and its value is sent to the view model. This
            // happens only when the group was empty before this call, so a second call with
            // buttons already present adds no default.
            if (viewBinding.rdoMethod.childCount == 1) {
                viewBinding.rdoMethod.check(buttonId)
                viewModel.setContactMethod(listMethod[0].value ?: "")
            }
        }
    }

    /**
     * Converts metadata factors to GlSurvey items, copying only stringLocalize and value; any
     * other field keeps the GlSurvey default. The result replaces the whole working list.
     */
    private fun bindSurveys(listSurveyMetaData: List<GlTestDriveSurveyPriorityFactor>) {
        val list: ArrayList<GlSurvey> = arrayListOf()
        listSurveyMetaData.forEachIndexed { index, data ->
            list.add(
                GlSurvey(
                    stringLocalize = data.stringLocalize,
                    value = data.value
                )
            )
        }
        surveys.clear()
        surveys.addAll(list)
        mSurveyAdapter.submitList(surveys)
    }

    /**
     * After a successful submit, pops back to the schedule screen when the flow is enabled, or
     * else to the dashboard, keeping the target itself on the stack.
     */
    private fun navigateAfterSchedule(newFlow: TestDriveScheduleFlow) {
        val destinationId = if (newFlow.isEnabled) {
            R.id.glTestDriveScheduleFragment
        } else {
            R.id.glTestDriveDashboardFragment
        }
        val popHandled =
            parentFragment?.findNavController()?.popBackStack(destinationId, false) ?: false
        // popBackStack returns false when the target is not on the back stack; the code then
        // navigates to the appointment dashboard, and if that navigate call throws it falls back
        // to onBackPressed.
        if (!popHandled) {
            try {
                val direction = ScheduleServiceFragmentDirections.toAppointmentDashboard()
                parentFragment?.findNavController()?.navigate(direction)
            } catch (e: Exception) {
                e.printStackTrace()
                onBackPressed()
            }
        }
    }

    /**
     * Calls the parent schedule fragment's onBackPressed as many times as type says: 3 for the
     * vehicle header, 2 for the location header, and once for the time header or any other value.
     * Nothing happens if the parent is not a GlTestDriveScheduleFragment.
     */
    private fun closeParentSchedule(type: Int) {
        when (type) {
            3 -> {
                (parentFragment as? GlTestDriveScheduleFragment)?.onBackPressed()
                (parentFragment as? GlTestDriveScheduleFragment)?.onBackPressed()
                (parentFragment as? GlTestDriveScheduleFragment)?.onBackPressed()
            }

            2 -> {
                (parentFragment as? GlTestDriveScheduleFragment)?.onBackPressed()
                (parentFragment as? GlTestDriveScheduleFragment)?.onBackPressed()
            }

            else -> (parentFragment as? GlTestDriveScheduleFragment)?.onBackPressed()
        }
    }

    /**
     * Joins the gender label and the name with a space and trims the result; for example, a gender
     * label "Ms" and name "Lan" give "Ms Lan". A null name is dropped by listOfNotNull, so reduce
     * returns the gender text alone.
     */
    private fun formatContactName(name: String?, gender: Gender?): String {
        return listOfNotNull(
            requireContext().getString(gender?.resIdString ?: R.string.common_empty_text),
            name
        ).reduce { x, y -> "$x $y" }.trim()
    }

    /**
     * The listener is registered on the parent, so the bottom sheet opened from the parent's
     * NavController has to post its result under "REQUEST_KEY" there. A missing or differently
     * typed "KEY_RESULT" becomes null and clears the plan.
     */
    private fun registerScheduleResultListener() {
        (parentFragment as? GlTestDriveScheduleFragment)?.setFragmentResultListener("REQUEST_KEY") { _, bundle ->
            // Safe casting to PlanPurchase, avoiding explicit Object type
            val result = bundle.get("KEY_RESULT") as? PlanPurchase
            viewModel.setPlanPurchase(result)
            Timber.d("---Jio G70: $result")
        }
    }

    /**
     * Maps the checked radio id back to its method value; if nothing matches, for example when no
     * button is checked (id -1), an empty string is stored.
     */
    private fun saveSelectedCommunicationMethod() {
        val selectedRadioButton = viewBinding.rdoMethod.checkedRadioButtonId
        val selectedValue =
            communicationMethods.find { it.communicationType == selectedRadioButton }?.value
        viewModel.setContactMethod(selectedValue ?: "")
    }

    private fun openNavigatorScreen() {
        // Asks iNavigator to switch to tab 27 so the user can edit contact details elsewhere.
        iNavigator.navigateToTab(requireContext(), 27)
    }

    /**
     * Runs once from onContentViewCreated. It must create mSurveyAdapter before observers can
     * deliver survey lists, and it wires header actions, links and the confirm toggle.
     */
    private fun setupViews() {
        registerScheduleResultListener()
        mSurveyAdapter = SurveyAdapter { position ->
            /** on click survey adapter */
            Timber.d("---> :position: $position")
            // Ignores taps while rescheduling and any position outside the current list, for
            // example a stale position after the list shrank.
            if (viewModel.rescheduleData.value == false && position >= 0 && position <= surveys.lastIndex) {
                surveys[position].isCheck = !surveys[position].isCheck
                mSurveyAdapter.updateSelection(surveys)
                viewModel.selectSurveys(surveys)
            }
        }

        // Adds a half-dp divider between survey rows, inset 16dp on both sides.
        viewBinding.rcvPriorityFactors.addItemDecoration(
            InsetDividerDecoration(
                lineSize = DimensionUtils.dpToPx(0.5f).roundToInt(),
                color = ContextCompat.getColor(requireContext(), R.color.white_op_16),
                orientation = DividerItemDecoration.VERTICAL,
                paddingLeft = requireContext().getDimensionPixels(R.dimen.dimen16dp),
                paddingRight = requireContext().getDimensionPixels(R.dimen.dimen16dp)
            )
        )
        viewBinding.rcvPriorityFactors.adapter = mSurveyAdapter

        // Each summary header's edit action goes back a number of steps through
        // closeParentSchedule: vehicle 3, location 2, time 1.
        viewBinding.headerViewVehicle.setActionClickListener { closeParentSchedule(3) }
        viewBinding.locationConfirmationView.setHeaderActionClickListener { closeParentSchedule(2) }
        viewBinding.timeConfirmationView.setHeaderActionClickListener { closeParentSchedule(1) }
        viewBinding.headerViewNote.setActionClickListener { navigateToSchedule() }
        viewBinding.etdTimePlanned.setOnClickListener { navigateToSchedule() }

        // set link
        viewBinding.tvConfirm.apply {
            // LinkMovementMethod is needed for the click spans added below to receive taps.
            movementMethod = LinkMovementMethod.getInstance()

            // The EU market gets its own wording and link colour; every other market uses the
            // default text. In both cases the first link opens the terms URL and the second opens
            // the privacy URL.
            text = when (viewModel.market) {
                MarketEnum.selnoZoEU -> {
                    SpannableString(getString(R.string.CA70804_eu_testdrive_tnc))
                        .appendColoredText(
                            context = requireContext(),
                            text = getString(R.string.CA70804_eu_testdrive_tnc_short),
                            colorResId = R.color.color_link_blue,
                            isLink = true,
                            isUnderline = true
                        ).setClickSpan(getString(R.string.CA70804_eu_testdrive_tnc_short), action = {
                            openUrl(confirmationUrl?.termConditionUrl)
                        }).appendColoredText(
                            context = requireContext(),
                            text = getString(R.string.CA70804_vf_privacy_policy_1),
                            colorResId = R.color.color_link_blue,
                            isLink = true,
                            isUnderline = true
                        ).setClickSpan(getString(R.string.CA70804_vf_privacy_policy_1), action = {
                            openUrl(confirmationUrl?.privacyPolicyUrl)
                        })
                }

                else -> {
                    SpannableString(getString(R.string.CA70804_by_submitting_your))
                        .appendColoredText(
                            context = requireContext(),
                            text = getString(R.string.CA70804_vf_test_drive_tc),
                            colorResId = R.color.dark_color_accent,
                            isLink = true,
                            isUnderline = true
                        ).setClickSpan(getString(R.string.CA70804_vf_test_drive_tc), action = {
                            openUrl(confirmationUrl?.termConditionUrl)
                        }).appendColoredText(
                            context = requireContext(),
                            text = getString(R.string.CA70804_vf_privacy_policy),
                            colorResId = R.color.dark_color_accent,
                            isLink = true,
                            isUnderline = true
                        ).setClickSpan(getString(R.string.CA70804_vf_privacy_policy), action = {
                            openUrl(confirmationUrl?.privacyPolicyUrl)
                        })
                }
            }
        }

        // Only the EU text has a tappable link, which opens the privacy URL; the CA market and all
        // other markets show plain text.
        viewBinding.tvReceiveEmail.apply {
            movementMethod = LinkMovementMethod.getInstance()
            text = when (viewModel.market) {
                MarketEnum.selnoZoEU -> {
                    SpannableString(getString(R.string.CA70804_eu_testdrive_register))
                        .appendColoredText(
                            context = requireContext(),
                            text = getString(R.string.CA70804_eu_testdrive_here),
                            colorResId = R.color.color_link_blue,
                            isLink = true,
                            isUnderline = true
                        ).setClickSpan(getString(R.string.CA70804_eu_testdrive_here), action = {
                            openUrl(confirmationUrl?.privacyPolicyUrl)
                        })
                }

                MarketEnum.selnoZoCA -> {
                    getString(R.string.CA70804_ca_testdrive_email)
                }

                else -> {
                    getString(R.string.CA70804_i_would_like)
                }
            }
        }
        // The checkbox only reports its state; hiding the email section is done by the consentData
        // collector in bindObservers.
        viewBinding.cbReceiveEmail.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setConsentChecked(isChecked)
        }
        // The whole row toggles the confirm checkbox. For new bookings Continue follows the
        // checkbox directly; while rescheduling it changes only when isNoChangesData is true,
        // otherwise Continue stays as the isNoChangesData observer last set it.
        viewBinding.lnLayoutConfirm.setOnClickListener {
            viewBinding.cbConfirm.isChecked = !viewBinding.cbConfirm.isChecked
            if (viewModel.rescheduleData.value == false) {
                (parentFragment as? GlTestDriveScheduleFragment)?.setContinueEnabled(
                    viewBinding.cbConfirm.isChecked
                )
            } else if (viewModel.isNoChangesData.value == true) {
                (parentFragment as? GlTestDriveScheduleFragment)?.setContinueEnabled(
                    viewBinding.cbConfirm.isChecked
                )
            }
        }

        // The link substring is found by text inside the longer message, so both strings must
        // match in every locale for the spans to apply.
        val linkClick = getString(R.string.CA21801_please_go_to)
        viewBinding.tvEditContact.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvEditContact.text = getString(
            R.string.CA20001_if_you_want
        ).let { text -> SpannableString(text) }.apply {
            setColorSpan(
                context = requireContext(),
                text = linkClick,
                color = R.color.dark_color_accent
            )
            setTextSizeSpan(
                context = requireContext(),
                text = linkClick,
                size = R.dimen.text_size_14
            )
            // The bold font is required to exist; a null from getFont would throw here.
            setTypefaceSpan(linkClick, requireContext().getFont(R.font.mulish_bold)!!)
            setClickSpan(linkClick, action = {
                openNavigatorScreen()
            })
        }
    }

    /**
     * Same replacement as bindSurveys, but from survey items the view model already holds, for
     * example with their check state restored.
     */
    private fun updateSurveysFromList(list: List<GlSurvey>) {
        surveys.clear()
        surveys.addAll(list)
        mSurveyAdapter.submitList(surveys)
    }

    /** Overrides */
    override fun bindObservers() {
        super.bindObservers()
        // The vehicle name and image come from one emission; Glide loads the image into the header
        // view.
        viewModel.vehicleData.observeNonNullOnce(this) {
            viewBinding.tvVehicle.text = it?.name
            Glide.with(requireContext()).load(it?.imageUrl).into(viewBinding.imgVehicle)
        }
        viewModel.glLocationData.observeNonNullOnce(this) {
            viewBinding.locationConfirmationView.setLocationInfo(it)
        }
        viewModel.timeData.observeNonNullOnce(this) {
            viewBinding.timeConfirmationView.setTimeInfo(it!!.time)
        }
        viewModel.contactData.observeNonNullOnce(this) {
            viewBinding.tvEmail.text = it.email
            viewBinding.tvName.text = formatContactName(it.name, it.gender)
            viewBinding.tvPhoneNumber.text = it.phoneNumber.formatPhoneNumber(viewModel.market)
        }

        // Observed on every change, not just once, so a plan returned from the bottom sheet
        // updates the field. The field prefers stringId, then name, and shows empty text when
        // there is no plan.
        viewModel.purchaseData.observe(this) { purchase ->
            if (purchase == null) {
                viewBinding.etdTimePlanned.setText("")
            } else if (purchase.stringId != null) {
                viewBinding.etdTimePlanned.setText(purchase.stringId!!)
            } else {
                viewBinding.etdTimePlanned.setText(purchase.name ?: "")
            }
        }

        viewModel.flowData.observeNonNullOnce(this) { newFlow ->
            onRescheduleSuccess(newFlow)
        }

        viewModel.errorData.observeNonNullOnce(this) { code ->
            showFailedSnackbar(code)
        }
        viewModel.scheduleDoneData.observeNonNullOnce(this) {
            delegate?.onNext()
        }
        viewModel.navigateData.observeNonNullOnce(this) {
            showRescheduleDialog()
        }
        viewModel.surveysData.observeNonNullOnce(this) { surveys ->
            updateSurveysFromList(surveys)
        }

        // LiveData.asFlow emits the value held when collection starts, if one is set; drop(1)
        // discards that first value so only later changes act. While not rescheduling, the email
        // section is hidden once consent is true and shown otherwise.
        viewModel.consentData.asFlow().drop(1).onEach { enabled ->
            if (viewModel.rescheduleData.value == false) {
                viewBinding.lnLayoutReceiveEmail.setVisibleOrGone(enabled != true)
            }
        }.launchIn(lifecycleScope)
        // Null metadata disables Continue. Otherwise the methods and surveys are built, Continue
        // is enabled unless isSecondStep is true, and the confirmation URLs are stored for the
        // link handlers.
        viewModel.metaData.observeNullable(this) { metadata ->
            if (metadata == null) {
                (parentFragment as? GlTestDriveScheduleFragment)?.setContinueEnabled(false)
            } else {
                metadata.glTestDriveCommunicationMethod?.let { bindCommunicationMethods(it) }
                metadata.glTestDriveSurveyPriorityFactor?.let { bindSurveys(it) }
                if (viewModel.isSecondStep().not()) {
                    (parentFragment as? GlTestDriveScheduleFragment)?.setContinueEnabled(
                        true
                    )
                }
                metadata.glTestDriveConfirmationUrl?.let {
                    this.confirmationUrl = it
                }
            }
        }

        // Restores a saved contact method by finding the metadata method with that value and
        // checking its generated id. If none matches, or the buttons are not built yet, -1 is
        // passed, which clears the RadioGroup selection.
        viewModel.contactMethodData.observeNonNullOnce(this) { value ->
            val communicationType = viewModel.metaData.value
                ?.glTestDriveCommunicationMethod
                ?.firstOrNull { it.value == value }
                ?.communicationType ?: -1
            viewBinding.rdoMethod.check(communicationType)
        }

        // In reschedule mode the planned-time field is dimmed and made unclickable, the consent
        // section is hidden, and confirm is pre-ticked once per instance.
        viewModel.rescheduleData.observeNonNullOnce(this) { isEditable ->
            if (isEditable) {
                viewBinding.etdTimePlanned.alpha = 0.3f
                viewBinding.etdTimePlanned.isClickable = false
                if (isFirstEmailPrompt) {
                    viewBinding.cbConfirm.isChecked = true
                    isFirstEmailPrompt = false
                }
                viewBinding.lnLayoutReceiveEmail.gone()
            }
        }

        // While rescheduling, Continue needs both isNoChangesData true and the confirm box ticked.
        viewModel.isNoChangesData.observeNonNullOnce(this) { isAvailable ->
            if (viewModel.rescheduleData.value == true) {
                (parentFragment as? GlTestDriveScheduleFragment)?.setContinueEnabled(isAvailable && viewBinding.cbConfirm.isChecked)
            }
        }
    }

    /**
     * Turns off pull-to-refresh and the toolbar for this embedded step.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()

    /**
     * Error code "500002" gets a dedicated dialog that shows the server's message; every other
     * error goes to the base handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        if (error.code == "500002") {
            OptionsDialogFragment.showDialog(
                fragmentManager = childFragmentManager,
                titleStringResId = R.string.CA70804_unable_reschedule_request,
                notificationString = error.error,
                positiveButtonStringResId = R.string.common_btn_ok,
            )
        } else {
            super.displayError(error)
        }
    }

    fun onFlowSelected(flow: TestDriveScheduleFlow) {
    }

    /**
     * Clears the step's data in the view model so the next load starts fresh.
     */
    fun reloadData() {
        viewModel.resetStepData()
    }

    /**
     * Passes the changed flow to the view model, steps back through the delegate, and for new
     * bookings re-syncs Continue with the confirm checkbox.
     */
    fun onFlowUpdated(flow: TestDriveScheduleFlow) {
        viewModel.updateFlow(flow)
        delegate?.onBack()
        if (viewModel.rescheduleData.value == false) {
            (parentFragment as? GlTestDriveScheduleFragment)?.setContinueEnabled(viewBinding.cbConfirm.isChecked)
        }
    }

    /**
     * The radio choice is stored only here and on the default pick, so it must be saved before
     * onConfirm reads the contact method.
     */
    fun onScheduleSubmitted(scheduleFlow: TestDriveScheduleFlow) {
        saveSelectedCommunicationMethod()
        viewModel.onConfirm(scheduleFlow)
    }

    override fun onResume() {
        super.onResume()
        // Reloads contact details on every resume, so edits made in another screen, such as the
        // tab opened from the edit-contact link, appear when the user returns.
        viewModel.loadContact(true)
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Builds the views and listeners once the content view exists.
        setupViews()
    }
}
