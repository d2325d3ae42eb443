package com.quadevex.tv.data.model

/** State of a load: data, in progress, or failed. */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    object Loading : Resource<Nothing>()
    data class Error(val exception: Throwable, val message: String? = exception.message) : Resource<Nothing>()
}
