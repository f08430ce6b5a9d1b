/*
 * Extends Cicerone's AppNavigator with four extra commands, Dialog, External, UseActivity and
 * Activity, which it handles at once instead of passing them to the base class. Dialog and
 * activity screens are launched directly and fall back to an ordinary Forward when that is not
 * possible. External screens and UseActivity types go to abstract methods that subclasses
 * implement. Command errors are only logged.
 */
package com.brimerex.gbapp.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager

import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.brimerex.gbapp.utils.debug.Logger

/**
 * Дополненный навигатор Cicerone, который поддерживает диалоговые окна и внешние ссылки
 */
abstract class PowerfulAppNavigator(
  val fragmentActivity: FragmentActivity,
  val fragmentContainerResId: Int
) : AppNavigator(fragmentActivity, fragmentContainerResId) {

  /**
   * The custom commands run at once here. Anything else, including the Forward fallbacks below,
   * goes to AppNavigator.
   */
  override fun applyCommand(command: Command) {
    if (command is Dialog) {
      Logger.debug("PowerfulAppNavigator: show dialog NOT in queue")
      showDialog(fragmentManager, command.screen)
    } else if (command is External) {
      showExternalScreen(command.screen, fragmentActivity)
    } else if (command is UseActivity) {
      useActivity(command.type, fragmentActivity)
    } else if (command is Activity) {
      Logger.debug("PowerfulAppNavigator: show activity NOT in queue")
      showActivity(fragmentActivity, command.screen)
    } else {
      super.applyCommand(command)
    }
  }

  private fun showDialog(fragmentManager: FragmentManager, screenKey: FragmentScreen) {
    // The fragment is shown only when it is a DialogFragment and no fragment is already tagged
    // with its screenKey; otherwise the screen is applied as a Forward.
    screenKey.createFragment(FragmentFactory())
      .let { it as? DialogFragment }
      ?.takeIf { fragmentManager.findFragmentByTag(screenKey.screenKey) == null }
      ?.show(fragmentManager, screenKey.screenKey)
      ?: run { applyCommand(Forward(screenKey)) }
  }

  private fun showActivity(activity: FragmentActivity, screenKey: ActivityScreen) {
    // An intent without a component class name is applied as a Forward instead of being started.
    screenKey.createIntent(activity)
      .takeIf { it.component?.className?.split(".")?.last() != null }
      ?.run { activity.startActivity(this) }
      ?: run { applyCommand(Forward(screenKey)) }
  }

  protected abstract fun showExternalScreen(screen: Screen, fragmentActivity: FragmentActivity)

  protected abstract fun useActivity(@Screens.UseActivityType type: Int, fragmentActivity: FragmentActivity)

  /**
   * Replaces the base error handling, so a failing command is only logged.
   */
  override fun errorOnApplyCommand(command: Command, error: RuntimeException) {
    Logger.error("Cicerone navigator:: errorOnApplyCommand error:$error command:$command")
  }


  companion object {
    const val TAG = "PowerfulAppNavigator"
  }
}
