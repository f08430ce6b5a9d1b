/*
 * The values accepted by the Mode annotation. DirectCompilationSettings uses direct compilation by
 * default.
 */
package com.brimerex.gbapp.ui.compilations

const val MODE_DIRECT_COMPILATION = 1
const val MODE_ACTIONS_LIST = 2
