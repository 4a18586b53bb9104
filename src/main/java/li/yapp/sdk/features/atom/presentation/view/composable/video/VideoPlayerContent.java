/*
 * Three-argument composable body that lays out a video player for a VideoPlayerViewBlueprint. It
 * sizes a container from the blueprint's width ratio and reads the player from playerState through
 * VideoPlayerKt. If a player exists, it renders it with AtomVideo. A remembered Boolean state
 * records whether the video is active: ActiveStateUpdater writes it through the onActiveChanged
 * modifier. VideoPlaybackSync, handed to w0_2.d together with the active flag and the
 * scroll-in-progress flag, starts or stops playback from both.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.video;

import a7.r_2;

import androidx.compose.ui.platform.f2_2;
import androidx.compose.ui.platform.g3_2;
import androidx.datastore.preferences.protobuf.k1_2;

import bl.i1_2;

import f0.d;
import f0.f0_2;
import f0.i_2;
import f0.m1_2;
import f0.w0_2;

import kotlin.Unit;

import j1.b0_2;

import l1.a0_2;
import l1.g_2;

import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ScrollStateKt;

import r0.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import v.f1_2;
import v.h_2;

import kotlin.jvm.internal.Lambda;

public final class VideoPlayerContent extends Lambda implements Function3 {
    public final VideoPlayerViewBlueprint blueprint;
    /**
     * Holds the player, which may be null; the video part of the body is skipped until a player is
     * set.
     */
    public final m1_2<j4.m_2> playerState;

    public VideoPlayerContent(VideoPlayerViewBlueprint blueprint,
                              m1_2<j4.m_2> playerState) {
        super(3);
        this.blueprint = blueprint;
        this.playerState = playerState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        i_2 composer = (i_2) p1;
        int changed = ((Number) p2).intValue();
        // Skips the content when the inputs are unchanged and the composer allows skipping.
        if ((changed & 0x51) == 16 && composer.q()) {
            composer.w();
        } else {
            f0_2.b arrangement = f0_2.a_5;
            f_2.a_2 modifierCompanion = f_2.a_2.d;
            f_2 modifier = f1_2.f(modifierCompanion);
            VideoPlayerViewBlueprint blueprint = this.blueprint;

            // Only the width ratio of the blueprint's video aspect ratio is used, and the same
            // value is read again for the inner video modifier, so both take one ratio.
            float aspectRatio = blueprint.getAppearance().getVideoAspectRatio().getWidthRatio();
            f_2 withAspectRatio = k1_2.n(modifier, aspectRatio);
            composer.e(733328855);
            b0_2 measurePolicy = h_2.c(r0.a_2.a_3.a, false, composer);
            composer.e(-1323940314);
            c2.c_2 density = (c2.c_2) composer.j(androidx.compose.ui.platform.m1_2.e_4);
            c2.k_2 layoutDirection = (c2.k_2) composer.j(androidx.compose.ui.platform.m1_2.k_3);
            g3_2 viewConfiguration = (g3_2) composer.j(androidx.compose.ui.platform.m1_2.p_3);
            a0_2.a nodeFactory = g_2.a_2.b_4;
            m0.a_2 materializer = j1.q_2.b(withAspectRatio);
            if (!(composer.s() instanceof d)) {
                androidx.activity.q_2.x();
                throw null;
            }
            composer.p();
            if (composer.k()) {
                composer.t(nodeFactory);
            } else {
                composer.y();
            }
            composer.r();
            f2_2.M(composer, measurePolicy, g_2.a_2.e_4);
            f2_2.M(composer, density, g_2.a_2.d_3);
            f2_2.M(composer, layoutDirection, g_2.a_2.f);
            b0.d.d(0, materializer, r_2.c(composer, viewConfiguration, g_2.a_2.g, composer), composer, 2058660585);

            // Read through VideoPlayerKt's accessor each time the body runs, so a player set later
            // appears on a later run.
            j4.m_2 player = VideoPlayerKt._access$VideoPlayer$lambda$0(this.playerState);
            composer.e(-1574688805);
            // With no player, nothing else is drawn inside the container and no VideoPlaybackSync
            // is built.
            if (player != null) {
                composer.e(-492369756);
                Object rememberedState = composer.f();
                i_2.a_2.a emptyMarker = i_2.a_2.a;
                // Remembers the active flag across recompositions.
                if (rememberedState == emptyMarker) {
                    // Starts as false, so a new video counts as inactive and VideoPlaybackSync
                    // sets play-when-ready to false until the callback reports true.
                    rememberedState = i1_2.x(Boolean.FALSE);
                    composer.z(rememberedState);
                }
                composer.C();
                m1_2 activeState = (m1_2) rememberedState;
                f_2 videoModifier = k1_2.n(f1_2.f(modifierCompanion), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio());
                composer.e(1157296644);
                boolean stateChanged = composer.E(activeState);
                Object activeCallback = composer.f();
                // A new ActiveStateUpdater is built only when stateChanged is true or the slot
                // holds the empty marker; otherwise the stored callback is reused.
                if (stateChanged || activeCallback == emptyMarker) {
                    activeCallback = new ActiveStateUpdater(activeState);
                    composer.z(activeCallback);
                }
                composer.C();
                // The activity callback is attached to the modifier through VideoPlayerKt's
                // onActiveChanged accessor before the modifier goes to AtomVideo. The placeholder
                // appearance and the image URI both come from the blueprint.
                AtomVideoKt.AtomVideo(VideoPlayerKt._access$onActiveChanged(videoModifier, (Function1) activeCallback), player, blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), composer, 4160);
                blueprint.getAppearance().getFullScreenButtonHidden();
                blueprint.getAppearance().getSoundButtonHidden();
                // Taken from the ScrollState that ScrollStateKt.getLocalScrollState() resolves
                // through the composer.
                boolean isScrollInProgress = ((ScrollState) composer.j(ScrollStateKt.getLocalScrollState())).isScrollInProgress();
                // The active flag and the scroll flag go to w0_2.d alongside a VideoPlaybackSync
                // built with the same scroll value. The sync therefore sees scrolling through its
                // captured field and activity through the shared state. Example: active true and
                // scrolling false makes the sync set play-when-ready to true.
                w0_2.d(((Boolean) activeState.getValue()).booleanValue(), isScrollInProgress, new VideoPlaybackSync(isScrollInProgress, player, activeState, null), composer);
            }
            composer.C();
            composer.C();
            composer.D();
            composer.C();
            composer.C();
        }
        return Unit.INSTANCE;
    }
}
