/*
 * Names three profile fields: first name, last name and email.
 */
package app.profile;

public enum ProfileField {
    FIRST_NAME, LAST_NAME, EMAIL
}
