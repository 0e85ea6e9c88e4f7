/*
 * A single shared Resource of Nothing, also constructed with null.
 */
package app.common.resource

object Idle : Resource<Nothing>(null)
