/*
 * Defines reusable composable lambdas typed with a LazyItemScope receiver, so they can be used as
 * lazy list item content: one 24 dp spacer and ten primary buttons. Each button sets its label
 * with setText, passes a plain Modifier, and hands build a lambda that calls
 * configManager().setIcon with a ConfigResponse whose APPICON holds one integer. The integers run
 * from 0 through 9 in declaration order, so each label is paired with a distinct icon index. The
 * object holds no mutable state.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.onboarding.test

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.ConfigIntItem
import com.brimerex.gbapp.models.data.ConfigResponse
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.util.extensions.configManager

/**
 * Because this is an object, each lambda is created once when the object initializes and the same
 * instance is reused wherever it is referenced.
 */
internal object ComposableSingletonsTest {
    /**
     * Fixed 24 dp vertical gap that draws nothing and takes no input.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }
    val defaultButtonItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("DEFAULT")
            .setModifier(Modifier)
            .build {
                // Each invocation builds a fresh ConfigResponse with only APPICON named, so every
                // other constructor parameter keeps its default value; here setIcon receives index
                // 0.
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(0)))
            }
    }
    val happyNewYearItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("HAPPY_NEW_YEAR")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(1)))
            }
    }
    val theatreItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("THEATRE")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(2)))
            }
    }
    val mayItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("MAY")
            .setModifier(Modifier)
            .build {
                // The index grows by one per button in declaration order, so MAY gets 3.
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(3)))
            }
    }
    val beginningOfNavigationItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("BEGINNING_OF_NAVIGATION")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(4)))
            }
    }
    val restItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("REST")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(5)))
            }
    }
    val autumnItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("AUTUMN")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(6)))
            }
    }
    val happyBirthdayItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("HAPPY_BIRTHDAY")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(7)))
            }
    }
    val blackFridayItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("BLACK_FRIDAY")
            .setModifier(Modifier)
            .build {
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(8)))
            }
    }
    val wrongItem: @Composable LazyItemScope.() -> Unit = {
        ButtonPrimaryFillM()
            .setText("WRONG")
            .setModifier(Modifier)
            .build {
                // The last button passes index 9, the highest value used here, and calls setIcon
                // the same way as the other nine.
                configManager().setIcon(ConfigResponse(APPICON = ConfigIntItem(9)))
            }
    }
}
