/*
 * One-argument callback that keeps a VideoPlayerMediator in step with whether one video item is
 * visible. A true argument registers the item's ExoPlayer under the blueprint's index, and a false
 * argument removes that player.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayerVisibilityHandler extends Lambda implements Function1 {
    public final VideoItemAViewBlueprint blueprint;
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final VideoPlayerMediator mediator;

    public PlayerVisibilityHandler(VideoPlayerMediator mediator,
                                   VideoItemAViewBlueprint blueprint, androidx.media3.exoplayer.ExoPlayer player) {
        super(1);
        this.mediator = mediator;
        this.blueprint = blueprint;
        this.player = player;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a non-null Boolean: null fails on unboxing and any other type fails the cast.
        boolean isVisible = (Boolean) p0;
        androidx.media3.exoplayer.ExoPlayer player = this.player;
        VideoPlayerMediator mediator = this.mediator;
        if (isVisible) {
            mediator.addPlayer(blueprint.getIndex(), player);
        } else {
            // Removal goes by the player alone, so the blueprint index matters only when adding.
            mediator.removePlayer(player);
        }
        return Unit.INSTANCE;
    }
}
