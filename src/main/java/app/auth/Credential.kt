/*
 * Wraps a PhoneNumber; its getter is given an explicit JVM name.
 */
package app.auth

import app.validation.PhoneNumber

data class Credential(@get:JvmName("getPhoneNumber_RtAeIy8") val phoneNumber: PhoneNumber)
