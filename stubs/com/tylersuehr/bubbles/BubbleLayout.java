// Stand-in for com.tylersuehr.bubbles.BubbleLayout (the "bubble-layout" avatar row, served by no
// registry here): a row of round avatar bubbles, each overlapping the one before by half its size.
package com.tylersuehr.bubbles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class BubbleLayout extends ViewGroup {
    private final int bubbleSize;
    private int borderColor = 0xFFFFFFFF;
    private int borderWidth;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        bubbleSize = (int) (32 * density);
        borderWidth = (int) density;
    }

    public void addBubble(Drawable drawable) {
        ImageView bubble = new ImageView(getContext());
        bubble.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bubble.setImageDrawable(drawable);
        bubble.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        bubble.setClipToOutline(true);
        addView(bubble, new LayoutParams(bubbleSize, bubbleSize));
        styleBubble(bubble);
    }

    public void addBubble(Bitmap bitmap) {
        addBubble(new BitmapDrawable(getResources(), bitmap));
    }

    public void addBubble(int drawableRes) {
        addBubble(getContext().getDrawable(drawableRes));
    }

    public void clearBubbles() {
        removeAllViews();
    }

    public void setBubbleBorderColor(int color) {
        borderColor = color;
        for (int i = 0; i < getChildCount(); i++) styleBubble(getChildAt(i));
    }

    public void setBubbleBorderWidth(int width) {
        borderWidth = width;
        for (int i = 0; i < getChildCount(); i++) styleBubble(getChildAt(i));
    }

    private void styleBubble(View bubble) {
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(borderWidth, borderColor);
        bubble.setForeground(ring);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childSpec = MeasureSpec.makeMeasureSpec(bubbleSize, MeasureSpec.EXACTLY);
        measureChildren(childSpec, childSpec);
        int count = getChildCount();
        int width = count == 0 ? 0 : bubbleSize + (count - 1) * bubbleSize / 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(bubbleSize, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int left = i * bubbleSize / 2;
            getChildAt(i).layout(left, 0, left + bubbleSize, bubbleSize);
        }
    }
}
