/*
 * Retrofit definition of the register call: a form-encoded POST carrying name and device_id
 * fields, answered with the raw response body.
 */
package app.ads.network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("register")
    Call<ResponseBody> registerUser(@Field("name") String name,
                                    @Field("device_id") String deviceId);
}
