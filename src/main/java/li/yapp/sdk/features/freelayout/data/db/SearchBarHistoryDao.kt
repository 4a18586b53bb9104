/*
 * Room access to the SearchBarHistory table: callers insert entries, look them up by url
 * (optionally with keyword), and can cap the table's size by reading the total count and removing
 * the oldest row.
 */
package li.yapp.sdk.features.freelayout.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SearchBarHistoryDao {

    /**
     * With the default id of 0 Room generates a new id, so REPLACE only takes effect when an
     * existing id is passed in explicitly.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(searchBarHistory: SearchBarHistory)

    @Query("Select * from SearchBarHistory Where url = :url")
    suspend fun getAllByUrl(url: String): List<SearchBarHistory>

    @Query("Select * from SearchBarHistory Where url = :url and keyword = :keyword")
    suspend fun getAllByUrlAndKeyword(url: String, keyword: String): List<SearchBarHistory>

    /**
     * Counts every row across all urls, not only those for a single url.
     */
    @Query("Select Count(0) from SearchBarHistory")
    suspend fun getRecordCount(): Int

    @Query("DELETE from SearchBarHistory Where id = (Select MIN(id) From SearchBarHistory)")
    suspend fun deleteOldest()

    @Delete
    suspend fun delete(searchBarHistory: SearchBarHistory)

    @Query("DELETE from SearchBarHistory")
    suspend fun deleteAll()
}
