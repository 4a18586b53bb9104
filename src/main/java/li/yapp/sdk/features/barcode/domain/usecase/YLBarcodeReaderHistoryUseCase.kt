/*
 * Loads the barcode reader histories stored for a completion string by passing it straight to the
 * repository's suspending find.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.model.database.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryUseCase(
    private val repository: YLBarcodeReaderHistoryRepository
) {
    suspend fun loadHistories(completion: String): List<YLBarcodeReaderHistory> {
        return repository.find(completion)
    }
}
