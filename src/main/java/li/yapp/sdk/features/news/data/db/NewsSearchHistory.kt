/*
 * Room row for one search history entry; id 0 lets Room assign it on insert.
 */
package li.yapp.sdk.features.news.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NewsSearchHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val url: String,
    val title: String,
    val imageURL: String,
    val link: String? = null,
)
