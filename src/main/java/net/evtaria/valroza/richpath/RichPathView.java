/*
 * Parses a vector drawable's XML with a pull parser, baking each path through its enclosing group
 * matrices into viewport coordinates and wrapping it as a RichPath attached to this view. toView
 * scales the viewport uniformly and centres it in the padded area, rebuilt after each load and
 * size change. Paths draw in document order, so later ones lie on top, and a tap, meaning a down
 * and up without moving past touch slop, is reported for the topmost named path under the finger.
 */
package net.evtaria.valroza.richpath;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a vector drawable's paths fit-centre and reports a tap on the topmost named path.
 */
public class RichPathView extends View {

    /**
     * Namespace for every attribute lookup; attributes in any other namespace are ignored.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    /**
     * Leading number with optional sign, fraction and exponent; trailing units are ignored, so
     * "24dp" reads as 24.
     */
    private static final Pattern NUMBER = Pattern.compile("^\\s*(-?[0-9]*\\.?[0-9]+(?:[eE][-+]?[0-9]+)?)");

    private final List<RichPath> paths = new ArrayList<>();
    /**
     * Viewport units to view pixels; identity until both the view and the viewport have a positive
     * size.
     */
    private final Matrix toView = new Matrix();
    private float width;
    private float height;
    private float viewportWidth;
    private float viewportHeight;
    @Nullable
    private RichPath.OnPathClickListener onPathClickListener;
    private float downX;
    private float downY;
    /**
     * True from a down event until the finger moves past touch slop, lifts or is cancelled.
     */
    private boolean tracking;

    public RichPathView(Context context) {
        super(context);
    }

