/*
 * Coroutine body that shows a coupon-used event in the coupon list. It walks every cell in the
 * fragment's adapter. Each cell whose coupon id equals the event coupon's id gets its used date,
 * label and visibility set, and its mask switched to the used color. The adapter is then notified
 * once. invoke builds a copy through create, which stores the scope in L$0, and runs it at once.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
        c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$2$1$emit$2",
        f = "YLCouponFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UsedEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the CoroutineScope passed to create, which is read back at the start of invokeSuspend.
    public Object L$0;
    public final YLCouponFragment fragment;
    public final YLCouponUsedEvent usedEvent;

    public UsedEventCollector(YLCouponFragment fragment, YLCouponUsedEvent usedEvent,
            Continuation<? super UsedEventCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.usedEvent = usedEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, so no cell is changed in
        // that case.
        ResultKt.throwOnFailure(result);
        CoroutineScope $this$launch = (CoroutineScope) this.L$0;
        Iterator<YLCouponCell> cellIterator = fragment.adapter.getCells().iterator();

        // Marks every cell showing the used coupon as used.
        while (cellIterator.hasNext()) {
            YLCouponCell cellItem = cellIterator.next();
            // Intrinsics.areEqual treats two null ids as equal and never throws on null. Several
            // cells with the same id are all updated.
            if (Intrinsics.areEqual(cellItem.getCoupon().getId(), usedEvent.getCoupon().getId())) {
                // The event's last used date is taken as milliseconds since the epoch and
                // formatted with the pattern from the coupon_used_date_format resource, in the
                // default locale.
                cellItem.getUsedDate().setValue((new SimpleDateFormat(fragment.getString(li.yapp.sdk.R.string.coupon_used_date_format))).format(new Date(usedEvent.getCoupon().getLastUsedDate())));
                // Visibility 0 is View.VISIBLE, so this shows the used label; the same value below
                // shows the mask.
                cellItem.getUsedVisibility().setValue(new Integer(0));
                cellItem.getUsedLabelText().setValue(cellItem.getUsedText());
                cellItem.getMaskVisibility().setValue(new Integer(0));
                cellItem.getDesignConfig().getMaskColor().setValue(new Integer(cellItem.getDesignConfig().getMaskUsedColor()));
            }
        }

        // One notification after the loop rebinds every row, including rows that did not change.
        fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        UsedEventCollector collector = new UsedEventCollector(fragment, usedEvent, (Continuation) completion);
        collector.L$0 = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UsedEventCollector) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
