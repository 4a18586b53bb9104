/*
 * Draws the content for a no-login image according to a state read from the scope: nothing, a
 * placeholder area, AtomNoImage, or the p7.q_2.b call with a shared modifier. Elevation, corner
 * radius, background colour and aspect ratio all come from the captured image. The int flags are
 * first completed from composer.E(scope), and the body is then either run or replaced by
 * composer.w().
 */
package pointcard.ui;

import androidx.compose.ui.platform.a2_2;
import androidx.datastore.preferences.protobuf.k1_2;

import bl.i1_2;

import f0.f0_2;
import f0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomNoImageKt;

import v.f1_2;

public final class NoLoginImageSubcomposeLambda extends Lambda implements Function3<p7.r_2, i_2, Integer, Unit> {
    public final PointCardViewBlueprint.Item.NoLogin.Image $image;

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(p7.r_2 scope, i_2 composer, Integer num) {
        // Unboxing a null Integer throws NullPointerException before any branch is chosen.
        invoke(scope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public NoLoginImageSubcomposeLambda(PointCardViewBlueprint.Item.NoLogin.Image image) {
        super(3);
        this.$image = image;
    }

    public final void invoke(p7.r_2 scope, i_2 composer, int i) {
        // When the bits under mask 14 are all zero, 4 or 2 is ORed in depending on
        // composer.E(scope); for example i = 0 becomes 4 if E returns true, otherwise 2.
        if ((i & 14) == 0) {
            i |= composer.E(scope) ? 4 : 2;
        }
        // The body runs unless i & 91 is exactly 18 and composer.q() is true; for example i = 4
        // gives 0, not 18, so the body runs without consulting q().
        if ((i & 91) != 18 || !composer.q()) {
            f0_2.b runtimeCompanion = f0_2.a_5;
            r0.f_2.a_2 companion = r0.f_2.a_2.d;
            // A single modifier, built from the appearance's elevation and corner radius converted
            // to Compose dp, is shared by both AtomNoImage calls and the p7.q_2.b call; the
            // fallback in the c_3 branch does not use it.
            r0.f_2 modifier = be.a_2.u(companion, Dp.getComposeDp_D9Ej5fM(this.$image.getAppearance().getElevation_La96OBg()),
                    a0.f_2.a(Dp.getComposeDp_D9Ej5fM(this.$image.getAppearance().getCornerRadius_La96OBg())), true);
            // The branch is chosen from this value at the time of the call: first by equality with
            // a_2.a, then by instanceof c_3, d and b_3 in that order.
            p7.c_2.b_2 painterState = (p7.c_2.b_2) scope.g().u.getValue();
            // For a_2.a, the composer.e and composer.C pair has no calls between them.
            if (Intrinsics.areEqual(painterState, p7.c_2.b_2.a_2.a)) {
                composer.e(1657154365);
                composer.C();
            } else {
                if (painterState instanceof p7.c_2.b_2.c_3) {
                    composer.e(1657154424);
                    // Within c_3, the Boolean read through composer.j(a2_2.a_5) decides the
                    // output: false gives an element sized from the bare companion and the image's
                    // width ratio, and true gives AtomNoImage with the no-image background colour
                    // and aspect ratio.
                    if (!((Boolean) composer.j(a2_2.a_5)).booleanValue()) {
                        composer.e(1657154821);
                        i1_2.g(k1_2.n(f1_2.f(companion), this.$image.getAspectRatio().getWidthRatio()), composer, 0);
                        composer.C();
                    } else {
                        composer.e(1657154479);
                        AtomNoImageKt.AtomNoImage_3IgeMak(modifier, db.a_2.g(this.$image.getAppearance().getNoImageBackgroundColor()), this.$image.getAspectRatio(), composer, 0, 0);
                        composer.C();
                    }
                    // Closes the outer c_3 pair. Every branch pairs one composer.e with one
                    // composer.C, and c_3 nests a second pair, so any new branch has to keep its
                    // own pair matched.
                    composer.C();
                } else {
                    if (painterState instanceof p7.c_2.b_2.d) {
                        composer.e(1657155170);
                        // Passes the scope, the shared modifier and i & 14, the bits that may have
                        // been set from composer.E(scope) above.
                        p7.q_2.b(scope, modifier, null, null, null, null, 0.0f, null, composer, i & 14, 126);
                        composer.C();
                    } else {
                        if (painterState instanceof p7.c_2.b_2.b_3) {
                            // b_3 makes the same AtomNoImage call as the true case of c_3.
                            composer.e(1657155337);
                            AtomNoImageKt.AtomNoImage_3IgeMak(modifier, db.a_2.g(this.$image.getAppearance().getNoImageBackgroundColor()), this.$image.getAspectRatio(), composer, 0, 0);
                            composer.C();
                        } else {
                            // Any other state gets an empty pair under its own constant.
                            composer.e(1657155584);
                            composer.C();
                        }
                    }
                }
            }
        } else {
            composer.w();
        }
    }
}
