/*
 * Keeps a bounded history of barcode reads through the DAO. save first removes an existing
 * identical completion/result row, or else the first row once the limit is reached, and then
 * inserts the new row. get and deleteAll forward directly to the DAO.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

/**
 * YLBarcodeReaderHistoryに対するDB操作のLocalDataSource。
 *
 * @property dao BarcodeReaderHistoryDao
 */
class YLBarcodeReaderHistoryLocalDataSource(private val dao: BarcodeReaderHistoryDao) {
    /**
     * 読み取った結果を履歴に追加する。
     * 二重登録はされない。
     * 20件までしか保持しない。
     * @param completion 読み取り対象
     * @param result 読み取った結果
     */
    suspend fun save(completion: String, result: String) {
        val histories = dao.getAll()
        // A match needs both fields equal, so the same completion with a different result is
        // stored as a separate row.
        val idx = histories.indexOfFirst { history -> history.completion == completion && history.result == result }

        // 同一レコードがある場合、削除してから保存する
        if(idx != -1) {
            // Deleting before inserting leaves one copy of the pair, stored as a fresh row.
            dao.delete(histories[idx].id)
        } else if(histories.size >= MAX_SIZE_SAVED_BARCODE_READER_HISTORY) {
            // This runs only when there is no duplicate: with 20 rows stored, the first row from
            // getAll is deleted, so after the insert there are still 20.
            dao.delete(histories.first().id)
        }
        dao.save(YLBarcodeReaderHistory(completion = completion, result = result))
    }

    /**
     * 指定した読み取り対象に紐づく読み取った結果を取得する。
     * @param completion 読み取り対象
     */
    suspend fun get(completion: String) = dao.get(completion)

    /**
     * 保持しているデータを全て削除する。
     */
    suspend fun deleteAll() {
        dao.deleteAll()
    }

    companion object {
        /**
         * BarcodeReaderを使ったハンドラーに対して、結果の履歴の保持が可能な最大件数
         */
        private const val MAX_SIZE_SAVED_BARCODE_READER_HISTORY: Int = 20
    }
}
