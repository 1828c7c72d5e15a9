/*
 * Renders a popup card as a white column with popupShape. It holds a header box with a close icon
 * at the top end plus extraContent, then a title, an optional message and an accent-colored button
 * labeled buttonLabel. The close icon's handler is a DualCallback over secondaryAction and
 * primaryAction. The button's handler is an InvokeThenNotify over primaryAction and itemCallback
 * with code 7. Both handlers are remembered in separate replaceable groups and rebuilt only when
 * one of their inputs changes. Nodes open in the order column then box; the box is closed after
 * extraContent, and the column after the button.
 */
package app.home

import app.nav.InvokeThenNotify
import base.UnitResult
import composable.ExtraContent
import functions.ArgsFactory
import functions.BinaryFunction
import functions.Callback
import graphics.ColorPalette
import helpers.ComposeNodeSetter
import icons.AppIconButton
import layout.BoxLayout
import layout.RowColumnLayout
import layout.VerticalLayout
import material.AppText
import material.AppTypography
import material.LocalTypography
import node.ComposeNode
import runtime.ComposeRuntime
import runtime.ComposeUpdater
import runtime.Composer
import runtime.*
import material.*
import androidx.compose.foundation.layout.a
import text.TextStyle
import app.ui.theme.AppColors
import app.ui.theme.AppShapes
import ui.Alignment
import ui.EmptyModifier
import ui.ModifierMaterializer
import com.solmetro.clean.R

/**
 * Custom popup wrapper
 */
