/*
 * Per-page content function, called with a page index, a Composer and a flags word. It looks up
 * the page's ViewBlueprint through blueprintProvider and starts from a full-width modifier. When
 * scrollable is set it adds a remembered PageGraphicsLayer for that page. It then calls
 * itemContent with the blueprint, the modifier and bits taken from the outer changedFlags.
 */
package app.carousel.ui;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.internal.Lambda;

public final class PagerItemContent extends Lambda implements Function3 {
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> itemContent;
    public final Function1<Integer, ViewBlueprint> blueprintProvider;
    public final int changedFlags;
    public final boolean scrollable;
    public final PagerState pagerState;

    public PagerItemContent(kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function4, Function1<? super Integer, ? extends ViewBlueprint> resultCallback, int i, boolean z, PagerState pagerState) {
        super(3);
        this.itemContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) function4;
        this.blueprintProvider = (Function1<Integer, ViewBlueprint>) resultCallback;
        this.changedFlags = i;
        this.scrollable = z;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue2 = ((Number) obj3).intValue();
        // When bits 1 to 3 are all clear, the index is checked here with composer.changed: a
        // change sets 4, no change sets 2.
        if ((intValue2 & 14) == 0) {
            boolean indexChanged = composer.changed(intValue);
            intValue2 |= indexChanged ? 4 : 2;
        }
        // 91 is binary 1011011 and 18 is 10010, so skipping needs bits 1 and 4 set with bits 0, 3
        // and 6 clear, for example exactly 18, and only while composer.getSkipping() is true.
        if ((intValue2 & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Composer.Companion d = Composer.Companion;
            ViewBlueprint blueprint = this.blueprintProvider.invoke(intValue);
            composer.startReplaceableGroup(-26910082);
            androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1f);
            if (this.scrollable) {
                Integer valueOf = intValue;
                composer.startReplaceableGroup(511388516);
                PagerState pagerState = this.pagerState;
                boolean pagerChanged = composer.changed(pagerState);
                boolean changed = composer.changed(valueOf) | pagerChanged;
                Object f = composer.rememberedValue();
                // The layer is rebuilt when the pager state or the index changed or nothing is
                // remembered yet; it captures both, so a stale instance would scale the wrong
                // page.
                if (changed || f == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    f = new PageGraphicsLayer(pagerState, intValue);
                    composer.updateRememberedValue(f);
                }
                composer.endReplaceableGroup();
                modifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (Function1) f);
            }
            composer.endReplaceableGroup();
            kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> function4 = this.itemContent;
            // Bits 22 to 24 of changedFlags become bits 7 to 9 (0x380) of the flags passed to
            // itemContent, and every other bit is dropped.
            Integer num = this.changedFlags >> 15 & 0x380;
            function4.invoke(blueprint, modifier, composer, num);
        }
        return Unit.INSTANCE;
    }
}
