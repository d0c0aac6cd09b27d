/*
 * Shows one survey question as a page and writes the user's answer into the activity-scoped
 * SurveyViewModel, which every page shares. The page index comes from the fragment arguments and
 * is the key for every read and write in the view model. Rating questions take a score from 1 to
 * 10 through the seek bar or the numbered labels, and each change is stored and then redrawn by
 * showSelectedAnswer. Free-text questions show an input field instead, and its text is stored only
 * when the view model signals that this page is being left.
 */
package com.selnozo.companion.main.ui.survey

import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentRatingServicePageBinding
import com.selnozo.companion.serviceskit.domain.model.survey.AnswerSurvey

class SurveyPageFragment : BaseFragment<FragmentRatingServicePageBinding>(
    FragmentRatingServicePageBinding::inflate
) {
    /**
     * Index of the question this page shows; it is null only when the fragment has no arguments,
     * and then clicks and seek bar drags store nothing.
     */
    private var questionPosition: Int? = null
    /**
     * Score choices with one entry per score: entry i holds score i + 1, so a score s is looked up
     * at index s - 1. Pairs of neighbouring scores share the same image and label text.
     */
    private var answers = arrayListOf(
        AnswerSurvey(1, R.drawable.ic_rating_strongly_disagree, null, R.string.CA70402_strongly_disagree),
        AnswerSurvey(2, R.drawable.ic_rating_strongly_disagree, null, R.string.CA70402_strongly_disagree),
        AnswerSurvey(3, R.drawable.ic_rating_disagree, null, R.string.CA704022_disagree),
        AnswerSurvey(4, R.drawable.ic_rating_disagree, null, R.string.CA704022_disagree),
        AnswerSurvey(5, R.drawable.ic_rating_normal, null, R.string.CA70402_neutral),
        AnswerSurvey(6, R.drawable.ic_rating_normal, null, R.string.CA70402_neutral),
        AnswerSurvey(7, R.drawable.ic_rating_agree, null, R.string.common_btn_agree),
        AnswerSurvey(8, R.drawable.ic_rating_agree, null, R.string.common_btn_agree),
        AnswerSurvey(9, R.drawable.ic_rating_strongly_agree, null, R.string.CA70402_strongly_agree),
        AnswerSurvey(10, R.drawable.ic_rating_strongly_agree, null, R.string.CA70402_strongly_agree)
    )
    /**
     * Scoped to the activity, so every page of the survey reads and writes the same answer list.
     */
    val surveyViewModel by activityViewModels<SurveyViewModel>()
    private val ratingLabels = arrayListOf<TextView>()

    override fun getViewModel(): BaseViewModel = surveyViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setHasRefreshLayout(false).setEnabled(false).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so a bundle without it would show the
        // first question.
        questionPosition = arguments?.getInt("question_position")
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The labels must exist before setupRatingInput runs, because showSelectedAnswer indexes
        // ratingLabels by the stored score and would fail on an empty list.
        createRatingLabels()
        setupRatingInput()
        observeCurrentPosition()
    }

    private fun createRatingLabels() {
        // Builds one label per entry of answers, showing its score, in a bold font and with a
        // generated view id.
        answers.forEach { answer ->
            val ratingLabel = TextView(context).apply {
                setTypeface(ResourcesCompat.getFont(requireContext(), R.font.mulish_medium), Typeface.BOLD)
                text = answer.score.toString()
                id = View.generateViewId()
            }
            ratingLabels.add(ratingLabel)
        }

        ratingLabels.forEachIndexed { index, textView ->
            textView.expandTouchArea(24f, 24f, 24f, 24f)
            textView.setDebouncedClickListener {
                questionPosition?.let {
                    // The label at index 2 stores score 3, which is the same mapping the seek bar
                    // uses.
                    surveyViewModel.updateAnswer(it, index + 1)
                    showSelectedAnswer()
                }
            }
        }
    }

    private fun observeCurrentPosition() {
        surveyViewModel.getCurrentPositionEventLiveData().observe(this, {
            it?.let {
                val question = surveyViewModel.getQuestion(it)
                // 647390001 is the question type answered with free text
                if (questionPosition == it && question?.type == 647390001) {
                    val answer = viewBinding.inputAnswer.text.toString()
                    surveyViewModel.updateAnswer(questionPosition!!, answer)
                }
            }
        })
    }

    private fun showSelectedAnswer() {
        questionPosition?.let { questionIndex ->
            val selected = surveyViewModel.getAnswer(questionIndex)
            // getAnswer returns -1 for an unknown position, and that value or any other
            // non-positive score shows nothing. With the default score 10, the last entry's image
            // and text are shown, the seek bar is set to 9 and label 10 is highlighted.
            if (selected is Int && selected > 0) {
                val answer = answers[selected - 1]
                if (answer.content != null) {
                    viewBinding.answerMessage.setText(answer.content!!)
                }
                if (answer.contentRes != null) {
                    viewBinding.answerMessage.setText(null, answer.contentRes!!)
                }
                if (answer.imageRes != null) {
                    viewBinding.answerImage.setImageResource(answer.imageRes!!)
                }
                viewBinding.seekBarRating.progress = selected - 1

                // Every label is reset to the secondary text color before the chosen one gets the
                // primary color, so only one label stays highlighted.
                ratingLabels.forEach {
                    val colorStatusBar = requireContext().getThemeColor(android.R.attr.textColorSecondary)
                    it.setTextColor(colorStatusBar)
                }
                val selectedLabel = ratingLabels[selected - 1]
                val colorStatusBar = requireContext().getThemeColor(android.R.attr.textColorPrimary)
                selectedLabel.setTextColor(colorStatusBar)
            }

            // Free-text answers are held as strings and are restored into the input field.
            if (selected is String) {
                viewBinding.inputAnswer.setText(selected)
            }
        }
    }

    private fun bindQuestionText() {
        questionPosition?.let { questionIndex ->
            val question = surveyViewModel.getQuestion(questionIndex) ?: return@let
            // Html.fromHtml turns any markup in the question text into plain text before it is
            // shown.
            val content = Html.fromHtml(question.question).toString().trim()
            viewBinding.questionFirstPart.text = content
        }
    }

    fun setupRatingInput() {
        viewBinding.apply {
            // With ten entries, the seek bar runs from 0 to 9.
            seekBarRating.max = answers.size - 1
            seekBarRating.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // The answer is stored only when the drag ends, so intermediate progress changes
                // write nothing; progress 4 becomes score 5.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val selectedAnswer = seekBar.progress + 1
                    questionPosition?.let {
                        surveyViewModel.updateAnswer(it, selectedAnswer)
                        showSelectedAnswer()
                    }
                }

            })

            bindQuestionText()
            showSelectedAnswer()

            // Check question type
            questionPosition?.let { questionIndex ->
                val question = surveyViewModel.getQuestion(questionIndex) ?: return
                // Every question type other than the free-text type is treated as a rating. The
                // return above leaves setupRatingInput when the question is not loaded, so the
                // visibility of these views stays unchanged.
                val isRatingQuestion = question.type != 647390001
                viewBinding.answerRatingView.visibility = if (isRatingQuestion) View.VISIBLE else View.GONE
                viewBinding.seekBarRating.visibility = if (isRatingQuestion) View.VISIBLE else View.GONE
                viewBinding.inputAnswer.visibility = if (isRatingQuestion) View.GONE else View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Stores the page index under the key that onCreate reads.
         */
        fun newInstance(position: Int): SurveyPageFragment {
            val bundle = Bundle().apply {
                putInt("question_position", position)
            }
            return SurveyPageFragment().apply {
                arguments = bundle
            }
        }
    }
}
