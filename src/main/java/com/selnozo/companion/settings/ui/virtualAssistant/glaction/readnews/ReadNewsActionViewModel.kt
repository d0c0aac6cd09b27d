/*
 * Loads the keyword params for the news-search action, shapes them into one section, and works out
 * which keywords existing news actions already use. loadParams fetches from the repository and
 * converts the keyword DTOs into a one-element list of lists. It publishes that list to
 * paramsLiveData, then passes it to filterParams, which publishes to filteredLiveData.
 * selectedAction is shared state set by the caller and read by filterParams and findSelectedParam,
 * so it must be set before loadParams runs when editing. Adding and editing an action go straight
 * to the action manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.readnews

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.adapter.multiSectionsSelection.Section
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.vaParams.CommonActionParam
import com.selnozo.companion.settingskit.data.repository.IActionRepository
import com.selnozo.companion.settingskit.domain.response.action.CommonActionParamDto
import com.selnozo.companion.settingskit.domain.response.action.ListActionParamsDto
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReadNewsActionViewModel @Inject constructor(
    private val actionRepository: IActionRepository,
    private val actionManager: IGLVaActionManager
) : BaseViewModel() {

    val paramsLiveData: MutableLiveData<List<List<CommonActionParam>>> = MutableLiveData()
    val filteredLiveData: MutableLiveData<Map<Int, List<CommonActionParam>>> = MutableLiveData()
    var selectedAction: GLAction? = null
    /**
     * Same type value that loadParams sends to the repository; here it asks the manager for the
     * news actions already added.
     */
    private val actionType: String = GLActionType.VA_ACTION_NEWS_SEARCH.value

    fun loadParams() {
        subscribeSingle(
            single = actionRepository.fetchActionsByType(actionType = GLActionType.VA_ACTION_NEWS_SEARCH.value).observeOnMain().doOnSuccess { response: BaseResponse<ListActionParamsDto> ->
                response.data?.let { model ->
                    val listParams = toCommonParams(model)
                    // This block runs only when response.data is non-null, so a response without
                    // data leaves both LiveData values unchanged; the raw params are published
                    // before filterParams reads them.
                    paramsLiveData.value = listParams
                    filterParams(listParams)
                }
            }
        )
    }

    fun addAction(action: GLAction.ReadNewsActionModel) {
        actionManager.addAction(action)
    }

    fun updateAction(action: GLAction.ReadNewsActionModel, editAction: GLAction.ReadNewsActionModel) {
        actionManager.replaceAction(action, editAction)
    }

    // Wraps the converted params as the single section's list
    private fun toCommonParams(paramListDto: ListActionParamsDto): List<List<CommonActionParam>> {
        // A null keyword list becomes an empty one, giving [[]] rather than an empty outer list,
        // so params[0] still exists for the other methods.
        return listOf(paramListDto.keyword.orEmpty().map { dto: CommonActionParamDto ->
            CommonActionParam(dto)
        })
    }

    /**
     * Expects params in the shape toCommonParams builds: only element 0 is read, cast unchecked to
     * a list of params, and placed under the ReadNews title.
     */
    fun toSections(params: List<*>): List<Section<CommonActionParam>> {
        return listOf(
            Section(
                header = GLVaActionSection.ReadNews.titleResId,
                items = params[0] as List<CommonActionParam>
            )
        )
    }

    fun filterParams(params: List<*>): Map<Int, List<CommonActionParam>> {
        val resultMap = mutableMapOf<Int, List<CommonActionParam>>()
        // Actions already added through the manager; each one's parameters[0] is matched against
        // param ids as its topic.
        val filteredList = actionManager.getActionsByType(type = actionType)

        // Map each existing action to its param and drop those used by the selected action
        val filteredMapped = filteredList.map { action ->
            val matchedParam = (params[0] as List<CommonActionParam>).first { it.id == action.parameters[0] }
            matchedParam
        }.filterNot {
            selectedAction?.parameters?.contains(it.id) == true
        }

        // Add the filtered values to the resultMap
        resultMap[GLVaActionSection.ReadNews.titleResId] = filteredMapped
        filteredLiveData.value = resultMap
        return resultMap
    }

    fun findSelectedParam(params: List<*>): Map<Int, CommonActionParam> {
        val resultMap = mutableMapOf<Int, CommonActionParam>()
            // selectedAction must be a non-null ReadNewsActionModel here or the cast throws; a
            // topicId that matches no param gives an empty map.
            val foundParam = (params[0] as List<CommonActionParam>).firstOrNull {
                it.id == (selectedAction as GLAction.ReadNewsActionModel).topicId
            }
            foundParam?.let {
                resultMap[GLVaActionSection.ReadNews.titleResId] = it
            }
        return resultMap
    }
}
