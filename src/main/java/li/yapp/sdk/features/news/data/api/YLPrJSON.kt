/*
 * Names a news response type that inherits everything from YLBioJSON unchanged.
 */
package li.yapp.sdk.features.news.data.api

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

class YLPrJSON : YLBioJSON()
