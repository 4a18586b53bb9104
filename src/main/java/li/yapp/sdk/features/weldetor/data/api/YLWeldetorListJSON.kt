package li.yapp.sdk.features.weldetor.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLFeed

class YLWeldetorListJSON : YLCommonJSON() {
  class Entry : YLCommonEntry()
  class Feed : YLFeed<Entry>()
  @SerializedName("feed")
  var feed: Feed = Feed()
  /**
   * As with the single weldetor, the update time stands in as the signature.
   */
  override fun signature(): String {
    return feed.updated.toString()
  }
}
