package li.yapp.sdk.model.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * アナリティクス計測データ
 */
@Entity(tableName = "yapplianalyticsdata")
class YappliAnalyticsData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo(name = "data") val dataJson: String = "",
    @ColumnInfo(name = "timestamp") val timestamp: String = ""
)
