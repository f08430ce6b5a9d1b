/*
 * Composition body of a constraint layout for the comments album. Each run touches the shared
 * contentTracker, marks the source as Content if it is still Unknown, resets the scope and creates
 * two refs. When commentsDelegate.value.isResponse is true, it emits ShowContent stretched over
 * the parent. Otherwise it emits a clickable Box, stretched the same way, that holds a centered
 * PanelLoader. After either branch it remembers a CommentsAlbumScreenConstraintAction for the
 * current scope and channel and runs it as a SideEffect, which clones whatever constraints the
 * constrainAs calls left in the scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.coroutines.channels.Channel

/**
 * Used as a composable lambda that takes the composer and change flags; every piece of state it
 * reads or writes comes in through the constructor, so start, end and channel are shared with
 * whoever built it.
 */
internal class CommentsAlbumConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isBottomSheet: Boolean,
    private val settings: CommentsAlbumSettings,
    private val viewModel: CommentsAlbumViewModel,
    private val colors: Colors.AppColors,
    private val commentsDelegate: State<CommentsAlbumUIState>
) : Function2<Composer, Int, Unit> {
    /**
     * Remembered values come back as Any?, so the stored blocks and the effect are cast back to
     * their function types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(
            composer,
            "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8"
        )
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping;
        // in that case the previous output is kept via skipToGroupEnd.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout" +
                            ".<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            contentTracker.value = Unit
            // Only an Unknown source is replaced, so a source that is already set stays as it was.
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }

            // Clearing the scope before createRefs keeps the refs and constraints of the previous
            // run out of this one.
            scope.reset()

            // The two branches use different group keys, so when isResponse flips, the old
            // branch's nodes and remembered values are dropped and the other branch is inserted
            // fresh.
            composer.startReplaceGroup(-1499826290)
            sourceInformation(composer, "C:CommentsAlbumScreen.kt#s799kg")
            // Two refs are made on each run, but only one is attached: emptyRef in the content
            // branch and errorRef in the loader branch.
            val references = scope.createRefs()
            val emptyRef = references.component1()
            val errorRef = references.component2()
            // Reading the state here subscribes this lambda to it, so a new state recomposes it:
            // isResponse true shows the list, false shows the loader.
            if (commentsDelegate.value.isResponse) {
                composer.startReplaceGroup(-1499759796)
                sourceInformation(
                    composer,
                    "139@6197L315,137@6096L591"
                )
                sourceInformationMarkerStart(composer, -1849491710, "CC(remember):CommentsAlbumScreen.kt#9igjgp")
                var contentConstraints = composer.rememberedValue()
                // On the first composition the slot holds Composer.Empty, so the singleton block
                // is stored; later runs read the same object back.
                if (contentConstraints === Composer.Empty) {
                    contentConstraints = FillParentStartFirst
                    composer.updateRememberedValue(contentConstraints)
                }
                sourceInformationMarkerEnd(composer)
                val contentModifier = with(scope) {
                    Modifier.constrainAs(
                        emptyRef,
                        contentConstraints as ConstrainScope.() -> Unit
                    )
                }
                ShowContent(
                    isBottomSheet = isBottomSheet,
                    modifier = contentModifier,
                    commentsAlbum = commentsDelegate.value.list,
                    settings = settings,
                    viewModel = viewModel,
                    colors = colors,
                    composer = composer,
                    changed = 0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1499156474)
                sourceInformation(
                    composer,
                    "157@6800L342,165@7174L38,155@6718L573"
                )

                sourceInformationMarkerStart(composer, -1849472387, "CC(remember):CommentsAlbumScreen.kt#9igjgp")
                var loaderConstraints = composer.rememberedValue()
                if (loaderConstraints === Composer.Empty) {
                    loaderConstraints = FillParentTopFirst
                    composer.updateRememberedValue(loaderConstraints)
                }
                sourceInformationMarkerEnd(composer)
                val modifier = with(scope) {
                    Modifier.constrainAs(
                        errorRef,
                        loaderConstraints as ConstrainScope.() -> Unit
                    )
                }
                sourceInformationMarkerStart(composer, -1849460723, "CC(remember):CommentsAlbumScreen.kt#9igjgp")
                var clickAction = composer.rememberedValue()
                // The empty action is stored once, like the constraint block, but it still makes
                // the loader area clickable, so taps there are handled and do nothing.
                if (clickAction === Composer.Empty) {
                    clickAction = EmptyConstraintAction
                    composer.updateRememberedValue(clickAction)
                }
                sourceInformationMarkerEnd(composer)
                val clickableModifier = modifier.clickable(onClick = clickAction as () -> Unit)

                // Box layout node holding the centered loader
                sourceInformationMarkerStart(
                    composer,
                    1042775818,
                    "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo"
                )
                // The Box measures with TopStart alignment and does not pass min constraints to
                // its child; the centering comes from the child's own align modifier.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
                sourceInformationMarkerStart(
                    composer,
                    -1159599143,
                    "CC(Layout)P(!1,2)81@3355L27,84@3521L416:Layout.kt#80mrfh"
                )
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                // Resolves the clickable modifier chain against the current composition before it
                // is set on the node.
                val materialized = composer.materializeModifier(clickableModifier)
                val factory = ComposeUiNode.Constructor
                sourceInformationMarkerStart(
                    composer,
                    -553112988,
                    "CC(ReusableComposeNode)N(factory,update,content)399@15590L9:Composables.kt#9igjgp"
                )
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is built only while inserting; on recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // set pushes a value only when inserting or when it differs from the last one,
                // init only when inserting, and reconcile on every run.
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.init(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                updater.set(materialized, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo")
                sourceInformationMarkerStart(
                    composer,
                    70490085,
                    "C166@7232L45:CommentsAlbumScreen.kt#s799kg"
                )
                PanelLoader(
                    with(BoxScopeInstance) {
                        Modifier.align(Alignment.Companion.Center)
                    },
                    composer,
                    0,
                    0
                )
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                // Closes the node opened by startReusableNode after its PanelLoader child, so
                // every marker start is ended in reverse order around it.
                composer.endNode()
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()

            sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
            // Both checks must run so the composer records each instance
            val invalid = composer.changedInstance(scope) or composer.changedInstance(channel)
            var effect = composer.rememberedValue()
            // A new action is built on the first run, when the slot is Empty, or when scope or
            // channel is a different instance, so the effect always works on the current pair.
            if (invalid || effect === Composer.Empty) {
                effect = CommentsAlbumScreenConstraintAction(scope, start, end, channel)
                composer.updateRememberedValue(effect)
            }
            sourceInformationMarkerEnd(composer)
            // Runs after this composition is applied: the first time it stores the cloned set as
            // both start and end, and later times it offers the set to the channel with trySend.
            SideEffect(effect as () -> Unit, composer, 0)

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
