/*
 * Rebuilds a six-point path whenever the view's size changes and clips each draw to it, so the
 * image outside the hexagon is not painted.
 */
package com.dradetor.twochatstyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that shows its image clipped to a hexagon with a point at the top and bottom.
 */
public class HexagonMaskView extends AppCompatImageView {
    private final Path hexagon = new Path();

    public HexagonMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side, so the hexagon fits inside a view that is not square. For a 200
        // by 100 view the radius is 50 around the centre (100, 50).
        float radius = Math.min(w, h) / 2f;
        hexagon.reset();
        for (int i = 0; i < 6; i++) {
            // The angles run -90, -30, 30, 90, 150 and 210 degrees. -90 puts the first vertex
            // straight above the centre, at (100, 0) in that example.
            double angle = Math.toRadians(60 * i - 90);
            float x = (float) (w / 2f + radius * Math.cos(angle));
            float y = (float) (h / 2f + radius * Math.sin(angle));
            if (i == 0) {
                hexagon.moveTo(x, y);
            } else {
                hexagon.lineTo(x, y);
            }
        }
        hexagon.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip to this one draw, so it does not affect later drawing on
        // the same canvas.
        canvas.save();
        canvas.clipPath(hexagon);
        super.onDraw(canvas);
        canvas.restore();
    }
}
