/*
 * Handles the answer to a register request on behalf of VideoCallMain_Activity. A 2xx answer sets
 * Constant's verified flag, while any other answer or a network failure is only logged under the
 * UserApi tag.
 */
package app.ads;

import android.util.Log;

import com.lorvavo.livetalk.videocalling.Constant;
import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserApiCallback implements Callback<ResponseBody> {
    public final VideoCallMain_Activity activity;

    public UserApiCallback(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only a successful answer marks the user verified; an error answer is logged.
        if (response.isSuccessful()) {
            Constant.setVerified(activity);
        } else {
            // The body is not read, so only the status is kept: a 500 answer logs "register
            // answered 500".
            Log.e("UserApi", "register answered " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // The server could not be reached; the user stays unverified.
        Log.e("UserApi", "register failed", t);
    }
}
