// Stand-in for the SberPay SDK (sberpay.sdk, not served by any registry), for TestActivityBindingImpl: the pay
// button, a plain button with its word.
package sberpay.sdk.sberpaysdk.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class SberButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    init {
        if (text.isNullOrEmpty()) text = "SberPay"
    }
}
