/*
 * Supplies bank data from two sources: the bundled bankdatas.json asset, parsed with Gson into
 * BankModel items, and the server's bank-app list from PaymentApi, mapped to BankApp. Both are
 * cold flows, so nothing is read or requested until collection starts, and each collection repeats
 * the work.
 */
package vn.selnozo.paymentkit.repositories

import dagger.hilt.android.qualifiers.ApplicationContext

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import vn.selnozo.paymentkit.datasources.remote.PaymentApi
import vn.selnozo.paymentkit.datasources.remote.responses.BankAppDto
import vn.selnozo.paymentkit.extension.readAssetFile
import vn.selnozo.paymentkitapi.models.BankApp
import vn.selnozo.paymentkitapi.models.BankModel
import vn.selnozo.paymentkitapi.repositories.BanksRepo

class BanksRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
    private val paymentApi: PaymentApi
) : BanksRepo {

    override fun getListBank(): Flow<List<BankModel>> {
        return flow {
            val bankResponse = context.readAssetFile("bankdatas.json")
            // The anonymous TypeToken subclass keeps the generic List<BankModel> type at runtime,
            // so Gson builds BankModel items rather than maps.
            val listType: Type = object : TypeToken<List<BankModel>>() {}.type
            Timber.d("loadBankJSONFromAsset====>%s", bankResponse)
            // Gson returns null for empty input, so an empty asset emits an empty list. Malformed
            // JSON or a missing asset throws into the collector instead.
            emit(gson.fromJson(bankResponse, listType) ?: listOf())
        }
    }

    /**
     * Bank apps that can pay a QR bill. Cold flow: each collection asks the server again; a
     * missing data field gives an empty list.
     */
    override fun getListBankApp(): Flow<List<BankApp>> = flow {
        emit(paymentApi.getListBankApp().data.orEmpty().map { BankAppDto.toBankApp(it) })
    }
}
