/*
 * Empty open base class that the WebView script bridge classes extend.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.web

open class JsInterfaceBase
