/*
 * Describes a navigator's host: its activity, fragment container id and inner navigator.
 */
package com.brimerex.gbapp.navigation

import androidx.fragment.app.FragmentActivity

interface INavigationContext {
  val fragmentActivity: FragmentActivity
  val fragmentContainerResId: Int
  val innerNavigator: IInnerNavigator
}
