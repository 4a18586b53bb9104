/*
 * A stateless Compose semantics block that sets the node's test tag, which UI tests can match to
 * find the element. INSTANCE lets every caller pass the same object.
 */
package li.yapp.sdk.core.presentation.view.composable;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconSemanticsCallback extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    public static final IconSemanticsCallback INSTANCE = new IconSemanticsCallback();

    public IconSemanticsCallback() {
        super(1);
    }

    @Override
    public final Unit invoke(SemanticsPropertyReceiver semantics) {
        // Marks the semantics node with the value "icon".
        SemanticsPropertiesKt.setTestTag(semantics, "icon");
        return Unit.INSTANCE;
    }
}
