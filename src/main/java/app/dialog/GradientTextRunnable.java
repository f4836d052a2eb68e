/*
 * Paints a TextView's text with a linear gradient along a line through the centre of the text's
 * drawn bounds, at the given angle. The run method first takes the union of all line extents from
 * the view's Layout and trims the font padding. It then places the gradient's start and end points
 * half a diagonal on either side of the centre, clamped to those bounds.
 */
package app.dialog;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.Layout;
import android.widget.TextView;

public final class GradientTextRunnable implements Runnable {
    public final TextView textView;
    public final float angle;
    public final int[] colors;
    /**
     * Null spreads the colours evenly, as LinearGradient allows.
     */
    public final float[] positions;

    public GradientTextRunnable(TextView textView, float angle, int[] colors, float[] positions) {
        this.textView = textView;
        this.angle = angle;
        this.colors = colors;
        this.positions = positions;
    }

    @Override
    public final void run() {
        // Starts inverted at the int extremes so the first line's left and right always replace
        // them.
        Rect textBackground = new Rect(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MIN_VALUE);
        // Nothing is done unless onPreDraw returns true.
        if (textView.onPreDraw()) {
            Layout layout = textView.getLayout();
            int index = 0;

            float start;
            float end;
            for (int numberOfLines = textView.getLineCount(); index < numberOfLines; ++index) {
                start = layout.getLineLeft(index);
                end = layout.getLineRight(index);
                if (start < textBackground.left) {
                    textBackground.left = (int) start;
                }

                if (end > textBackground.right) {
                    textBackground.right = (int) end;
                }
            }

            textBackground.top = layout.getLineTop(0);
            textBackground.bottom = layout.getLineBottom(textView.getLineCount() - 1);
            if (textView.getIncludeFontPadding()) {
                Paint.FontMetrics fontMetrics = textView.getPaint().getFontMetrics();
                // With font padding on, top and bottom move inward by the gap between the padded
                // and unpadded font extents.
                textBackground.top = (int) ((fontMetrics.ascent - fontMetrics.top) + (float) textBackground.top);
                textBackground.bottom = (int) (textBackground.bottom - (fontMetrics.bottom - fontMetrics.descent));
            }

            double angleRad = Math.toRadians(angle);
            double heightSquared = Math.pow((double) (textBackground.bottom - textBackground.top), (double) 2.0F);
            double widthSquared = Math.pow((double) (textBackground.right - textBackground.left), (double) 2.0F);
            double textRectDiagonalLength = Math.sqrt(widthSquared + heightSquared) / (double) 2.0F;
            // Centre uses integer halving of the bounds
            double centerX = (float) ((textBackground.right - textBackground.left) / 2 + textBackground.left);
            double centerY = (float) ((textBackground.bottom - textBackground.top) / 2 + textBackground.top);
            // Worked example: bounds 0,0 to 200,100 at angle 0 give a half diagonal of about 111.8
            // and a centre of 100,50. The start is then clamped to 0,50 and the end to 200,50, a
            // horizontal gradient across the full width. Note that the variable end holds the
            // start point's Y.
            start = (float) Math.max((double) textBackground.left, Math.min((double) textBackground.right, centerX - Math.cos(angleRad) * textRectDiagonalLength));
            end = (float) Math.min((double) textBackground.bottom, Math.max((double) textBackground.top, centerY - Math.sin(angleRad) * textRectDiagonalLength));
            float endX = (float) Math.max((double) textBackground.left, Math.min((double) textBackground.right, Math.cos(angleRad) * textRectDiagonalLength + centerX));
            float endY = (float) Math.min((double) textBackground.bottom, Math.max((double) textBackground.top, Math.sin(angleRad) * textRectDiagonalLength + centerY));
            Shader gradientShader = new LinearGradient(start, end, endX, endY, colors, positions, Shader.TileMode.CLAMP);
            // With a shader set, the paint colour supplies only alpha, which here is full.
            textView.setTextColor(Color.WHITE);
            textView.getPaint().setShader(gradientShader);
        }

    }
}
