/*
 * Keeps the shop map screen in step with the bottom sheet. Slide offsets adjust the fragment's
 * display. Settled states trigger tracking, camera moves and detail loading. currentState keeps
 * the last expanded, hidden or collapsed state, so leaving expanded sends a closing screen event
 * and collapsing from hidden requests detail. Dragging and settling leave it unchanged.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Handler
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior


class YLShopMapFragmentInitBehaviorClosure2(private val fragment: YLShopMapFragment) :
    BottomSheetBehavior.BottomSheetCallback() {
    /**
     * Starting as hidden means the first collapse also schedules a detail request.
     */
    var currentState: Int = BottomSheetBehavior.STATE_HIDDEN
    override fun onSlide(view: View, slideOffset: Float) {
        // Offsets run from -1 (hidden) through 0 (collapsed) to 1 (expanded): positive values
        // drive the detail navigation bar, negative ones the hidden-display ratio.
        if (slideOffset == 0f) {
            fragment.resetBottomSheetState()
        } else if(slideOffset >0){
            fragment.changeDetailNavigationBar(slideOffset)
        }else {
            fragment.changeHiddenDisplayToRatio(slideOffset)
        }
        // Only the fully hidden offset of exactly -1 also triggers the shop list animation.
        val shopList = slideOffset==-1f
        if(shopList){
            fragment.animateShopList(true)
        }
    }

    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.changeDetailNavigationBar(1F)
                this.currentState = newState
                fragment.sendScreenTracking(showDetail = true)
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                fragment.changeHiddenDisplayToRatio(-1f)
                // Only the Map transition type clears both detail card views and re-initializes
                // the card.
                if (fragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                    fragment.binding.detailCard.removeAllViews()
                    fragment.detailCard?.removeAllViews()
                    fragment.detailCard = null
                    fragment.initDetailCard()
                }
                if (this.currentState == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.sendScreenTracking(showDetail = false)
                }
                this.currentState = newState
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.resetBottomSheetState()
                fragment.moveCameraToCurrent()
                if (this.currentState == BottomSheetBehavior.STATE_HIDDEN) {
                    // The no-argument Handler uses the calling thread's looper, and the request
                    // runs 300 ms later.
                    Handler().postDelayed(
                        { fragment.requestDetail() },
                        300
                    )
                }
                if (this.currentState == BottomSheetBehavior.STATE_EXPANDED) {
                    fragment.sendScreenTracking(showDetail = false)
                }
                this.currentState = newState
            }
            BottomSheetBehavior.STATE_DRAGGING -> {
            }
            BottomSheetBehavior.STATE_SETTLING -> {
            }
        }
    }
}
