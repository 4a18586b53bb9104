/*
 * Sits in front of the local data source and hashes the completion with YLStringUtil.md5Hex before
 * saving and before lookup. Stored rows therefore hold the hash, while result is kept as given.
 * Any path that writes or reads completions must hash the same way, or lookups will miss.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

/**
 * YLBarcodeReaderHistoryLocalDataSourceのRepositoryクラス。
 *
 * @property localDataSource YLBarcodeReaderHistoryLocalDataSource
 */
class YLBarcodeReaderHistoryRepository(private val localDataSource: YLBarcodeReaderHistoryLocalDataSource) {
    /**
     * 読み取った結果を履歴に追加する。
     * 二重登録はされない。
     * 20件までしか保持しない。
     * @param completion 読み取り対象
     * @param result 読み取った結果
     */
    suspend fun save(completion: String, result: String) {
        val encodedCompletion = YLStringUtil.md5Hex(completion)
        localDataSource.save(encodedCompletion, result)
    }

    /**
     * 指定した読み取り対象に紐づく読み取った結果を取得する。
     * @param completion 読み取り対象
     */
    suspend fun find(completion: String): List<YLBarcodeReaderHistory> {
        // This uses the same hashing as save, so a raw completion string would never match stored
        // rows.
        val encodedCompletion = YLStringUtil.md5Hex(completion)
        return localDataSource.get(encodedCompletion)
    }

    /**
     * 保持しているデータを全て削除する。
     */
    suspend fun deleteAll() {
        // This clears every row, so no key hashing is needed.
        localDataSource.deleteAll()
    }
}
