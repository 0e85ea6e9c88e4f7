/*
 * Pairs a request with the id it is tracked under.
 */
package app.mock.library.internal.model

import okhttp3.Request

class RequestRecord(val requestId: Int, val request: Request)
