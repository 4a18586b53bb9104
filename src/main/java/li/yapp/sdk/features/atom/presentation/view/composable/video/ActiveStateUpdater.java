/*
 * One-argument callback that copies a Boolean into a Compose MutableState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.video;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ActiveStateUpdater extends Lambda implements Function1 {

    public final MutableState<Boolean> state;

    public ActiveStateUpdater(MutableState<Boolean> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean active = (Boolean) p0;
        MutableState<Boolean> state = this.state;
        // Writing the state lets its readers, such as VideoPlayerContent and VideoPlaybackSync,
        // see the new flag.
        state.setValue(active);
        return Unit.INSTANCE;
    }
}
