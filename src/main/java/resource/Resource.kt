package resource

/**
 * A value being loaded: its data once loaded, or the error that stopped it. Loading and Error may
 * carry the last known data.
 */
sealed class Resource<T> {
    data class ResourceSuccess<T>(val data: T) : Resource<T>()

    data class ResourceLoading<T>(val data: T? = null) : Resource<T>()

    data class ResourceError<T>(val throwable: Throwable, val data: T? = null) : Resource<T>()
}
