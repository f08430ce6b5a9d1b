/*
 * Supplies shared button styling: one composable picks a button variant's background colors and
 * tracks its press state, the other turns a numeric text-style code into a preset CustomText
 * builder. buttonColor creates an interaction source, reads press state from it and returns it
 * inside StateColor, so the colors only react to presses if the caller attaches that same source
 * to the button. createTextBuilder chooses font size, weight, line height and sometimes letter
 * spacing for each code, then adds the same padding to every result. Both read the theme through
 * rememberColors, so both must be called during composition.
 */
package com.brimerex.gbapp.ui.components.buttons

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.extensions.setAlpha
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Returns an enabled color that depends on press state and a fixed disabled color. For example,
 * with variant 1 the color is bg_accent at alpha 1 when released, 0.8 while pressed and 0.4 when
 * disabled. Any variant other than 1 or 2, such as 0 or 3, gives transparent for both colors.
 */
@Composable
fun buttonColor(variant: Int): StateColor{
        val theme = rememberColors()
        // remember keeps one source across recompositions; a new source on each recomposition
        // would drop any press in progress, and isPressed would reset to false.
        val interactionSource = remember { MutableInteractionSource() }
        // The delegated state triggers recomposition when a press starts or ends, which recomputes
        // the enabled alpha below.
        val isPressed by interactionSource.collectIsPressedAsState()
        val activeColor: Color
        val disActiveColor: Color

        // 1 - accent button, 2 - secondary button, anything else - transparent
        when(variant){
                1 -> {
                        activeColor = theme.value.bg_accent.setAlpha(if(!isPressed) 1f else 0.8f)
                        // The disabled color ignores press state, since a disabled button gets no
                        // presses to dim it further.
                        disActiveColor = theme.value.bg_accent.setAlpha(.4f)
                }
                2 -> {
                        activeColor = theme.value.button_secondary.setAlpha(if(!isPressed) 1f else 0.8f)
                        disActiveColor = theme.value.button_secondary.setAlpha(.4f)
                }
                else -> {
                        activeColor = Color.Transparent
                        disActiveColor = Color.Transparent
                }
        }

        // The source is handed back so the caller can pass it to the clickable. If the button uses
        // a different source, isPressed stays false and the enabled color never dims.
        return StateColor(
                selectorColor = activeColor,
                disableColor = disActiveColor,
                interactionSource = interactionSource
        )
}

/**
 * Maps a style code from 1 to 29 to a typography preset named in the branch comments. For example,
 * code 7 gives 18sp Medium text with a 21sp line height. Every branch sets the text and
 * text_primary as its color before the shared calls at the end.
 */
@SuppressLint("ComposableNaming")
@Composable
fun createTextBuilder(style: Int, text: String): CustomText.Builder {
	val inputBuilder: CustomText.Builder
	
	// Codes are not ordered by size: 26 and 28 were added after the caption styles. Some codes
	// give identical settings, for example 3 and 26 (22sp Bold, 26sp line height) and 14 and 17
	// (14sp Normal, 16sp line height).
	when (style) {
		// Headline1Bold
		1 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(32.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(38.sp)
		}
		
		// Headline2Bold
		2 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(28.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(33.sp)
		}
		
		// Headline3Bold
		3 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(22.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(26.sp)
		}
		
		// Title1Semibold
		4 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(20.sp)
				.setFontWeight(FontWeight.SemiBold)
				.setLineHeight(23.sp)
		}
		
		// Title2Bold
		5 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(18.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(21.sp)
		}
		
		// Title2Semibold
		6 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(18.sp)
				.setFontWeight(FontWeight.SemiBold)
				.setLineHeight(21.sp)
		}
		
		// Body1Medium
		7 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(18.sp)
				.setFontWeight(FontWeight.Medium)
				.setLineHeight(21.sp)
		}
		
		// Body2Bold
		8 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(16.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(19.sp)
		}
		
		// Body2Semibold
		9 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(16.sp)
				.setFontWeight(FontWeight.SemiBold)
				.setLineHeight(19.sp)
		}
		
		// Body2Medium
		10 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(16.sp)
				.setFontWeight(FontWeight.Medium)
				.setLineHeight(19.sp)
		}
		
		// Body2Regular
		11 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(16.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(19.sp)
		}
		
		// Body3Bold
		12 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(16.sp)
		}
		
		// Body3Medium
		13 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.Medium)
				.setLineHeight(16.sp)
		}
		
		// Body3Regular
		14 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(16.sp)
		}
		
		// Footnote1Regular
		15 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(16.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(21.sp)
		}
		
		// Footnote2Medium
		16 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.Medium)
				.setLineHeight(18.sp)
		}
		
		// Footnote3Regular
		17 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(16.sp)
		}
		
		// Footnote4Regular
		18 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(18.sp)
		}
		
		// Caption1Bold
		19 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(12.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(14.sp)
		}
		
		// Caption1Semibold
		20 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(12.sp)
				.setFontWeight(FontWeight.SemiBold)
				.setLineHeight(14.sp)
		}
		
		// Caption1Medium
		21 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(12.sp)
				.setFontWeight(FontWeight.Medium)
				.setLineHeight(14.sp)
		}
		
		// Caption1Regular
		22 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(12.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(14.sp)
		}
		
		// Caption2Bold
		23 -> {
			// Letter spacing is set only for the Caption2 codes 23, 24 and 25 and the fallback
			// branch. Every other style keeps the builder's default spacing.
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(11.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(13.sp)
				.setLetterSpacing(0.055.sp)
		}
		
		// Caption2Semibold
		24 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(11.sp)
				.setFontWeight(FontWeight.SemiBold)
				.setLineHeight(13.sp)
				.setLetterSpacing(0.055.sp)
		}
		
		// Caption2Regular
		25 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(11.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(13.sp)
				.setLetterSpacing(0.028.sp)
		}
		
		// Headline4Bold
		26 -> {
			// Same values as code 3, so changing one of these headlines does not change the other.
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(22.sp)
				.setFontWeight(FontWeight.Bold)
				.setLineHeight(26.sp)
		}
		
		// Body1Regular
		27 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(18.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(21.sp)
		}
		
		// Headline1Medium
		28 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(42.sp)
				.setFontWeight(FontWeight.Medium)
				.setLineHeight(49.sp)
		}
		
		// Body3Semibold
		29 -> {
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(14.sp)
				.setFontWeight(FontWeight.SemiBold)
				.setLineHeight(16.sp)
		}
		
		// Caption2Regular
		else -> {
			// Any code outside 1 to 29, including zero and negative numbers, falls back to the
			// same settings as code 25.
			inputBuilder = CustomText().newBuilder()
				.setText(text)
				.setColor(rememberColors().value.text_primary)
				.setFontSize(11.sp)
				.setFontWeight(FontWeight.Normal)
				.setLineHeight(13.sp)
				.setLetterSpacing(0.028.sp)
		}
	}
	
	// This padding is 4dp horizontal and 2.5dp vertical, and it is applied after the branch, so
	// every style, including the fallback, gets it.
	return inputBuilder
		.setModifier(
			Modifier
				.padding(start = 4.dp, end = 4.dp, top = 2.5.dp, bottom = 2.5.dp)
		)
		.setColor(Color.Unspecified)
}
