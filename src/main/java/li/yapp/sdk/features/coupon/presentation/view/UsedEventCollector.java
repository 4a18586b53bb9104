package li.yapp.sdk.features.coupon.presentation.view;

import androidx.activity.r_2;

import ii.o_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;

import ml.e0_2;

import oi.e_2;
import oi.i_2;

import ui.p_2;

import vi.k_2;

/**
 * Suspend body that marks every list cell for the used coupon as used, then redraws the list.
 */
@e_2(
        c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$2$1$emit$2",
        f = "YLCouponFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class UsedEventCollector extends i_2 implements p_2 {
    // Holds the coroutine scope passed to create; read back at the start of invokeSuspend.
    public Object L$0;
    public final YLCouponFragment fragment;
    public final YLCouponUsedEvent usedEvent;

    public UsedEventCollector(YLCouponFragment fragment, YLCouponUsedEvent usedEvent,
            mi.d<? super UsedEventCollector> completion) {
        super(2, (mi.d) completion);
        this.fragment = fragment;
        this.usedEvent = usedEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure before changing any cell.
        r_2.W(result);
        e0_2 $this$launch = (e0_2) this.L$0;
        Iterator<YLCouponCell> cellIterator = fragment.adapter.getCells().iterator();

        // Marks every cell showing the used coupon as used.
        while (cellIterator.hasNext()) {
            YLCouponCell cellItem = cellIterator.next();
            if (k_2.a(cellItem.getCoupon().getId(), usedEvent.getCoupon().getId())) {
                // Formats the coupon's last used time with the localized pattern; a new formatter
                // is built per matching cell.
                cellItem.getUsedDate().setValue((new SimpleDateFormat(fragment.getString(li.yapp.sdk.R.string.coupon_used_date_format))).format(new Date(usedEvent.getCoupon().getLastUsedDate())));
                // 0 is View.VISIBLE, so the used label and mask below are shown.
                cellItem.getUsedVisibility().setValue(new Integer(0));
                cellItem.getUsedLabelText().setValue(cellItem.getUsedText());
                cellItem.getMaskVisibility().setValue(new Integer(0));
                cellItem.getDesignConfig().getMaskColor().setValue(new Integer(cellItem.getDesignConfig().getMaskUsedColor()));
            }
        }

        // Redraws all rows once after the loop instead of per matched cell.
        fragment.adapter.notifyDataSetChanged();
        return o_2.a;
    }

    @Override
    public final mi.d<o_2> create(Object value, mi.d<?> completion) {
        UsedEventCollector collector = new UsedEventCollector(fragment, usedEvent, (mi.d) completion);
        // The scope is stored before invokeSuspend so the body can read it from L$0.
        collector.L$0 = value;
        return (mi.d<o_2>) (mi.d) collector;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UsedEventCollector) create(scope, (mi.d) completion)).invokeSuspend(o_2.a);
    }
}
