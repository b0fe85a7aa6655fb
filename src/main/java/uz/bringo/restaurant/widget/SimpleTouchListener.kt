/*
 * Runs the action once per ACTION_DOWN and returns true, consuming every touch event on the view.
 */
package uz.bringo.restaurant.widget

import android.view.MotionEvent
import android.view.View

class SimpleTouchListener(private val action: () -> Unit):View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            action()
        }
        return true
    }
}
