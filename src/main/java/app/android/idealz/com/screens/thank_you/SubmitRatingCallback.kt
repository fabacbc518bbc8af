package app.android.idealz.com.screens.thank_you

import app.android.idealz.com.network.models.response.OrderPaymentAPIResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The rating is sent and forgotten: the screen has already thanked the user.
 */
class SubmitRatingCallback : Callback<OrderPaymentAPIResponse> {
    override fun onResponse(call: Call<OrderPaymentAPIResponse>, response: Response<OrderPaymentAPIResponse>) {}

    override fun onFailure(call: Call<OrderPaymentAPIResponse>, t: Throwable) {}
}
