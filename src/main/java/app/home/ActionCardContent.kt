/*
 * Emits a full-width column holding two clickable rows, each an icon followed by a label: Info and
 * Uninstall when variant is 0, and Select and Delete for any other variant. Each layout node is
 * opened with startReusableNode, then created or reused depending on whether the composer is
 * inserting. It gets its measure policy, local map, key hash and modifier before its children are
 * emitted, and end(true) closes it, innermost first. Row click handlers are InvokeThenNotify
 * objects built from primaryAction, secondaryAction and a per-button code. They are kept in
 * remembered slots and rebuilt only when either action changes or no value is stored yet.
 */
package app.home

import app.nav.InvokeThenNotify
import base.UnitResult
import functions.ArgsFactory
import functions.Callback
import functions.ScreenFunction
import helpers.ComposeNodeSetter
import icons.AppIconButton
import layout.CardScope
import layout.ColumnLayout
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
import style.TextOverflowStyle
import app.ui.theme.AppColors
import theme.ClickModifiers
import ui.Alignment
import ui.EmptyModifier
import ui.ModifierMaterializer
import com.solmetro.clean.R

/**
 * Content scope for action cards.
 */
class ActionCardContent(
    val primaryAction: Callback,
    val secondaryAction: ArgsFactory,
    val variant: Int
) : ScreenFunction {

    /**
     * Entry point called with the card scope, the composer and the change flags, all untyped. It
     * emits one of two button pairs chosen by variant and returns UnitResult.instance.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?
    ): Any? {
        // Cast types
        val cardScope = scope as CardScope
        // The casts throw if the caller passes anything other than a Composer and a Number, so
        // callers must keep this argument order.
        val composerObj = composer as Composer
        // Only the masked bits of this integer are read, in the skip check at the start of each
        // branch.
        val changedVal = (changed as Number).toInt()

        // Only 0 selects the Info/Uninstall pair. Every other value, such as 1 or -3, falls to the
        // else branch and gets Select/Delete.
        when (variant) {
            0 -> {
                // Variant 1: "Info" / "Uninstall" buttons
                if ((changedVal and 0x11) == 16 && composerObj.isSkipping()) {
                    // Skipping leaves the previously emitted column untouched, so no node, click
                    // handler or text is rebuilt on this pass.
                    composerObj.skipToGroupEnd()
                } else {
                    val modifier = EmptyModifier.instance
                    // The same call with 1.0F recurs for the column and for both rows, so all
                    // three nodes share that setting.
                    val columnModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    val columnPolicy = VerticalLayout.columnMeasurePolicy(RowColumnLayout.top, Alignment.start, composerObj, 0)
                    val columnKeyHash = composerObj.compoundKeyHash
                    val columnLocals = composerObj.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composerObj, columnModifier)
                    val factory = ComposeNode.factory
                    // Nodes are created only while the composer is inserting. On later passes
                    // useNode reattaches the node already in the tree at this position.
                    composerObj.startReusableNode()
                    if (composerObj.inserting) {
                        composerObj.createNode(factory)
                    } else {
                        composerObj.useNode()
                    }
                    val setMeasurePolicy = ComposeNode.setMeasurePolicy
                    // Measure policy and local map are pushed through ComposeUpdater.set on every
                    // pass, whether the node is new or reused.
                    ComposeUpdater.set(composerObj, setMeasurePolicy, columnPolicy)
                    val setLocalMap = ComposeNode.setLocalMap
                    ComposeUpdater.set(composerObj, setLocalMap, columnLocals)
                    val setKeyHash = ComposeNode.setCompoundKeyHash
                    // The key hash is written when the node is new or when the remembered value
                    // differs from the current compound key hash; otherwise the stored one is
                    // kept.
                    if (composerObj.inserting || composerObj.rememberedValue() != columnKeyHash) {
                        ComposeNodeSetter.updateKeyHash(columnKeyHash, composerObj, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNode.setModifier
                    // The modifier is set last, after materialize has resolved it against the
                    // composer.
                    ComposeUpdater.set(composerObj, setModifier, columnMaterialized)

                    // Button 1 (Info)
                    val firstRowModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
                    // Each button's remembered handler lives in its own replaceable group with a
                    // distinct key, so the two handlers never share a slot.
                    composerObj.startReplaceableGroup(-1798496502)
                    val arg = primaryAction
                    val argChanged = composerObj.changed(arg)
                    val argItem = secondaryAction
                    // Boolean `or` evaluates both sides, so changed is called for primaryAction
                    // and for secondaryAction on every pass, even when the first already reports a
                    // change.
                    val firstChanged = argChanged or composerObj.changed(argItem)
                    var rememberedValue1 = composerObj.rememberedValue()
                    val emptyMarker = ComposeRuntime.empty
                    // The identity check against ComposeRuntime.empty catches the first pass, when
                    // nothing has been remembered yet, regardless of the change flags.
                    if (firstChanged || rememberedValue1 === emptyMarker) {
                        // Code 1 is tied to the Info row; the Uninstall row below uses 2 with the
                        // same two actions.
                        rememberedValue1 = InvokeThenNotify(arg, argItem, 1)
                        composerObj.updateRememberedValue(rememberedValue1)
                    }
                    val onFirstClick = rememberedValue1 as Callback
                    // end(false) closes the replaceable group without closing a node, so the
                    // column stays open for the rows.
                    composerObj.end(false)
                    // The remembered handler is attached through ClickModifiers, making the whole
                    // padded row the click target.
                    val firstClickable = ClickModifiers.clickable(firstRowModifier, onFirstClick, composerObj)
                    val spacing = 12F
                    val startPadding = 20F
                    val endPadding = 5F
                    // Spacing 12 serves twice here, as the second and fourth padding arguments and
                    // as the icon-to-label gap below, so changing it moves both.
                    val firstPadded = androidx.compose.foundation.layout.a_2.k(firstClickable, startPadding, spacing, endPadding, spacing)

                    // Row content (Icon + Text)
                    val firstArrangement = RowColumnLayout.spacedBy(spacing)
                    val rowAlignment = Alignment.centerVertically
                    // Rows center the icon and label vertically.
                    val firstRowPolicy = ColumnLayout.rowMeasurePolicy(firstArrangement, rowAlignment, composerObj, 54)
                    val firstKeyHash = composerObj.compoundKeyHash
                    val firstLocals = composerObj.currentLocalMap()
                    val firstMaterialized = ModifierMaterializer.materialize(composerObj, firstPadded)
                    // The row is a child node of the still-open column, so it is emitted before
                    // the column is closed.
                    composerObj.startReusableNode()
                    if (composerObj.inserting) {
                        composerObj.createNode(factory)
                    } else {
                        composerObj.useNode()
                    }
                    ComposeUpdater.set(composerObj, setMeasurePolicy, firstRowPolicy)
                    ComposeUpdater.set(composerObj, setLocalMap, firstLocals)
                    // The row repeats the column's key-hash rule, comparing against the hash
                    // captured just before the row started.
                    if (composerObj.inserting || composerObj.rememberedValue() != firstKeyHash) {
                        ComposeNodeSetter.updateKeyHash(firstKeyHash, composerObj, firstKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composerObj, setModifier, firstMaterialized)
                    val iconSize = 18F
                    // The icon size comes from passing 18 into c_2.c with the base modifier.
                    AppIconButton.icon(
                        R.mipmap.ic_action_info,
                        androidx.compose.foundation.layout.c_2.c(modifier, iconSize),
                        null, null, 0.0F, null, composerObj, 48, 124
                    )
                    val typographyLocal = LocalTypography.local
                    // The typography local is consumed at the point of use. The label takes
                    // labelStyle from whatever AppTypography is provided here.
                    val firstLabelStyle = (composerObj.consume(typographyLocal) as AppTypography).labelStyle
                    val fontSize = com.bumptech.glide.c_2.w(14)
                    val labelColor = AppColors.textSecondary
                    // Both labels use AppColors.textSecondary, the value from
                    // com.bumptech.glide.c_2.w(14), and TextOverflowStyle(3).
                    AppText.text(
                        "Info", null, labelColor, fontSize, null, 0L, TextOverflowStyle(3), 0L, 0, false, 0, 0,
                        firstLabelStyle, composerObj, 3462, 0, 65010
                    )
                    // Closes the Info row node so the Uninstall row becomes its sibling rather
                    // than its child.
                    composerObj.end(true)

                    // Button 2 (Uninstall)
                    val secondRowModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
                    // A different group key from the Info button keeps this remembered handler
                    // independent.
                    composerObj.startReplaceableGroup(-1798464470)
                    // Reuses the same action fields as the first button, so a change to either
                    // rebuilds both handlers.
                    val secondChanged = composerObj.changed(arg) or composerObj.changed(argItem)
                    var rememberedValue2 = composerObj.rememberedValue()
                    if (secondChanged || rememberedValue2 === emptyMarker) {
                        // Code 2 ties this handler to Uninstall.
                        rememberedValue2 = InvokeThenNotify(arg, argItem, 2)
                        composerObj.updateRememberedValue(rememberedValue2)
                    }
                    val onSecondClick = rememberedValue2 as Callback
                    composerObj.end(false)
                    // Padding matches the Info row exactly: 20, 12, 5, 12 around a clickable row.
                    val secondPadded = androidx.compose.foundation.layout.a_2.k(
                        ClickModifiers.clickable(secondRowModifier, onSecondClick, composerObj),
                        startPadding, spacing, endPadding, spacing
                    )
                    // Builds its own spacedBy arrangement rather than reusing firstArrangement,
                    // with the same gap of 12.
                    val secondRowPolicy = ColumnLayout.rowMeasurePolicy(RowColumnLayout.spacedBy(spacing), rowAlignment, composerObj, 54)
                    val secondKeyHash = composerObj.compoundKeyHash
                    val secondLocals = composerObj.currentLocalMap()
                    val secondMaterialized = ModifierMaterializer.materialize(composerObj, secondPadded)
                    // Second row node, again a child of the open column.
                    composerObj.startReusableNode()
                    if (composerObj.inserting) {
                        composerObj.createNode(factory)
                    } else {
                        composerObj.useNode()
                    }
                    ComposeUpdater.set(composerObj, setMeasurePolicy, secondRowPolicy)
                    ComposeUpdater.set(composerObj, setLocalMap, secondLocals)
                    if (composerObj.inserting || composerObj.rememberedValue() != secondKeyHash) {
                        ComposeNodeSetter.updateKeyHash(secondKeyHash, composerObj, secondKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composerObj, setModifier, secondMaterialized)
                    // The Uninstall row uses the delete icon at the same 18 size as the Info icon.
                    AppIconButton.icon(
                        R.mipmap.ic_action_delete,
                        androidx.compose.foundation.layout.c_2.c(modifier, iconSize),
                        null, null, 0.0F, null, composerObj, 48, 124
                    )
                    // Consumed again rather than reused, so this label reads typography at its own
                    // position.
                    val secondLabelStyle = (composerObj.consume(typographyLocal) as AppTypography).labelStyle
                    AppText.text(
                        "Uninstall", null, labelColor, com.bumptech.glide.c_2.w(14), null, 0L, TextOverflowStyle(3), 0L, 0,
                        false, 0, 0, secondLabelStyle, composerObj, 3462, 0, 65010
                    )
                    // Closes the Uninstall row.
                    composerObj.end(true)
                    // Closes the column; removing or reordering these two end calls would leave
                    // nodes unbalanced.
                    composerObj.end(true)
                }
            }
            else -> {
                // Variant 2: "Select" / "Delete" buttons
                if ((changedVal and 0x11) == 16 && composerObj.isSkipping()) {
                    // Same skip rule as variant 0, applied to the Select/Delete layout.
                    composerObj.skipToGroupEnd()
                } else {
                    // Column setup is identical to variant 0: the same width call, top arrangement
                    // and start alignment.
                    val modifier = EmptyModifier.instance
                    val columnModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
                    val columnPolicy = VerticalLayout.columnMeasurePolicy(RowColumnLayout.top, Alignment.start, composerObj, 0)
                    val columnKeyHash = composerObj.compoundKeyHash
                    val columnLocals = composerObj.currentLocalMap()
                    val columnMaterialized = ModifierMaterializer.materialize(composerObj, columnModifier)
                    val factory = ComposeNode.factory
                    composerObj.startReusableNode()
                    if (composerObj.inserting) {
                        composerObj.createNode(factory)
                    } else {
                        composerObj.useNode()
                    }
                    val setMeasurePolicy = ComposeNode.setMeasurePolicy
                    ComposeUpdater.set(composerObj, setMeasurePolicy, columnPolicy)
                    val setLocalMap = ComposeNode.setLocalMap
                    ComposeUpdater.set(composerObj, setLocalMap, columnLocals)
                    val setKeyHash = ComposeNode.setCompoundKeyHash
                    if (composerObj.inserting || composerObj.rememberedValue() != columnKeyHash) {
                        ComposeNodeSetter.updateKeyHash(columnKeyHash, composerObj, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNode.setModifier
                    ComposeUpdater.set(composerObj, setModifier, columnMaterialized)

                    // Button 1 (Select)
                    val firstRowModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
                    // Group keys in this branch differ from variant 0's, so the two variants never
                    // read each other's remembered handlers.
                    composerObj.startReplaceableGroup(-1757010464)
                    val arg = primaryAction
                    val argChanged = composerObj.changed(arg)
                    val argItem = secondaryAction
                    // Both actions are checked on every pass, as in the first variant.
                    val firstChanged = argChanged or composerObj.changed(argItem)
                    var rememberedValue1 = composerObj.rememberedValue()
                    val emptyMarker = ComposeRuntime.empty
                    if (firstChanged || rememberedValue1 === emptyMarker) {
                        // Code 5 marks Select; Delete below uses 6.
                        rememberedValue1 = InvokeThenNotify(arg, argItem, 5)
                        composerObj.updateRememberedValue(rememberedValue1)
                    }
                    val onFirstClick = rememberedValue1 as Callback
                    composerObj.end(false)
                    val firstClickable = ClickModifiers.clickable(firstRowModifier, onFirstClick, composerObj)
                    val spacing = 12F
                    // Unlike variant 0, padding goes through a_2.j with 0.0F, 12 and 1 instead of
                    // the four-value a_2.k call.
                    val firstPadded = androidx.compose.foundation.layout.a_2.j(firstClickable, 0.0F, spacing, 1)

                    // Row content (Icon + Text)
                    val firstArrangement = RowColumnLayout.spacedByAligned(spacing)
                    val rowAlignment = Alignment.centerVertically
                    // Vertical centering and the flag 54 match the other variant's rows.
                    val firstRowPolicy = ColumnLayout.rowMeasurePolicy(firstArrangement, rowAlignment, composerObj, 54)
                    val firstKeyHash = composerObj.compoundKeyHash
                    val firstLocals = composerObj.currentLocalMap()
                    val firstMaterialized = ModifierMaterializer.materialize(composerObj, firstPadded)
                    // Select row node, nested in the column opened above.
                    composerObj.startReusableNode()
                    if (composerObj.inserting) {
                        composerObj.createNode(factory)
                    } else {
                        composerObj.useNode()
                    }
                    ComposeUpdater.set(composerObj, setMeasurePolicy, firstRowPolicy)
                    ComposeUpdater.set(composerObj, setLocalMap, firstLocals)
                    if (composerObj.inserting || composerObj.rememberedValue() != firstKeyHash) {
                        ComposeNodeSetter.updateKeyHash(firstKeyHash, composerObj, firstKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composerObj, setModifier, firstMaterialized)
                    val iconSize = 18F
                    // Select shows the checked box icon at size 18.
                    AppIconButton.icon(
                        R.mipmap.ic_box_checked,
                        androidx.compose.foundation.layout.c_2.c(modifier, iconSize),
                        null, null, 0.0F, null, composerObj, 48, 124
                    )
                    val typographyLocal = LocalTypography.local
                    val firstLabelStyle = (composerObj.consume(typographyLocal) as AppTypography).labelStyle
                    val fontSize = com.bumptech.glide.c_2.w(14)
                    val labelColor = AppColors.textSecondary
                    // Label styling matches variant 0: secondary color and labelStyle.
                    AppText.text(
                        "Select", null, labelColor, fontSize, null, 0L, TextOverflowStyle(3), 0L, 0, false, 0, 0,
                        firstLabelStyle, composerObj, 3462, 0, 65010
                    )
                    // Closes the Select row.
                    composerObj.end(true)

                    // Button 2 (Delete)
                    val secondRowModifier = androidx.compose.foundation.layout.c_2.a(modifier, 1.0F)
                    // Separate group key for the Delete handler.
                    composerObj.startReplaceableGroup(-1756977472)
                    val secondChanged = composerObj.changed(arg) or composerObj.changed(argItem)
                    var rememberedValue2 = composerObj.rememberedValue()
                    if (secondChanged || rememberedValue2 === emptyMarker) {
                        // Code 6 ties this handler to Delete.
                        rememberedValue2 = InvokeThenNotify(arg, argItem, 6)
                        composerObj.updateRememberedValue(rememberedValue2)
                    }
                    val onSecondClick = rememberedValue2 as Callback
                    composerObj.end(false)
                    // Same padding call as the Select row, so both rows line up.
                    val secondPadded = androidx.compose.foundation.layout.a_2.j(
                        ClickModifiers.clickable(secondRowModifier, onSecondClick, composerObj),
                        0.0F, spacing, 1
                    )
                    // Delete row layout repeats the Select row's arrangement and alignment.
                    val secondRowPolicy = ColumnLayout.rowMeasurePolicy(RowColumnLayout.spacedByAligned(spacing), rowAlignment, composerObj, 54)
                    val secondKeyHash = composerObj.compoundKeyHash
                    val secondLocals = composerObj.currentLocalMap()
                    val secondMaterialized = ModifierMaterializer.materialize(composerObj, secondPadded)
                    // Delete row node, sibling of the Select row.
                    composerObj.startReusableNode()
                    if (composerObj.inserting) {
                        composerObj.createNode(factory)
                    } else {
                        composerObj.useNode()
                    }
                    ComposeUpdater.set(composerObj, setMeasurePolicy, secondRowPolicy)
                    ComposeUpdater.set(composerObj, setLocalMap, secondLocals)
                    if (composerObj.inserting || composerObj.rememberedValue() != secondKeyHash) {
                        ComposeNodeSetter.updateKeyHash(secondKeyHash, composerObj, secondKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composerObj, setModifier, secondMaterialized)
                    // Delete reuses the same delete icon as Uninstall in variant 0.
                    AppIconButton.icon(
                        R.mipmap.ic_action_delete,
                        androidx.compose.foundation.layout.c_2.c(modifier, iconSize),
                        null, null, 0.0F, null, composerObj, 48, 124
                    )
                    val secondLabelStyle = (composerObj.consume(typographyLocal) as AppTypography).labelStyle
                    // The label text is the only difference from the Uninstall label call.
                    AppText.text(
                        "Delete", null, labelColor, com.bumptech.glide.c_2.w(14), null, 0L, TextOverflowStyle(3), 0L, 0,
                        false, 0, 0, secondLabelStyle, composerObj, 3462, 0, 65010
                    )
                    // Closes the Delete row.
                    composerObj.end(true)
                    // Closes the column for this variant.
                    composerObj.end(true)
                }
            }
        }

        // Both the skipped and the emitted paths return the same unit instance.
        return UnitResult.instance
    }
}
