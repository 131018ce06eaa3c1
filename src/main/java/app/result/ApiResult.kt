/*
 * Models the state of an API call as one of four variants. Success carries data, and Failure
 * carries a code, error details and a tag. Error carries a message, a code and a raw body, and
 * Loading marks a call in progress. Each class variant writes equals, hashCode and toString by
 * hand over all its fields, so two results are equal when their contents match. The type parameter
 * is covariant, so Failure, Error and Loading, typed on Nothing, fit any ApiResult<T>.
 */
package app.result

import app.error.ErrorDetails

sealed class ApiResult<out T> {
    class Success<T>(val data: T) : ApiResult<T>() {
        override  fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            // Null data hashes to 0, which agrees with equals treating two null data as equal.
            return data?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }
    class Failure(val code: Int?, val error: ErrorDetails?, val tag: String? = null) : ApiResult<Nothing>()  {
        /** The error under the name that the view models read. */
        val errorDetails: ErrorDetails? get() = error

        override  fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failure) return false
            if (code != other.code) return false
            if (error != other.error) return false
            if (tag != other.tag) return false
            return true
        }

        override fun hashCode(): Int {
            // Fields are folded with the multiplier 31, and a null field adds 0: code 404 with
            // null error and tag gives 404 * 961 = 388244.
            var result = code ?: 0
            result = 31 * result + (error?.hashCode() ?: 0)
            result = 31 * result + (tag?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(code=$code, error=$error, tage=$tag)"
        }
    }
    /**
     * Fields are private, so callers can compare or print an Error but cannot read its parts.
     */
    class Error(private val message: String?, private val code: Int?, private val errorBody: String?) : ApiResult<Nothing>() {
        override  fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (message != other.message) return false
            if (code != other.code) return false
            if (errorBody != other.errorBody) return false
            return true
        }

        override fun hashCode(): Int {
            var result = message?.hashCode() ?: 0
            result = 31 * result + (code?.hashCode() ?: 0)
            result = 31 * result + (errorBody?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ErrorTrackAndTrace(message=$message, code=$code, errorBody=$errorBody)"
        }
    }
    /**
     * A single object, so it is compared by identity and needs no equals.
     */
    object Loading : ApiResult<Nothing>()
}
