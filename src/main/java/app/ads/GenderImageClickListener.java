/*
 * Click handler that opens the system picker for images on external media storage. The chosen
 * image comes back to VideoCallMain_Activity as an activity result.
 */
package app.ads;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lorvavo.livetalk.videocalling.VideoCallMain_Activity;

public class GenderImageClickListener implements View.OnClickListener {
    /**
     * Provides startActivityForResult, so the picked image is delivered to this same activity.
     */
    public final VideoCallMain_Activity activity;

    public GenderImageClickListener(VideoCallMain_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Request code 0 must match the pick branch in VideoCallMain_Activity.onActivityResult.
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 0);
    }
}
