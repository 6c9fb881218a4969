/*
 * Holds one path's geometry, already in viewport units, with its fill and stroke colours and an
 * animated scale and horizontal shift. RichPathView creates and attaches each instance, and the
 * colour, scale and shift setters then redraw that view. draw and contains apply the same
 * transform, so hit-testing matches what is drawn.
 */
package net.evtaria.valroza.richpath;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.annotation.Nullable;

/**
 * One path of a vector picture: its name, its exact fill colour, and the scale and translation
 * the animator changes. The geometry is in viewport units, group transforms already applied.
 */
public class RichPath extends Path {

    public interface OnPathClickListener {
        void onClick(RichPath richPath);
    }

    private String name;
    private int fillColor = Color.TRANSPARENT;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float translationX;
    @Nullable
    private RichPathView view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bounds of the untransformed geometry, taken once in the constructor, so the scale pivot
     * stays put while the path animates.
     */
    private final RectF bounds = new RectF();

    RichPath(Path src) {
        super(src);
        computeBounds(bounds, true);
    }

    /**
     * Passing null detaches: later setters still change state but no longer redraw any view.
     */
    void attach(@Nullable RichPathView view) {
        this.view = view;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    /**
     * Unlike the other setters this does not redraw; RichPathView calls it before attaching.
     */
    void setStroke(int color, float width) {
        strokeColor = color;
        strokeWidth = width;
    }

    void setScale(float scale) {
        scaleX = scale;
        scaleY = scale;
        invalidate();
    }

    void setTranslationX(float translationX) {
        this.translationX = translationX;
        invalidate();
    }

    private void invalidate() {
        if (view != null) view.invalidate();
    }

    /** The animated transform: scale about the centre of the bounds, then the shift. */
    private Matrix transform() {
        Matrix m = new Matrix();
        // Example: bounds centred at (50, 50), scale 2 and shift 5 map the point (60, 50) to (70,
        // 50) and then to (75, 50).
        m.setScale(scaleX, scaleY, bounds.centerX(), bounds.centerY());
        m.postTranslate(translationX, 0f);
        return m;
    }

    void draw(Canvas canvas) {
        // save and restore keep this path's transform from reaching the paths drawn after it.
        canvas.save();
        canvas.concat(transform());
        // Transparent passes are skipped; fill goes before stroke so the stroke lies on top, and
        // the shared paint's style and colour are set anew each pass.
        if (Color.alpha(fillColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(this, paint);
        }
        if (Color.alpha(strokeColor) != 0 && strokeWidth > 0f) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(this, paint);
        }
        canvas.restore();
    }

    /** Whether the view point (x, y) falls on the path drawn through toView; thin shapes get slop. */
    boolean contains(float x, float y, Matrix toView, float slop) {
        // Maps the path into view pixels: its animated transform first, then toView.
        Matrix m = transform();
        m.postConcat(toView);
        Path mapped = new Path(this);
        mapped.transform(m);
        RectF box = new RectF();
        mapped.computeBounds(box, true);
        Region region = new Region();
        // The clip region is the mapped bounds rounded outward plus one pixel, so no edge pixel of
        // the path is cut off.
        region.setPath(mapped, new Region((int) Math.floor(box.left) - 1, (int) Math.floor(box.top) - 1,
                (int) Math.ceil(box.right) + 1, (int) Math.ceil(box.bottom) + 1));
        if (region.contains((int) x, (int) y)) return true;
        // Thin shapes: if the box is narrower or shorter than twice the slop, as a 4 px line with
        // slop 18 is, a tap within 18 px of the box counts.
        if (box.width() < 2 * slop || box.height() < 2 * slop) {
            box.inset(-slop, -slop);
            return box.contains(x, y);
        }
        return false;
    }
}
