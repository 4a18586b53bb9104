/*
 * Replays a CarouselKt Pager call for a given composer with the arguments captured at
 * construction. These are the modifier, PagerState, page count, page spacing, content padding,
 * scroll switch, a function from page index to ViewBlueprint and the per-item composable. The
 * second invoke argument is unboxed but ignored. The single-letter constructor parameters map in
 * order to pageCount, pageSpacing, contentPadding, scrollable and changedFlags.
 */
package app.carousel.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.CarouselKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Lambda;

public final class CarouselPagerContent extends Lambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final PagerState pagerState;
    public final int pageCount;
    public final float pageSpacing;
    public final float contentPadding;
    public final boolean scrollable;
    public final Function1<Integer, ViewBlueprint> blueprintProvider;
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> itemContent;
    public final int changedFlags;

    public CarouselPagerContent(androidx.compose.ui.Modifier modifier, PagerState pagerState, int i, float f, float f2, boolean z, Function1<? super Integer, ? extends ViewBlueprint> resultCallback, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function4, int i2) {
        super(2);
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.pageCount = i;
        this.pageSpacing = f;
        this.contentPadding = f2;
        this.scrollable = z;
        // The casts only narrow the wildcard types the constructor takes; generics are erased at
        // run time, so nothing is checked here and a mismatched function would fail only when
        // called.
        this.blueprintProvider = (Function1<Integer, ViewBlueprint>) resultCallback;
        this.itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) function4;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();

        // Bit 0 is ORed into changedFlags before updateChangedFlags so the repeated Pager call is
        // treated as forced.
        CarouselKt._access$Pager(modifier, pagerState, pageCount,
                pageSpacing, contentPadding, scrollable,
                blueprintProvider, itemContent
                , composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
