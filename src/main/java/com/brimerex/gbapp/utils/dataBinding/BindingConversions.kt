/*
 * Lets a Boolean bind to visibility: true gives VISIBLE, false gives GONE.
 */
package com.brimerex.gbapp.utils.dataBinding

import android.view.View

import androidx.databinding.BindingConversion

@BindingConversion
fun visibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
