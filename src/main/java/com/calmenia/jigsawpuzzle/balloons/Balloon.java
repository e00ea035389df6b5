package com.calmenia.jigsawpuzzle.balloons;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.calmenia.jigsawpuzzle.GameActivity;
import com.calmenia.jigsawpuzzle.MediaUtils;
import com.calmenia.jigsawpuzzle.R;

/**
 * Class represents a balloon.
 * Each balloon has a flight. During the flight it can explode.
 * When it explodes or its flight ends - view is removed from parent.
 */
public class Balloon extends ImageView {
    /**
     * Neither constant is used by the flight shown here, which moves only vertically.
     */
    public static final int MIN_AMPLITUDE = 30;
    public static final int HOR_AMPLITUDE_TIME = 1000;

    private Bitmap balloonBitmap;
    private Bitmap explosionBitmap;
    private int balloonWidth = 50;
    private int balloonHeight = 50;

    private AnimatorSet flightAnimator = null;
    private AnimatorSet explosionAnimator = null;

    public Balloon(Context context) {
        super(context);
    }

    /**
     * Runs flight.
     *
     * @param fromX       - startX position
     * @param fromY       - startY position
     * @param flightTime- Balloon flight time
     */
    public void fly(int fromX, int fromY, long flightTime) {
        setImageBitmap(balloonBitmap);
        // The balloon starts aligned to the parent bottom, offset by fromX from the left; the y
        // animation then takes over its vertical position.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(balloonWidth, balloonHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.leftMargin=fromX;
        setLayoutParams(layoutParams);

        // Keeps the animator so explode can cancel it later.
        flightAnimator = createAnimator(fromX, fromY, flightTime);

        // Remove ballon from parent on animation end.
        flightAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) getParent()).removeView(Balloon.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        flightAnimator.start();
    }

    /**
     * Builds the flight animation: the balloon moves up from fromY until it leaves the screen.
     *
     * @param fromX - startX position
     * @param fromY - startY position
     * @param flightTime- Balloon flight time
     * @return flight animator
     */
    protected AnimatorSet createAnimator(int fromX, int fromY, long flightTime) {

        // Ends 10 pixels above the top edge so the whole balloon is off screen before it is
        // removed.
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this, "y", fromY, (balloonHeight+10)*-1);
        yAnimator.setDuration(flightTime);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(yAnimator);

        return animatorSet;
    }

    /**
     * Cancel current animation and explodes the balloon: i.e. stop current animation and
     * play explosion animation.
     * onAnimationEnd listener deleted from current animation.
     * Listener added to the explosion animation and when animation ends - view removed from it's parent
     */
    public void explode() {
        // Dropping the touch listener stops a second tap from exploding the balloon again.
        this.setOnTouchListener(null);
        // Listeners must be removed before cancel, since cancel also fires onAnimationEnd and
        // would remove the view while the explosion still plays.
        flightAnimator.removeAllListeners();
        flightAnimator.cancel();
        setImageBitmap(explosionBitmap);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.f, 0.f);
        alphaAnimator.setDuration(1000);
        explosionAnimator = new AnimatorSet();
        explosionAnimator.play(alphaAnimator);

        explosionAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                ((ViewGroup) getParent()).removeView(Balloon.this);
            }

            @Override
            public void onAnimationCancel(Animator animation) {onAnimationEnd(animation);}
        });
        // Only one shared player is kept: the previous sound is reset before the explosion sound
        // replaces it.
        MediaUtils.resetPlayer(GameActivity.getMediaPlayer());
        MediaPlayer media = MediaPlayer.create(getContext(), R.raw.explosion);
        GameActivity.setMediaPlayer(media);
        media.start();
        explosionAnimator.start();
    }

    public Bitmap getBalloonBitmap() {
        return balloonBitmap;
    }

    public void setBalloonBitmap(Bitmap balloonBitmap) {
        this.balloonBitmap = balloonBitmap;
    }

    public Bitmap getExplosionBitmap() {
        return explosionBitmap;
    }

    public void setExplosionBitmap(Bitmap explosionBitmap) {
        this.explosionBitmap = explosionBitmap;
    }


    public AnimatorSet getFlightAnimator() {
        return flightAnimator;
    }

    public void setFlightAnimator(AnimatorSet flightAnimator) {
        this.flightAnimator = flightAnimator;
    }

    public AnimatorSet getExplosionAnimator() {
        return explosionAnimator;
    }

    public void setExplosionAnimator(AnimatorSet explosionAnimator) {
        this.explosionAnimator = explosionAnimator;
    }

    public int getBalloonWidth() {
        return balloonWidth;
    }

    public void setBalloonWidth(int balloonWidth) {
        this.balloonWidth = balloonWidth;
    }

    public int getBalloonHeight() {
        return balloonHeight;
    }

    public void setBalloonHeight(int balloonHeight) {
        this.balloonHeight = balloonHeight;
    }

}
