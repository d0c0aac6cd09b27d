/*
 * Loads FAQ categories for a language into faqTypesLiveData, and supplies hotline and support
 * contact values from remote config. loadFaqTypes picks a path with shouldUseCache. Global builds
 * post the repository's global list as is. Other builds fetch the types, find the "cars" type,
 * fetch its categories, stamp them with that type id, drop parent categories and sort by collated
 * name. currentLanguage carries the root type id from the flatMap step to doOnSuccess.
 */
package com.selnozo.companion.main.ui.faqtype

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import com.selnozo.companion.serviceskit.data.repository.FaqRepository
import com.selnozo.companion.services.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Collator
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class FaqTypeViewModel @Inject constructor(

    private val faqRepo: FaqRepository,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,

    ) : BaseViewModel() {

    /**
     * An empty category result posts nothing, so observers keep the previous value; both paths set
     * an empty list on error.
     */
    val faqTypesLiveData = MutableLiveData<List<TypeFaq>>()

    var currentLanguage = ""


    // Drops every category that another entry references as its parent
    private fun removeDuplicateFaqTypes(totalCategory: List<TypeFaq>): MutableList<TypeFaq> {
        // Example: A(categoryId "1", parentId null) and B(categoryId "2", parentId "1") give a
        // lookup of ["1"], so A is removed and only B is returned; null or empty parentIds add
        // nothing to the lookup.
        val categoryLookup = totalCategory.mapNotNull { faq ->
            faq.parentId.takeIf { !it.isNullOrEmpty() }
        }

        return totalCategory.filterNot { categoryLookup.contains(it.categoryId) }.toMutableList()
    }

    fun loadFaqTypes(language: String) {
        // Only the sort order depends on this choice; any other tag, such as "fr", sorts with
        // English rules while the raw language still goes to the repository.
        val selectedLanguage = if (language.equals(Locales.vietnamese.language, ignoreCase = true)) {
            Locales.vietnamese
        } else {
            Locales.english
        }

        // Sort by title using the collation of the selected locale
        val comparator = compareByTitle(selectedLanguage)

        if (!shouldUseCache()) {
            // Fetch the FAQ types, then the categories under the "cars" type
            subscribeSingle(
                faqRepo.getListType(
                    language,
                    remoteConfigManager.getGeneralConfig().faqToken
                ).flatMap { faqTypes ->
                    val rootType = faqTypes.firstOrNull { it.fieldSlug == "cars" }?.typeId
                    // With no "cars" slug, rootType is null, currentLanguage becomes "" and the
                    // category request is made with a null type.
                    currentLanguage = rootType.orEmpty()
                    faqRepo.getListCategory(
                        language,
                        remoteConfigManager.getGeneralConfig().faqToken,
                        rootType
                    )
                }.doOnSuccess { faqTypes ->
                    faqTypes.map { it.typeId = currentLanguage }
                    if (faqTypes.isNotEmpty()) {
                        val totalFaqTypes = removeDuplicateFaqTypes(faqTypes)
                        // Sort by name in ascending order
                        totalFaqTypes.sortWith(comparator)
                        faqTypesLiveData.postValue(totalFaqTypes)
                    }
                },
                ProgressType.ShimmerView(R.id.shimmerView),
                onError = {
                    faqTypesLiveData.value = emptyList()
                }
            )
        } else {
            // Global builds skip parent filtering and sorting, posting the list in the order the
            // repository returns it.
            subscribeSingle(
                faqRepo.getListTypeGlobal(language).doOnSuccess { faqTypes ->
                    faqTypesLiveData.postValue(faqTypes)
                },
                ProgressType.ShimmerView(R.id.shimmerView),
                onError = {
                    faqTypesLiveData.value = emptyList()
                }
            )
        }
    }

    private fun compareByTitle(selectedLanguage: Locale): Comparator<TypeFaq> {
        // Collator orders names by the locale's rules rather than raw character codes, so accented
        // Vietnamese titles sort as that language expects.
        val collator = Collator.getInstance(selectedLanguage)

        return Comparator { faq1, faq2 ->
            collator.compare(faq1.name.orEmpty(), faq2.name.orEmpty())
        }
    }

    fun getPhoneNumberHotLine(): Hotlines {
        var market = CAppShared.appConfig.market
        // The when is an expression over MarketEnum, so every market needs a branch here or the
        // code will not compile.
        val hotlines = when (market) {
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                // Each map entry becomes a Hotline keyed by its country code; entries with a null
                // number are skipped, and a missing map gives an empty list.
                remoteConfigManager.getGeneralConfig().hotlineMap
                    ?.mapNotNull { (code, hotline) ->
                        hotline?.let { Hotline(countryCode = code, hotLine = it) }
                    } ?: emptyList()
            }

            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                // These markets get exactly one hotline, using the market's default country tag
                // and the remote number, or "" when it is null.
                val defaultCode = market.getDefaultCountryTag()
                listOf(
                    Hotline(defaultCode,
                        remoteConfigManager.getGeneralConfig().hotlineNumber.orEmpty())
                )
            }

        }
        return Hotlines(market, hotlines)
    }

    val supportContact: String
        get() = remoteConfigManager.getGeneralConfig().supportContact.orEmpty()

    fun shouldUseCache() = buildConfigManager.isGlobal()
}
