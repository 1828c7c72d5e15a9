/*
 * Renders one of two Compose bodies, chosen by variant, and captured holds the object each body
 * needs. Variant 0 draws a full-size screen over bg_privacy with a logo, the app name, a tagline,
 * a START box and a footer row. The START box is built around an ItemActionTask holding the
 * NavHostController and the agreement state. The footer row holds a checkbox icon and an agreement
 * text with two tagged links. Any other variant draws a single lazy-list row with a label and the
 * count of ProcessPageViewModel.backgroundApps. Both bodies read a flag word from their third
 * argument and take the composer.R() path instead of drawing when a bit test and composer.D() both
 * pass.
 */
package app.home

import M.G0_2
import M.H0_2
import P.M0_2
import P.*
import I0.*
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.nav.ThunkFunction
import app.data.routes.UiActionHandler
import app.ui.ItemActionTask
import app.ui.theme.AppColors
import app.clean.ProcessPageViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import com.solmetro.clean.R
import androidx.navigation.NavHostController

/**
 * captured is cast to NavHostController in variant 0 and to ProcessPageViewModel otherwise. If it
 * holds the other type, the cast throws ClassCastException, but only once the drawing path reaches
 * it.
 */
class OnboardingPageLambda(val captured: Any?, val variant: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (variant) {
            0 -> {
                val paddingValues = arg1 as B.P_2
                val composer = arg2 as P.p_2
                val changed = (arg3 as Number).toInt()
                // The bits of changed are only augmented when bits 2 and 4 are both clear. With
                // changed = 16 and composer.f false, dirty = 18, and 18 and 0x13 = 18, so skipping
                // is possible. With composer.f true, dirty = 20, which masks to 16, so the screen
                // is drawn.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = b0.i_2.a
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    val background = e7.a_2.F(R.mipmap.bg_privacy, composer, 0)
                    val crop = ContentScale.Crop
                    val rootModifier = androidx.compose.ui.draw.a_2.b(fillMaxSize, background, b0.a_2.b, crop, 0.0f, null, 50)
                    val centerHorizontally = b0.a_2.m
                    val columnPolicy = B.t_2.a(B.i_2.c, centerHorizontally, composer, 54)
                    val columnKey = composer.P_3
                    val columnLocals = composer.m()
                    val columnModifier = b0.m_2.c(composer, rootModifier)
                    val constructor = A0.j_2.b
                    // The column, the START box and the footer row each follow the same order: a0,
                    // the composer.O branch, the measure policy, the local map, the composite key
                    // check, then the modifier. Keep that sequence when adding a node.
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    val setMeasurePolicy = A0.j_2.e
                    P.d_2.T(composer, setMeasurePolicy, columnPolicy)
                    val setLocalMap = A0.j_2.d
                    P.d_2.T(composer, setLocalMap, columnLocals)
                    val setCompositeKey = A0.j_2.f
                    // || short-circuits, so composer.M() is not read when composer.O is true.
                    // s7.f_2.l runs in that case or when the stored value differs from columnKey.
                    if (composer.O || composer.M() != columnKey) {
                        s7.f_2.l(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = A0.j_2.c
                    P.d_2.T(composer, setModifier, columnModifier)
                    val context = composer.k(LocalContext)
                    // Remembered state of the terms agreement checkbox
                    composer.W(-563022533)
                    var agreedSlot = composer.M()
                    val empty = P.l.a
                    // P.l.a is compared by identity. A new state is built from true and handed to
                    // g0 only when the slot equals that marker; otherwise the slot's value is used
                    // as is.
                    if (agreedSlot === empty) {
                        agreedSlot = P.d_2.M(true, P.Q_2.f)
                        composer.g0(agreedSlot)
                    }
                    // The state is cast to P.W_2 and viewed as M0_2. Its value is later read as a
                    // Boolean to pick the checkbox icon.
                    val agreed: M0_2 = agreedSlot as P.W_2
                    composer.q(false)
                    Q8.a_2.b(R.mipmap.ic_app_logo, androidx.compose.foundation.layout.c_2.c(modifier, 84f), null, null, 0.0f, null,
                        composer, 48, 124)
                    val title = context.getString(R.string.app_name)
                    val primaryText = AppColors.primaryText
                    val titleSize = com.bumptech.glide.c_2.w(20)
                    val titleWeight = FontWeight.SemiBold
                    M.F0_2.b(title, androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 31f, 0.0f, 0.0f, 13), primaryText, titleSize,
                        titleWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
                    val secondaryText = AppColors.secondaryText
                    val subtitleSize = com.bumptech.glide.c_2.w(14)
                    M.F0_2.b("Organize, optimize, and clean with ease!",
                        androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a(modifier,
                            1.0f), 0.0f, 13f, 0.0f, 0.0f, 13), secondaryText, subtitleSize, null, 0L, S0.f_2(3), 0L, 0, false, 0, 0,
                        null, composer, 3510, 0, 130544)
                    val startButton = androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.l(modifier,
                        0.0f, 56f, 0.0f, 0.0f, 13), 0.79466665f), 4.382353f)
                    composer.W(-562990934)
                    // This cast sits inside the drawing path, so a skipped call never checks
                    // captured's type.
                    val navigator = captured as NavHostController
                    val navigatorChanged = composer.h(navigator)
                    var startSlot = composer.M()
                    // The ItemActionTask is rebuilt when composer.h reports the navigator as
                    // changed or the slot holds the empty marker. It captures both the navigator
                    // and the agreed state, with variant 7.
                    if (navigatorChanged || startSlot === empty) {
                        startSlot = ItemActionTask(navigator, agreed, 7)
                        composer.g0(startSlot)
                    }
                    val onStart = startSlot as () -> Any?
                    composer.q(false)
                    // onStart is passed to a_2.d together with startButton. The result is then
                    // combined with the bg_start image using the same Crop scale as the
                    // background.
                    val startModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.a_2.d(startButton, onStart),
                        e7.a_2.F(R.mipmap.bg_start, composer, 0), null, crop, 0.0f, null, 54)
                    val boxPolicy = B.p_2.e(b0.a_2.e, false)
                    val boxKey = composer.P_3
                    val boxLocals = composer.m()
                    val boxModifier = b0.m_2.c(composer, startModifier)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    P.d_2.T(composer, setMeasurePolicy, boxPolicy)
                    P.d_2.T(composer, setLocalMap, boxLocals)
                    if (composer.O || composer.M() != boxKey) {
                        s7.f_2.l(boxKey, composer, boxKey, setCompositeKey)
                    }
                    P.d_2.T(composer, setModifier, boxModifier)
                    // The label is white at size 20. Its style starts from the h field of the G0_2
                    // value read through H0_2.a.
                    M.F0_2.b("START", null, 0L, 0L, null, 0L, S0.f_2(3), 0L, 0, false, 0, 0,
                        I0.E_2.a((composer.k(H0_2.a) as G0_2).h, Color.White, com.bumptech.glide.c_2.w(20), null, null,
                            0L, 0L, null, 16777212), composer, 6, 0, 65022)
                    // This closes the START box. The last two q(true) calls at the end of the body
                    // close the footer row and then the outer column, so the body ends with all
                    // three nodes closed.
                    composer.q(true)
                    val footer = androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.l(modifier,
                        0.0f, 24f, 0.0f, paddingValues.a() + 10, 5), 1.0f)
                    val rowPolicy = B.U_2.a(B.i_2.d, b0.a_2.k, composer, 54)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val rowModifier = b0.m_2.c(composer, footer)
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    P.d_2.T(composer, setMeasurePolicy, rowPolicy)
                    P.d_2.T(composer, setLocalMap, rowLocals)
                    if (composer.O || composer.M() != rowKey) {
                        s7.f_2.l(rowKey, composer, rowKey, setCompositeKey)
                    }
                    P.d_2.T(composer, setModifier, rowModifier)
                    // A true value shows ic_box_checked and a false value shows ic_box_unchecked.
                    // Because the state is built from true, a fresh slot starts on the checked
                    // icon.
                    val checkboxIcon = if (agreed.value as Boolean) R.mipmap.ic_box_checked else R.mipmap.ic_box_unchecked
                    val checkboxModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.l(modifier,
                        0.0f, 0.0f, 12f, 0.0f, 11), 18f)
                    composer.W(-1581299037)
                    var toggleSlot = composer.M()
                    // Unlike the START slot, this one is only rebuilt when empty. It captures
                    // agreed, which itself comes from the remembered slot above.
                    if (toggleSlot === empty) {
                        toggleSlot = ThunkFunction(agreed, 11)
                        composer.g0(toggleSlot)
                    }
                    val onToggle = toggleSlot as () -> Any?
                    composer.q(false)
                    Q8.a_2.b(checkboxIcon, androidx.compose.foundation.a_2.d(checkboxModifier, onToggle), null, null, 0.0f, null, composer, 0, 124)
                    // Agreement text with clickable privacy and terms annotations
                    val builder = I0.c_2()
                    builder.c("Agree to the ")
                    builder.f("clickPrivacy", "clickPrivacy")
                    val underline = S0.g_2.c
                    val linkColor = AppColors.link
                    val privacyStyle = builder.g(I0.y_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                        null, 61438))
                    // finally makes builder.e(privacyStyle) run even if appending the text throws.
                    // This keeps every g call matched by an e call.
                    try {
                        builder.c("Privacy Policy")
                    } finally {
                        builder.e(privacyStyle)
                    }
                    builder.d()
                    builder.c(" and ")
                    builder.f("clickTerms", "clickTerms")
                    val termsStyle = builder.g(I0.y_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                        null, 61438))
                    try {
                        builder.c("Terms of Service")
                    } finally {
                        builder.e(termsStyle)
                    }
                    builder.d()
                    // h() is called only after the second link's d(). The result holds "Agree to
                    // the Privacy Policy and Terms of Service" with both tags attached.
                    val agreementText = builder.h()
                    val agreementStyle = I0.E_2(secondaryText, com.bumptech.glide.c_2.w(12), null, 0L, 0L, 16777212)
                    composer.W(-1581259766)
                    // Kotlin's Boolean or does not short-circuit, so both composer.f and
                    // composer.h are always called. This keeps the sequence of calls the same on
                    // every run.
                    val clickChanged = composer.f(agreementText) or composer.h(context)
                    var clickSlot = composer.M()
                    if (clickChanged || clickSlot === empty) {
                        // The handler captures the annotated text and the Context, with variant 7.
                        // It is rebuilt when either changes or the slot is empty.
                        clickSlot = UiActionHandler(7, agreementText, context)
                        composer.g0(clickSlot)
                    }
                    val onClick = clickSlot as (Any?) -> Any?
                    composer.q(false)
                    // The annotated text, its 12-size secondary style and onClick are handed to
                    // g_2.a together.
                    com.facebook.appevents.g_2.a(agreementText, null, agreementStyle, false, 0, 0, null, onClick, composer, 384)
                    composer.q(true)
                    composer.q(true)
                }
                // Both the skip path and the drawing path return Unit.
                return Unit
            }
            else -> {
                arg1 as LazyItemScope
                val composer = arg2 as P.p_2
                val changed = (arg3 as Number).toInt()
                // Here the mask is 0x11 and no bits are added. For example, changed = 16 allows
                // skipping, while 17 or 0 always draws the row.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val modifier = b0.i_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.a(modifier,
                        1.0f), 0.0f, 16f, 0.0f, 4f, 5)
                    val centerVertically = b0.a_2.k
                    val rowPolicy = B.U_2.a(B.i_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P_3
                    val rowLocals = composer.m()
                    val materialized = b0.m_2.c(composer, rowModifier)
                    val constructor = A0.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.j0()
                    }
                    P.d_2.T(composer, A0.j_2.e, rowPolicy)
                    P.d_2.T(composer, A0.j_2.d, rowLocals)
                    val setCompositeKey = A0.j_2.f
                    if (composer.O || composer.M() != rowKey) {
                        s7.f_2.l(rowKey, composer, rowKey, setCompositeKey)
                    }
                    P.d_2.T(composer, A0.j_2.c, materialized)
                    val secondaryText = AppColors.secondaryText
                    val labelSize = com.bumptech.glide.c_2.w(14)
                    M.F0_2.b("Running in the background", B.X_2.a(modifier), secondaryText, labelSize, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3462, 0, 131056)
                    // The count is read on every draw. For example, five background apps give the
                    // text "5 Apps".
                    M.F0_2.b("${(captured as ProcessPageViewModel).backgroundApps.size} Apps", null,
                        AppColors.primaryText, com.bumptech.glide.c_2.w(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        3456, 0, 131058)
                    // This closes the row opened by the a0 call above. It is the only q(true) in
                    // this body.
                    composer.q(true)
                }
                return Unit
            }
        }
    }
}
