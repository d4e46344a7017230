/*
 * Draws its picture as a square with rounded corners and an optional border, in place of
 * ImageView's normal drawing. onDraw takes the bitmap from the public bitmap field, or else from
 * the view's drawable. It crops and scales that bitmap to a square as wide as the view, masks it
 * with a rounded rectangle, and strokes a border using the color and width fields. The setters
 * only store values, which take effect on the next draw.
 */
package com.lorvavo.livetalk.videocalling.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class SquareImageView extends ImageView {

    /**
     * When non-null, this is drawn instead of the drawable, even before the view has a size.
     */
    public Bitmap bitmap;
    public int borderWidth;
    public int borderColor;
    public boolean hideBorder = false;

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null when there is nothing to draw, and onDraw then draws nothing. The drawable path
     * needs a laid-out view and a BitmapDrawable, because the drawable is cast to one.
     */
    private Bitmap getBitmapResource() {
        Bitmap originalBitmap;
        if (this.bitmap == null) {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                return null;
            }
            if (getWidth() == 0 || getHeight() == 0) {
                return null;
            }
            originalBitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            originalBitmap = this.bitmap;
        }
        return originalBitmap;
    }

    /**
     * Zero in either field means unset: a color of 0 falls back to white and a width of 0 falls
     * back to 5 pixels. So a fully transparent border can only be had through hideBorder.
     */
    private Paint getBorderPaint() {
        Paint borderPaint = new Paint();
        if (this.borderColor != 0) {
            borderPaint.setColor(this.borderColor);
        } else {
            borderPaint.setColor(Color.WHITE);
        }
        if (this.borderWidth != 0) {
            borderPaint.setStrokeWidth(this.borderWidth);
        } else {
            borderPaint.setStrokeWidth(5.0f);
        }
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        return borderPaint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap;

        Bitmap originalBitmap = getBitmapResource();
        if (originalBitmap != null) {
            // Working on a copy leaves the source bitmap untouched by the crop and scale steps
            // below.
            bitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            int viewWidth = getWidth();
            // Crops from the top-left corner to a square of the shorter side: a 300x200 bitmap
            // becomes the 200x200 region at (0,0), while a square one is kept as is.
            if (bitmap.getWidth() > bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getHeight(), bitmap.getHeight());
            } else if (bitmap.getWidth() < bitmap.getHeight()) {
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getWidth());
            }
            // Both target sides use the view width, so the result is width x width whatever the
            // view height is. For example, a 200x200 crop in a 100-pixel-wide view is scaled to
            // 100x100.
            if (!(bitmap.getWidth() == viewWidth && bitmap.getHeight() == viewWidth)) {
                bitmap = Bitmap.createScaledBitmap(bitmap, viewWidth, viewWidth, false);
            }
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas outputCanvas = new Canvas(output);

            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);

            // Cleared to transparent so the corners outside the rounded rectangle stay
            // see-through.
            outputCanvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.WHITE);
            outputCanvas.drawRoundRect(new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight()), 15f, 15f, paint);
            // SRC_IN keeps bitmap pixels only where the white rounded rectangle (corner radius 15)
            // was painted, which cuts off the corners.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            outputCanvas.drawBitmap(bitmap, rect, rect, paint);

            if (!this.hideBorder) {
                // Drawn after the mask with a paint that has no xfermode, so the stroke lies over
                // the image edges. Half of the stroke falls outside the bitmap bounds and is
                // clipped.
                outputCanvas.drawRoundRect(new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight()), 15f, 15f, getBorderPaint());
            }
            canvas.drawBitmap(output, 0f, 0f, null);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }
}
