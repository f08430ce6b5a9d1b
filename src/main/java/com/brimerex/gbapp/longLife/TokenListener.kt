/*
 * Acts as a long-life instance that hands token work to a GPTokenListener built from the API and
 * context.
 */
package com.brimerex.gbapp.longLife

import android.content.Context
import com.brimerex.gbapp.api.IApi

class TokenListener(mApi: IApi, mContext: Context): ILongLifeInstance, IBaseTokenListener {

    override val baseTokenListener: BaseTokenListener = GPTokenListener(mApi, mContext)

    override fun onStart() {
        super.onStart()
        // Runs after the interface default, and it is the only callback forwarded to the token
        // listener.
        baseTokenListener.onStart()
    }

    override fun onUiStart() {
        super.onUiStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
