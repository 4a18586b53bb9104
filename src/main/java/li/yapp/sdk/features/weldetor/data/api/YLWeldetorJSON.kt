/*
 * Gson model for a weldetor feed: entries carrying analytics and a background, stamp and badge
 * image, plus optional header, history and footer sections and an appearance. Fields start as
 * empty objects or zeros, so keys absent from the JSON leave usable defaults.
 */
package li.yapp.sdk.features.weldetor.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

class YLWeldetorJSON : YLCommonJSON() {
  /**
   * The signature is the feed's update time as text, so it changes only when updated does.
   */
  override fun signature(): String {
    return feed.updated.toString()
  }

  @Suppress("unused")
  @Keep
  class Entry : YLCommonEntry() {
    var analytics: YLAnalyticsEvent? = null
    var image: StampImage = StampImage()
  }

  @Keep
  class StampImage {

    @Keep
    class Size {
      var height: Int = 0
      var width: Int = 0
    }

    @Keep
    class Image {
      /**
       * The underscore-prefixed JSON keys map to src and type; a missing key leaves an empty
       * string.
       */
      @SerializedName("_src")
      var src: String = ""

      @SerializedName("_type")
      var type: String = ""
      var size: Size = Size()
    }

    var background: Image = Image()
    var stamp: Image = Image()
    var badge: Image = Image()
  }

  @Suppress("unused")
  @Keep
  class Header {
    var appearance: YLAppearance = YLAppearance()
    var content: YLContent = YLContent()
    var title: String = ""
    var summary: String = ""
    var link: List<@JvmSuppressWildcards YLLink> = arrayListOf()
  }

  @Keep
  class Feed : YLFeed<Entry>() {
    /**
     * These sections stay null when the JSON omits them, unlike appearance, which always has a
     * default.
     */
    var header: Header? = null
    var history: Header? = null
    var footer: Header? = null
    var appearance: YLAppearance = YLAppearance()
  }

  @SerializedName("feed")
  var feed: Feed = Feed()
}
