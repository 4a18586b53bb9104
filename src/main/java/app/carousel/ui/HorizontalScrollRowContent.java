/*
 * Row builder that, when invoked with a o0_2 scope, registers one entry per element of
 * content.getItems() through scope.a. That call receives the item count, a function built from
 * ItemIndexLambda and the list, and a second function built from the list. It also receives a
 * composable wrapper around a closure capturing the list, content, blueprint, item composable,
 * scrollingState and changedFlags. HorizontalScrollContent remembers one instance and reuses it
 * until one of its keys changes.
 */
package app.carousel.ui;

import f0.m1_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x1;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x2;
import li.yapp.sdk.features.atom.presentation.view.composable.layout.HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x3;

import ii.o_2;

import ui.l_2;
import ui.r_2;

import vi.k_2;
import vi.m_2;

import w.o0_2;

public final class HorizontalScrollRowContent extends m_2 implements l_2 {
    public final HorizontalScrollViewBlueprint.Content content;
    public final HorizontalScrollViewBlueprint blueprint;
    public final r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2> itemContent;
    public final m1_2<Boolean> scrollingState;
    public final int changedFlags;

    public HorizontalScrollRowContent(HorizontalScrollViewBlueprint.Content content, HorizontalScrollViewBlueprint horizontalScrollViewBlueprint, r_2<? super ViewBlueprint, ? super r0.f_2, ? super f0.i_2, ? super Integer, o_2> function4, m1_2<Boolean> scrollingState, int i) {
        super(1);
        this.content = content;
        this.blueprint = horizontalScrollViewBlueprint;
        this.itemContent = (r_2<ViewBlueprint, r0.f_2, f0.i_2, Integer, o_2>) function4;
        this.scrollingState = scrollingState;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj) {
        o0_2 scope = (o0_2) obj;
        k_2.f(scope, "$this$LazyRow");
         // The list is fetched on each invocation rather than at construction; an empty list
         // passes a count of 0.
         List<HorizontalScrollViewBlueprint.Item> list = this.content.getItems();
        // The count and all three closures use the same list object fetched above, so the count
        // matches the indices the closures are given.
        scope.a(list.size(), ItemIndexLambda.instance != null ? new HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x1(ItemIndexLambda.instance, list) : null, new HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x2(list), m0.b_2.c(-1091073711, new HorizontalScrollInnerHorizontalScrollInvokeInlinedItemsIndexedDefaultClosure1x2x1x3(list, this.content, this.blueprint, this.itemContent, this.scrollingState, this.changedFlags), true));
        return o_2.a;
    }
}
