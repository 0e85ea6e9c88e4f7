/*
 * Four precision levels for fix requests, declared from HIGH down to LOWEST.
 */
package com.lorredex.push.location;

public enum LocationAccuracy { HIGH, MEDIUM, LOW, LOWEST }
