/*
 * Holds ready-made composable item contents, each typed as a LazyItemScope extension lambda so it
 * can be passed directly to a lazy list's item slot. Many entries render one chip from a builder:
 * they construct it, optionally pass a value through a setter, call prepare() and then call
 * build(), which emits the composable. Other entries wrap several such chips in a LazyRow with 8dp
 * gaps and a 16dp spacer at each end, and the rest are bare spacers. Because these are vals on an
 * object, each lambda is created once when the object initializes, and the same instance is reused
 * on every composition. No state is shared between entries, since each one builds its inputs again
 * every time it runs.
 */
package com.brimerex.gbapp.ui.components.chips.def

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.Category
import com.brimerex.gbapp.util.extensions.currentLocale

import java.util.Calendar

// Shared composable list items for the chip rows shown in ChipsDefault.
object ComposableSingletonsChipsDefault {
    /**
     * Row of three calendar chips that cover three inputs: no date, the current moment, and one
     * parsed date. Arrangement.spacedBy also puts its 8dp between the spacers and the chips, so
     * the first chip starts 16 + 8 = 24dp from the leading edge, and the last chip ends the same
     * distance from the trailing edge.
     */
    internal val lambda1827516376: @Composable() (LazyItemScope.() -> Unit) = {
        LazyRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The leading gap is an item of its own rather than list padding, so it scrolls away
            // together with the chips.
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
            item {
                // No setter is called before prepare(), so the builder works from whatever default
                // it holds, unlike the next two items, which each supply a date.
                CalendarChipsBuilder().prepare().build()
            }
            item {
                // Calendar.getInstance() gives the current moment in the default time zone and
                // locale, so this chip's content depends on when it is composed.
                CalendarChipsBuilder().setCalendar(Calendar.getInstance()).prepare().build()
            }
            item {
                // The text is parsed with the "dd.MM.yyyy" pattern and the locale from
                // currentLocale(). Every date string in this object uses that same pattern and
                // locale, so changing the format means changing all of the strings.
                CalendarChipsBuilder().setCalendar("12.09.2025".parseDate("dd.MM.yyyy", currentLocale()))
                    .prepare().build()
            }
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    /**
     * This is one of several identical 16dp width spacers, each stored as a separate value with
     * the same body.
     */
    internal val lambda1724340571: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    internal val lambdaNeg2045852424: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * The two-argument setCalendar receives two parsed dates with the earlier one first. The same
     * pair reappears as the first chip of a row further down.
     */
    internal val lambdaNeg297463681: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder()
            .setCalendar("5.12.2024".parseDate("dd.MM.yyyy", currentLocale()), "31.12.2024".parseDate("dd.MM.yyyy", currentLocale()))
            .prepare()
            .build()
    }

    internal val lambdaNeg64542634: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    internal val lambdaNeg1013032363: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    internal val lambdaNeg1961522092: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Each Category is paired with a Boolean through the to infix, which builds a Pair. Here the
     * first three flags are true and the fourth is false, so one list mixes both states.
     */
    internal val lambdaNeg172638887: @Composable() (LazyItemScope.() -> Unit) = {
        CategoriesChipsBuilder(
            listOf(
                Category(
                    title = "Балет"
                ) to true,
                Category(
                    title = "Опера"
                ) to true,
                Category(
                    title = "Концерт"
                ) to true,
                Category(
                    title = "Шоу"
                ) to false
            )
        ).prepare().build()
    }

    /**
     * Same three titles as the previous entry, without the fourth, and all paired with true.
     */
    internal val lambdaNeg721179109: @Composable() (LazyItemScope.() -> Unit) = {
        CategoriesChipsBuilder(
            listOf(
                Category(
                    title = "Балет"
                ) to true,
                Category(
                    title = "Опера"
                ) to true,
                Category(
                    title = "Концерт"
                ) to true
            )
        ).prepare().build()
    }

