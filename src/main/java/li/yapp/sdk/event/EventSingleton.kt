/*
 * Holds one process-wide EventHandler per event type, so an event emitted on a handler reaches
 * every current collector of that same handler anywhere in the app.
 */
package li.yapp.sdk.event

object EventSingleton {
    val usedCoupon = EventHandler<YLCouponUsedEvent>()
    val reloadFragment = EventHandler<YLReloadFragmentEvent>()
    val reloadAdvanceCoupon = EventHandler<YLReloadCouponFragmentEvent>()
    val savedFavorites = EventHandler<YLFavoriteSaveDoneEvent>()
    val executedActionUse = EventHandler<YLRouterActionUseEvent>()
    val clickedFreeLayout = EventHandler<YLFreeLayoutClickEvent>()
    val closedFreeLayoutDialog = EventHandler<YLCloseFreeLayoutDialogEvent>()
}
