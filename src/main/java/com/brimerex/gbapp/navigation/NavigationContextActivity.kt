/*
 * Base activity that makes itself the shared navigator's host and the lifeLongInstance activity
 * while its fragments are resumed, and clears both on pause. Its fragments go into R.id.container.
 */
package com.brimerex.gbapp.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R

abstract class NavigationContextActivity : AppCompatActivity(), INavigationContext {

  /**
   * Built on first access rather than when the activity is constructed.
   */
  override val innerNavigator: IInnerNavigator by lazy {
    Navigator.createInnerNavigator(this@NavigationContextActivity)
  }

  override val fragmentActivity: FragmentActivity
    get() = this

  override fun onResumeFragments() {
    super.onResumeFragments()
    App.appComponent.navigator().updateNavigationContext(this)
    App.appComponent.lifeLongInstance().updateActivity(this)
  }

  override fun onPause() {
    super.onPause()
    App.appComponent.navigator().updateNavigationContext(null)
    App.appComponent.lifeLongInstance().updateActivity(null)
  }

  override val fragmentContainerResId: Int
    get() = R.id.container

}
