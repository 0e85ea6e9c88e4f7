/*
 * A single shared Resource of Nothing, constructed with null.
 */
package app.common.resource

object Empty : Resource<Nothing>(null)
