/*
 * Closes a screen; finishWithResult stores the result before finishing, in that order.
 */
package com.brimerex.gbapp.ui.activities

interface IActivityFinisher {
    fun finish()
    fun finishWithResult(result: Any, requestCode: Int) {
        setResult(result, requestCode)
        finish()
    }

    fun setResult(result: Any, requestCode: Int)
}
