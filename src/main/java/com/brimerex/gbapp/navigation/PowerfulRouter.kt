package com.brimerex.gbapp.navigation

import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.brimerex.gbapp.utils.debug.Logger

/**
 * Дополненный класс Cicerone, который поддерживает ожидание результата
 */
class PowerfulRouter : Router() {

  /**
   * One listener per code; registering the same code again replaces the earlier listener.
   */
  private val mResultListeners = HashMap<Int, ResultListener>()

  /**
   * Добавить слушатель результата
   *
   * @param code - код запроса
   * @param listener - слушатель событий
   */
  fun setResultListener(code: Int, listener: ResultListener) {
    mResultListeners[code] = listener
  }

  /**
   * Удалить слушатель результата
   *
   * @param code - код запроса
   */
  fun removeResultListener(code: Int) {
    mResultListeners.remove(code)
  }

  /**
   * Отправить результат слушателю
   *
   * @param code - код ответа
   * @param result - данные ответа
   *
   * @return - слушатель получил ответ
   */
  fun sendResult(code: Int, result: Any?): Boolean {
    // Returns false when no listener is registered for the code; the result is then dropped.
    mResultListeners[code]?.run {
      onResult(result)
      return true
    }
    // Слушатель не получил ответ
    return false
  }

  /**
   * Отправить результат на предыдущем экране и закрыть текущий
   *
   * @param code - код ответа
   * @param result - данные ответа
   *
   */
  fun exitWithResult(code: Int, result: Any?) {
    // Exit is issued first, then the listener is called within this same call, so the previous
    // screen gets the result as the current one closes.
    exit()
    sendResult(code, result)
  }

  /**
   * Показать диалоговое окно
   * После отображения окна следующие команды обрабатываются сразу
   *
   * @param screen - экран
   */
  fun showDialog(screen: FragmentScreen) {
    // A RuntimeException while showing is logged, so it does not propagate to the caller.
    try {
      executeCommands(Dialog(screen))
    } catch (e: RuntimeException) {
      errorOnApplyScreen(arrayOf(screen), e)
    }
  }

  /**
   * Показать активити
   * После запуска активити следующие команды обрабатываются сразу
   *
   * @param screen - активити
   */
  fun showActivity(screen: ActivityScreen) {
    try {
      executeCommands(Activity(screen))
    } catch (e: RuntimeException) {
      errorOnApplyScreen(arrayOf(screen), e)
    }

  }

  /**
   * Открыть внешний экран
   *
   * @param screen - внешний экран
   */
  fun showExternal(screen: Screen) {
    executeCommands(External(screen))
  }

  /**
   * Использовать активити без перехода на него, изменив навигацию
   *
   * @param type - тип активити
   */
  fun useActivity(@Screens.UseActivityType type: Int) {
    executeCommands(UseActivity(type))
  }

  /**
   * Построить новую цепочку экранов
   *
   * @param listOfScreens - список экранов в новой цепочке
   */
  fun newChain(listOfScreens: List<Screen>) {
    // For [A, B, C] this builds BackTo(null), Replace(A), Forward(B), Forward(C). An empty list
    // yields only BackTo(null), and [A] yields BackTo(null), Replace(A).
    val screens = ArrayList<Command>()
    screens.add(BackTo(null))
    listOfScreens.firstOrNull()?.let {screens.add(Replace(it))}
    // Takes every screen after the first. coerceAtLeast(0) turns the size-1 of an empty list into
    // 0, since takeLast throws on a negative count.
    listOfScreens.takeLast((listOfScreens.size -1).coerceAtLeast(0)).let{ screens.addAll(it.map { v-> Forward(v)})}
    // All commands go in one executeCommands call, so the new chain is applied as a single batch.
    executeCommands(* screens.toTypedArray())
  }

  private fun errorOnApplyScreen(screens: Array<out Screen?>?, error: RuntimeException?) {
    Logger.error("Cicerone navigator:: errorOnApplyScreen error:$error screens:${screens?.joinToString(";")}")
  }

}
