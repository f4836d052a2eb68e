/*
 * Holds two captured objects and serves four unrelated callbacks. Each callback casts first and
 * second to the types it needs, so one instance only works for the interface it was built for. One
 * callback reports a task's result to a two-argument callback. One builds a per-format list with a
 * pixel-limit flag, one reads a number by trying three readers in turn, and one forwards an event
 * to a listener in two calls.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Point;

import com.google.android.exoplayer2.n_2;
import com.google.common.collect.r_2;
import com.sendbird.android.u5_2;

import app.analytics.LogUtils;

import eh.p;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import nf.l_2;

import internal.util.y_2;

import qf.j0_2;
import qf.q_2;

import rm.l0_2;
import rm.m0_2;

import un.o_2;

import we.e0_2;

public final class ArgCapturingCallback implements u5_2.x_2, eh.a_2, q_2.a_2, l_2.h_2.a_2, l0_2.b_2 {
    public final Object first;
    public final Object second;

    public ArgCapturingCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(p task) {
        Context context = (Context) this.first;
        tn.p callback = (tn.p) this.second;
        o_2.f(context, "$context");
        o_2.f(callback, "$callback");
        o_2.f(task, "it");
        // When either task.f() or task.g() is false, nothing is logged and callback is never
        // invoked, so the caller gets no answer at all.
        if (task.f() && task.g()) {
            LogUtils.logWithTag(context, "inappupdate", "fetch success");
            LogUtils.logWithTag(context, "inappupdate  available",
                    String.valueOf(((com.google.android.play.core.appupdate.a_2) task.e()).a()));
            // Only a result whose a() equals 2 yields TRUE with the whole result; any other value
            // yields FALSE with null.
            if (((com.google.android.play.core.appupdate.a_2) task.e()).a() == 2) {
                callback.invoke(Boolean.TRUE, task.e());
            } else {
                callback.invoke(Boolean.FALSE, null);
            }
        }
    }

    @Override
    public List b(int i, e0_2 group, int[] supports) {
        l_2.d_2 parameters = (l_2.d_2) this.first;
        int[] rendererSupports = (int[]) this.second;
        int ignored = l_2.a;
        // i must be a valid index into the captured support array, and supports below must have at
        // least group.a entries.
        int rendererSupport = rendererSupports[i];
        int boxWidth = parameters.i;
        int boxHeight = parameters.j;
        boolean mayRotate = parameters.k;
        // Smallest pixel count among formats that still fill about 98% of the fitted box
        int maxPixels;
        // If either box dimension is Integer.MAX_VALUE, the box is unbounded and no limit is
        // applied.
        if (boxWidth != Integer.MAX_VALUE && boxHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int index = 0; index < group.a; index++) {
                n_2 format = group.a(index);
                int width = format.q;
                if (width > 0) {
                    int height = format.r;
                    if (height > 0) {
                        int fitHeight;
                        int fitWidth;
                        // With rotation allowed, a portrait format against a landscape box (or the
                        // reverse) is fitted to the box with its sides swapped.
                        if (mayRotate && (width > height) != (boxWidth > boxHeight)) {
                            fitHeight = boxWidth;
                            fitWidth = boxHeight;
                        } else {
                            fitWidth = boxWidth;
                            fitHeight = boxHeight;
                        }
                        int widthProduct = width * fitHeight;
                        int heightProduct = height * fitWidth;
                        Point point;
                        // Comparing width*fitHeight with height*fitWidth picks the side that
                        // touches the box: a relatively wider format takes the full box width and
                        // a taller one the full box height, with the other side scaled.
                        if (widthProduct >= heightProduct) {
                            point = new Point(fitWidth, j0_2.f(heightProduct, width));
                        } else {
                            point = new Point(j0_2.f(widthProduct, height), fitHeight);
                        }
                        int formatWidth = format.q;
                        int formatHeight = format.r;
                        int pixels = formatWidth * formatHeight;
                        // Truncation sets the thresholds: a fitted point of 1280x720 requires at
                        // least 1254x705 (1254.4 and 705.6 truncated). Formats with zero, negative
                        // or unknown size were skipped above.
                        if (formatWidth >= (int) (point.x * 0.98F) && formatHeight >= (int) (point.y * 0.98F)
                                && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        int ignoredCount = r_2.a;
        y_2.h(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        // Every format yields one entry, in group order. withinLimit is true for all of them when
        // no box limit applied or no format reached the 98% threshold, since maxPixels then stays
        // Integer.MAX_VALUE.
        while (index < group.a) {
            n_2 format = group.a(index);
            int width = format.q;
            int height;
            int pixels;
            // A -1 width or height means unknown size; pixels stays -1, so such a format falls
            // outside any real limit.
            if (width != -1 && (height = format.r) != -1) {
                pixels = width * height;
            } else {
                pixels = -1;
            }
            boolean withinLimit = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
            l_2.i_2 info = new l_2.i_2(i, group, index, parameters, supports[index], rendererSupport, withinLimit);
            int newCount = count + 1;
            if (items.length < newCount) {
                items = Arrays.copyOf(items, com.google.common.collect.p.b_2.a(items.length, newCount));
            }
            items[count] = info;
            index++;
            count = newCount;
        }
        return r_2.n(items, count);
    }

    @Override
    public Object e() throws IOException {
        l0_2 source = (l0_2) this.first;
        en.a_2 reader = (m0_2) this.second;
        Objects.requireNonNull(source);
        Number number;
        try {
            // Q is tried first, then P, then R; an exception from R propagates to the caller.
            number = reader.Q();
        } catch (Exception e) {
            try {
                number = reader.P();
            } catch (Exception e1) {
                number = reader.R();
            }
        }
        return number;
    }

    @Override
    public void invoke(Object obj) {
        yd.b_2.a_2 eventInfo = (yd.b_2.a_2) this.first;
        ae.e_2 stats = (ae.e_2) this.second;
        yd.b_2 listener = (yd.b_2) obj;
        // f runs before f0, which gets a fixed argument of 2, both on the same listener.
        listener.f(eventInfo, stats);
        listener.f0(eventInfo, 2, stats);
    }
}
