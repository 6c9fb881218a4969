/*
 * Carries an error message plus an errors value of any shape.
 */
package net.evtaria.valroza.model

import java.io.Serializable

data class ErrorResponse(
    var message: String? = null,
    val errors: Any? = null
) : Serializable
