package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.ui.platform.f2_2
import androidx.compose.ui.platform.g3_2
import androidx.compose.ui.platform.m1_2
import androidx.datastore.preferences.protobuf.k1_2

import f0.b2_2

import j1.b0_2

import v.p0_2

/**
 * Shows message in a rounded label, centered inside modifier with 20 units horizontal and 40
 * vertical padding.
 */
fun EmptyItem(
    modifier: r0.f_2,
    message: String,
    composer: f0.i_2,
    i : Int
) {
    val composerBuild: f0.j_2 = composer.n(-1867413821)
    // Probes modifier only if the caller left bits 1-3 clear: 4 if changed, 2 if not.
    val j = if ((i and 14) == 0) i or (if (composerBuild.E(modifier)) 4 else 2) else i
    // Same probe for message in the next slot (bits 4-6): 32 if changed, 16 if not.
    val j2 = if ((i and 112) == 0) j or (if (composerBuild.E(message)) 32 else 16) else j
    if ((j2 and 91) != 18 || !composerBuild.q()) {
        val horizontalPadding = 20f
        val verticalPadding = 40f
        val paddedModifier = modifier.G(p0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding))
        val contentAlignment = r0.a_2.a_3.e
        // Centered box holding the rounded message label
        composerBuild.e(733328855)
        val measurePolicy: b0_2 = v.h_2.c(contentAlignment, false, composerBuild)
        composerBuild.e(-1323940314)
        val density = composerBuild.j(m1_2.e_4) as c2.c_2
        val layoutDirection = composerBuild.j(m1_2.k_3) as c2.k_2
        val viewConfiguration = composerBuild.j(m1_2.p_3) as g3_2
        val nodeFactory = l1.g_2.a_2.b_4
        val content: m0.a_2 = j1.q_2.b(paddedModifier)
        // The layout node can only be emitted into a composer whose applier is f0.d; any other
        // applier fails here.
        if (composerBuild.a !is f0.d) {
            androidx.activity.q_2.x()
            throw NullPointerException()
        }
        composerBuild.p()
        // While inserting, a new node is created from nodeFactory; during recomposition the
        // existing node is reused.
        if (composerBuild.L) {
            composerBuild.t(nodeFactory)
        } else {
            composerBuild.y()
        }
        composerBuild.x = false
        f2_2.M(composerBuild, measurePolicy, l1.g_2.a_2.e_4)
        f2_2.M(composerBuild, density, l1.g_2.a_2.d_3)
        f2_2.M(composerBuild, layoutDirection, l1.g_2.a_2.f)
        cj.r_2.a(
            0,
            content,
            androidx.fragment.app.p0_2.c(composerBuild, viewConfiguration, l1.g_2.a_2.g, composerBuild),
            composerBuild,
            2058660585
        )
        // Corner radius reuses verticalPadding (40), so the pill shape follows that spacing.
        val backgroundModifier = androidx.activity.t_2.l(r0.f_2.a_2.d, w0.s_2.e, a0.f_2.a(verticalPadding))
        val textHorizontalPadding = 32f
        val textVerticalPadding = 8f
        val textModifier = backgroundModifier.G(
            p0_2(textHorizontalPadding, textVerticalPadding, textHorizontalPadding, textVerticalPadding)
        )
        val fontSize = androidx.constraintlayout.widget.i_2.p(14)
        d0.f0_2.b(
            message,
            textModifier,
            w0.s_2.b,
            fontSize,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerBuild,
            (j2 shr 3) and 14 or 3456,
            0,
            131056
        )
        a7.r_2.f(composerBuild, false, true, false, false)
    } else {
        composerBuild.w()
    }
    val endRestartGroup: b2_2? = composerBuild.X()
    // Restart with bit 1 forced on, so the rerun reuses the recorded flags and does not re-probe
    // its arguments.
    endRestartGroup?.d = { i2: f0.i_2, i3: Int -> EmptyItem(modifier, message, i2, k1_2.V(i or 1)) }
}

fun `_access$Preview`(composer: f0.i_2, i: Int) {
    val composerBuild: f0.j_2 = composer.n(144174817)
    // Nothing to compare when i is 0, so the preview is skipped whenever the composer allows it.
    if (i == 0 && composerBuild.q()) {
        composerBuild.w()
    } else {
        EmptyItem(r0.f_2.a_2.d, "Preview", composerBuild, 54)
    }
    val endRestartGroup: b2_2? = composerBuild.X()
    endRestartGroup?.d = { i2: f0.i_2, i3: Int -> `_access$Preview`(i2, k1_2.V(i or 1)) }
}
