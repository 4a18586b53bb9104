package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * バーコードリーダー読み取り履歴
 */
@Entity(tableName = "barcode_reader_history")
data class YLBarcodeReaderHistory(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "completion")
    var completion: String = "",
    @ColumnInfo(name = "result")
    var result: String = ""
)
