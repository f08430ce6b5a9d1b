/*
 * Lint restricts annotated strings to the tax constants, none included; the blank line leaves the
 * annotation attached to the class.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(TAX_VAT_0, TAX_VAT_5, TAX_VAT_7, TAX_VAT_10, TAX_VAT_18, TAX_VAT_20, TAX_VAT_105, TAX_VAT_107, TAX_VAT_110,
    TAX_VAT_118, TAX_VAT_120, TAX_NONE)

annotation class Tax
