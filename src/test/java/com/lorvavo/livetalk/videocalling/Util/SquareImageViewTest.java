/*
 * Draws SquareImageView onto a bitmap and checks the result. The view must show the picture's
 * top-left square scaled to its width, with transparent rounded corners and a white border unless
 * hideBorder is set.
 */
package com.lorvavo.livetalk.videocalling.Util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SquareImageViewTest {

    /** A picture whose first half (left when wide, top when tall) is red and the rest blue. */
    private static Bitmap halves(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        // Paints red the top-left square of side min(width, height): the left 40 by 40 of an 80 by
        // 40 picture, or the top 40 by 40 of a 40 by 80 one.
        for (int x = 0; x < Math.min(width, height); x++) {
            for (int y = 0; y < Math.min(width, height); y++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        return picture;
    }

    private static Bitmap draw(Bitmap picture, int size, boolean hideBorder) {
        SquareImageView view = new SquareImageView(RuntimeEnvironment.getApplication(), null);
        view.setBitmap(picture);
        view.hideBorder = hideBorder;
        // The view is twice as tall as wide (40 by 80 for size 40), so pixels below y = 40 show
        // whether anything was drawn past the square.
        view.layout(0, 0, size, size * 2);
        Bitmap shown = Bitmap.createBitmap(size, size * 2, Bitmap.Config.ARGB_8888);
        view.onDraw(new Canvas(shown));
        return shown;
    }

    @Test
    public void cropsTopLeftSquareScaledToWidthWithRoundCornersAndBorder() {
        for (Bitmap picture : new Bitmap[] {halves(80, 40), halves(40, 80)}) {
            Bitmap shown = draw(picture, 40, false);
            assertEquals(Color.RED, shown.getPixel(20, 20));
            assertEquals(Color.RED, shown.getPixel(30, 30));
            // (0, 0) is cut away by the round corner, (20, 45) lies below the square, (20, 1) is
            // on the white border and (20, 4) is just inside it.
            assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
            assertEquals(0, Color.alpha(shown.getPixel(20, 45)));
            assertEquals(Color.WHITE, shown.getPixel(20, 1));
            assertEquals(Color.RED, shown.getPixel(20, 4));
        }
        assertEquals(Color.RED, draw(halves(80, 40), 40, true).getPixel(20, 1));
    }
}
