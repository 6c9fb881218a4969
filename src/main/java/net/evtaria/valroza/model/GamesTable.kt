/*
 * A plain value record, compared field by field, with no JSON annotations.
 */
package net.evtaria.valroza.model

data class GamesTable(
    val position: Int,
    val step: Int,
    val level: Int,
    val passed: Boolean
)
