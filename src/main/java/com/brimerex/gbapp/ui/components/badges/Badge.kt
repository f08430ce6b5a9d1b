/*
 * Draws preview grids of the badge component. BadgePreview goes through the numeric type codes 1
 * to 7, and AgeTagsPreview goes through codes 8 to 12. Both stack Rows inside a Column laid over
 * half-transparent white. In every Row the two badges share the same settings, except that the
 * second one calls setIsSkeleton(true). Each badge comes from a chain of CustomBadge.Builder
 * setters ending in build(), whose return value is never stored, so whatever appears is produced
 * by that call itself. The two functions share no state, and each rebuilds its padding modifier
 * and texts on every composition.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._6x12
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.TicketFill
import com.brimerex.gbapp.ui.resource.icons.icon._6x12.MoreVertical
import com.brimerex.gbapp.util.extensions.colors

// Shows every badge variant in rows, each in its normal and its skeleton state.
@Composable
fun BadgePreview() {
    // Fills all the space it is given and paints white at alpha 0.5f, so whatever lies behind the
    // preview shows through. Arrangement.Top and Alignment.Start are the Column defaults, written
    // out here.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = 0.5f)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A single padding modifier is handed to all 40 badges in this function. Modifier chains
        // are immutable, so sharing one instance is fine. Changing the 8 dp value here changes the
        // spacing of the whole grid at once.
        val modifier = Modifier.padding(8.dp)
        // This price text goes on the left of every type 1 badge in the first eight rows, whether
        // or not the right text is set.
        val leftText = "От 1200 ₽"
        // Used as the right text only in the type 1 rows that show two prices. The other type 1
        // rows pass an empty string in its place.
        val rightText = "1800 ₽"

        // This is the first of eight type 1 rows. Size 2 comes first, then size 1. Within each
        // size the order is: icon with right price, no icon with right price, icon without right
        // price, and neither.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // TicketFill is drawn on the left and tinted with global_light_primary. The right
            // image is null, yet a right image color is still passed, so the Builder receives a
            // value for it either way.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            // Repeats the call above, changing only the last setter. Any difference between the
            // two badges in this Row therefore comes from the skeleton flag alone.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Second type 1 row at size 2. It keeps both prices but drops the left icon, which
        // isolates how the badge looks with text only on its left side.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left image color is still set even though setLeftImage receives null. Whether
            // the color has any effect without an image depends entirely on the Builder.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            // Skeleton twin of the icon-less badge to its left, with every other setter value
            // identical.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // The right text is an empty string here, so this row differs from the first row only in
        // that one value. The TicketFill icon is still present.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same icon and colors as the first badge of the grid, with the right price replaced
            // by an empty string.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            // Skeleton counterpart of the badge to its left.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // The last size 2 type 1 combination: no left icon and an empty right text, leaving only
        // the left price and the shared colors.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every image slot is null here. Only the left text, size, type and colors change the
            // output.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            // Skeleton counterpart with every other setter value unchanged.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(2)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // From this row on, the four type 1 combinations repeat in the same order with setSize(1).
        // Comparing each row with its size 2 match four rows above shows the effect of size alone.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same as the very first badge apart from setSize(1).
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Size 1 counterpart of the second row: both prices, no left icon.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = rightText)
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Size 1 counterpart of the third row: left icon, empty right text.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(Icon._20x20.TicketFill)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Size 1 counterpart of the fourth row: no icon and no right price.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            // The final type 1 skeleton, matching the one in the fourth row except that it is size
            // 1.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(text = leftText)
                .setRightText(text = "")
                .setSize(1)
                .setType(1)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Type 2 rows show the text "-30%" at sizes 3, 1 and 2, in that order. The order is not
        // sorted, so size 3 ends up first.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The text is passed positionally here, where earlier calls used the named argument
            // text. Both forms reach the same parameter.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText("-30%")
                .setRightText("")
                .setSize(3)
                .setType(2)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText("-30%")
                .setRightText("")
                .setSize(3)
                .setType(2)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Type 2 at size 1. The left text, the empty right text and the null images are all the
        // same as the size 3 row above.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText("-30%")
                .setRightText("")
                .setSize(1)
                .setType(2)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText("-30%")
                .setRightText("")
                .setSize(1)
                .setType(2)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Type 2 at size 2 closes the discount rows, so all three sizes used by type 2 appear in
        // sequence.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText("-30%")
                .setRightText("")
                .setSize(2)
                .setType(2)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText("-30%")
                .setRightText("")
                .setSize(2)
                .setType(2)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(null)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }

        // Types 3 to 6 call only five setters: modifier, left text, size, type and skeleton.
        // Images, image colors and right text are never set, so they keep whatever values the
        // Builder starts with.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // stringResource looks up the localized string during composition. The argument-free
            // uppercase() converts it using the root locale, not the device locale, so casing
            // rules specific to a language are not applied.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_hit).uppercase())
                .setSize(2)
                .setType(3)
                .setIsSkeleton(false)
                .build()

            // Skeleton version of the type 3 badge. It still reads and uppercases the same
            // resource string.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_hit).uppercase())
                .setSize(2)
                .setType(3)
                .setIsSkeleton(true)
                .build()
        }

        // Type 3 again at size 1. Each type from 3 to 6 is shown at size 2 and then size 1.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_hit).uppercase())
                .setSize(1)
                .setType(3)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_hit).uppercase())
                .setSize(1)
                .setType(3)
                .setIsSkeleton(true)
                .build()
        }

        // Type 4 uses R.string.tag_premier, uppercased the same way as the other tag texts.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_premier).uppercase())
                .setSize(2)
                .setType(4)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_premier).uppercase())
                .setSize(2)
                .setType(4)
                .setIsSkeleton(true)
                .build()
        }

        // Type 4 at size 1, in both the normal and the skeleton state.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_premier).uppercase())
                .setSize(1)
                .setType(4)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_premier).uppercase())
                .setSize(1)
                .setType(4)
                .setIsSkeleton(true)
                .build()
        }

        // Type 5 uses R.string.tag_best at size 2.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_best).uppercase())
                .setSize(2)
                .setType(5)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_best).uppercase())
                .setSize(2)
                .setType(5)
                .setIsSkeleton(true)
                .build()
        }

        // Type 5 at size 1.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_best).uppercase())
                .setSize(1)
                .setType(5)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_best).uppercase())
                .setSize(1)
                .setType(5)
                .setIsSkeleton(true)
                .build()
        }

        // Type 6 uses R.string.tag_new at size 2.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_new).uppercase())
                .setSize(2)
                .setType(6)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_new).uppercase())
                .setSize(2)
                .setType(6)
                .setIsSkeleton(true)
                .build()
        }

        // Type 6 at size 1 is the last tag pair before the single type 7 row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_new).uppercase())
                .setSize(1)
                .setType(6)
                .setIsSkeleton(false)
                .build()

            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.tag_new).uppercase())
                .setSize(1)
                .setType(6)
                .setIsSkeleton(true)
                .build()
        }

        // Type 7 is the only variant in this function with a right image, the 6x12 MoreVertical
        // icon. Its text comes from R.string.ads and, unlike the tag texts, is not uppercased.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Size 3 with an empty right text and no left image, so the visible parts are the ads
            // text and the right icon tinted with global_light_primary.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.ads))
                .setRightText("")
                .setSize(3)
                .setType(7)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(Icon._6x12.MoreVertical)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(false)
                .build()

            // Skeleton counterpart of the type 7 badge. The right image and its color are still
            // passed along with the skeleton flag.
            CustomBadge.Builder()
                .setModifier(modifier)
                .setLeftText(stringResource(id = R.string.ads))
                .setRightText("")
                .setSize(3)
                .setType(7)
                .setLeftImageColor(colors.global_light_primary)
                .setLeftImage(null)
                .setRightImage(Icon._6x12.MoreVertical)
                .setRightImageColor(colors.global_light_primary)
                .setIsSkeleton(true)
                .build()
        }
    }
}

// Age tag preview: each row shows one age badge (big or small) in its regular
// and skeleton state on a translucent column.
@Composable
fun AgeTagsPreview() {
    // No arrangement or alignment is passed, so the Column uses its defaults. Those match the
    // values BadgePreview spells out explicitly. The .5f alpha is the same 0.5f used there.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = .5f))
    ) {
        // Its own 8 dp padding modifier, separate from BadgePreview's but with the same value.
        // Editing one does not change the other.
        val modifier = Modifier.padding(8.dp)

        // A bare Row uses the defaults Arrangement.Start and Alignment.Top, so the layout matches
        // the explicitly configured Rows in BadgePreview.
        Row {
            // "0+".uppercase() returns "0+" unchanged, since the text has no letters. The same
            // holds for every age text in this function.
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(2).setType(8).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(2).setType(8).setIsSkeleton(true).build()
        }
        // Type 8 at size 1. Each age code gets a size 2 row followed by a size 1 row.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(1).setType(8).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("0+".uppercase()).setSize(1).setType(8).setIsSkeleton(true).build()
        }


        // The code and text pairs here are 8 with "0+", 9 with "6+", 10 with "12+", 11 with "16+"
        // and 12 with "18+". Each call sets both values separately, and nothing in this file links
        // them.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(2).setType(9).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(2).setType(9).setIsSkeleton(true).build()
        }
        // Size 1 row for code 9, with the normal badge first and the skeleton second.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(1).setType(9).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("6+".uppercase()).setSize(1).setType(9).setIsSkeleton(true).build()
        }


        // Code 10 carries the text "12+". The type number is passed as a plain Int, so a wrong
        // pairing would compile without error.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(2).setType(10).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(2).setType(10).setIsSkeleton(true).build()
        }
        // Size 1 row for code 10.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(1).setType(10).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("12+".uppercase()).setSize(1).setType(10).setIsSkeleton(true).build()
        }


        // Code 11 with "16+" at size 2.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(2).setType(11).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(2).setType(11).setIsSkeleton(true).build()
        }
        // Size 1 row for code 11.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(1).setType(11).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("16+".uppercase()).setSize(1).setType(11).setIsSkeleton(true).build()
        }


        // Code 12 with "18+" is the last age variant shown.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(2).setType(12).setIsSkeleton(false).build()
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(2).setType(12).setIsSkeleton(true).build()
        }
        // Size 1 row for code 12, which ends the age grid.
        Row {
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(1).setType(12).setIsSkeleton(false).build()
            // Final skeleton badge: code 12, size 1. It is identical to the badge just before it
            // apart from the flag.
            CustomBadge.Builder().setModifier(modifier)
                .setLeftText("18+".uppercase()).setSize(1).setType(12).setIsSkeleton(true).build()
        }

    }
}
