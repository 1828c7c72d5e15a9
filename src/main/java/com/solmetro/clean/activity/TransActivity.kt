/*
 * Shows guide content built by TransScreen, which is chosen by the integer "source" intent extra
 * (0 when absent). ForceStopTip and PermissionGuide are hand-written Compose group code. Each
 * opens a restart group and skips when its tracked inputs are unchanged. Otherwise it emits a
 * column layout node, creating or reusing it and then setting its measure policy, locals, compound
 * key hash and modifier, before closing the group and registering a recompose block. ForceStopTip
 * draws a card with a title and a "Got It" button bound to a remembered close action;
 * PermissionGuide draws a message picked by type, an app row and a looping animation.
 */
package com.solmetro.clean.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.solmetro.clean.R
import composekit.ComposeKit
import content.ContentSetter
import graphics.ColorPalette
import androidx.compose.ui.graphics.Color
import handlers.CloseAction
import handlers.GuideRecompose
import handlers.TipRecompose
import handlers.TransScreen
import lambdas.ContentLambda
import layout.Arrangements
import layout.ColumnPolicy
import layout.RowPolicy
import layout.RowScopeHelper
import material.AppText
import material.AppTypography
import material.LocalTypography
import material.bodyStyle
import material.headingStyle
import material.labelStyle
import nodes.KeyHashWriter
import runtime.NodeUpdater
import runtime.Slots
import runtime.UiComposer
import runtime.block
import runtime.changedValue
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import text.TextOverflowStyle
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import ui.Alignments
import ui.ModifierBase
import ui.ModifierMaterializer
import uinode.NodeOps
import widgets.WidgetKit

class TransActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A missing "source" extra yields 0, which is passed to TransScreen unchanged.
        val intentData = intent.getIntExtra("source", 0)
        val screen = TransScreen(this, intentData, 1)
        ContentSetter.setContent(this, ContentLambda(1232922340, screen, true))
    }

    /**
     * The composer and changed bitmask are passed explicitly; the only tracked input is the
     * activity instance.
     */
    fun ForceStopTip(
        changed: Int,
        composer: UiComposer,
    ) {
        val boxScope = b_2.a
        composer.startRestartGroup(14462648)
        // The instance bit is set to 32 when the composer sees a different activity object and 16
        // when it sees the same one; the remember block below tests that bit.
        val dirty = changed or (if (composer.changedInstance(this)) 32 else 16)
        // Skip recomposition when the inputs are unchanged
        if ((dirty and 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierBase.root
            val aligned = boxScope.a(modifier, Alignments.contentAlign)
            // Side margins are 12 and the bottom margin is 4, applied before the card background
            // so the margins lie outside the card.
            val margin = 12f
            val fullWidth = c_2.a(androidx.compose.foundation.layout.a_2.l(aligned, margin, 0.0f, margin, 4f, 2), 1.0f)
            val cardColor = ColorPalette.base
            val background = androidx.compose.foundation.a_2.b(fullWidth, cardColor, AppShapes.cardShape)
            val columnAlign = Alignments.columnAlign
            val columnPolicy = ColumnPolicy.create(Arrangements.vertical, columnAlign, composer, 48)
            // The key hash, locals and materialized modifier are read before startNode because
            // they describe the node about to be emitted.
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composer, background)
            val factory = NodeOps.factory
            composer.startNode()
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused. Either way the node stays open until end(true) closes the
            // column.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, NodeOps.applyMeasurePolicy, columnPolicy)
            NodeUpdater.set(composer, NodeOps.applyLocals, locals)
            val setKeyHash = NodeOps.applyKeyHash
            // The key hash is written only on insertion or when the stored value differs, which
            // skips a redundant node update on stable recompositions.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(composer, NodeOps.applyModifier, columnModifier)
            val typographyLocal = LocalTypography.local
            val headingStyle = (composer.consume(typographyLocal) as AppTypography).headingStyle
            val titleSize = com.bumptech.glide.c_2.w(18)
            val textWidth = c_2.a(modifier, 1.0f)
            val bottomSpace = 24f
            // The embedded newline gives the title two lines; its bottom padding uses bottomSpace,
            // the same value as the spacer height below the button.
            AppText.render(
                "Click the \"Force stop\" button\nto stop the app",
                androidx.compose.foundation.layout.a_2.l(textWidth, 0.0f, 28f, 0.0f, bottomSpace, 5), 0L, titleSize, null, 0L, TextOverflowStyle(3),
                0L, 0, false, 0, 0, headingStyle, composer, 3126, 0, 65012
            )
            val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
            val buttonModifier = androidx.compose.foundation.a_2.b(
                c_2.a(androidx.compose.foundation.layout.a_2.j(modifier, 52f, 0.0f, 2), 1.0f),
                AppColors.buttonBackground, AppShapes.buttonShape
            )
            // Replace group around the remembered click handler; end(false) closes it before the
            // button is drawn.
            composer.startReplaceGroup(-611241961)
            // True when the activity instance changed, which forces a new CloseAction bound to the
            // current instance instead of one holding the old activity.
            val invalid = (dirty and 0x70) == 32
            var remembered = composer.rememberedValue()
            // Slots.EMPTY means nothing has been remembered at this position yet, as on first
            // composition.
            if (invalid || remembered == Slots.EMPTY) {
                remembered = CloseAction(this, 0)
                composer.updateRememberedValue(remembered)
            }
            val onClick = remembered as Function0<*>
            composer.end(false)
            // The button label is drawn in cardColor, the card's own background color, on top of
            // the button background.
            AppText.render(
                "Got It",
                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.d(buttonModifier, onClick), 0.0f, 10f, 1),
                cardColor, 0L, null, 0L, TextOverflowStyle(3), 0L, 0, false, 0, 0, bodyStyle, composer, 390, 0, 65016
            )
            // The spacer reuses bottomSpace, so the gap under the button matches the gap above it.
            WidgetKit.spacer(composer, c_2.c(modifier, bottomSpace))
            // Closes the column node opened by startNode above.
            composer.end(true)
        }
        // When the group read observable state, the block re-runs ForceStopTip with the same
        // changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = TipRecompose(this, changed, 0)
        }
    }

    /**
     * type selects the message: 1 to 4 each have text, and any other value gives an empty message
     * while the app row and animation are still drawn.
     */
    fun PermissionGuide(
        type: Int,
        composer: UiComposer,
        changed: Int,
    ) {
        val boxScope = b_2.a
        composer.startRestartGroup(-1499290854)
        // Skip recomposition when the inputs are unchanged
        if (((changed or (if (composer.changedValue(type)) 32 else 16) or (if (composer.changedInstance(this)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = ModifierBase.root
            val aligned = boxScope.a(modifier, Alignments.contentAlign)
            val margin = 12f
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                c_2.a(androidx.compose.foundation.layout.a_2.l(aligned, margin, 0.0f, margin, 4f, 2), 1.0f),
                ColorPalette.base,
                AppShapes.cardShape
            )
            val columnAlign = Alignments.columnAlign
            val columnPolicy = ColumnPolicy.create(Arrangements.vertical, columnAlign, composer, 48)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(composer, backgroundModifier)
            val factory = NodeOps.factory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The node setters are kept in locals so the nested row below can apply them without
            // fetching them again.
            val setMeasurePolicy = NodeOps.applyMeasurePolicy
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocals = NodeOps.applyLocals
            NodeUpdater.set(composer, setLocals, locals)
            val setKeyHash = NodeOps.applyKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashWriter.write(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.applyModifier
            NodeUpdater.set(composer, setModifier, columnModifier)
            // Each message appends the app name from resources, so it follows the current locale's
            // string.
            val message = when (type) {
                1 -> "Enable to send notification by granting access to\n" + getString(R.string.app_name)
                2 -> "Allow access to all files to " + getString(R.string.app_name)
                3 -> "Allow access to all notification to " + getString(R.string.app_name)
                4 -> "Allow permission to view usage to " + getString(R.string.app_name)
                else -> ""
            }
            val typographyLocal = LocalTypography.local
            val bodyStyle = (composer.consume(typographyLocal) as AppTypography).bodyStyle
            val textSize = com.bumptech.glide.c_2.w(14)
            val textWidth = c_2.a(modifier, 1.0f)
            val innerMargin = 15f
            // The text has horizontal padding innerMargin (15), 20 on top and margin (12) below.
            AppText.render(
                message, androidx.compose.foundation.layout.a_2.k(textWidth, innerMargin, 20f, innerMargin, margin),
                0L, textSize, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 3072, 0, 65524
            )
            val rowModifier = androidx.compose.foundation.layout.a_2.i(
                androidx.compose.foundation.a_2.b(
                    c_2.a(androidx.compose.foundation.layout.a_2.j(modifier, innerMargin, 0.0f, 2), 1.0f),
                    Color(4294111986L),
                    AppShapes.rowShape
                ),
                margin,
                14f,
            )
            val rowAlign = Alignments.rowAlign
            val rowPolicy = RowPolicy.create(Arrangements.horizontal, rowAlign, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentLocals()
            val rowContent = ModifierMaterializer.materialize(composer, rowModifier)
            // Opens the row as a child of the still-open column; the row's end(true) must come
            // before the column's.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
            NodeUpdater.set(composer, setLocals, rowLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                KeyHashWriter.write(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, rowContent)
            // The app logo is drawn at size 36 as the row's first child.
            ComposeKit.image(R.mipmap.ic_app_logo, c_2.c(modifier, 36f), null, null, 0.0f, null, composer, 48, 124)
            val appName = getString(R.string.app_name)
            val labelStyle = (composer.consume(typographyLocal) as AppTypography).labelStyle
            val labelColor = AppColors.labelText
            // The weighted modifier gives the app name the row width left after the logo, with 10
            // of horizontal padding.
            AppText.render(
                appName,
                androidx.compose.foundation.layout.a_2.j(RowScopeHelper.weighted(modifier), 10f, 0.0f, 2),
                labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 65528
            )
            // Closes the row; the following spacer and the column's end(true) then finish the
            // column.
            composer.end(true)
            WidgetKit.spacer(composer, c_2.c(modifier, 24f))
            composer.end(true)
            // Emitted after the column closes, so the animation is placed in the enclosing box by
            // overlayAlign rather than inside the column. The composition can be null until it has
            // loaded, and Int.MAX_VALUE iterations keep it looping.
            WidgetKit.animation(
                ComposeKit.rememberComposition(LottieCompositionSpec.RawRes(R.raw.force_stop_tip), composer).value as LottieComposition?,
                androidx.compose.foundation.layout.a_2.g(boxScope.a(c_2.c(modifier, 88f), Alignments.overlayAlign), 6f, 17f),
                false,
                Int.MAX_VALUE,
                null,
                composer,
                1572864,
                0,
                4194236,
            )
        }
        // Registers a block that re-runs PermissionGuide with the same type and changed bits.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = GuideRecompose(this, type, changed)
        }
    }
}
