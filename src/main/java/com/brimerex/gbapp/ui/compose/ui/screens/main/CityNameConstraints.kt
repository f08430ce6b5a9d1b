package com.brimerex.gbapp.ui.compose.ui.screens.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// At the parent's bottom, spanning the width of the city name
internal fun CityNameConstraints(cityName: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(cityName.end)
    start.linkTo(cityName.start)
    width = Dimension.fillToConstraints
}
