/*
 * Advances a coupon detail countdown owned by the YLCouponDetailViewModel passed in, once per
 * invoke. Each call decrements the view model's remainingSeconds. When the count reaches zero or
 * below, it switches the countdown colour to the short-time colour and stops the countdown. It
 * then writes a formatted remaining-time string into the current coupon cell's countdownRemain
 * LiveData.
 */
package app.coupon.async;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import java.util.Arrays;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownTickLambda extends Lambda implements Function1 {
    public final YLCouponDetailViewModel this$0;

    public CountdownTickLambda(YLCouponDetailViewModel viewModel) {
        super(1);
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableLiveData<String> countdownRemain;
        YLCouponDetailCell.DesignConfig designConfig;
        YLCouponDetailCell.DesignConfig designConfig2;
        Long tick = (Long) obj;
        // The counter is a view model field, not lambda state, so each decrement persists between
        // ticks and is shared with the view model.
        this.this$0.remainingSeconds--;
        int remaining = this.this$0.remainingSeconds;
        if (remaining <= 0) {
            MutableLiveData<Integer> countdownTimeColor = null;
            YLCouponDetailCell cell = (YLCouponDetailCell) this.this$0.getCouponData().getValue();
            // If either the cell or its design config is null, countdownTimeColor stays null and
            // the colour switch is skipped.
            if (!(cell == null || (designConfig2 = cell.getDesignConfig()) == null)) {
                countdownTimeColor = designConfig2.getCountdownTimeColor();
            }
            if (countdownTimeColor != null) {
                YLCouponDetailCell cell2 = (YLCouponDetailCell) this.this$0.getCouponData().getValue();
                Integer num = null;
                if (!(cell2 == null || (designConfig = cell2.getDesignConfig()) == null)) {
                    num = designConfig.getCountdownShortTimeColor();
                }
                countdownTimeColor.setValue(num);
            }
            // The countdown is stopped before the text update below, so the final tick still
            // writes a string. For example, at 0 seconds the hours format receives 0, 0 and 0.
            YLCouponDetailViewModel._access$stopCountdownCoupon(this.this$0);
        }
        // Splits the total into parts. For example, 90061 seconds gives 1 day, 1 hour, 1 minute
        // and 1 second, and 3725 gives 0 days, 1 hour, 2 minutes and 5 seconds.
        int days = this.this$0.remainingSeconds / 86400;
        int hours = (this.this$0.remainingSeconds / 3600) % 24;
        int minutes = (this.this$0.remainingSeconds / 60) % 60;
        int seconds = this.this$0.remainingSeconds % 60;
        YLCouponDetailCell cell3 = (YLCouponDetailCell) this.this$0.getCouponData().getValue();
        if (!(cell3 == null || (countdownRemain = cell3.getCountdownRemain()) == null)) {
            // Only a whole day or more selects the days text, as with 90061. Anything shorter,
            // such as 3725, uses the hours, minutes and seconds text.
            if (days > 0) {
                String string = this.this$0.getApplication().getString(R.string.coupon_detail_countdown_timer_days, Integer.valueOf(days));
                Intrinsics.checkNotNullExpressionValue(string, "getApplication<Applicati…                        )");
                String format = String.format(string, Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                countdownRemain.setValue(format);
            } else {
                String string2 = this.this$0.getApplication().getString(R.string.coupon_detail_countdown_timer_hours, Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds));
                Intrinsics.checkNotNullExpressionValue(string2, "getApplication<Applicati…                        )");
                String format2 = String.format(string2, Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                countdownRemain.setValue(format2);
            }
        }
        return Unit.INSTANCE;
    }
}
