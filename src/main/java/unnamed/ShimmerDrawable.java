/*
 * Draws a moving gradient band over its bounds, blended with what is already on the canvas.
 * setShimmer picks the blend mode and rebuilds the shader and the animator. onBoundsChange resizes
 * clipRect, rebuilds the shader for the new size and may start the animation. Each animation frame
 * invalidates the drawable, and draw turns the animator's current value into a rotation and
 * translation of the shader. No shader exists until both a config and a non-empty size are known,
 * so nothing is drawn before then.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;

/** This drawable draws a shimmering effect around its content. */
public final class ShimmerDrawable extends Drawable {

    /** The shimmer configuration currently taking effect. */
    public Shimmer shimmer;

    /** The paint used to draw the shimmer to the canvas. */
    public final Paint paint = new Paint();

    /** The rect the shimmer is drawn into. */
    public final Rect clipRect = new Rect();

    /** The matrix used to transform the shader's drawing bounds. */
    public final Matrix shaderMatrix = new Matrix();

    /** The animator that drives the shimmer effect. */
    public ValueAnimator animator;

    /** The animator listener that invalidates this drawable on every animation frame. */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidateSelf();
                }
            };

    public ShimmerDrawable() {
        // Anti-aliasing smooths the band's edges once the tilt rotates it.
        paint.setAntiAlias(true);
    }

    /**
     * Starts the shimmer animation if the shimmer is not already started and it needs to be
     * started.
     */
    public void maybeStartShimmer() {
        // There is nothing to do when no animator exists yet or one is already running; setShimmer
        // is what creates the animator.
        if (animator == null || animator.isStarted()) {
            return;
        }
        // Starts only when the config asks for autoStart and a callback is attached, since without
        // a callback invalidateSelf reaches no view.
        if (shimmer == null || !shimmer.autoStart || getCallback() == null) {
            return;
        }
        animator.start();
    }

    /** Sets the shimmer configuration. */
    public void setShimmer(Shimmer shimmer) {
        this.shimmer = shimmer;
        if (shimmer != null) {
            // DST_IN keeps what is already drawn, masked by the gradient's alpha; SRC_IN paints
            // the gradient's colors only where something is already drawn.
            paint.setXfermode(
                    new PorterDuffXfermode(
                            this.shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        // The shader is rebuilt for the new config first; the new animator then restarts only if
        // the old one was running.
        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (shimmer == null || paint.getShader() == null) {
            return;
        }
        // The travel distances grow with the tilt so the rotated band can cross the whole rect; a
        // 100 by 50 rect at tilt 0 gives a translateWidth of 100 and a translateHeight of 50.
        float tiltTan = (float) Math.tan(Math.toRadians(shimmer.tilt));
        float translateHeight = clipRect.height() + tiltTan * clipRect.width();
        float translateWidth = clipRect.width() + tiltTan * clipRect.height();
        float dx = 0;
        float dy = 0;
        float dt = 0;
        if (animator != null) {
            // The value runs from 0 up to 1 plus the delay ratio set in updateAnimator.
            dt = (float) animator.getAnimatedValue();
        }
        switch (shimmer.direction) {
            case 1: // top to bottom
                dy = lerp(-translateHeight, translateHeight, dt);
                break;
            case 2: // right to left
                dx = lerp(translateWidth, -translateWidth, dt);
                break;
            case 3: // bottom to top
                dy = lerp(translateHeight, -translateHeight, dt);
                break;
            default: // left to right
                // With a translateWidth of 100, dt = 0 gives dx = -100, dt = 0.5 gives 0 and dt =
                // 1 gives 100; values past 1 move the band further the same way.
                dx = lerp(-translateWidth, translateWidth, dt);
                break;
        }
        shaderMatrix.reset();
        // The rotation is about the rect's centre and applied before the translation, so the band
        // keeps its tilt as it sweeps.
        shaderMatrix.setRotate(shimmer.tilt, clipRect.width() / 2f, clipRect.height() / 2f);
        shaderMatrix.postTranslate(dx, dy);
        // The local matrix is reset and set again on every frame, since the paint keeps the same
        // shader object.
        paint.getShader().setLocalMatrix(shaderMatrix);
        canvas.drawRect(clipRect, paint);
    }

    /** Stops the shimmer animation. */
    public void stopShimmer() {
        if (animator != null && isShimmerStarted()) {
            animator.cancel();
        }
    }

    @Override
    public int getOpacity() {
        // Opaque only when there is no config, or when neither clipToChildren nor alphaShimmer is
        // set.
        return (shimmer == null) || !(shimmer.clipToChildren || shimmer.alphaShimmer)
                ? PixelFormat.OPAQUE
                : PixelFormat.TRANSLUCENT;
    }

    /** Updates the shader with the current size. */
    public final void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // Zero-sized bounds leave any earlier shader in place; before the first real layout there
        // is none, so draw returns early.
        if (boundsWidth == 0 || boundsHeight == 0) {
            return;
        }
        if (shimmer == null) {
            return;
        }
        int width = shimmer.width(boundsWidth);
        int height = shimmer.height(boundsHeight);

        final Shader shader;
        // shape 1 is radial, every other shape is drawn linear
        if (shimmer.shape != 1) {
            // Directions 1 and 3 get a gradient along y; every other direction gets one along x.
            boolean vertical =
                    shimmer.direction == 1 || shimmer.direction == 3;
            int endX = vertical ? 0 : width;
            int endY = vertical ? height : 0;
            shader =
                    new LinearGradient(
                            0, 0, endX, endY, shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP);
        } else {
            shader =
                    new RadialGradient(
                            width / 2f,
                            height / 2f,
                            (float) (Math.max(width, height) / Math.sqrt(2)),
                            shimmer.colors,
                            shimmer.positions,
                            Shader.TileMode.CLAMP);
        }
        paint.setShader(shader);
    }

    /** Resets animation property to pick up dimen and shape related shimmer property changes. */
    public final void updateAnimator() {
        if (shimmer == null) {
            return;
        }
        // The old animator is cancelled and loses its listener, so it can no longer invalidate
        // this drawable; only its running state carries over.
        boolean started = false;
        if (animator != null) {
            started = animator.isStarted();
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        // Both the value range and the duration include repeatDelay, so each cycle goes on past
        // the value 1 before it repeats.
        float durationFraction = shimmer.repeatDelay / shimmer.animationDuration;
        animator = ValueAnimator.ofFloat(0, durationFraction + 1f);
        animator.setRepeatMode(shimmer.repeatMode);
        animator.setRepeatCount(shimmer.repeatCount);
        animator.setDuration(shimmer.animationDuration + shimmer.repeatDelay);
        animator.addUpdateListener(animatorUpdateListener);
        if (started) {
            animator.start();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        final int width = bounds.width();
        final int height = bounds.height();
        // clipRect takes the size of the bounds, anchored at 0,0.
        clipRect.set(0, 0, width, height);
        updateShader();
        // A resize rebuilds the shader for the new size and may start the shimmer now that there
        // is something to draw.
        maybeStartShimmer();
    }

    public boolean isShimmerStarted() {
        return animator != null && animator.isStarted();
    }

    public final float lerp(float startValue, float endValue, float fraction) {
        // For example, lerp(-100, 100, 0.25) gives -50.
        return startValue + (endValue - startValue) * fraction;
    }

    @Override
    public void setAlpha(int alpha) {
        // No-op.
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // No-op.
    }
}
