/*
 * Places itemCount TextViews showing text in a holder, each at a random horizontal offset, and
 * slides each vertically between the holder's top and bottom edges over three seconds. Callers set
 * the public fields before calling show, and listener receives the events of every animator.
 */
package app.ads.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Random;

public class FloatingText {
    public int itemCount;
    public float ratio;
    public Side from;
    public Side to;
    public String text;
    public Animator.AnimatorListener listener;

    /**
     * Each TextView is the target of its own ObjectAnimator, so listener can find the view through
     * getTarget().
     */
    public void show(Activity activity, ViewGroup holder) {
        Random random = new Random();
        float bottom = holder.getHeight();
        for (int i = 0; i < itemCount; i++) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            // The offset lies in [0, ratio × width). With ratio 0.5 and a 400 px wide holder,
            // views land between 0 and 200 px.
            textView.setTranslationX(random.nextFloat() * ratio * holder.getWidth());
            holder.addView(textView);
            ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "translationY",
                    from == Side.TOP ? 0 : bottom, to == Side.TOP ? 0 : bottom);
            animator.setDuration(3000);
            animator.addListener(listener);
            animator.start();
        }
    }
}
