/*
 * Lets a WebView share vertical drags with a nested-scrolling parent. On each move, onTouchEvent
 * offers the delta to the parent first, sums what the parent consumed into offsets, and passes
 * WebView a copy of the event shifted by those offsets so that distance is not scrolled twice.
 * overScrollBy hands scroll past the content edge to the parent.
 */
package com.brimerex.gbapp.ui.components.webView

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

class NestedScrollingWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    private var lastMotionX = 0f
    private var lastMotionY = 0f
    private var isBeingDragged = false
    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Reused output array that dispatchNestedPreScroll fills with the x and y distances the parent
     * consumed.
     */
    private val scrollConsumed = IntArray(2)
    private var nestedXOffset = 0f
    private var nestedYOffset = 0f

    init {
        isNestedScrollingEnabled = true
    }

    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        // The whole delta is reported as unconsumed; when a nested-scrolling parent accepts it,
        // WebView's own overscroll handling is skipped.
        if (dispatchNestedScroll(0, 0, deltaX, deltaY, null)) {
            return true
        }
        return super.overScrollBy(
            deltaX, deltaY, scrollX, scrollY,
            scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent
        )
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Ask hierarchy not to intercept touch in down state
                parent?.requestDisallowInterceptTouchEvent(true)
                activePointerId = ev.getPointerId(0)
                isBeingDragged = true
                lastMotionX = ev.x
                lastMotionY = ev.y
                nestedYOffset = 0f
                nestedXOffset = 0f
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }

            MotionEvent.ACTION_MOVE -> {
                if (isBeingDragged) {
                    val pointerIndex = ev.findPointerIndex(activePointerId)
                    // findPointerIndex gives -1 when the tracked pointer is not in this event; no
                    // delta is computed, but the event is still passed on below.
                    if (pointerIndex == -1) {
                        Log.e(TAG, "Invalid pointerId=$activePointerId in onInterceptTouchEvent")
                    } else {

                        // Ask hierarchy not to interfere touch event when
                        // scrolling web content and to pass event to WebView only
                        parent?.requestDisallowInterceptTouchEvent(true)

                        val x = ev.getX(pointerIndex)
                        val y = ev.getY(pointerIndex)
                        val scrollDeltaX = lastMotionX - x
                        // Delta is previous minus current, so a finger moving up gives a positive
                        // value; y going from 500 to 480 gives 20.
                        val scrollDeltaY = lastMotionY - y
                        if (dispatchNestedPreScroll(
                                scrollDeltaX.toInt(), scrollDeltaY.toInt(), scrollConsumed, null
                            )
                        ) {
                            // If the parent consumes those 20, nestedYOffset becomes 20 and the
                            // event at y 480 is shifted back to 500, so WebView sees no movement
                            // for that part.
                            nestedXOffset += scrollConsumed[0]
                            nestedYOffset += scrollConsumed[1]
                        }
                        lastMotionX = x
                        lastMotionY = y
                    }
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
                isBeingDragged = false
                // Offsets are cleared before the copy is made, so the up or cancel event reaches
                // WebView unshifted.
                stopNestedScroll()
                nestedYOffset = 0f
                nestedXOffset = 0f
            }
        }
        // Pass a shifted copy so the original event stays untouched
        val event = MotionEvent.obtain(ev)
        event.offsetLocation(nestedXOffset, nestedYOffset)
        super.onTouchEvent(event)
        event.recycle()
        return true
    }

    companion object {
        private const val TAG = "NestedScrollingWebView"
    }

}