    public RichPathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RichPathView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads the vector XML; every path and colour is replaced by the file's. */
    public void setVectorDrawable(@DrawableRes int resId) {
        // Old paths are detached so their setters stop redrawing this view.
        for (RichPath path : paths) path.attach(null);
        paths.clear();
        Resources res = getResources();
        XmlResourceParser parser = res.getXml(resId);
        try {
            Deque<Matrix> groups = new ArrayDeque<>();
            // Identity at the bottom gives top-level paths no group transform; each group tag
            // pushes and its end tag pops.
            groups.push(new Matrix());
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type == XmlPullParser.START_TAG) {
                    switch (parser.getName()) {
                        case "vector":
                            width = dimension(parser, "width", 0f);
                            height = dimension(parser, "height", 0f);
                            viewportWidth = number(parser, "viewportWidth", width);
                            viewportHeight = number(parser, "viewportHeight", height);
                            break;
                        case "group":
                            // A group's matrix already includes its parent's, so a path needs only
                            // the top of the stack.
                            groups.push(group(parser, groups.peek()));
                            break;
                        case "path":
                            readPath(parser, groups.peek());
                            break;
                        default:
                            break;
                    }
                } else if (type == XmlPullParser.END_TAG && "group".equals(parser.getName())) {
                    groups.pop();
                }
            }
        } catch (Exception e) {
            // A malformed colour, for one, lands here; paths read before the error stay in the
            // list.
            throw new IllegalArgumentException("Cannot read vector " + resId, e);
        } finally {
            parser.close();
        }
        // The viewport and intrinsic size may have changed, so the matrix, layout and picture are
        // all refreshed.
        updateMatrix();
        requestLayout();
        invalidate();
    }

    @Nullable
    public RichPath findRichPathByName(String name) {
        // For duplicate names the first in document order wins; a null name matches nothing.
        for (RichPath path : paths) {
            if (name != null && name.equals(path.getName())) return path;
        }
        return null;
    }

    public List<RichPath> getPaths() {
        return paths;
    }

    public void setOnPathClickListener(@Nullable RichPath.OnPathClickListener listener) {
        onPathClickListener = listener;
    }

    /**
     * Example: pivot (12, 12) and rotation 90 move (24, 12) to (12, 0), rotate it clockwise to (0,
     * 12), then shift it back to (12, 24).
     */
    private Matrix group(XmlResourceParser parser, Matrix parent) {
        float pivotX = number(parser, "pivotX", 0f);
        float pivotY = number(parser, "pivotY", 0f);
        Matrix m = new Matrix();
        m.postTranslate(-pivotX, -pivotY);
        m.postScale(number(parser, "scaleX", 1f), number(parser, "scaleY", 1f));
        m.postRotate(number(parser, "rotation", 0f));
        m.postTranslate(pivotX + number(parser, "translateX", 0f), pivotY + number(parser, "translateY", 0f));
        m.postConcat(parent);
        return m;
    }

    private void readPath(XmlResourceParser parser, Matrix group) {
        String data = parser.getAttributeValue(ANDROID, "pathData");
        if (data == null) return;
        Path source = PathParser.createPathFromPathData(data);
        String fillType = parser.getAttributeValue(ANDROID, "fillType");
        if ("evenOdd".equals(fillType) || "1".equals(fillType)) source.setFillType(Path.FillType.EVEN_ODD);
        // Geometry is baked into viewport units here, so RichPath bounds and scale pivots are in
        // that space.
        source.transform(group);
        RichPath path = new RichPath(source);
        path.setName(parser.getAttributeValue(ANDROID, "name"));
        path.setFillColor(withAlpha(color(parser, "fillColor"), number(parser, "fillAlpha", 1f)));
        path.setStroke(withAlpha(color(parser, "strokeColor"), number(parser, "strokeAlpha", 1f)),
                number(parser, "strokeWidth", 0f));
        path.attach(this);
        paths.add(path);
    }

    /**
     * Example: 0x80FF0000 with alpha 0.5 keeps the red and gets alpha round(128 × 0.5) = 64,
     * giving 0x40FF0000.
     */
    private static int withAlpha(int color, float alpha) {
        if (alpha >= 1f) return color;
        return (color & 0x00FFFFFF) | (Math.round(Color.alpha(color) * alpha) << 24);
    }

    private int color(XmlResourceParser parser, String attr) {
        String value = parser.getAttributeValue(ANDROID, attr);
        if (value == null) return Color.TRANSPARENT;
        // A reference is resolved as a colour resource with the current theme; one with no
        // resource id gives transparent.
        if (value.startsWith("@") || value.startsWith("?")) {
            int id = parser.getAttributeResourceValue(ANDROID, attr, 0);
            return id == 0 ? Color.TRANSPARENT : getResources().getColor(id, getContext().getTheme());
        }
        // Drops the leading "#"; short forms double each digit, so "#F80" becomes "FF8800".
        String hex = value.trim().substring(1);
        if (hex.length() == 3 || hex.length() == 4) {
            StringBuilder full = new StringBuilder();
            for (char c : hex.toCharArray()) full.append(c).append(c);
            hex = full.toString();
        }
        long argb = Long.parseLong(hex, 16);
        // Six digits get an opaque alpha while eight keep their own, e.g. "FF8800" gives
        // 0xFFFF8800.
        if (hex.length() == 6) argb |= 0xFF000000L;
        return (int) argb;
    }

    private static float number(XmlResourceParser parser, String attr, float fallback) {
        String value = parser.getAttributeValue(ANDROID, attr);
        if (value == null) return fallback;
        Matcher m = NUMBER.matcher(value);
        return m.find() ? Float.parseFloat(m.group(1)) : fallback;
    }

    private float dimension(XmlResourceParser parser, String attr, float fallback) {
        String value = parser.getAttributeValue(ANDROID, attr);
        float n = number(parser, attr, fallback);
        // Values ending in px are kept; any other, with dp or no unit, is taken as dp, e.g. 24dp
        // at density 2 gives 48. A missing value returns the fallback unconverted.
        if (value == null || value.endsWith("px")) return n;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, getResources().getDisplayMetrics());
    }

    private void updateMatrix() {
        toView.reset();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (viewportWidth <= 0f || viewportHeight <= 0f || w <= 0f || h <= 0f) return;
        // Example: a 200 × 100 content area and a 24 × 24 viewport give scale 100/24, a 100 × 100
        // picture and a 50 px left offset.
        float scale = Math.min(w / viewportWidth, h / viewportHeight);
        toView.postScale(scale, scale);
        toView.postTranslate(getPaddingLeft() + (w - viewportWidth * scale) / 2f,
                getPaddingTop() + (h - viewportHeight * scale) / 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Intrinsic size plus padding, truncated to whole pixels; resolveSize lets exact and
        // at-most specs limit it.
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.concat(toView);
        for (RichPath path : paths) path.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled view's touches go elsewhere, and no tap is reported.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tracking = true;
                // Claiming the down event is what brings the later move and up events here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once past slop the tap is lost even if the finger comes back.
                if (Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) tracking = false;
                return true;
            case MotionEvent.ACTION_UP:
                if (tracking) {
                    tracking = false;
                    RichPath path = pathAt(event.getX(), event.getY());
                    if (path != null && onPathClickListener != null) onPathClickListener.onClick(path);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                return true;
            default:
                return true;
        }
    }

    @Nullable
    private RichPath pathAt(float x, float y) {
        // 6 dp of slop for thin shapes, e.g. 18 px at density 3.
        float slop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, getResources().getDisplayMetrics());
        // Searches from the last-drawn, topmost path; unnamed or empty-named paths are never
        // reported, so taps fall through them to a named path below.
        for (int i = paths.size() - 1; i >= 0; i--) {
            RichPath path = paths.get(i);
            String name = path.getName();
            if (name != null && !name.isEmpty() && path.contains(x, y, toView, slop)) return path;
        }
        return null;
    }
}
