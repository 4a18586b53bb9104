/*
 * Room generates the SQL for the barcode_reader_history table from these queries, and every method
 * suspends, so it must be called from a coroutine. get matches its argument exactly against the
 * result column.
 */
package li.yapp.sdk.model.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * DB アクセス用オブジェクト
 */
@Dao
interface BarcodeReaderHistoryDao {
    @Query("SELECT * FROM barcode_reader_history")
    suspend fun getAll(): List<YLBarcodeReaderHistory>

    @Query("SELECT * FROM barcode_reader_history WHERE result = :completion")
    suspend fun get(completion: String): List<YLBarcodeReaderHistory>

    @Insert
    suspend fun save(history: YLBarcodeReaderHistory)

    @Query("DELETE FROM barcode_reader_history WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM barcode_reader_history")
    suspend fun deleteAll()
}
