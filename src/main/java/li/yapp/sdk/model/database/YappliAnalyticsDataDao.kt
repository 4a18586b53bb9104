/*
 * Room access to queued analytics rows: getData reads at most size rows in no guaranteed order,
 * delete matches by primary key, and deleteDataBefore compares timestamps as text.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

/**
 * DB アクセス用オブジェクト
 */
@Dao
interface YappliAnalyticsDataDao {
    @Query("SELECT * FROM yapplianalyticsdata LIMIT :size")
    suspend fun getData(size: Int): List<YappliAnalyticsData>

    @Insert
    suspend fun insert(yappliAnalyticsData: YappliAnalyticsData)

    @Delete
    suspend fun delete(yappliAnalyticsData: YappliAnalyticsData)

    @Query("DELETE FROM yapplianalyticsdata WHERE timestamp < :baseDate")
    suspend fun deleteDataBefore(baseDate: String)
}
