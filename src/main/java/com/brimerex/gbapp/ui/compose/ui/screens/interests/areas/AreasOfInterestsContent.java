/*
 * Builds the body of a ConstraintLayout with four children: a centered title, a subtitle, a lazy
 * vertical grid and a Next button. Each composition resets the layout scope, creates four
 * references and attaches a remembered constraint lambda to each child through constrainAs. The
 * grid content and the click handler are remembered objects that capture the skeleton flag, the
 * interest list, the selection maps, the navigator and the settings. They are rebuilt only when
 * those inputs change. After the composition is applied, a side effect gives ConstraintSetUpdater
 * a snapshot of the constraints the scope has gathered.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.Ref;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.CompositionSource;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import cafe.adriel.voyager.navigator.Navigator;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.components.buttons.ButtonExtensionsKt;
import com.brimerex.gbapp.ui.components.buttons.CustomButtonBuilder;
import com.brimerex.gbapp.ui.components.customText.CustomText;
import com.brimerex.gbapp.ui.components.customText.TextUtilsKt;
import com.brimerex.gbapp.ui.resource.colors.Colors;
import com.brimerex.gbapp.util.extensions.ColorExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.channels.Channel;

/**
 * Composable content taking two arguments, the Composer and its changed bit flags. The typed
 * overload below does all the work. Every field is captured once at construction and read on each
 * composition.
 */
public final class AreasOfInterestsContent extends Lambda implements Function2 {
    private final MutableState contentTracker;
    private final Ref compositionSource;
    private final ConstraintLayoutScope scope;
    private final Channel channel;
    private final MutableState start;
    private final MutableState end;
    private final Colors.AppColors colors;
    private final State isSkeletonDelegate;
    private final State interestsDelegate;
    private final SnapshotStateMap selectedAreasList;
    private final Navigator navigator;
    private final SnapshotStateMap selectedTypesList;
    private final AreasOfInterestsSettings settings;
    private final boolean isBottomSheet;
    private final State isButtonEnabledDelegate;

