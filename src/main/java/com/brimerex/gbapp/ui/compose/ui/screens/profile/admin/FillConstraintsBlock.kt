/*
 * Constraint block that pins all four edges of a composable to its parent and makes it fill that
 * space.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

@Suppress("ObjectLiteralToLambda")
private val FillConstraintsBlock = object : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
        // fillToConstraints stretches only because both sides on each axis are linked above.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
