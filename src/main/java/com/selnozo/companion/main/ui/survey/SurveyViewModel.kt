/*
 * Holds the survey state that all question pages share: the loaded questions, a parallel list with
 * one answer per question, and the page position. loadSurvey fills both lists, and the pages then
 * read and write answers by index. moveToNext and moveToPrevious drive navigation and signal which
 * page is being left. submitSurvey sends the answers paired with their question ids. Answers are
 * Int scores for rating questions and String text for free-text questions, which is why the list
 * is typed Any.
 */
package com.selnozo.companion.main.ui.survey

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.serviceskit.data.repository.RatingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import com.selnozo.companion.serviceskit.domain.model.survey.QuestionSurvey
import com.selnozo.companion.serviceskit.domain.request.survey.AnswerOfQuestionRequest
import com.selnozo.companion.serviceskit.domain.request.survey.AnswerSurveyRequest
import com.selnozo.companion.serviceskit.domain.request.survey.InviteObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SurveyViewModel @Inject constructor(
    private val repository: RatingServiceRepository,
    private val userManager: IUserManager
) : BaseViewModel() {

    /**
     * The score every rating question starts with before the user touches it.
     */
    private val defaultRating = 10
    private val questionsLiveData = MutableLiveData<List<QuestionSurvey>>()
    private val mutablePositionLiveData = MutableLiveData<Int>()
    private var finishEvent = SingleLiveData<Boolean>()
    private val completedEvent = SingleLiveData<Boolean>()
    private val currentPositionEvent = MutableLiveData<Int>()
    /**
     * Indexed like the question list; loadSurvey replaces it, so updateAnswer and getAnswer rely
     * on positions from the current load.
     */
    private var answers = ArrayList<Any>()

    fun getQuestions(): LiveData<List<QuestionSurvey>> = questionsLiveData
    fun getPositionLiveData(): LiveData<Int> = mutablePositionLiveData
    fun getFinishEventLiveData(): SingleLiveData<Boolean> = finishEvent
    fun getCompletedEventLiveData(): SingleLiveData<Boolean> = completedEvent
    fun getCurrentPositionEventLiveData(): LiveData<Int> = currentPositionEvent
    fun getQuestionCount(): Int = questionsLiveData.value?.size ?: 0

    fun updateAnswer(questionPosition: Int, answer: Any) {
        // ArrayList.set throws for a position outside the list, so this must only be called after
        // loadSurvey has filled it.
        answers[questionPosition] = answer
    }

    fun getAnswer(position: Int): Any {
        // Falls back to -1, which the page treats as no selection.
        return if (position in 0 until answers.size) {
            answers[position]
        } else -1
    }

    fun getQuestion(position: Int): QuestionSurvey? {
        val questions = questionsLiveData.value ?: return null
        return if (position in 0 until questions.size) {
            questions[position]
        } else null
    }

    fun loadSurvey(id: String, inviteId: String?) {
        trackSingle(
            repository.getSurveyInfoFromDMS(id, inviteId).observeOnMain()
                .doOnSuccess { response ->
                    if (response.isCompleted == true) {
                        // A survey that is already completed produces no questions and leaves both
                        // lists as they were.
                        getCompletedEventLiveData().value = true
                    } else {
                        val questionList = response.questions
                        val questions = mutableListOf<QuestionSurvey>()
                        questionList?.let {
                            // The answers are reset only when the response has a question list;
                            // with no list, the questions become empty while the previous answers
                            // remain.
                            answers = arrayListOf()
                            it.forEach { question ->
                                // 647390001 is the question type answered with free text
                                if(question.questionType == 647390001){
                                    // Free-text questions start as an empty string and rating
                                    // questions start at defaultRating, so the answers keep the
                                    // same length and order as the questions.
                                    answers.add("")
                                } else {
                                    answers.add(defaultRating)
                                }

                                questions.add(
                                    QuestionSurvey(
                                        question.sourceQuestionIdentifier,
                                        question.questionText,
                                        question.questionType
                                    )
                                )
                            }
                        }
                        questionsLiveData.value = questions
                    }
                }
        )
    }

    fun moveToPrevious(questionPosition: Int) {
        if (questionPosition > 0) {
            // postValue delivers the new position later, while currentPositionEvent is set at once
            // to the page being left, so that page's observer can save its free text first. At
            // position 3, the event carries 3 and the position becomes 2; at position 0 nothing
            // happens.
            mutablePositionLiveData.postValue(questionPosition - 1)
            currentPositionEvent.value = questionPosition
        }
    }

    fun moveToNext(questionPosition: Int) {
        val questions = questionsLiveData.value ?: return
        currentPositionEvent.value = questionPosition
        // With 5 questions, lastIndex is 4: moveToNext(3) posts position 4, and moveToNext(4) sets
        // the finish event instead. The current event is set in both cases, so the last page also
        // saves its text.
        if (questionPosition < questions.lastIndex) {
            mutablePositionLiveData.postValue(questionPosition + 1)
        } else {
            finishEvent.value = true
        }
    }

    fun submitSurvey(surveyData: SurveyData) {
        val questions = questionsLiveData.value

        if (questions.isNullOrEmpty()) {
            return
        }

        val answerList = arrayListOf<AnswerOfQuestionRequest>()

        // Each answer is paired by index with its question id and sent as text, so score 10
        // becomes "10" and free text goes unchanged.
        answers.forEachIndexed { index, answer ->
            answerList.add(AnswerOfQuestionRequest(questions[index].id, answer.toString()))
        }
        val answer = Gson().toJson(answerList)
        // Both names are null when the user manager holds no user value.
        val responder = userManager.userRelay.value?.valueOrNull?.displayName
        val responderName = userManager.userRelay.value?.valueOrNull?.nickname
        val inviteObject = Gson().toJson(InviteObject(surveyData.inviteId))

        val answerSurveyRequest = AnswerSurveyRequest(
            answers = answer,
            responderName = responderName,
            responder = responder,
            formsProData = inviteObject
        )
        // Nothing is sent when the survey data has no code. Success sets the completed event to
        // true, and an error sets it to false.
        surveyData.code?.let {
            trackCompletable(
                repository.answerSurvey(it, answerSurveyRequest).observeOnMain()
                    .doOnComplete {
                        completedEvent.value = true
                    }
                    .doOnError {
                        getCompletedEventLiveData().value = false
                    }
            )
        }
    }
}
