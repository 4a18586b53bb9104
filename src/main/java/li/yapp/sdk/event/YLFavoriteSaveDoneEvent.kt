/*
 * Payload-free signal on EventSingleton.savedFavorites; its arrival alone matters.
 */
package li.yapp.sdk.event

class YLFavoriteSaveDoneEvent
