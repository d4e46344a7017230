/*
 * Removes each floated view from LocalVideoActivity's animation_holder once its animation ends, so
 * finished views do not build up inside the holder.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.lorvavo.livetalk.videocalling.LocalVideoActivity;
import com.lorvavo.livetalk.videocalling.R;

public class LocalVideoAnimationListener extends AnimatorListenerAdapter {
    public final LocalVideoActivity activity;

    public LocalVideoAnimationListener(LocalVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The floated view is the animator's target; it leaves animation_holder when it arrives.
        ViewGroup holder = activity.findViewById(R.id.animation_holder);
        // The cast assumes an ObjectAnimator whose target is a view in the holder. Any other
        // Animator here throws ClassCastException.
        holder.removeView((View) ((ObjectAnimator) animation).getTarget());
    }
}
