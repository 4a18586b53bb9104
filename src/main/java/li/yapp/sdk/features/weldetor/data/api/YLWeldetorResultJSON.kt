package li.yapp.sdk.features.weldetor.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLNotice

class YLWeldetorResultJSON {
  class Entry : YLCommonEntry()
  /**
   * Unlike the other weldetor responses, this one does not extend YLCommonJSON and has no
   * signature.
   */
  class Feed : YLCommonFeed<Entry>() {
    @SerializedName("notice")
    val notice: List<YLNotice> = emptyList()
  }

  @SerializedName("feed")
  val feed: Feed = Feed()
}
