/*
 * Reads and writes RemoteControlEntity rows through Room, keyed by the userid and vinCode pair.
 * upsert combines the lookup with the protected REPLACE insert, so a partial entity leaves stored
 * fields unchanged wherever it holds null.
 */
package com.selnozo.companion.remotecontrolskit.persitent.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selnozo.companion.remotecontrolskit.persitent.model.RemoteControlEntity
import io.reactivex.rxjava3.core.Observable

@Dao
abstract class RemoteControlDao {

    /**
     * Returns null when no row matches. Because the pair is the primary key, at most one row can
     * match.
     */
    @Query("SELECT * FROM RemoteControlEntity WHERE userid = :accountEmailAddress AND vinCode = :vinCode")
    abstract fun findByAccountAndVin(
        accountEmailAddress: String,
        vinCode: String
    ): RemoteControlEntity?

    @Query("SELECT privateKey FROM RemoteControlEntity WHERE userid = :accountEmailAddress AND vinCode = :vinCode")
    abstract fun findPrivateKey(
        accountEmailAddress: String,
        vinCode: String
    ): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    protected abstract fun insertEntity(item: RemoteControlEntity): Long

    @Query("SELECT * FROM RemoteControlEntity WHERE userid = :accountEmailAddress AND vinCode = :vinCode")
    abstract fun observeByAccountAndVin(
        accountEmailAddress: String,
        vinCode: String
    ): Observable<String>

    // Merges the non-null values of item into an existing row before saving
    open fun upsert(item: RemoteControlEntity): Long {
        findByAccountAndVin(item.userid, item.vinCode)?.let {
            item.certificate?.let { certificate -> it.certificate = certificate }
            item.privateKey?.let { privateKey -> it.privateKey = privateKey }
            item.homeFeatures?.let { homeFeatures -> it.homeFeatures = homeFeatures }
            // REPLACE on the same key pair swaps in the merged row, and the row id is returned.
            // For example, a stored certificate A with key K, given certificate null and key P,
            // saves certificate A with key P.
            return insertEntity(it)
        }
        // When no row is stored yet, item is saved exactly as given, nulls included.
        return insertEntity(item)
    }
}
