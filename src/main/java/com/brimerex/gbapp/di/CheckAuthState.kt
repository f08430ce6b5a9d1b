/*
 * Sealed set of four auth-check outcomes, so a when over them can be exhaustive.
 */
package com.brimerex.gbapp.di

sealed class CheckAuthState {
    data object NotPossible : CheckAuthState()
    data object Start : CheckAuthState()
    data object Success : CheckAuthState()
    data object Error : CheckAuthState()
}
