/*
 * Declares one class that has no members, no constructor parameters and no behavior.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

class ConfigurableCellBuilder
