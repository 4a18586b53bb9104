package li.yapp.sdk.features.freelayout.data.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table of search keywords per url; id 0 lets Room assign the next id on insert.
 */
@Entity(tableName = "SearchBarHistory")
data class SearchBarHistory(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Int = 0,
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "keyword") val keyword: String
)
