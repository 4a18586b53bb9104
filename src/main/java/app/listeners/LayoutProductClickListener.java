/*
 * Handles two kinds of click chosen by an integer set at construction. Kind 0 calls a one-argument
 * Kotlin function with the activity of a linear layout builder. Any other kind forwards a catalog
 * entry to the product detail fragment's delegate. In that second branch, the click does nothing
 * when the entry is null or no delegate is set.
 */
package app.listeners;

import android.view.View;

import li.yapp.sdk.features.atom.presentation.view.builder.LinearLayoutBuilder;
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailItemDelegate;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutProductClickListener implements View.OnClickListener {
    public final int kind;
    public final Object second;
    public final Object first;

    public LayoutProductClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 has its own case; every other value is handled as a product detail click.
        switch (this.kind) {
            case 0:
                Function1 callback = (Function1) this.first;
                LinearLayoutBuilder builder = (LinearLayoutBuilder) this.second;
                Intrinsics.checkNotNullParameter(builder, "this$0");
                // The builder's activity is read at click time and passed as the function's only
                // argument.
                callback.invoke(builder.getActivity());
                return;
            default:
                CatalogDetailJSON.Entry entry = (CatalogDetailJSON.Entry) this.first;
                YLProductDetailVerticalFragment fragment = (YLProductDetailVerticalFragment) this.second;
                int i = YLProductDetailVerticalFragment.Companion.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null entry is allowed here and simply ends the click without reaching the
                // delegate.
                if (entry == null) {
                    return;
                }
                // The delegate field is read on each click, so a delegate set or cleared later is
                // respected, and a null delegate makes the click a no-op.
                YLProductDetailItemDelegate productDetailItemDelegate = fragment.delegate;
                if (productDetailItemDelegate != null) {
                    productDetailItemDelegate.productDetailItemDidClick(entry);
                    return;
                }
                return;
        }
    }
}