    public AreasOfInterestsContent(MutableState contentTracker, Ref compositionSource, ConstraintLayoutScope scope,
            Channel channel, MutableState start, MutableState end, Colors.AppColors colors,
            State isSkeletonDelegate, State interestsDelegate, SnapshotStateMap selectedAreasList,
            Navigator navigator, SnapshotStateMap selectedTypesList, AreasOfInterestsSettings settings,
            boolean isBottomSheet, State isButtonEnabledDelegate) {
        super(2);
        this.contentTracker = contentTracker;
        this.compositionSource = compositionSource;
        this.scope = scope;
        this.channel = channel;
        this.start = start;
        this.end = end;
        this.colors = colors;
        this.isSkeletonDelegate = isSkeletonDelegate;
        this.interestsDelegate = interestsDelegate;
        this.selectedAreasList = selectedAreasList;
        this.navigator = navigator;
        this.selectedTypesList = selectedTypesList;
        this.settings = settings;
        this.isBottomSheet = isBottomSheet;
        this.isButtonEnabledDelegate = isButtonEnabledDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        ComposerKt.sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8");
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-74958949, changed, -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)");
        }
        // Every run of this body writes Unit into contentTracker. The value carries no data, only
        // the fact that content was composed.
        contentTracker.setValue(Unit.INSTANCE);
        // Only the first marker is set: if compositionSource already holds something other than
        // Unknown, it is left as is.
        if (compositionSource.getValue() == CompositionSource.Unknown) {
            compositionSource.setValue(CompositionSource.Content);
        }

        // Clears the scope so that the four references created below start from a clean scope on
        // every recomposition.
        scope.reset();
        // Opens the group that is closed by the endReplaceGroup after the Next button, so every
        // group start and end between them must stay balanced.
        composer.startReplaceGroup(-1524647230);
        ComposerKt.sourceInformation(composer,
                "C151@6091L55,151@6083L64,152@6201L237,160@6497L7,163@6552L158,162@6531L189,168@6777L238,177@7119L7,180@7204L304,192@7733L829,179@7136L1426,211@8646L242,217@8911L29,219@9004L588,219@8998L594:AreasOfInterestsScreen.kt#oz9t2h");
        // The references come back in a fixed order: the first is the title, the second the
        // subtitle, the third the grid and the fourth the Next button. The remembered constraints
        // below depend on this mapping.
        ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
        ConstrainedLayoutReference titleRef = refs.component1();
        ConstrainedLayoutReference subtitleRef = refs.component2();
        ConstrainedLayoutReference gridRef = refs.component3();
        ConstrainedLayoutReference nextBtnRef = refs.component4();

        // Title
        String title = StringResources_androidKt.stringResource(R.string.select_categories_of_interests, composer, 0);
        ComposerKt.sourceInformationMarkerStart(composer, -896910484, "CC(builder)N(text):TextExtensions.kt#hwmued");
        composer.startReplaceGroup(1357458656);
        ComposerKt.sourceInformation(composer, "16@617L20");
        ComposerKt.sourceInformationMarkerStart(composer, 349685201,
                "CC(Title1Semibold)N(text)277@7871L16,278@7912L12:TextUtils.kt#hwmued");
        State<Colors.AppColors> titleColors = ColorExtensionsKt.rememberColors(composer, 0);
        CustomText.Builder titleBuilder = new CustomText().newBuilder(composer, 0).setText(title)
                .setColor_8_81llA(TextUtilsKt._access$Title1Semibold$lambda_0(titleColors).getText_primary_0d7_KjU())
                .setFontSize__R2X_6o(TextUnitKt.getSp(20)).setFontWeight(FontWeight.Companion.getW600())
                .setLineHeight__R2X_6o(TextUnitKt.getSp(23));
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerStart(composer, 1890483465, "CC(remember):AreasOfInterestsScreen.kt#9igjgp");
        // TitleConstraint captures no reference, so one shared instance is remembered on the first
        // pass and reused on every recomposition.
        Object titleConstraint = composer.rememberedValue();
        if (titleConstraint == Composer.Companion.getEmpty()) {
            titleConstraint = TitleConstraint.INSTANCE;
            composer.updateRememberedValue(titleConstraint);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        titleBuilder.setModifier(scope.constrainAs(Modifier.Companion, titleRef, (Function1) titleConstraint))
                .setTextAlign_aXe7zB0(TextAlign.Companion.getCenter_e0LSkKk()).build(composer, 0);

        // Subtitle
        String subtitle = StringResources_androidKt.pluralStringResource(R.plurals.choose_at_least_X_categories, 3,
                new Object[]{Integer.valueOf(3)}, composer, 48);
        // The subtitle string above picks its plural form for the quantity 3 and also formats 3
        // into the text, so the count and the wording agree.
        ComposerKt.sourceInformationMarkerStart(composer, -896910484, "CC(builder)N(text):TextExtensions.kt#hwmued");
        composer.startReplaceGroup(1357479746);
        ComposerKt.sourceInformation(composer, "31@1276L22");
        ComposerKt.sourceInformationMarkerStart(composer, -1404344939,
                "CC(Footnote4Regular)N(text)123@3566L16,124@3607L12:TextUtils.kt#hwmued");
        State<Colors.AppColors> subtitleColors = ColorExtensionsKt.rememberColors(composer, 0);
        CustomText.Builder subtitleBuilder = new CustomText().newBuilder(composer, 0).setText(subtitle)
                .setColor_8_81llA(TextUtilsKt._access$Footnote4Regular$lambda_0(subtitleColors).getText_primary_0d7_KjU())
                .setFontSize__R2X_6o(TextUnitKt.getSp(14)).setFontWeight(FontWeight.Companion.getW400())
                .setLineHeight__R2X_6o(TextUnitKt.getSp(18));
        ComposerKt.sourceInformationMarkerEnd(composer);
        composer.endReplaceGroup();
        ComposerKt.sourceInformationMarkerEnd(composer);
        ComposerKt.sourceInformationMarkerStart(composer, 1890501898, "CC(remember):AreasOfInterestsScreen.kt#9igjgp");
        // The subtitle constraint captures titleRef. It is rebuilt whenever the composer reports
        // that reference changed, and on the first pass when nothing is remembered yet.
        boolean subtitleInvalid = composer.changed(titleRef);
        Object subtitleConstraint = composer.rememberedValue();
        if (subtitleInvalid || subtitleConstraint == Composer.Companion.getEmpty()) {
            subtitleConstraint = new SubtitleConstraint(titleRef);
            composer.updateRememberedValue(subtitleConstraint);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        // Unlike the title, the subtitle gets setColor a second time, here with the secondary text
        // color from the captured colors, after the primary color chosen while building.
        subtitleBuilder.setModifier(scope.constrainAs(Modifier.Companion, subtitleRef, (Function1) subtitleConstraint))
                .setTextAlign_aXe7zB0(TextAlign.Companion.getCenter_e0LSkKk())
                .setColor_8_81llA(colors.getText_secondary_0d7_KjU()).build(composer, 0);

        // Grid of interest areas
        ComposerKt.sourceInformationMarkerStart(composer, 1890515628, "CC(remember):AreasOfInterestsScreen.kt#9igjgp");
        // A bitwise OR is used instead of || so that both changed calls always run, because the
        // composer needs every remembered key checked on each pass. The grid constraint captures
        // both references, so a change to either one rebuilds it.
        boolean gridInvalid = composer.changed(subtitleRef) | composer.changed(nextBtnRef);
        Object gridConstraint = composer.rememberedValue();
        if (gridInvalid || gridConstraint == Composer.Companion.getEmpty()) {
            gridConstraint = new GridConstraint(subtitleRef, nextBtnRef);
            composer.updateRememberedValue(gridConstraint);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        Modifier gridModifier = scope.constrainAs(Modifier.Companion, gridRef, (Function1) gridConstraint);
        // FixedSize fits as many 96dp columns as the width allows. For example, a 360dp-wide grid
        // gets 3 columns using 288dp, and the centered horizontal arrangement places the leftover
        // 72dp around them.
        GridCells columns = new GridCells.FixedSize(Dp.constructor_impl(96.0F), null);
        // Only the top inset of 24dp is given; start, end and bottom keep the default of zero.
        PaddingValues contentPadding = PaddingKt.PaddingValues_a9UjIt4$default(0.0F, Dp.constructor_impl(24.0F), 0.0F,
                0.0F, 13, null);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
        ComposerKt.sourceInformationMarkerStart(composer, 1890533081, "CC(remember):AreasOfInterestsScreen.kt#9igjgp");
        // The grid content is rebuilt when the skeleton flag, the interest list or the
        // selected-areas map changes, because GridContent captures exactly those three.
        boolean contentInvalid = composer.changed(isSkeletonDelegate) | composer.changed(interestsDelegate)
                | composer.changed(selectedAreasList);
        Object gridContent = composer.rememberedValue();
        if (contentInvalid || gridContent == Composer.Companion.getEmpty()) {
            gridContent = new GridContent(isSkeletonDelegate, interestsDelegate, selectedAreasList);
            composer.updateRememberedValue(gridContent);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The grid's position comes from the constrained modifier built above, and its items come
        // from the remembered gridContent.
        LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, null, contentPadding, false, verticalArrangement,
                horizontalArrangement, null, false, null, (Function1) gridContent, composer, 1772544, 0, 916);

        // Next button
        CustomButtonBuilder nextButton = ButtonExtensionsKt.ButtonPrimaryFillM();
        ComposerKt.sourceInformationMarkerStart(composer, 1890561710, "CC(remember):AreasOfInterestsScreen.kt#9igjgp");
        // NextButtonConstraint captures no reference either, so it is remembered once like the
        // title constraint.
        Object nextBtnConstraint = composer.rememberedValue();
        if (nextBtnConstraint == Composer.Companion.getEmpty()) {
            nextBtnConstraint = NextButtonConstraint.INSTANCE;
            composer.updateRememberedValue(nextBtnConstraint);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        // The enabled flag is read from isButtonEnabledDelegate during composition, so a change to
        // that state recomposes this content and builds the button with the new value.
        CustomButtonBuilder configuredButton = nextButton
                .setModifier(scope.constrainAs(Modifier.Companion, nextBtnRef, (Function1) nextBtnConstraint))
                .setText(StringResources_androidKt.stringResource(R.string.next, composer, 0))
                .setIsEnabled(AreasOfInterestsScreenKt.AreasOfInterestsScreen$lambda$4(isButtonEnabledDelegate));
        ComposerKt.sourceInformationMarkerStart(composer, 1890573512, "CC(remember):AreasOfInterestsScreen.kt#9igjgp");
        // navigator and settings are compared by instance with changedInstance, and the other keys
        // with changed. If any key differs, a new NextButtonClick is built that captures the
        // current values. colors and isButtonEnabledDelegate are not keys, because the handler
        // does not take them.
        boolean clickInvalid = composer.changedInstance(navigator) | composer.changed(selectedAreasList)
                | composer.changed(selectedTypesList) | composer.changed(interestsDelegate)
                | composer.changedInstance(settings) | composer.changed(isBottomSheet);
        Object onClick = composer.rememberedValue();
        if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
            onClick = new NextButtonClick(navigator, selectedAreasList, selectedTypesList, settings, isBottomSheet,
                    interestsDelegate);
            composer.updateRememberedValue(onClick);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        configuredButton.build((Function0) onClick, composer, 0);
        // Closes the replace group opened before the references were created.
        composer.endReplaceGroup();

        // Pushes the collected constraints to the layout after every composition
        ComposerKt.sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp");
        // Keyed on the scope and channel instances only, so start and end are captured by the
        // first updater built for a given scope and channel.
        boolean updaterInvalid = composer.changedInstance(scope) | composer.changedInstance(channel);
        Object updater = composer.rememberedValue();
        if (updaterInvalid || updater == Composer.Companion.getEmpty()) {
            updater = new ConstraintSetUpdater(scope, start, end, channel);
            composer.updateRememberedValue(updater);
        }
        ComposerKt.sourceInformationMarkerEnd(composer);
        // SideEffect runs the updater only after this composition is applied, once all four
        // children above have been composed.
        EffectsKt.SideEffect((Function0) updater, composer, 0);
        // Closes the trace section that was opened at the start, and only when tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
