/*
 * Named integer codes for text styles, grouped by type family and weight.
 */
package com.brimerex.gbapp.ui.components.customText

/**
 * The values cover 1 through 29, and each number is used once. They do not follow the order of the
 * declarations; for example, Headline4Bold is 26 and Body3Semibold is 29.
 */
const val Headline1Bold = 1
const val Headline2Bold = 2
const val Headline3Bold = 3
const val Headline4Bold = 26
const val Headline1Medium = 28

const val Title1Semibold = 4
const val Title2Bold = 5
const val Title2Semibold = 6

const val Body1Medium = 7

const val Body2Bold = 8
const val Body2Semibold = 9
const val Body2Medium = 10
const val Body2Regular = 11

const val Body3Bold = 12
const val Body3Medium = 13
const val Body3Regular = 14
const val Body3Semibold = 29

const val Footnote1Regular = 15
const val Footnote2Medium = 16
const val Footnote3Regular = 17
const val Footnote4Regular = 18

const val Caption1Bold = 19
const val Caption1Semibold = 20
const val Caption1Medium = 21
const val Caption1Regular = 22

const val Caption2Bold = 23
const val Caption2Semibold = 24
const val Caption2Regular = 25

const val Body1Regular = 27
