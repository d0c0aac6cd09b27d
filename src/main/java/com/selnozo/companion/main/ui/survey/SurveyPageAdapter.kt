/*
 * Supplies one survey page fragment per question; each page is built from its position alone, not
 * from the question object.
 */
package com.selnozo.companion.main.ui.survey

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.selnozo.companion.serviceskit.domain.model.survey.QuestionSurvey

class SurveyPageAdapter(fm: FragmentManager, private val questions: List<QuestionSurvey>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return questions.size
    }

    override fun getItem(position: Int): Fragment {
        return SurveyPageFragment.newInstance(position)
    }
}