    /**
     * Row that walks through flag combinations for three categories: all false, all true, only the
     * middle one true, and then the four-entry list with a single false at the end. Each
     * CategoriesChipsBuilder gets its own newly built list, so no two chips share input.
     */
    internal val lambdaNeg69463082: @Composable() (LazyItemScope.() -> Unit) = {
        LazyRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
            item {
                CategoriesChipsBuilder(
                    listOf(
                        Category(
                            title = "Балет"
                        ) to false,
                        Category(
                            title = "Опера"
                        ) to false,
                        Category(
                            title = "Концерт"
                        ) to false
                    )
                ).prepare().build()
            }
            item {
                CategoriesChipsBuilder(
                    listOf(
                        Category(
                            title = "Балет"
                        ) to true,
                        Category(
                            title = "Опера"
                        ) to true,
                        Category(
                            title = "Концерт"
                        ) to true
                    )
                ).prepare().build()
            }
            item {
                CategoriesChipsBuilder(
                    listOf(
                        Category(
                            title = "Балет"
                        ) to false,
                        Category(
                            title = "Опера"
                        ) to true,
                        Category(
                            title = "Концерт"
                        ) to false
                    )
                ).prepare().build()
            }
            item {
                CategoriesChipsBuilder(
                    listOf(
                        Category(
                            title = "Балет"
                        ) to true,
                        Category(
                            title = "Опера"
                        ) to true,
                        Category(
                            title = "Концерт"
                        ) to true,
                        Category(
                            title = "Шоу"
                        ) to false
                    )
                ).prepare().build()
            }
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    internal val lambdaNeg1518961191: @Composable() (LazyItemScope.() -> Unit) = {
        LazyRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
            item {
                // The order of arguments matches the other two-date calls: the start date first
                // and the end date second.
                CalendarChipsBuilder()
                    .setCalendar(
                        "5.12.2024".parseDate("dd.MM.yyyy", currentLocale()),
                        "31.12.2024".parseDate("dd.MM.yyyy", currentLocale())
                    )
                    .prepare()
                    .build()
            }
            item {
                // Same day and month as the previous chip, but the year is one later, so the two
                // chips differ only in year.
                CalendarChipsBuilder()
                    .setCalendar(
                        "5.12.2025".parseDate("dd.MM.yyyy", currentLocale()),
                        "31.12.2025".parseDate("dd.MM.yyyy", currentLocale())
                    )
                    .prepare()
                    .build()
            }
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    /**
     * Price chip built with no setPrice call, so it relies on the builder's defaults.
     */
    internal val lambda2100524157: @Composable() (LazyItemScope.() -> Unit) = {
        PriceChipsBuilder().prepare().build()
    }

    /**
     * setPrice takes two Doubles with the lower bound first, here 1.0 and 3750.0.
     */
    internal val lambda227310620: @Composable() (LazyItemScope.() -> Unit) = {
        PriceChipsBuilder().setPrice(1.0, 3750.0).prepare().build()
    }

    internal val lambda775850842: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    internal val lambdaNeg1669668838: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * This spacer is sized by height only (16dp) and has no width modifier, unlike the width
     * spacers around it.
     */
    internal val lambdaNeg862689122: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    /**
     * Both bounds are 350.0, the case where the lower and upper values are equal.
     */
    internal val lambdaNeg1645902917: @Composable() (LazyItemScope.() -> Unit) = {
        PriceChipsBuilder().setPrice(350.0, 350.0).prepare().build()
    }

    internal val lambda436465746: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * OrderSettings receives two strings positionally, a Cyrillic phrase and a lowercase Latin
     * key. The builder is then driven through the same prepare() and build() order as the other
     * chips.
     */
    internal val lambda203544699: @Composable() (LazyItemScope.() -> Unit) = {
        OrderTypeChipsBuilder(
            OrderSettings(
                "Популярное",
                "popular"
            )
        ).prepare().build()
    }

    /**
     * The end date falls in the year after the start date, so this range crosses a year boundary.
     */
    internal val lambda651026048: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder()
            .setCalendar(
                "5.12.2024".parseDate("dd.MM.yyyy", currentLocale()),
                "31.12.2025".parseDate("dd.MM.yyyy", currentLocale())
            )
            .prepare()
            .build()
    }

    internal val lambda1384955475: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Three categories, all flagged false.
     */
    internal val lambda1152034428: @Composable() (LazyItemScope.() -> Unit) = {
        CategoriesChipsBuilder(
            listOf(
                Category(
                    title = "Балет"
                ) to false,
                Category(
                    title = "Опера"
                ) to false,
                Category(
                    title = "Концерт"
                ) to false
            )
        ).prepare().build()
    }

    /**
     * Only the middle category is flagged true; the first and last are false.
     */
    internal val lambda1700574650: @Composable() (LazyItemScope.() -> Unit) = {
        CategoriesChipsBuilder(
            listOf(
                Category(
                    title = "Балет"
                ) to false,
                Category(
                    title = "Опера"
                ) to true,
                Category(
                    title = "Концерт"
                ) to false
            )
        ).prepare().build()
    }

    /**
     * Standalone copy of the current-moment calendar chip from the first row.
     */
    internal val lambda1175800349: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder().setCalendar(Calendar.getInstance()).prepare().build()
    }

