/*
 * Runnable that starts count floating-text animations on LocalVideoActivity, each carrying the
 * same text from the bottom to the top of the animation_holder view and reporting to a new
 * LocalVideoAnimationListener.
 */
package app.ads;

import com.lorvavo.livetalk.videocalling.LocalVideoActivity;
import com.lorvavo.livetalk.videocalling.R;

import app.ads.animation.FloatingText;
import app.ads.animation.Side;

public class LocalVideoAnimationTask implements Runnable {
    public final LocalVideoActivity activity;
    public final int count;
    public final String text;

    public LocalVideoAnimationTask(LocalVideoActivity activity, int count, String text) {
        this.activity = activity;
        this.count = count;
        this.text = text;
    }

        @Override
        public void run() {
         // Each pass builds and shows its own FloatingText, so a count of 3 starts three
         // animations in one run, and a count of zero or less shows none.
         for(int i = 0; i < count; i++){
            // floats the text from the bottom to the top of the animation holder
            FloatingText floatingText = new FloatingText();
            floatingText.itemCount = 1;
            floatingText.ratio = 0.2F;
            floatingText.from = Side.BOTTOM;
            floatingText.to = Side.TOP;
            floatingText.text = text;
            floatingText.listener = new LocalVideoAnimationListener(activity);
            floatingText.show(activity, activity.findViewById(R.id.animation_holder));
         }
        }
    }
