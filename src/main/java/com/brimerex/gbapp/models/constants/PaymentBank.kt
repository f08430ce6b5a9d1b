/*
 * Lint restricts annotated strings to the three bank constants; this group has no undefined value.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(PAYMENT_BANK_SBER, PAYMENT_BANK_TINKOFF, PAYMENT_BANK_DOLYAME)
annotation class PaymentBank
