/*
 * Holds the state of the FAQ list screen. fetchFaqs loads FAQs through one of two repository
 * calls, sorts them by title with a locale collator, keeps the full set in allFaqs and publishes
 * the shown list through faqResult. Search text goes through a debounced relay that filters
 * allFaqs and republishes the result with the earlier success flag. toggleFaq expands or collapses
 * an item, collapses the one expanded before it, and reports the current and previous positions
 * through selectedState. Results are observed on the main thread before this state is written.
 */
package com.selnozo.companion.main.ui.faqlist

import androidx.annotation.ColorRes
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.Faq
import com.selnozo.companion.serviceskit.data.persistent.model.TypeFaq
import com.selnozo.companion.serviceskit.data.repository.FaqRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import java.text.Collator
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class FaqListViewModel @Inject constructor(
    private val faqRepo: FaqRepository,
    private val userManager: IUserManager,
    private val buildConfigManager: BuildConfigManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    /**
     * These values are static and shared by every instance. Nothing in this class changes them, so
     * the getters return their initial values.
     */
    companion object {
        /**
         * Màu tô sáng từ khóa tìm kiếm.
         * */
        @ColorRes
        private var highlightColor: Int = R.color.color_CA21306_text_high_light_search

        private var collapseEnabled = true

        private var animationEnabled = true

        fun isAnimationEnabled() = animationEnabled

        fun isCollapseEnabled() = collapseEnabled

        @ColorRes
        fun getHighlightColor() = highlightColor
    }

    private var searchText: String? = null
    private val faqResult = MutableLiveData<GetFaqsApiResult>()
    /**
     * A value of -1 means no item is expanded.
     */
    private var selectedPosition = -1
    /**
     * Holds [current, previous] positions from the last toggle and starts as [-1, -1].
     */
    private val selectedState = MutableLiveData(arrayOf(-1, -1))
    /**
     * The unfiltered, sorted FAQs that searches filter. Each successful fetch appends to it rather
     * than replacing it.
     */
    private val allFaqs = ArrayList<Faq>()

    private val searchRelay = PublishRelay.create<String>()

    init {
        // Waits 500 ms after the last input and drops text equal to the previous value, so quickly
        // typing "abc" runs one filter for "abc".
        searchRelay.debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOnMain()
            .switchMap { textSearch ->
                searchText = textSearch
                val filteredList = filterList(allFaqs, textSearch)
                Observable.just(filteredList)
            }
            .observeOnMain()
            .subscribe {
                // Keeps the earlier success flag, or false if nothing has loaded yet, and replaces
                // only the list.
                faqResult.value = GetFaqsApiResult(faqResult.value?.result ?: false, it)
            }
            .addTo(disposables)
    }

    /**
     * Tải ds FAQs
     * */
    private fun fetchFaqs(language: String, typeFaq: TypeFaq?) {
        // Collates with the current locale only when the requested language equals its language
        // ignoring case, so "EN" matches "en". Any other language uses the fallback locale.
        val langCode =
            if (language.equals(Locales.currentLocale().language, true))
                Locales.currentLocale() else Locales.fallbackLocale()

        // Null titles compare as empty strings, so they sort before titled items.
        val comparator = Comparator<Faq> { f1, f2 ->
            Collator.getInstance(langCode).compare(f1.title ?: "", f2.title ?: "")
        }

        // The build config chooses between the global call and the call keyed by type, category
        // and token.
        if (isApiEnabled()) {
            faqRepo.getFaqsGlobal(lang = language, idType = typeFaq?.typeId)
                .map { allList ->
                    Collections.sort(allList, comparator)
                    // With an active search, the filtered list is shown while the full sorted list
                    // still goes to allFaqs.
                    return@map searchText?.let {
                        Pair(allList, filterList(allList, it))
                    } ?: Pair(allList, allList)
                }.observeOnMain()
                .subscribe({ (all, faq) ->
                    Timber.d("---> ${all.size} - ${faq.size}")
                    allFaqs.addAll(all)
                    // Appends to the list already shown instead of replacing it.
                    val list = ArrayList(faqResult.value?.listFaq ?: emptyList())
                    list.addAll(faq)
                    faqResult.value = GetFaqsApiResult(true, list)
                }, {
                    // On failure the shown list is cleared, the result is marked false, and the
                    // error goes to the base handler.
                    faqResult.value = GetFaqsApiResult(false, emptyList())
                    handleError(it)
                })
                .addTo(disposables)
        } else {
            // Thực hiện gọi API với ProjectId.
            faqRepo.getFaqs(
                lang = language,
                typeId = typeFaq?.typeId,
                categoryId = typeFaq?.categoryId,
                apiKey = remoteConfigManager.generalConfig.faqToken
            ).map { allList ->
                Collections.sort(allList, comparator)
                return@map searchText?.let {
                    Pair(allList, filterList(allList, it))
                } ?: Pair(allList, allList)
            }.observeOnMain()
                .subscribe({ (all, faq) ->
                    Timber.d("---> ${all.size} - ${faq.size}")
                    allFaqs.addAll(all)
                    val list = ArrayList(faqResult.value?.listFaq ?: emptyList())
                    list.addAll(faq)
                    faqResult.value = GetFaqsApiResult(true, list)
                }, {
                    faqResult.value = GetFaqsApiResult(false, emptyList())
                    handleError(it)
                })
                .addTo(disposables)
        }

    }

    /**
     * Thu gọn tất cả Faq hiện tại và bỏ vị trí đang chọn
     * */
    private fun clearSelection() {
        // If nothing has loaded yet, selectedPosition is left unchanged.
        val list = faqResult.value?.listFaq
        if (list != null) {
            selectedPosition = -1
            for (i in 0 until list.size) {
                list[i].isExpanded = false
            }
        }
    }

    private fun filterList(allList: List<Faq>, textSearch: String): List<Faq> {
        return Faq.filter(list = allList, filterBy = textSearch)
    }

    /**
     * LiveData kết quả Faq
     * */
    fun getFaqResult() = faqResult

    /**
     * Lấy vị trí Faq item hiện tại và trước đó
     * */
    fun getSelectedState() = selectedState

    /**
     * Tải ds Faq theo loại và ngôn ngữ
     * */
    fun loadFaqs(typeFaq: TypeFaq?, language: String) = fetchFaqs(language, typeFaq)

    /**
     * Lấy nội dung đang được search, hoặc Empty String
     * */
    fun getSearchTextOrEmpty() = searchText.orEmpty()

    fun isApiEnabled() = buildConfigManager.isApiEnabled()

    /**
     * Tìm kiếm Faqs theo keyword
     * */
    fun search(text: String) {
        // Collapses items before filtering, since the filtered list puts items at new positions.
        clearSelection()
        searchRelay.accept(text)
    }

    /**
     * Cập nhật thủ công trạng thái keyword
     * */
    fun updateSearchText(textSearch: String) {
        // Sets the keyword without going through the relay, so no filtering runs.
        this@FaqListViewModel.searchText = textSearch
    }

    /**
     * Mở rộng hoặc thu hẹp Faq
     * @param position Vị trí Faq item trong ListView
     * @param faq Thực thể Faq
     * */
    fun toggleFaq(position: Int, faq: Faq) {
        val oldSelectedPosition = selectedPosition

        faq.isExpanded = !faq.isExpanded

        // Example: item 3 is open and item 5 is toggled, so 5 expands, 3 collapses,
        // selectedPosition becomes 5 and the state is [5, 3]. Toggling 5 again collapses it, sets
        // selectedPosition to -1 and gives [5, 5].
        if (faq.isExpanded && selectedPosition != position) {
            if (selectedPosition != -1) {
                val list = faqResult.value?.listFaq ?: emptyList()
                val itemCount = list.size
                // The range check skips a stale position left after the list shrank.
                if (selectedPosition in 0 until itemCount) list[selectedPosition].isExpanded =
                    false
            }
            selectedPosition = position
        } else {
            selectedPosition = -1
        }

        selectedState.value = arrayOf(position, oldSelectedPosition)
    }
}
