// Part of the maker's base library com.cssq.base (not served), written from its callers:
// the API answer envelope and the result the repositories hand to view models.
package com.cssq.base.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val msg: String, val code: Int = -1) : Result<Nothing>()
}

/** The server's envelope; [code] == [SUCCESS] means success, [data] may be absent. */
data class BaseResponse<T>(val code: Int = -1, val msg: String = "", val data: T? = null) {
    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
