package com.brimerex.gbapp.models.data

/** \brief Интерфейс для возвращаемых постранично данных
 *\param[next] - следующая страница
 *\param[previous] - предыдущая страница
 *\param[count] - количество элементов
 *\param[results] - список элементов
 */
interface IPaging<T> {
    /**
     * count is stored separately and need not equal results.size.
     */
    val next: String?
    val previous: String?
    val count: Int
    val results: List<T>
}
