package net.evtaria.valroza.model

import java.io.Serializable

/**
 * The "links" object of a page; nothing reads its members.
 */
class Links : Serializable
