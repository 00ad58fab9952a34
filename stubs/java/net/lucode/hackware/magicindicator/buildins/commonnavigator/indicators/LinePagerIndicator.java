/*
 * Unlike the library's LinePagerIndicator, this stub ignores both interpolators and draws with
 * only the first color, and every mode except MODE_EXACTLY spans the whole title width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Stand-in for MagicIndicator (served only from a registry not reached here): a small working
 * tab strip with the calls the app makes.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int mode;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private int left;
    private int right;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setStartInterpolator(Interpolator interpolator) {
    }

    public void setEndInterpolator(Interpolator interpolator) {
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void onTargetChanged(int left, int right) {
        this.left = left;
        this.right = right;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float start = left;
        float end = right;
        if (mode == MODE_EXACTLY) {
            start = (left + right - lineWidth) / 2;
            end = start + lineWidth;
        }
        line.set(start, getHeight() - lineHeight, end, getHeight());
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
