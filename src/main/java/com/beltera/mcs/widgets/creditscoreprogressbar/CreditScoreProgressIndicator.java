package com.beltera.mcs.widgets.creditscoreprogressbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.utils.WebViewHelper;
import com.wdullaer.materialdatetimepicker.Utils;

public class CreditScoreProgressIndicator extends View {
    private Context context;

    private int score;
    private int scoreDiff = 0;
    private int minScore = 300;
    private int maxScore = 850;
    private int scoreRange = 0;

    private float pinWidth;
    private float pinHeight;
    private float scoreX = 0;
    private Bitmap pinBitmap;

    private int[] tickScores;

    private Paint textPaint;
    private int textSize;

    private boolean animationFinished = false;

    // Gap between the trend arrow and the score difference text
    private int arrowGap;
    private Bitmap arrowBitmap;
    private float arrowWidth;
    private float arrowHeight;
    private int diffTextSize;

    // Pixels per score point along the track
    private float scale = 0;

    private Paint trackPaint;
    private int cornerRadius;
    private RectF bounds;

    private float barHeight;
    private float barLeft;
    private float barTop;

    // This is how far the text score is from the progress bar
    private int labelOffset;
    private int margin;
    private float trackLength;

    private CreditScoreChangeListener listener;

    private LinearGradient gradient;
    private int[] gradientColors;


    public CreditScoreProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public CreditScoreProgressIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        this.context = context;

        trackPaint = new Paint();
        textPaint = new Paint();
        pinBitmap = drawableToBitmap(context, DrawableResources.ic_credit_score_progress_pin);

        pinWidth = pinBitmap.getWidth();
        pinHeight = pinBitmap.getHeight();

        barHeight = Utils.dpToPx(17, getResources());
        cornerRadius = (int) (barHeight / 2);
        margin = Utils.dpToPx(20, getResources());
        labelOffset = Utils.dpToPx(16, getResources());
        arrowGap = Utils.dpToPx(2, getResources());
        textSize = (int) WebViewHelper.toSp(14, getResources());
        diffTextSize = (int) WebViewHelper.toSp(14, getResources());

        setProgressIndicatorColors(context);

        barLeft = margin;
        barTop = margin;

        scoreRange = maxScore - minScore;

        updateScale();

