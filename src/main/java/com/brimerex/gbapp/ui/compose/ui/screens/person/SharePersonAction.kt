/*
 * Share callback that reads the person at tap time and hands it, with the context, to its share
 * extension; nothing happens while no person is loaded.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import android.content.Context

import androidx.compose.runtime.State

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.util.extensions.share

internal class SharePersonAction(
    private val context: Context,
    private val personDelegate: State<PersonIdResponse?>,
) : () -> Unit {
    override fun invoke() {
        personDelegate.value?.let { it.share(context) }
    }
}
