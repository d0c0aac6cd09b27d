package vn.selnozo.paymentkit.repositories

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import vn.selnozo.paymentkit.extension.readAssetFile
import vn.selnozo.paymentkitapi.models.BankModel
import vn.selnozo.paymentkitapi.repositories.BanksRepo

class BanksRepoImpl @Inject constructor(
    private val context: Context,
    private val gson: Gson
) : BanksRepo {

    override fun getListBank(): Flow<List<BankModel>> {
        // Cold flow: the asset is read and parsed again on every collection.
        return flow {
            val bankResponse = context.readAssetFile("bankdatas.json")
            // The anonymous TypeToken keeps the List element type, so Gson builds BankModel items.
            val listType: Type = object : TypeToken<List<BankModel>>() {}.type
            Timber.j("loadBankJSONFromAsset====>%s", bankResponse)
            // Gson returns null for empty input; that becomes an empty list.
            emit(gson.fromJson(bankResponse, listType) ?: listOf())
        }
    }
}
