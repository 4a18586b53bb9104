/*
 * Resume state for the suspending isFavorite function of YLCouponDetailViewModel. When resumed, it
 * stores the incoming result, flags label and calls isFavorite again with itself as the
 * continuation.
 */
package app.coupon.async;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel", f = "YLCouponDetailViewModel.kt", l = {417}, m = "isFavorite")
public final class IsFavoriteContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public Object result;
    public final YLCouponDetailViewModel this$0;

    public IsFavoriteContinuation(YLCouponDetailViewModel viewModel, Continuation<? super IsFavoriteContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the lower bits intact. For
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return YLCouponDetailViewModel._access$isFavorite(this.this$0, null, this);
    }
}
