package com.selnozo.companion.main.ui.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ActivityRatingServiceBinding
import com.selnozo.companion.serviceskit.domain.model.SurveyData
import com.selnozo.companion.serviceskit.domain.model.SurveyFromType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts a service survey: the rating questions of a DMS survey, or the Qualtrics web survey, as
 * the surveyType of the "survey_data" extra says. Both screens read that extra from this intent.
 */
@AndroidEntryPoint
class SurveyActivity : Hilt_SurveyActivity<ActivityRatingServiceBinding>(ActivityRatingServiceBinding::inflate) {

    override fun setupContent(savedInstanceState: Bundle?) {
        val surveyData: SurveyData? = intent?.extras?.getParcelable("survey_data")
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?)?.navController
        inflateNavGraph(navController, R.navigation.survey_navigation)?.let { navGraph ->
            navGraph.setStartDestination(
                if (surveyData?.surveyType == SurveyFromType.Qualtrics) R.id.qualtricsSurveyFragment else R.id.surveyFragment
            )
            navController?.graph = navGraph
        }
    }

    companion object {
        fun createInstance(context: Context) = Intent(context, SurveyActivity::class.java)
    }
}
