/*
 * Receives a PagerPosition and brings the book reader's view pager and seek bar to its integer
 * value. Each widget is written only when its current item or progress differs, so a value already
 * shown is not set again. A null position does nothing. Each read of the activity's binding throws
 * UninitializedPropertyAccessException naming binding if it has not been set yet.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import kotlin.Unit;

import li.yapp.sdk.databinding.ActivityBookReaderBinding;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PagerPosition;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerPositionCallback extends Lambda implements Function1 {
    public final YLBookReaderActivity $bookReaderActivity;

    public PagerPositionCallback(YLBookReaderActivity yLBookReaderActivity) {
        // Arity 1 matches Function1, because the callback takes exactly one argument.
        super(1);
        this.$bookReaderActivity = yLBookReaderActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        PagerPosition pagerPosition = (PagerPosition) obj;
        if (pagerPosition != null) {
            int value = pagerPosition.getIntValue();
            YLBookReaderActivity activity = this.$bookReaderActivity;

            ActivityBookReaderBinding binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Example: position 5 while the pager shows item 5 leaves the pager alone, and
            // position 7 moves it to item 7.
            if (value != binding.viewPager.getCurrentItem()) {
                ActivityBookReaderBinding pagerBinding = activity.binding;
                if (pagerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pagerBinding.viewPager.setCurrentItem(value);
            }

            ActivityBookReaderBinding seekBinding = activity.binding;
            if (seekBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (value != seekBinding.seekBar.getProgress()) {
                ActivityBookReaderBinding progressBinding = activity.binding;
                if (progressBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                progressBinding.seekBar.setProgress(value);
            }
        }
        // Returns Unit in every case, since the result carries no data.
        return Unit.INSTANCE;
    }
}
