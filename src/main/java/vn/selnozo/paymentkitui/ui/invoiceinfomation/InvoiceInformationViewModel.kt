/*
 * Loads the invoice information records from InvoicesRepository, keeps them in invoices, and turns
 * a given list of them into switch-style list items exposed through items. fetchInvoices drives
 * the loading, progress and error signals. toggleInvoice sends an update that changes one record's
 * active flag and then refetches with progress reporting turned on. convertToItems is separate
 * from fetching: nothing in this class calls it, so a caller must pass it the list, for example
 * after observing invoices.
 */
package vn.selnozo.paymentkitui.ui.invoiceinfomation

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.utils.ItemCustomUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import vn.selnozo.paymentkit.datasources.remote.request.InvoiceInformationRequest
import vn.selnozo.paymentkit.repositories.InvoicesRepository
import vn.selnozo.paymentkitapi.models.InvoiceInformationModel

@HiltViewModel
class InvoiceInformationViewModel @Inject constructor(
  private val invoicesRepository: InvoicesRepository,
) : BasePaymentViewModel() {

  private val mutableItems: MutableLiveData<ArrayList<ItemCustom>> = MutableLiveData()
  val items: LiveData<ArrayList<ItemCustom>> = mutableItems

  private val mutableInvoices: MutableLiveData<ArrayList<InvoiceInformationModel>> = MutableLiveData()
  val invoices: LiveData<ArrayList<InvoiceInformationModel>> = mutableInvoices

  /**
   * loading brackets every fetch, progress reports the outcome only of fetches started with
   * needProgress, and error carries failures for display.
   */
  val progress = SingleLiveData<Boolean>()
  val loading = SingleLiveData<Boolean>()
  val error = SingleLiveData<ViewModelState.Error>()

  /**
   * The email becomes the item tag, falling back to "item_tag" when it is null, and a null state
   * shows the switch off.
   */
  private fun createItem(name: String?, email: String?, state: Boolean?) = ItemCustomUtils.createItemCustom(
    itemTag = email ?: "item_tag",
    title = name,
    desc = email,
    switchIsChecked = state ?: false,
    enableSwitch = true,
    enableSeparateView = true,
  )

  private fun publishItems(listItem: ArrayList<ItemCustom>) {
    if (listItem.isNotEmpty()) {
      // Only the first item gets itemPosition 103, and an empty list is published without change.
      listItem.first().itemPosition = 103
    }
    mutableItems.value = listItem
  }

  fun toggleInvoice(position: Int, isActive: Boolean) {
    // position indexes the current invoices list, so it must follow the same order that was used
    // when the items were built.
    val invoiceInformation = mutableInvoices.value?.get(position)
    invoiceInformation?.let {
      // Copies every field of the stored record and replaces only the active flag with isActive.
      val request = with(it) { InvoiceInformationRequest(address, name, email, isActive, isEnterprise, phoneNumber, taxCode) }
      val requestId = it.id
      // A record without an id is skipped, with no request sent and no signal raised.
      if (requestId != null) {
        // The refetch starts only after the update completes, and refreshAfterUpdate completes the
        // chained source right away, without waiting for that refetch to finish.
        invoicesRepository.updateInvoice(invoiceID = requestId, invoice = request)
          .observeOnMain()
          .andThen(CompletableSource { observer -> refreshAfterUpdate(observer) })
          .track { errorMessage -> handleError(errorMessage) }
      }
    }
  }

  fun convertToItems(listInvoice: List<InvoiceInformationModel>) {
    val items: ArrayList<ItemCustom> = ArrayList()
    listInvoice.forEach {
      items.add(createItem(it.name, it.email, it.isSelected))
    }

    publishItems(items)
  }

  /**
   * needProgress is true only for the refetch after a toggle, so progress reports just those
   * results. On failure the invoices list is cleared to empty.
   */
  fun fetchInvoices(needProgress: Boolean = false) {
    loading.value = true
    invoicesRepository.getAllInvoiceInformation()
      .observeOnMain()
      .doOnError {
        loading.value = false
        mutableInvoices.value = arrayListOf()
        if (needProgress) progress.value = false
      }
      .doOnSuccess { list ->
        @Suppress("UNCHECKED_CAST")
        mutableInvoices.value = (list as List<InvoiceInformationModel>).toArrayList()
        loading.value = false
        if (needProgress) progress.value = true
      }
      .trackSingle(ProgressType.NoProgress) { handleFetchError(needProgress, it) }
  }

  private fun refreshAfterUpdate(it: CompletableObserver) {
    it.onSubscribe(Disposable.empty())
    fetchInvoices(true)
    it.onComplete()
  }

  private fun handleError(errorMessage: ViewModelState.Error) {
    // offline and timeout errors reach the UI through error, while any other code only sets
    // progress to false.
    when (errorMessage.code) {
      "offline",
      "timeout" -> {
        error.value = errorMessage
      }
      else -> {
        progress.value = false
      }
    }
  }

  /**
   * Runs after doOnError has already reset loading and invoices, so it adds the error signal and
   * repeats the progress reset.
   */
  private fun handleFetchError(needProgress: Boolean, error: ViewModelState.Error) {
    this.error.value = error
    if (needProgress) progress.value = false
  }

}
