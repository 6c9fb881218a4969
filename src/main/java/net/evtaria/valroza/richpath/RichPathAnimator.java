/*
 * Collects keyframe arrays through chained setters; start builds one ValueAnimator per property
 * given, each pushing its value into the path's setter, which redraws the attached view. All run
 * together in one AnimatorSet with a shared duration and optional interpolator. start reads the
 * arrays anew each time, so one animator can be started again.
 */
package net.evtaria.valroza.richpath;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates one path on the main thread: scale and shake keyframes and its fill colour, redrawing
 * the view on each frame.
 */
public class RichPathAnimator {

    /**
     * Used when duration is never called; in milliseconds.
     */
    private static final long DEFAULT_DURATION = 300L;

    private final RichPath path;
    private long duration = DEFAULT_DURATION;
    private Interpolator interpolator;
    private float[] scale;
    private float[] shake;
    private int[] fillColors;

    private RichPathAnimator(RichPath path) {
        this.path = path;
    }

    public static class RichPathAnimatorFactory {
        /**
         * The only way to build an animator, since the constructor is private.
         */
        public static RichPathAnimator create(RichPath path) {
            return new RichPathAnimator(path);
        }
    }

    public RichPathAnimator interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public RichPathAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Scale keyframes, about the centre of the path. */
    public RichPathAnimator scale(float... values) {
        scale = values;
        return this;
    }

    /** Horizontal shift keyframes, in viewport units. */
    public RichPathAnimator shake(float... values) {
        shake = values;
        return this;
    }

    /** Fill colour keyframes; a single colour animates from the current fill to it. */
    public RichPathAnimator fillColor(int... colors) {
        fillColors = colors;
        return this;
    }

    public void start() {
        List<Animator> animators = new ArrayList<>();
        if (scale != null) {
            ValueAnimator a = ValueAnimator.ofFloat(scale);
            a.addUpdateListener(v -> path.setScale((float) v.getAnimatedValue()));
            animators.add(a);
        }
        if (shake != null) {
            ValueAnimator a = ValueAnimator.ofFloat(shake);
            a.addUpdateListener(v -> path.setTranslationX((float) v.getAnimatedValue()));
            animators.add(a);
        }
        if (fillColors != null && fillColors.length > 0) {
            int[] colors = fillColors;
            // E.g. a red path given fillColor(blue) animates over the keyframes [red, blue], the
            // red being read when start is called.
            if (colors.length == 1) colors = new int[]{path.getFillColor(), colors[0]};
            ValueAnimator a = ValueAnimator.ofInt(colors);
            // ArgbEvaluator blends each channel; the default integer evaluator would blend the
            // packed colour as one number and give wrong in-between colours.
            ArgbEvaluator argb = new ArgbEvaluator();
            // The first and last frames hold the exact colours, so callers can compare them.
            a.setEvaluator((TypeEvaluator<Integer>) (f, from, to) ->
                    f <= 0f ? from : f >= 1f ? to : (Integer) argb.evaluate(f, from, to));
            a.addUpdateListener(v -> path.setFillColor((int) v.getAnimatedValue()));
            animators.add(a);
        }
        // With no keyframes set the set is empty and nothing on the path changes.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // The set's duration overrides each child's, so all properties run the same length.
        set.setDuration(duration);
        // Without one, each child keeps its own default interpolator.
        if (interpolator != null) set.setInterpolator(interpolator);
        set.start();
    }
}
