/*
 * Builds the content of the profile screen's ConstraintLayout and publishes its constraints as a
 * ConstraintSet after each composition. The invoke composable first marks the content as
 * recomposed and resets the shared scope. It then lays out an account block, a card of menu cells,
 * an optional logout button, a logo and version block, an optional admin button and an optional
 * loading overlay, each tied to a reference from that same scope. Click handlers are action
 * objects remembered against the state holders they receive. A SideEffect at the end turns the
 * recorded constraints into a RawConstraintSet and either seeds the start and end states or sends
 * the set through the channel, and the file-level suppression lets the code compile against
 * layout-library declarations that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brimerex.gbapp.ui.compose.ui.screens.profile

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.UserProfileResponse
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryFillM
import com.brimerex.gbapp.ui.components.cell.configurable.CellDefault
import com.brimerex.gbapp.ui.components.cell.configurable.ConfigurableCellTypes
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.components.progresses.PanelLoader
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.beautyPhone
import com.brimerex.gbapp.utils.extensions.getVersion
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * Holds every state holder and dependency the content needs and computes nothing itself; the
 * single invoke method reads them on each recomposition. start, end and channel are shared with
 * whatever drives the layout: the first composition fills start and end, and later compositions go
 * through channel.
 */
internal class ProfileScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val colors: Colors.AppColors,
    private val shouldShowDialog: MutableState<Boolean>,
    private val clipboardManager: ClipboardManager,
    private val profile: State<UserProfileResponse?>,
    private val isBottomBannerVisible: MutableState<Boolean>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val isAuthorized: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val authTypeSheetState: SheetState,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val showAuthTypeBottomSheet: MutableState<Boolean>,
    private val contactsSheetState: SheetState,
    private val showContactsBottomSheet: MutableState<Boolean>,
    private val isAdminAvailable: State<Boolean>,
    private val isLoading: MutableState<Boolean>
) {
    /**
     * Runs as the content of the layout. The order of its first steps matters, because the
     * references created below must be fresh before any constrainAs block runs.
     */
    @Composable
    operator fun invoke() {
        // Makes the measure policy recompose in the same pass as the content
        contentTracker.value = Unit
        // Records that this pass was driven by content composition, but only when no source has
        // been set yet, so an existing value is never overwritten here.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded in the shared scope, so createRefs hands out the
        // references again and the constrainAs blocks below rebuild the constraints instead of
        // adding to old ones.
        scope.reset()
        // Six references, one per positioned child: account block, menu card, logout button, logo
        // block, loading overlay and admin button. buttonsRef, loadingRef and adminRef are only
        // constrained in passes where their condition holds.
        val (accountRef, titleRef, buttonsRef, clipboardRef, loadingRef, adminRef) = scope.createRefs()
        // Bottom barrier over the menu card and the logout button. The logo block is placed 48dp
        // under whichever of the two ends lower, so it moves down when the logout button is
        // present.
        val menuBottomBarrier = scope.createBottomBarrier(titleRef, buttonsRef)
        // Authorized users see their avatar, name and contact; otherwise a sign-in prompt with an
        // enter button fills the same accountRef slot, so the menu card below is anchored the same
        // way in both cases.
        if (isAuthorized.value) {
            // constrainAs is only reachable inside the layout scope, hence with(scope). The block
            // is pinned to the parent's top and both sides, and only its bottom corners are
            // rounded, so it joins the top edge without a visible corner.
            val modifier = with(scope) {
                Modifier
                    .constrainAs(accountRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(
                        color = colors.bg_level_2,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp
                        )
                    )
            }
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Shadows the outer modifier inside the Column; this one only adds 32dp of top
                // spacing and centres the avatar within the column.
                val modifier = Modifier
                    .padding(
                        top = 32.dp,
                    )
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
                // While profile is null, the avatar is built as a skeleton with empty initials.
                // Once the profile loads, the initials come from the first and last name, each
                // falling back to an empty string.
                val avatar = profile.value?.avatar
                AvatarBuilder(model = avatar)
                    .setModifier(modifier = modifier)
                    .setSize(7)
                    .setInitials(
                        firstName = profile.value?.first_name ?: "",
                        lastName = profile.value?.last_name ?: ""
                    )
                    .setIsSkeleton(isSkeleton = profile.value == null)
                    .build()
                // Centres the name 8dp under the avatar. The same modifier serves both the shimmer
                // box and the loaded text, so both sit in the same place.
                val nameModifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = 8.dp
                    )
                // Name and contact each show a shimmer box of fixed size while the profile is
                // null, so the block keeps roughly its loaded height during loading.
                val isSkeleton = profile.value == null

                if (isSkeleton) {
                    Box(
                        modifier = nameModifier
                            .size(
                                width = 154.dp,
                                height = 23.dp
                            )
                            .GBshimmer()
                    )
                } else {
                    val firstName = profile.value?.first_name
                    val lastName = profile.value?.last_name
                    // Joins the first and last name with a single space.
                    val name = "$firstName $lastName"
                    CustomText().newBuilder()
                        .setText(name)
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(20.sp)
                        .setFontWeight(FontWeight.W600)
                        .setLineHeight(23.sp)
                        .setModifier(modifier = nameModifier)
                        .setColor(color = colors.text_primary)
                        .build()
                }
                val contactModifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        top = 4.dp,
                        bottom = 16.dp
                    )

                val isContactSkeleton = profile.value == null

                if (isContactSkeleton) {
                    Box(
                        modifier = contactModifier
                            .size(
                                width = 124.dp,
                                height = 19.dp
                            )
                            .GBshimmer()
                    )
                } else {
                    val phoneNumber = profile.value?.phone_number
                    val email = profile.value?.email
                    // The phone takes priority and is formatted by beautyPhone. With no phone the
                    // email is shown, and with neither the text is empty. For example, a profile
                    // with both a phone and an email shows only the formatted phone.
                    val title = phoneNumber?.beautyPhone() ?: email ?: ""
                    CustomText().newBuilder()
                        .setText(title)
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(16.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(19.sp)
                        .setModifier(modifier = contactModifier)
                        .setColor(color = colors.text_secondary)
                        .build()
                }
            }
        } else {
            // Uses the same placement and bottom-rounded background as the authorized block; the
            // top corners default to zero here.
            val modifier = with(scope) {
                Modifier
                    .constrainAs(accountRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(
                        color = colors.bg_level_2,
                        shape = RoundedCornerShape(
                            bottomEnd = 16.dp,
                            bottomStart = 16.dp
                        )
                    )
            }
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val modifier = Modifier
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
                    .padding(
                        top = 32.dp,
                    )
                // In this branch the placeholders depend on authUser, not on profile. Until the
                // auth user is known, the title and description show shimmer boxes and the enter
                // button shows its loader.
                val isSkeleton = authUser.value == null

                if (isSkeleton) {
                    Box(
                        modifier = modifier
                            .size(
                                width = 202.dp,
                                height = 26.dp
                            )
                            .GBshimmer()
                    )
                } else {
                    val title = stringResource(
                        id = R.string.unauthorized_profile_title
                    )
                    CustomText().newBuilder()
                        .setText(title)
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(22.sp)
                        .setFontWeight(FontWeight.W700)
                        .setLineHeight(26.sp)
                        .setModifier(modifier = modifier)
                        .setColor(color = colors.text_primary)
                        .build()
                }
                // fillMaxWidth with side padding lets the centred description wrap within the
                // block's width minus 16dp on each side. Its skeleton uses the same width and a
                // fixed height of 38dp.
                val descriptionModifier = Modifier
                    .align(
                        alignment = Alignment.CenterHorizontally
                    )
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 4.dp,
                        end = 16.dp,
                    )
                // Follows the same authUser check as the title above, so the title and description
                // switch from placeholder to text together.
                val isDescriptionSkeleton = authUser.value == null

                if (isDescriptionSkeleton) {
                    Box(
                        modifier = descriptionModifier
                            .height(38.dp)
                            .GBshimmer()
                    )
                } else {
                    val title = stringResource(
                        id = R.string.unauthorized_profile_description
                    )
                    CustomText().newBuilder()
                        .setText(title)
                        .setColor(rememberColors().value.text_primary)
                        .setFontSize(16.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(19.sp)
                        .setModifier(modifier = descriptionModifier)
                        .setTextAlign(TextAlign.Center)
                        .setColor(color = colors.text_secondary)
                        .build()
                }
                val name = stringResource(
                    id = R.string.enter
                )
                // Adds 16dp on every side of the enter button.
                val enterButtonModifier = Modifier
                    .padding(
                        all = 16.dp
                    )
                // The button shows a loader until the auth user is known
                val loading = authUser.value == null
                // The action is kept across recompositions and is rebuilt only when the coroutine
                // scope or the sheet state changes. It receives the showAuthTypeBottomSheet state
                // holder itself rather than its current value.
                val onClick = remember(
                    coroutineScope,
                    authTypeSheetState
                ) {
                    ShowAuthTypeSheetAction(
                        scope = coroutineScope,
                        authTypeSheetState = authTypeSheetState,
                        showAuthTypeBottomSheet = showAuthTypeBottomSheet
                    )
                }
                ButtonSecondaryFillM(
                    modifier = enterButtonModifier,
                    title = name,
                    isLoaderVisible = loading,
                    onClick = onClick
                )
            }
        }
        // Padding comes before background, so the rounded card background is inset 16dp from each
        // side of the space this modifier receives.
        val modifier = with(scope) {
            Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .background(
                    color = colors.bg_level_2,
                    shape = RoundedCornerShape(16.dp)
                )
                .constrainAs(titleRef) {
                    // The card's top is pinned to the account block's bottom plus the margin. With
                    // the 24dp padding applied before the background, the visible card starts
                    // 16 + 24 = 40dp below the account block.
                    top.linkTo(accountRef.bottom, margin = 16.dp)
                }
        }
        // Builds the menu card: an edit-profile cell appears only when authorized, followed by
        // cells shown in both states. Each cell's click handler is a remembered action object
        // keyed by the inputs it is built from.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isAuthorized.value) {
                val modifier = Modifier
                    .fillMaxWidth()
                val name = stringResource(
                    id = R.string.edit_profile
                )
                // The edit-profile and preferences actions receive the profile and authUser State
                // holders rather than snapshots, and are rebuilt only when one of the listed keys
                // changes.
                val onClick = remember(
                    profile,
                    authUser,
                    navigator,
                    isBottomSheet
                ) {
                    EditProfileClick(
                        profile = profile,
                        authUser = authUser,
                        navigator = navigator,
                        isBottomSheet = isBottomSheet
                    )
                }
               CellDefault(
                    modifier = modifier,
                    rightType = ConfigurableCellTypes.RIGHT_TYPE_ICON,
                    title = name,
                    leftIcon = null,
                    rightTypeText = "",
                    onClick = onClick
                )
            }
            val modifier = Modifier
                .fillMaxWidth()
            val name = stringResource(
                id = R.string.specify_preferences
            )
            // The preferences cell is shown whether or not the user is authorized, and its action
            // uses the same keys as the edit-profile action.
            val onClick = remember(
                profile,
                authUser,
                navigator,
                isBottomSheet
            ) {
                EditInterestsClick(
                    profile = profile,
                    authUser = authUser,
                    navigator = navigator,
                    isBottomSheet = isBottomSheet
                )
            }
            CellDefault(
                modifier = modifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_ICON,
                title = name,
                leftIcon = null,
                rightTypeText = "",
                onClick = onClick
            )
            val themeModifier = Modifier
                .fillMaxWidth()
            val themeTitle = stringResource(
                id = R.string.theme
            )
            // The theme, agreements, public offer and refund-rules actions are built only from
            // navigation inputs and authUser, so profile is not among their keys.
            val onThemeClick = remember(
                authUser,
                navigator,
                isBottomSheet
            ) {
                ChangeThemeClick(
                    navigator = navigator,
                    isBottomSheet = isBottomSheet,
                    authUser = authUser
                )
            }
            CellDefault(
                modifier = themeModifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_ICON,
                title = themeTitle,
                leftIcon = null,
                rightTypeText = "",
                onClick = onThemeClick
            )
            val agreementsModifier = Modifier
                .fillMaxWidth()
            val agreementsTitle = stringResource(
                id = R.string.user_agreements
            )
            val onAgreementsClick = remember(
                authUser,
                navigator,
                isBottomSheet
            ) {
                UserAgreementsClick(
                    navigator = navigator,
                    isBottomSheet = isBottomSheet,
                    authUser = authUser
                )
            }
            CellDefault(
                modifier = agreementsModifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_ICON,
                title = agreementsTitle,
                leftIcon = null,
                rightTypeText = "",
                onClick = onAgreementsClick
            )
            val publicOfferModifier = Modifier
                .fillMaxWidth()
            val publicOfferTitle = stringResource(
                id = R.string.public_offer
            )
            val onPublicOfferClick = remember(
                authUser,
                navigator,
                isBottomSheet
            ) {
                PublicOfferClick(
                    navigator = navigator,
                    isBottomSheet = isBottomSheet,
                    authUser = authUser
                )
            }
            CellDefault(
                modifier = publicOfferModifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_ICON,
                title = publicOfferTitle,
                leftIcon = null,
                rightTypeText = "",
                onClick = onPublicOfferClick
            )
            val refundRulesModifier = Modifier
                .fillMaxWidth()
            val refundRulesTitle = stringResource(
                id = R.string.tickets_refund_rules
            )
            val onRefundRulesClick = remember(
                authUser,
                navigator,
                isBottomSheet
            ) {
                TicketsRulesAction(
                    navigator = navigator,
                    isBottomSheet = isBottomSheet,
                    authUserDelegate = authUser
                )
            }
            CellDefault(
                modifier = refundRulesModifier,
                rightType = ConfigurableCellTypes.RIGHT_TYPE_ICON,
                title = refundRulesTitle,
                leftIcon = null,
                rightTypeText = "",
                onClick = onRefundRulesClick
            )
            val helpModifier = Modifier
                .fillMaxWidth()
            val helpTitle = stringResource(
                id = R.string.help
            )
            // The help action is keyed by the coroutine scope and the contacts sheet state it
            // uses. It also receives the state holder that controls whether the contacts sheet is
            // shown.
            val onHelpClick = remember(
                authUser,
                coroutineScope,
                contactsSheetState
            ) {
                OpenContactsSheetAction(
                    scope = coroutineScope,
                    authUserDelegate = authUser,
                    contactsSheetState = contactsSheetState,
                    showContactsBottomSheetDelegate = showContactsBottomSheet
                )
            }
            CellDefault(
                modifier = helpModifier,
                rightType = 0,
                title = helpTitle,
                leftIcon = null,
                rightTypeText = "",
                onClick = onHelpClick
            )
        }
        // The logout button appears only for authorized users, placed directly under the menu
        // card. Because buttonsRef is part of the barrier, its presence pushes the logo block
        // further down.
        if (isAuthorized.value) {
            val name = stringResource(
                id = R.string.logout
            )
            val modifier = with(scope) {
                Modifier.constrainAs(buttonsRef) {
                    top.linkTo(titleRef.bottom)
                }
            }
            // Keyed only by the dialog flag holder, so the same action instance survives
            // recompositions as long as that holder stays the same.
            val onClick = remember(shouldShowDialog) {
                ShowDialogAction(shouldShowDialogDelegate = shouldShowDialog)
            }
            ButtonSecondaryFillM(
                modifier = modifier,
                title = name,
                onClick = onClick
            )
        }
        // Only the top of the logo block is linked, 48dp below the barrier; no horizontal links
        // are given here.
        val clipboardModifier = with(scope) {
            Modifier.constrainAs(clipboardRef) {
                top.linkTo(menuBottomBarrier, margin = 48.dp)
            }
        }
        // The whole logo-and-version column is one click target, so tapping either the logo or the
        // version line triggers the copy.
        Column(
            modifier = clipboardModifier
                .clickable(
                    onClick = remember(
                        clipboardManager,
                        profile,
                        isBottomBannerVisible
                    ) {
                        // Copies the profile's technical info and shows the banner after every click.
                        ProfileScreenCopyTechnicalInfoAction(clipboardManager, profile, isBottomBannerVisible)
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Color.Unspecified as the tint keeps the drawable's own colours instead of tinting it
            // with the content colour.
            Icon(
                painter = painterResource(
                    id = R.drawable.logo_brimerex
                ),
                contentDescription = "LogoBrimerex",
                modifier = Modifier
                    .align(
                        alignment = Alignment.CenterHorizontally
                    ),
                tint = Color.Unspecified
            )
            // The build-name string resource is used as a format pattern that getVersion() fills.
            // The string is resolved through App.context rather than through the composition's
            // resources.
            val text = String.format(
                R.string.app_build_name.getString(
                    context = App.context
                ),
                getVersion()
            )
            // The builder is created in this statement and completed in the next one.
            val builder = CustomText().newBuilder()
                .setText(text)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(16.sp)
            // setModifier returns the builder, so setColor and build are chained onto its result.
            builder.setModifier(modifier = Modifier
                .align(
                    alignment = Alignment.CenterHorizontally
                )
                .padding(
                    top = 4.dp
                )
            )
                .setColor(color = colors.text_secondary)
                .build()
        }
        // The admin entry appears only when isAdminAvailable is true, and sits 18dp below the logo
        // block.
        if (isAdminAvailable.value) {
            val name = stringResource(
                id = R.string.admin_title
            )
            val modifier = with(scope) {
                Modifier.constrainAs(adminRef) {
                    top.linkTo(clipboardRef.bottom, margin = 18.dp)
                }
            }
            // Rebuilt only when the navigator or the isBottomSheet flag changes.
            val onClick = remember(
                navigator,
                isBottomSheet
            ) {
                ProfileScreenShowAdminAction(navigator = navigator, isBottomSheet = isBottomSheet)
            }
            ButtonTertiaryFillM(
                modifier = modifier,
                title = name,
                onClick = onClick
            )
        }
        // While isLoading is true, a box holding the panel loader covers the centre of the layout.
        // It is declared last, so it is drawn above the earlier children.
        if (isLoading.value) {
            // centerTo(parent) links all four sides to the parent, which places the overlay in the
            // middle of the layout.
            val modifier = with(scope) {
                Modifier.constrainAs(loadingRef) {
                    centerTo(parent)
                }
            }
            // The box aligns its content to TopStart, but the loader overrides this with its own
            // Center alignment.
            Box(
                modifier = modifier
                    .clickable(
                        // Swallows clicks while the loader is shown
                        onClick = remember {
                            {

                            }
                        }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                PanelLoader(
                    modifier = Modifier
                        .align(
                            alignment = Alignment.Center
                        )
                )
            }
        }
        // Hands the freshly built constraints over to the layout after each composition
        SideEffect(
            effect = remember(
                scope,
                channel
            ) {
                {
                    // Clones the scope's container object instead of passing it directly, because
                    // the next pass calls scope.reset() on that same scope.
                    val newSet = RawConstraintSet(scope.containerObject.clone())
                    // On the first composition both ends are still null, so both receive the same
                    // set and there is nothing to transition between. Every later composition
                    // sends its new set through the channel instead.
                    if (start.value == null || end.value == null) {
                        start.value = newSet
                        end.value = newSet
                    } else {
                        // trySend never suspends. If the channel cannot take the set at that
                        // moment, it returns a failed result that is not checked here, and that
                        // set is not delivered.
                        channel.trySend(newSet)
                    }
                }
            }
        )
    }
}