    /**
     * Standalone copy of the single parsed date chip from the first row.
     */
    internal val lambdaNeg697413188: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder().setCalendar("12.09.2025".parseDate("dd.MM.yyyy", currentLocale()))
            .prepare().build()
    }

    /**
     * Range that starts and ends within the same year, with the same end date as the cross-year
     * range above.
     */
    internal val lambdaNeg1222187489: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder()
            .setCalendar(
                "15.11.2025".parseDate("dd.MM.yyyy", currentLocale()),
                "31.12.2025".parseDate("dd.MM.yyyy", currentLocale())
            )
            .prepare()
            .build()
    }

    internal val lambda883947095: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    internal val lambda1199566270: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Row that pairs the cross-year range with the same-year range. Both end on the same day, so
     * the two chips differ only in their start date.
     */
    internal val lambdaNeg570471462: @Composable() (LazyItemScope.() -> Unit) = {
        LazyRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
            item {
                CalendarChipsBuilder()
                    .setCalendar(
                        "5.12.2024".parseDate("dd.MM.yyyy", currentLocale()),
                        "31.12.2025".parseDate("dd.MM.yyyy", currentLocale())
                    )
                    .prepare()
                    .build()
            }
            item {
                CalendarChipsBuilder()
                    .setCalendar(
                        "15.11.2025".parseDate("dd.MM.yyyy", currentLocale()),
                        "31.12.2025".parseDate("dd.MM.yyyy", currentLocale())
                    )
                    .prepare()
                    .build()
            }
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    /**
     * Row holding one order-type chip between the edge spacers. With one chip, spacedBy adds 8dp
     * on each side of it, which puts it 24dp from either edge.
     */
    internal val lambdaNeg1017952811: @Composable() (LazyItemScope.() -> Unit) = {
        LazyRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
            item {
                OrderTypeChipsBuilder(
                    OrderSettings(
                        "Популярное",
                        "popular"
                    )
                ).prepare().build()
            }
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    /**
     * Price row showing the default chip, a wide range and equal bounds, in that order.
     */
    internal val lambda879026647: @Composable() (LazyItemScope.() -> Unit) = {
        LazyRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
            item {
                PriceChipsBuilder().prepare().build()
            }
            item {
                PriceChipsBuilder().setPrice(1.0, 3750.0).prepare().build()
            }
            item {
                // Equal bounds again, here placed last in the row after the wider range.
                PriceChipsBuilder().setPrice(350.0, 350.0).prepare().build()
            }
            item {
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
    }

    /**
     * Default calendar chip with no date set, used as a standalone item.
     */
    internal val lambdaNeg1245953410: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder().prepare().build()
    }

    internal val lambda251076541: @Composable() (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(16.dp))
    }

    /**
     * Standalone copy of the one-year range that appears as the second chip of the two-range row.
     */
    internal val lambda2124290078: @Composable() (LazyItemScope.() -> Unit) = {
        CalendarChipsBuilder()
            .setCalendar(
                "5.12.2025".parseDate("dd.MM.yyyy", currentLocale()),
                "31.12.2025".parseDate("dd.MM.yyyy", currentLocale())
            )
            .prepare()
            .build()
    }
}
