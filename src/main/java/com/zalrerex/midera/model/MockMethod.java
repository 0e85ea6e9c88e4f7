/*
 * Lists the HTTP methods a mock can use; Gson maps each constant to its upper-case name.
 */
package com.zalrerex.midera.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public enum MockMethod implements Serializable{
    @SerializedName("GET")
    GET,
    @SerializedName("POST")
    POST,
    @SerializedName("DELETE")
    DELETE,
    @SerializedName("PUT")
    PUT,
    @SerializedName("PATCH")
    PATCH
}
