/*
 * Runs the auto-advancing event carousel. currentItem holds the selected page and is moved on by a
 * five-second one-shot timer that restarts whenever paging goes idle. A swipe sets currentItem
 * through onPageSelected and stops the timer while the page moves. While a dialog named
 * AdsInfoFragment is attached, the timer is stopped. When it detaches, the carousel advances and
 * restarts. onRecycle disposes both subscriptions.
 */
package com.brimerex.gbapp.ui.main.vm

import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager
import com.brimerex.gbapp.App
import com.brimerex.gbapp.api.responses.EventSlide
import com.brimerex.gbapp.api.responses.EventSlidesList
import com.brimerex.gbapp.lifecycle.fragmentDialog.FragmentDialogLifeCycleData
import com.brimerex.gbapp.ui.main.EventSlidesAdapter
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import com.brimerex.gbapp.utils.extensions.slidesSize
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class EventSlidesViewModel(slides: EventSlidesList) : BaseViewModel(), ViewPager.OnPageChangeListener {

  private val mRunningStateManager by lazy { App.appComponent.lifeLongInstance().runningStateManager }

  private var mTimerDisposable: Disposable? = null
  private var mAdsInfoDisposable: Disposable? = null

  val list: List<EventSlide> = if (slides.isEmpty()) listOf() else slides.map { it as EventSlide }

  val adapter = EventSlidesAdapter(list)

  val currentItem = ObservableInt(0)

  val height = slidesSize.height

  init {
    startTimer()

    mAdsInfoDisposable = mRunningStateManager.fragmentDialogLifecycleObservable
      .filter { it.className == "AdsInfoFragment" }
      .shortSubscription({
        when (it.state) {
          // On detach the carousel moves to the next slide at once, before a new five-second wait
          // begins.
          FragmentDialogLifeCycleData.DETACH -> { showNext(); startTimer() }
          FragmentDialogLifeCycleData.ATTACH -> stopTimer()
        }
      })
  }

  /**
   * Disposing first keeps at most one pending timer. The timer emits only once, so every later
   * advance needs another startTimer call.
   */
  private fun startTimer() {
    stopTimer()
    mTimerDisposable = Observable.timer(5, TimeUnit.SECONDS)
      .shortSubscription({ showNext() })
  }

  private fun showNext() {
    // Wraps from the last page to the first, e.g. with 3 slides index 2 goes to 0. With no slides,
    // size − 1 is −1, so the index is reset to 0.
    if (currentItem.get() >= list.size - 1) {
      currentItem.set(0)
    } else {
      currentItem.set(currentItem.get() + 1)
    }
  }

  private fun stopTimer() { mTimerDisposable.safeDispose() }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

  }

  override fun onPageSelected(position: Int) {
    currentItem.set(position)
  }

  override fun onPageScrollStateChanged(state: Int) {
    // Any non-idle state, such as dragging or settling, cancels the pending advance.
    if (state == ViewPager.SCROLL_STATE_IDLE) startTimer()
    else stopTimer()
  }

  override fun onRecycle() {
    super.onRecycle()
    arrayOf(mTimerDisposable, mAdsInfoDisposable).safeDispose()
  }

}
