/*
 * Wraps a season id string in an inline class, so at compile time it is kept distinct from plain
 * strings.
 */
package app.loyalty.model;

inline class SeasonId(val id: String)
