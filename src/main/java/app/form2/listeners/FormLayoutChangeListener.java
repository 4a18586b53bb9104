/*
 * Turns a view's layout change callback into a call to the page listener's optional three-argument
 * action, packing the eight edge coordinates into a new and an old bounding rectangle.
 */
package app.form2.listeners;

import android.graphics.Rect;
import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class FormLayoutChangeListener implements View.OnLayoutChangeListener {
    public final Form2InputPageFragment.PageListener pageListener;
    public FormLayoutChangeListener(Form2InputPageFragment.PageListener pageListener) {
        this.pageListener = pageListener;
    }
    @Override public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                         int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Form2InputPageFragment.PageListener pageListener = this.pageListener;
        Intrinsics.checkNotNullParameter(pageListener, "this$0");
        // The action is read on every layout pass, so it can be set or cleared after this listener
        // is attached; while it is null, layout changes are ignored.
        Function3 action = pageListener.layoutChangeAction;
        if (action != null) {
            Intrinsics.checkNotNullExpressionValue(v, "v");
            // Arguments go as view, new bounds, old bounds; for example, a view growing from
            // bottom 100 to 300 passes Rect(l, t, r, 300) and then Rect(l, t, r, 100).
            action.invoke(v, new Rect(left, top, right, bottom), new Rect(oldLeft, oldTop, oldRight, oldBottom));
        }
    }
}