        tickScores = new int[]{580, 669, 739, 799};
    }

    private void setProgressIndicatorColors(Context context) {
        int[] colors = {0, 0, 0};

        colors[0] = ContextCompat.getColor(context, ColorRes.color_credit_score_progress_bar_start);
        colors[1] = ContextCompat.getColor(context, ColorRes.color_credit_score_progress_bar_center);
        colors[2] = ContextCompat.getColor(context, ColorRes.color_credit_score_progress_bar_end);

        gradientColors = colors;
    }

    private void setScoreDiff(int scoreDiff) {
        try {
            this.scoreDiff = scoreDiff;

            if (scoreDiff > 0) {
                arrowBitmap = drawableToBitmap(context, DrawableResources.ic_up_arrow_score_progress);
            } else {
                arrowBitmap = drawableToBitmap(context, DrawableResources.ic_down_arrow_score_progress);
            }

            arrowWidth = arrowBitmap.getWidth();
            arrowHeight = arrowBitmap.getHeight();
        } catch (NullPointerException e) {
        }


    }

    private boolean isInRange(int score) {
        return score >= minScore && score <= maxScore;
    }

    public void setScore(int score) {
        this.score = score;

        if (listener != null) {
            listener.onScoreChanged(score);
        }


        updateIndicatorPosition(score);
    }

    public int getScore() {
        return score;
    }

    public int getScoreDiff() {
        return scoreDiff;
    }

    private void updateIndicatorPosition(int score) {
        updateScale();
        scoreX = getScoreX(score);
        invalidate();
    }

    private void updateScale() {
        try {
            scale = scoreRange > 0 ? trackLength / scoreRange : 0;
        } catch (NullPointerException e) {
        }

    }

    private float getScoreX(int score) {
        try {
            return barLeft + getScoreOffset(score) - pinWidth / 2;
        } catch (NullPointerException e) {
            return 0;
        }

    }

    private float getArrowMarkX() {
        return scoreX + pinWidth / 2 + arrowWidth / 2;
    }

    private float getArrowMarkY() {
        float arrowTop;

        try {
            arrowTop = barTop - arrowHeight;
        } catch (NullPointerException e) {
            return 0;
        }


        return arrowTop;
    }

    private float getScoreOffset(int score) {
        if (score >= minScore && score <= maxScore) {
            return (scale * (score - minScore));
        }
        return 0;
    }

    public static Bitmap drawableToBitmap(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    private void drawScoreLabel(Canvas canvas, int score) {
        try {
            canvas.drawText(String.valueOf(score), barLeft + getScoreOffset(score), bounds.bottom + labelOffset, textPaint);
        } catch (NullPointerException e) {
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        StringBuilder sb;
        String diffString;
        float textWidth;
        float diffTextEnd;

        trackPaint.setShader(gradient);

        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, trackPaint);

        drawScoreLabel(canvas, minScore);
        textPaint.setTextAlign(Paint.Align.CENTER);

        for (int tickScore : tickScores) {
            if (isInRange(tickScore)) {
                drawScoreLabel(canvas, tickScore);
            }
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        drawScoreLabel(canvas, maxScore);

        if (score > 0) {
            canvas.drawBitmap(pinBitmap, scoreX, barTop - pinHeight * 2 / 3, null);

            if (animationFinished && scoreDiff != 0) {
                sb = new StringBuilder();
                sb.append(Math.abs(scoreDiff));
                sb.append(XorStringDecoder.decode("\u007f\u0003)#-# ", 351));

                diffString = sb.toString();
                textWidth = textPaint.measureText(diffString);
                diffTextEnd =  scoreX + pinWidth / 2 + arrowWidth + arrowGap + textWidth;

                textPaint.setTextAlign(Paint.Align.LEFT);
                textPaint.setTextSize(diffTextSize);

                // Draw the arrow and text to the right of the pin if they fit, otherwise to its left
                if (diffTextEnd <= barLeft + trackLength) {
                    canvas.drawBitmap(arrowBitmap, getArrowMarkX(), getArrowMarkY(), null);
                    canvas.drawText(diffString, getArrowMarkX() + arrowWidth + arrowGap, barTop - arrowGap * 2, textPaint);
                } else {
                    canvas.drawText(diffString, scoreX - pinWidth / 2 - textWidth - arrowGap, barTop - arrowGap * 2, textPaint);
                    canvas.drawBitmap(arrowBitmap, scoreX - pinWidth / 2 - textWidth - arrowGap - arrowWidth, getArrowMarkY(), null);
                }
            }
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            int finalWidth,finalHeight;

            int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
            int viewHeight = MeasureSpec.getSize(heightMeasureSpec);

            int heightWithoutPadding = (int) (barLeft + barHeight + margin);

            finalWidth = viewWidth;

            finalHeight = heightWithoutPadding;
            switch(MeasureSpec.getMode(heightMeasureSpec))
            {
                case MeasureSpec.UNSPECIFIED:
                    break;
                case MeasureSpec.AT_MOST:
                    finalHeight = Math.min(heightWithoutPadding, viewHeight);
                    break;

                case MeasureSpec.EXACTLY:
                    finalHeight = viewHeight;
                    break;
            }
            setMeasuredDimension(finalWidth, finalHeight);
        } catch (NullPointerException e) {
        }

    }


    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight)  {
        trackLength = width - 2 * margin;

        bounds = new RectF(barLeft, barTop, trackLength + margin, barHeight + barTop);
        gradient = new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom, gradientColors, null, Shader.TileMode.MIRROR);

        updateIndicatorPosition(score);
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    public void animateScoreChange(int targetScore, int scoreDiff) {
        setScoreDiff(scoreDiff);

        ObjectAnimator animator = ObjectAnimator.ofInt(this, IntKeyStringDecoder.decode(-19, ">- \"4"), minScore, targetScore);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    animationFinished = true;
                    invalidate();
                } catch (NullPointerException e) {
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        animator.start();
    }

    public void setCreditScoreChangeListener(CreditScoreChangeListener listener) {
        try {
            this.listener = listener;
        } catch (NullPointerException e) {
        }

    }

    public interface CreditScoreChangeListener {
        void onScoreChanged(int score);
    }

}
