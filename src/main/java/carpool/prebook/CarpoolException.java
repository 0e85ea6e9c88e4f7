/*
 * Declares a checked exception for carpool code, with only the implicit no-argument constructor
 * and no fields.
 */
package carpool.prebook;

public final class CarpoolException extends Exception {
}
