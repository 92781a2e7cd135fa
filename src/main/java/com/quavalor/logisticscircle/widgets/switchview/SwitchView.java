/*
 * Switch drawn wholly in onDraw from mChecked: a rounded track whose color follows the state, plus
 * a white circle at one end. A tap goes through performClick, which flips mChecked, schedules a
 * redraw and only then calls the listener, so the listener reads the new state. No method here
 * sets the state directly; it changes only by clicking.
 */
package com.quavalor.logisticscircle.widgets.switchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavalor.logisticscircle.R;

/**
 * 开关控件：点一下切换开/关，再回调 onClickCheckedListener，回调里用 isChecked() 读新状态。
 * 开始为关。开为绿色，关为灰色，白色圆钮在开时靠右、关时靠左。
 */
public class SwitchView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrackRect = new RectF();
    private boolean mChecked = false;
    private onClickCheckedListener mOnClickCheckedListener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /**
     * wrap_content 时为 44dp x 24dp
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the default size unless the parent's spec says otherwise: an exact
        // spec wins, and an at-most spec caps it. Adding 0.5 before truncating rounds to the
        // nearest pixel; at density 2 the default width is (int)(88 + 0.5) = 88 px.
        int width = resolveSize((int) (44 * density + 0.5f), widthMeasureSpec);
        int height = resolveSize((int) (24 * density + 0.5f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Half the height turns the track's ends into semicircles, and it is also the thumb's
        // vertical center.
        float radius = height / 2f;
        // 底条
        mTrackRect.set(0, 0, width, height);
        mPaint.setColor(ContextCompat.getColor(getContext(), mChecked ? R.color.c_34B34A : R.color.c_cdcdcd));
        canvas.drawRoundRect(mTrackRect, radius, radius, mPaint);
        // 圆钮
        float thumbRadius = radius - 2 * getResources().getDisplayMetrics().density;
        // Placing the thumb's center one radius from either end keeps the thumb inside the track
        // in both states.
        float centerX = mChecked ? width - radius : radius;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.c_FFFFFF));
        canvas.drawCircle(centerX, radius, thumbRadius, mPaint);
    }

    @Override
    public boolean performClick() {
        mChecked = !mChecked;
        invalidate();
        // super.performClick runs any ordinary OnClickListener and returns whether one handled the
        // click. The toggle has already happened by then, so such a listener also sees the new
        // state.
        boolean handled = super.performClick();
        if (mOnClickCheckedListener != null) {
            mOnClickCheckedListener.onClick();
        }
        return handled;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setOnClickCheckedListener(onClickCheckedListener listener) {
        this.mOnClickCheckedListener = listener;
    }

    /**
     * 点击切换后回调，此时 isChecked() 已是新状态
     */
    public interface onClickCheckedListener {
        void onClick();
    }
}
