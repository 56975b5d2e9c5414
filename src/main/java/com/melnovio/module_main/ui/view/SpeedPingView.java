/*
 * Draws a ping-gauge background from the view's current size on every onDraw. The first part is a
 * 270-degree arc that starts at 135 degrees, lower left, and sweeps clockwise to lower right,
 * inset from the edges. The second part is nine scale labels, 0 to 80, laid along a larger arc
 * outside the first one. A new Paint and Path are created on each draw.
 */
package com.melnovio.module_main.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 功   能: ping 仪表盘
 */
public class SpeedPingView extends View {

    /**
     * Extra inset in raw pixels, added to offset for the stroked arc; unlike offset, it is not
     * converted from dp.
     */
    private int strokeW = 40;
    private int startAngle = 135, sweepAngle = 270;
    /**
     * Inset for the label arc; the stroked arc sits a further strokeW inside it.
     */
    private int offset = ConvertUtils.dp2px(20);

    public SpeedPingView(Context context) {
        super(context);
    }

    public SpeedPingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(0xff8b85d3);//设置颜色
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setStrokeWidth(ConvertUtils.dp2px(16));//线的宽度
        paint.setAntiAlias(true);//设置抗锯齿
        //绘制圆弧
        canvas.drawArc(new RectF(strokeW + offset, strokeW + offset,
                getWidth() - (strokeW + offset), getHeight() - (strokeW + offset)),
                startAngle, sweepAngle, false, paint);

        String[] text = new String[]{"0","10", "20","30", "40","50", "60","70", "80"};  //刻度文字
        // This oval is larger than the stroked arc's by strokeW on each side, so the labels ring
        // the outside of the arc.
        RectF oval1 = new RectF(offset, offset, getWidth() - offset, getHeight() - offset);
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true);
        paint1.setColor(0x66ffffff);//设置颜色
        paint1.setTextSize(ConvertUtils.sp2px(12));
        int vernierWidth = 3;
        int numberOffset = 0;//数字所在角度
        for (int i = 0; i < text.length; i++) {
            Path mPath = new Path();
            // Each label gets its own path that starts numberOffset degrees further along, and its
            // text begins at the start of that path.
            mPath.addArc(oval1, startAngle + numberOffset, sweepAngle);
            canvas.drawTextOnPath(text[i], mPath, 0, 0, paint1);
            // The step is 270/9 = 30 in integer division, plus 3, giving 33 degrees. The labels
            // start 0, 33, … 264 degrees past 135, so "80" begins at 399, near the arc's end at
            // 405.
            numberOffset = numberOffset + sweepAngle / text.length + vernierWidth;
        }
    }
}
