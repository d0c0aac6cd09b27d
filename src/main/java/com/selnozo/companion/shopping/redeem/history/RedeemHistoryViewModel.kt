/*
 * Holds the redeem history list as LiveData plus three BehaviorRelays for the filter's code, start
 * date and end date, each starting as Validity.Invalid. The list is posted once at construction
 * with two entries. The fragment reads the list through getHistoryItems and reads and writes the
 * relays directly.
 */
package com.selnozo.companion.shopping.redeem.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.redeem.history.model.RedeemHistoryModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class RedeemHistoryViewModel
    @Inject
    constructor() : BaseViewModel() {
        // Mutable only inside the view model; callers get the read-only LiveData type.
        private val historyItems = MutableLiveData<List<RedeemHistoryModel>>()

        // A BehaviorRelay replays its latest value to new subscribers and never terminates. The
        // private setter stops outside code from swapping the relay, but any caller can still call
        // accept.
        var codeRelay = BehaviorRelay.createDefault<Validity<String>>(Validity.Invalid)
            private set

        var startDateRelay = BehaviorRelay.createDefault<Validity<Date>>(Validity.Invalid)
            private set

        var endDateRelay = BehaviorRelay.createDefault<Validity<Date>>(Validity.Invalid)
            private set

        // postValue hands the list to the main thread, so it arrives asynchronously even though it
        // is set in the constructor. Observers added later still receive it because LiveData keeps
        // its last value.
        init {
            // Sample redeem history entries
            historyItems.postValue(
                listOf(
                    RedeemHistoryModel(
                        itemTag = "1",
                        image = R.drawable.ic_redeem_history_hat,
                        title = "Cốc giữ nhiệt cao cấp gắn logo Acme",
                        time = 1649215829L,
                        point = -100,
                    ),
                    RedeemHistoryModel(
                        itemTag = "2",
                        image = R.drawable.ic_redeem_history_hat,
                        title = "Mũ cao cấp gắn logo Acme",
                        time = 1649215829L,
                        point = -200,
                    ),
                ),
            )
        }

        fun getHistoryItems(): LiveData<List<RedeemHistoryModel>> = historyItems
    }
