/*
 * Room data access for NewsSearchHistory rows: every insert, lookup and delete is a suspend call,
 * so callers need a coroutine.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface NewsSearchHistoryDao {

    @Insert
    suspend fun insert(newsSearchHistory: NewsSearchHistory)

    @Delete
    suspend fun delete(newsSearchHistory: NewsSearchHistory)

    /**
     * The parameter named url is compared against the imageURL column, not the url column.
     */
    @Query("SELECT * FROM NewsSearchHistory WHERE imageURL = :url")
    suspend fun getAllByUrl(url: String): List<NewsSearchHistory>

    @Query("SELECT * FROM NewsSearchHistory WHERE imageURL = :url AND title = :title")
    suspend fun getAllByUrlAndTitle(url: String, title: String): List<NewsSearchHistory>

    @Query("SELECT COUNT(*) FROM NewsSearchHistory")
    suspend fun getRecordCount(): Int

    @Query("DELETE FROM NewsSearchHistory WHERE id = (SELECT MIN(id) FROM NewsSearchHistory)")
    suspend fun deleteOldest()

    @Query("DELETE FROM NewsSearchHistory")
    suspend fun deleteAll()
}
