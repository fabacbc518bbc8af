package calladapter

import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets services declare `suspend fun …: Result<T>`: a 2xx answer becomes a success, anything else
 * (non-2xx, I/O or parse errors) a failure.
 */
class OneClickCallAdapterFactory @Inject constructor() : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != Result::class.java || callType !is ParameterizedType) return null
        return ResultCallAdapter<Any>(getParameterUpperBound(0, callType))
    }

    private class ResultCallAdapter<T>(private val type: Type) : CallAdapter<T, Call<Result<T>>> {
        override fun responseType(): Type = type

        override fun adapt(call: Call<T>): Call<Result<T>> = ResultCall(call, type)
    }

    private class ResultCall<T>(private val delegate: Call<T>, private val type: Type) : Call<Result<T>> {

        /**
         * A suspending caller reads a Result that reaches it after it has suspended as a boxed
         * Result, but one that is already there when it would suspend as the Result's own value.
         * So the answer must come either strictly later or at once, never racing the suspension:
         * on the main thread it is posted to the main looper, to run after the calling task;
         * elsewhere the call runs at once on the calling thread and the answer is handed over
         * before the caller could suspend.
         */
        override fun enqueue(callback: Callback<Result<T>>) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                val main = Handler(Looper.getMainLooper())
                delegate.enqueue(object : Callback<T> {
                    override fun onResponse(call: Call<T>, response: Response<T>) {
                        val result = toResult(response)
                        main.post { callback.onResponse(this@ResultCall, Response.success(result)) }
                    }

                    override fun onFailure(call: Call<T>, t: Throwable) {
                        main.post { callback.onResponse(this@ResultCall, Response.success(Result.failure(t))) }
                    }
                })
            } else {
                val result = try {
                    toResult(delegate.execute())
                } catch (e: Exception) {
                    Result.failure(e)
                }
                callback.onResponse(this, result.unboxed())
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun Result<T>.unboxed(): Response<Result<T>> =
            Response.success(Result::class.java.getMethod("unbox-impl").invoke(this as Any)) as Response<Result<T>>

        @Suppress("UNCHECKED_CAST")
        private fun toResult(response: Response<T>): Result<T> {
            if (!response.isSuccessful) return Result.failure(HttpException(response))
            val body = response.body()
            return when {
                body != null -> Result.success(body)
                type == Unit::class.java -> Result.success(Unit as T)
                else -> Result.failure(IOException("Empty response body"))
            }
        }

        override fun execute(): Response<Result<T>> = Response.success(toResult(delegate.execute()))

        override fun clone(): Call<Result<T>> = ResultCall(delegate.clone(), type)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
