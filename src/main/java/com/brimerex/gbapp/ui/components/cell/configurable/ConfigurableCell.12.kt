package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.parsePrice
import com.brimerex.gbapp.util.extensions.rememberColors

// Price breakdown of the cell: optional promo code row, service fee row, total row and an optional
// divider. While loading, each row shows a shimmer placeholder instead of its texts.
@Composable
public fun Calculation(
  modifier: Modifier,
  isSkeleton: Boolean,
  isNeedDivider: Boolean,
  promo: String?,
  promoPrice: Double?,
  serviceFeePrice: Double,
  price: Double,
  currency: String,
) {
  val colors by rememberColors()
  Column(
    modifier = modifier.padding(start=16.dp, top=12.dp, end=16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
    ) {
    // The promo row needs both promo and promoPrice. A promo code with a null promoPrice shows no
    // row, and the total row then shows no struck amount.
    if (promo != null) {
      promoPrice?.let { promoValue ->
        Row(
          modifier = Modifier.fillMaxWidth().padding(bottom=8.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
          ) {
          if(isSkeleton){
            Modifier.height(16.dp).width(155.dp).GBshimmer()
          }else{
            CustomText()
              .newBuilder()
              .setText(stringResource(id = R.string.promocode).format(promo))
              .setModifier(Modifier.weight(1f).align(Alignment.CenterVertically))
              .setColor(rememberColors().value.text_primary)
              .setFontSize(14.sp)
              .setFontWeight(FontWeight.W400)
              .setLineHeight(16.sp)
              .setColor(colors.text_secondary)
              .build()
            CustomText()
              .newBuilder()
              .setText(promoValue.formatPrice(currency))
              .setModifier(Modifier.align(Alignment.CenterVertically))
              .setColor(rememberColors().value.text_primary)
              .setFontSize(14.sp)
              .setFontWeight(FontWeight.W400)
              .setLineHeight(16.sp)
              .setColor(colors.text_secondary)
              .build()
          }


        }
      }
    }
    Row(
      modifier = Modifier.fillMaxWidth().padding(bottom=8.dp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      ) {
      if(isSkeleton){
        Modifier.height(16.dp).width(113.dp).GBshimmer()
      }else{
        // The label's weight(1f) takes all the free width, so the amount sits at the row's end.
        // The service fee row is always shown, even when the fee is zero.
        CustomText()
          .newBuilder()
          .setText(stringResource(id = R.string.service_fee))
          .setModifier(Modifier.weight(1f).align(Alignment.CenterVertically))
          .setColor(rememberColors().value.text_primary)
          .setFontSize(14.sp)
          .setFontWeight(FontWeight.W400)
          .setLineHeight(16.sp)
          .setColor(colors.text_secondary)
          .build()
        CustomText()
          .newBuilder()
          .setText(serviceFeePrice.formatPrice(currency))
          .setModifier(Modifier.align(Alignment.CenterVertically))
          .setColor(rememberColors().value.text_primary)
          .setFontSize(14.sp)
          .setFontWeight(FontWeight.W400)
          .setLineHeight(16.sp)
          .setColor(colors.text_secondary)
          .build()
      }

    }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
      ) {
      if(isSkeleton){
        // The placeholder height of 21.dp matches the total row's 21.sp line height, just as 16.dp
        // matches the 16.sp rows above.
        Modifier.height(21.dp).width(54.dp).GBshimmer()
      }else{
        // The label takes the free width, so the struck amount and the total sit together at the
        // right.
        CustomText()
          .newBuilder()
          .setText(stringResource(id = R.string.summ))
          .setModifier(Modifier.weight(1f).align(Alignment.CenterVertically))
          .setColor(rememberColors().value.text_primary)
          .setFontSize(18.sp)
          .setFontWeight(FontWeight.W500)
          .setLineHeight(21.sp)
          .setColor(colors.text_primary)
          .build()

        // With a promo price, the amount before the promo is shown struck through by a cross line.
        promoPrice?.let { price - it }?.let { oldPrice ->
          ConstraintLayout(
            modifier = Modifier.padding(start = 0.dp, top = 14.dp, end = 8.dp, bottom = 0.dp),
          ) {
            val (priceRef, crosslineRef) = createRefs()

            // The struck amount is price minus promoPrice. For example, price 1000.0 and
            // promoPrice 200.0 give 800.0. It is passed as a string to parsePrice, not to
            // formatPrice.
            CustomText()
              .newBuilder()
              .setText(oldPrice.toString().parsePrice(currency))
              .setModifier(
                Modifier.constrainAs(priceRef) {
                  top.linkTo(parent.top)
                  start.linkTo(parent.start)
                }
              )
              .setColor(rememberColors().value.text_primary)
              .setFontSize(16.sp)
              .setFontWeight(FontWeight.W400)
              .setLineHeight(19.sp)
              .setColor(colors.text_tertiary)
              .build()

            // Linking all four edges to priceRef centres the cross line over the struck text's
            // box, so it follows the text's width.
            Icon(
              imageVector = Icon.Different.Crossline,
              contentDescription = "CrossLineImage",
              modifier = Modifier.constrainAs(crosslineRef) {
                start.linkTo(priceRef.start)
                end.linkTo(priceRef.end)
                top.linkTo(priceRef.top)
                bottom.linkTo(priceRef.bottom)
              },
              tint = colors.bg_accent
            )
          }
        }
        // The total is price + serviceFeePrice. For example, 1000.0 + 50.0 shows 1050.0.
        // promoPrice is not subtracted here.
        CustomText()
          .newBuilder()
          .setText((price + serviceFeePrice).formatPrice(currency))
          .setModifier(
            Modifier.padding(start = 8.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
          )
          .setColor(rememberColors().value.text_primary)
          .setFontSize(18.sp)
          .setFontWeight(FontWeight.W500)
          .setLineHeight(21.sp)
          .setColor(colors.text_primary)
          .build()

      }

    }
    // The divider is added last, below the total row.
    if (isNeedDivider ) {
      Separator(modifier = Modifier.fillMaxWidth())
    }
  }
}