class PopupContent(
    val title: String,
    val message: String,
    val primaryAction: Callback,
    val itemCallback: ArgsFactory,
    val buttonLabel: String,
    val secondaryAction: Callback?,
    val extraContent: ExtraContent
) : BinaryFunction {

    /**
     * Called with the composer and change flags. It emits the whole popup unless skipping applies,
     * and returns UnitResult.instance either way.
     */
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as Composer
        // When the low two flag bits equal 2 and the composer is skipping, the previous popup is
        // kept and nothing below runs.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val modifier = EmptyModifier.instance
            val sizedModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a(modifier, 0.8693333F))
            val white = ColorPalette.white
            // The white color and AppShapes.popupShape are applied to the sized modifier through
            // a_2.b, forming the root column's modifier.
            val rootModifier = androidx.compose.foundation.a_2.b(sizedModifier, white, AppShapes.popupShape)

            // Root column
            val columnAlignment = Alignment.centerHorizontally
            // Children of the root column are centered horizontally and stacked from the top.
            val columnPolicy = VerticalLayout.columnMeasurePolicy(RowColumnLayout.top, columnAlignment, composer, 48)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierMaterializer.materialize(composer, rootModifier)
            val factory = ComposeNode.factory
            // Root node: created when inserting, otherwise the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeNode.setMeasurePolicy
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy)
            val setLocalMap = ComposeNode.setLocalMap
            ComposeUpdater.set(composer, setLocalMap, columnLocals)
            val setKeyHash = ComposeNode.setCompoundKeyHash
            // The key hash is rewritten only for a new node or when the remembered value differs
            // from the current hash.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeNodeSetter.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeNode.setModifier
            ComposeUpdater.set(composer, setModifier, columnModifier)

            // Header box
            val boxModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
            // The header box places children at the top start unless a child sets its own
            // alignment, as the close icon does.
            val boxPolicy = BoxLayout.boxMeasurePolicy(Alignment.topStart, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier)
            // The box is a child of the root column and stays open until extraContent has been
            // emitted.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            ComposeUpdater.set(composer, setLocalMap, boxLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeNodeSetter.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, setModifier, boxMaterialized)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val padding = 16F
            // The icon is padded by 16, sized 28 and aligned to the box's top end, so it sits in
            // the corner over any extraContent.
            val iconModifier = boxScope.a(
                androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.h(modifier, padding), 28F),
                Alignment.topEnd
            )

            // Corner icon button; its click handler is remembered across recompositions
            composer.startReplaceableGroup(-192794663)
            val secondary = secondaryAction
            // secondaryAction may be null; the null value is compared and passed on as it is.
            val secondaryChanged = composer.changed(secondary)
            val primary = primaryAction
            // Boolean `or` calls changed for both actions on every pass.
            val iconChanged = secondaryChanged or composer.changed(primary)
            var iconClick = composer.rememberedValue()
            val empty = ComposeRuntime.empty
            // Rebuilds on a change or on the first pass, when the slot still holds
            // ComposeRuntime.empty.
            if (iconChanged || iconClick === empty) {
                // The argument order is secondaryAction first, then primaryAction, with 3.
                iconClick = DualCallback(secondary, primary, 3)
                composer.updateRememberedValue(iconClick)
            }
            val onIconClick = iconClick as Callback
            // Closes only the handler group; the box node stays open.
            composer.end(false)
            // The handler is attached via a_2.d on the icon modifier, and the icon is drawn at the
            // box's top end.
            AppIconButton.icon(
                R.mipmap.ic_dialog_close,
                androidx.compose.foundation.a_2.d(iconModifier, onIconClick),
                null, null, 0.0F, null, composer, 0, 124
            )

            // Extra content
            extraContent.invoke(boxScope, composer, 6)
            // Closing the box after extraContent keeps that content inside the header box.
            composer.end(true)

            // Title
            val typographyLocal = LocalTypography.local
            // The title starts from titleStyle of the provided typography.
            val titleBase = (composer.consume(typographyLocal) as AppTypography).titleStyle
            val titleSize = com.bumptech.glide.c_2.w(22)
            // The copy overrides the color with black and the size with the value from c_2.w(22).
            val titleStyle = TextStyle.copy(titleBase, ColorPalette.black, titleSize, null, null, 0L, 0L, null, 16744444)
            val sidePadding = 20F
            // The title gets side padding 20 and 20 more from a_2.l, and takes the width from the
            // 1.0F call.
            val titleModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.j(modifier, sidePadding, 0.0F, 2), 1.0F),
                0.0F, sidePadding, 0.0F, 0.0F, 13
            )
            // The title is always shown, even when it is an empty string.
            AppText.text(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532)

            // Message (conditional)
            composer.startReplaceableGroup(1267167367)
            // The message group is opened before the check, so its start and end calls run whether
            // or not a message is shown.
            val messageText = message
            // An empty message emits nothing, which removes the message text from the popup.
            if (messageText.length > 0) {
                val bodyBase = (composer.consume(typographyLocal) as AppTypography).bodyStyle
                val bodySize = com.bumptech.glide.c_2.w(14)
                // The message uses bodyStyle in AppColors.textSecondary at the size from
                // c_2.w(14).
                val bodyStyle = TextStyle.copy(bodyBase, AppColors.textSecondary, bodySize, null, null, 0L, 0L, null, 16744444)
                AppText.text(
                    messageText,
                    androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.j(modifier, 30F, 0.0F, 2), 1.0F),
                        0.0F, padding, 0.0F, 0.0F, 13
                    ),
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 48, 0, 65532
                )
            }
            // Closes the message group on both paths.
            composer.end(false)

            // Button
            val buttonStyle = TextStyle.copy(
                (composer.consume(typographyLocal) as AppTypography).buttonStyle,
                white, 0L, null, null, 0L, 0L, null, 16744446
            )
            // The button gets AppShapes.buttonShape in AppColors.accent through a_2.b, after
            // spacing of 35 and 32 via a_2.i.
            val buttonBackground = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.a(androidx.compose.foundation.layout.a_2.i(modifier, 35F, 32F), 1.0F),
                AppColors.accent,
                AppShapes.buttonShape
            )
            // A separate group keeps the button handler's slot apart from the close icon's.
            composer.startReplaceableGroup(1267197417)
            val primaryChanged = composer.changed(primary)
            val item = itemCallback
            // Reuses primary from the icon group and adds itemCallback to the change check.
            val buttonChanged = primaryChanged or composer.changed(item)
            var buttonClick = composer.rememberedValue()
            if (buttonChanged || buttonClick === empty) {
                // Code 7 ties this handler to the popup's button.
                buttonClick = InvokeThenNotify(primary, item, 7)
                composer.updateRememberedValue(buttonClick)
            }
            val onButtonClick = buttonClick as Callback
            composer.end(false)
            // The click is attached before padding 13 is added through a_2.j.
            val buttonModifier = androidx.compose.foundation.layout.a_2.j(
                androidx.compose.foundation.a_2.d(buttonBackground, onButtonClick),
                0.0F, 13F, 1
            )
            // The label is white, taken from the copied buttonStyle.
            AppText.text(buttonLabel, buttonModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 65532)
            // Closes the root column after the button, balancing the first startReusableNode.
            composer.end(true)
        }
        // The same unit instance is returned whether the body ran or was skipped.
        return UnitResult.instance
    }
}
