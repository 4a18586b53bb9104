/*
 * Detail response type with the same feed structure as YLVideoJSON.
 */
package li.yapp.sdk.features.video.data.api

class YLVideoDetailJSON: YLVideoJSON()
