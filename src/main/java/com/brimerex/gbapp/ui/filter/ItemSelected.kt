package com.brimerex.gbapp.ui.filter

/**
 * Модель выделенного типа фильтра
 *
 * @param type Тип фильтра
 * @param value Значение фильтра
 */
data class ItemSelected<T>(val type: Int, var value: FilterSettings<T>)
