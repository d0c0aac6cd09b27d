/*
 * Runs a paged survey. It reads SurveyData from the activity's intent, titles the toolbar from its
 * key, and asks the activity-scoped view model to load the questions. Observers registered in
 * onCreate react to view-model events. A question list builds the pager adapter, a position moves
 * the pager, a finish event starts submission, and the completed event shows either success or a
 * retry dialog. The Back and Next buttons only report the current index, and the view model
 * answers through the position stream. Every page change refreshes the keyboard, the Back
 * visibility and the Next label.
 */
package com.selnozo.companion.main.ui.survey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.applyWindowInsetsPadding
import com.selnozo.companion.core.extensions.hideKeyboard
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.viewPagerTransformer.DepthPageTransformer
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRatingServiceBinding
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment<FragmentRatingServiceBinding>(FragmentRatingServiceBinding::inflate) {

    @Inject
    lateinit var appNavigator: INavigator

    /**
     * Scoped to the hosting activity, so the instance outlives this fragment's view and is shared
     * with anything else in that activity that requests it.
     */
    private val surveyViewModel: SurveyViewModel by activityViewModels()
    /**
     * Read from the activity intent under "survey_data" on first access. When it is absent, the
     * activity is asked to finish.
     */
    private val surveyData: SurveyData by lazy {
        val data: SurveyData? = activity?.intent?.extras?.getParcelable("survey_data")
        if (data == null) {
            Timber.d("rating service key is unknown")
            requireActivity().finish()
        }
        data!!
    }

    /**
     * Stays null until the question list arrives through the questions observer.
     */
    private var pagerAdapter: SurveyPageAdapter? = null

    override fun getViewModel(): BaseViewModel = surveyViewModel

    override fun shouldNavigateUpOnBack() = true

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .build()

    private fun bindToolbarTitle() {
        // Any key not listed falls back to the mobile-service title.
        val titleResource = when (surveyData.key) {
            "DMS_RSA" -> R.string.CA70402_rsa_survey
            "DMS_BOOKING" -> R.string.CA70402_service_center_survey
            "DMS_COMPLAINT" -> R.string.CA70402_support_request_survey
            "DMS_TEST_DRIVE" -> R.string.CA70402_test_drive_survey
            "DMS_CHARGING_SERVICE" -> R.string.CA70402_charging_service_survey
            else -> R.string.CA70402_mobile_service_survey
        }
        getToolbar()?.setTitleText(getString(titleResource))

        // Loading starts only when the survey carries a code, and the invite id is passed through
        // unchanged.
        surveyData.code?.let {
            surveyViewModel.loadSurvey(it, surveyData.inviteId)
        }
    }

    /**
     * Called from onCreate with the fragment as lifecycle owner. LiveData delivers only while the
     * fragment is started, which is after its view exists, so these handlers can touch
     * viewBinding.
     */
    private fun observeViewModel() {
        surveyViewModel.getQuestions().observeNonNullOnce(this) {
            pagerAdapter = SurveyPageAdapter(childFragmentManager, it)
            viewBinding.vpQuestion.adapter = pagerAdapter
            updateNextButton()
        }
        surveyViewModel.getPositionLiveData().observeNonNullOnce(this) {
            viewBinding.vpQuestion.currentItem = it
        }
        // The finish event does not close anything itself; it starts submission, and the outcome
        // arrives later through the completed event.
        surveyViewModel.getFinishEventLiveData().observeNonNullOnce(this) {
            surveyViewModel.submitSurvey(surveyData)
        }
        surveyViewModel.getCompletedEventLiveData().observeNonNullOnce(this) {
            it?.let { showSubmitResult(it) }
        }
    }

    /**
     * On success, the activity result is set to RESULT_OK with "rating_result" true, a toast is
     * shown, and the app navigates to the main screen at page position 20. On failure, a dialog's
     * retry button resubmits the same data, and the new outcome again comes through the completed
     * event.
     */
    private fun showSubmitResult(success: Boolean) {
        if (success) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("rating_result", success)
            })
            requireContext().showStyledToastRes(
                R.string.common_msg_successfully,
                ToastType.BottomSuccess
            )
            appNavigator.navigateToMainInPagePosition(
                requireContext(),
                20
            )
        } else {
            OptionsStateDialogFragment.SurveyForm.show(
                manager = childFragmentManager,
                showCancelButton = true,
                content = R.string.CA70402_failed_to_submit,
                message = R.string.CA70402_we_couldnt_submit,
                cancelLabel = R.string.common_btn_cancel,
                btnLabel = R.string.common_try_again,
                onButtonClick = {
                    surveyViewModel.submitSurvey(surveyData)
                }
            )
        }
    }

    /**
     * Ignores navigateUp and always asks first. Only confirming finishes the activity.
     */
    override fun handleBack(navigateUp: Boolean) {
        OptionsDialogFragment.SurveyForm.show(
            manager = childFragmentManager,
            title = R.string.CA70402_survey_not_comleted,
            message = R.string.CA70402_changes_you_made_lost_survery,
            confirmButtonLabel = R.string.CA70402_yes_leave_survey,
            cancelButtonLabel = R.string.common_btn_no,
            onConfirm = {
                requireActivity().finish()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.root.applyWindowInsetsPadding()
        // Checked without touching the lazy surveyData, so view setup stops early when the extra
        // is missing.
        if (activity?.intent?.extras?.getParcelable<SurveyData>("survey_data") == null) {
            Timber.d("rating service key is unknown")
            requireActivity().finish()
            return
        }

        viewBinding.vpQuestion.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                surveyViewModel.getQuestion(position)?.also {
                    // Only this question type keeps the keyboard open
                    if (it.type != 647390001) {
                        viewBinding.vpQuestion.hideKeyboard()
                    }
                }
                // Back is hidden on the first page, for example at position 0.
                updateBackVisibility(position)
                updateNextButton()
            }
        })
        // Passing true makes the pager draw its pages in reverse order for the depth animation.
        viewBinding.vpQuestion.setPageTransformer(true, DepthPageTransformer())

        // Neither button moves the pager directly. The view model picks the target and emits it on
        // the position stream observed above.
        viewBinding.btnBack.setOnClickListener {
            surveyViewModel.moveToPrevious(viewBinding.vpQuestion.currentItem)
        }
        viewBinding.btnNext.setOnClickListener {
            surveyViewModel.moveToNext(viewBinding.vpQuestion.currentItem)
        }

        bindToolbarTitle()
    }

    private fun updateBackVisibility(position: Int) {
        viewBinding.btnBack.isVisible = position > 0
    }

    /**
     * Example: with currentItem 2 of 5 questions, the label reads as step 3 of 5. At currentItem
     * 4, currentPosition equals 5 and the label becomes Done. With zero questions, the button is
     * disabled and its text is left unchanged.
     */
    private fun updateNextButton() {
        val currentPosition = viewBinding.vpQuestion.currentItem + 1
        val questionCount = surveyViewModel.getQuestionCount()

        viewBinding.btnNext.isEnabled = questionCount > 0
        if (questionCount <= 0) {
            return
        }
        viewBinding.btnNext.text = if (currentPosition == questionCount) {
            getString(R.string.common_btn_done)
        } else {
            getString(R.string.common_next_step, currentPosition, questionCount)
        }
    }

    companion object {
    }
}
