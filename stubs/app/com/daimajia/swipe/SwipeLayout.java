// Stand-in for daimajia's SwipeLayout (not served by Maven Central), written from the app's calls: the
// last child is the surface, the other children lie behind it on a drag edge (set by addDrag or by
// their layout_gravity), and a horizontal swipe moves the surface to reveal the one behind.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    /**
     * This stub has only the two horizontal edges; the library's DragEdge also has Top and Bottom,
     * and its ShowMode also has LayDown.
     */
    public enum DragEdge {Left, Right}

    public enum ShowMode {PullOut}

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> dragEdges = new EnumMap<>(DragEdge.class);
    private final Map<DragEdge, Boolean> edgeEnabled = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean clickToClose;
    private DragEdge currentEdge;
    private float downX;
    private int dragStart;
    private boolean dragging;
    private int offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** PullOut, the one mode: the view behind the row slides in with it. */
    public void setShowMode(ShowMode mode) {
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        edgeEnabled.put(DragEdge.Left, enabled);
    }

    public void setRightSwipeEnabled(boolean enabled) {
        edgeEnabled.put(DragEdge.Right, enabled);
    }

    public void addDrag(DragEdge edge, View child) {
        dragEdges.put(edge, child);
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }

    public boolean isOpen() {
        return offset != 0 && currentEdge != null && Math.abs(offset) == width(currentEdge);
    }

    /**
     * Opens at once with no animation, while the library's open(edge) slides the surface open
     * smoothly.
     */
    public void open(DragEdge edge) {
        if (usable(edge)) {
            currentEdge = edge;
            settle(true);
        }
    }

    public void close() {
        close(true);
    }

    /**
     * The smooth argument is ignored: the surface jumps shut at once, while the library animates
     * the close when smooth is true.
     */
    public void close(boolean smooth) {
        if (offset != 0) {
            settle(false);
        }
    }

    private View surface() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    /** The view behind the row on an edge; one that the app has set GONE is none, and stays GONE. */
    private View bottom(DragEdge edge) {
        View view = dragEdges.get(edge);
        for (int i = 0; view == null && i < getChildCount() - 1; i++) {
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) getChildAt(i).getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if ((edge == DragEdge.Left && gravity == Gravity.LEFT) || (edge == DragEdge.Right && gravity == Gravity.RIGHT)) {
                view = getChildAt(i);
            }
        }
        return view == null || view.getVisibility() == GONE ? null : view;
    }

    private boolean usable(DragEdge edge) {
        return bottom(edge) != null && !Boolean.FALSE.equals(edgeEnabled.get(edge));
    }

    private int width(DragEdge edge) {
        View view = bottom(edge);
        return view == null ? 0 : view.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View right_ = bottom(DragEdge.Right);
        if (right_ != null) {
            right_.layout(getWidth() - right_.getWidth(), right_.getTop(), getWidth(), right_.getBottom());
        }
        View left_ = bottom(DragEdge.Left);
        if (left_ != null) {
            left_.layout(0, left_.getTop(), left_.getWidth(), left_.getBottom());
        }
        applyOffset();
    }

    /** Places the surface at the current offset; in PullOut mode the view behind moves in with it. */
    private void applyOffset() {
        View surface = surface();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        for (DragEdge edge : DragEdge.values()) {
            View view = bottom(edge);
            if (view != null) {
                int hidden = edge == DragEdge.Right ? view.getWidth() : -view.getWidth();
                boolean current = edge == currentEdge && offset != 0;
                view.setVisibility(current ? VISIBLE : INVISIBLE);
                view.setTranslationX(current ? hidden + offset : 0);
            }
        }
    }

    /** onStartOpen comes once the surface has moved, so a close() in it shuts this row again. */
    private void moveTo(int newOffset) {
        boolean wasClosed = offset == 0;
        offset = newOffset;
        applyOffset();
        if (wasClosed && newOffset != 0) {
            for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
        }
        for (SwipeListener l : new ArrayList<>(listeners)) l.onUpdate(this, offset, 0);
    }

    private void settle(boolean open) {
        if (!open) {
            for (SwipeListener l : new ArrayList<>(listeners)) l.onStartClose(this);
            moveTo(0);
            for (SwipeListener l : new ArrayList<>(listeners)) l.onClose(this);
            return;
        }
        int width = width(currentEdge);
        moveTo(currentEdge == DragEdge.Right ? -width : width);
        if (offset != 0) {
            for (SwipeListener l : new ArrayList<>(listeners)) l.onOpen(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getX() - downX);
            case MotionEvent.ACTION_UP:
                // a tap on the surface of an open row closes it instead of clicking through
                if (clickToClose && offset != 0 && !dragging && Math.abs(ev.getX() - downX) < touchSlop) {
                    close();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private boolean startDrag(float dx) {
        if (dragging) {
            return true;
        }
        if (Math.abs(dx) < touchSlop) {
            return false;
        }
        DragEdge edge = offset != 0 ? currentEdge : dx < 0 ? DragEdge.Right : DragEdge.Left;
        if (edge == null || !usable(edge)) {
            return false;
        }
        currentEdge = edge;
        dragStart = offset;
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(dx)) {
                    int width = width(currentEdge);
                    int target = (int) (dragStart + dx);
                    moveTo(currentEdge == DragEdge.Right ? Math.max(-width, Math.min(0, target))
                            : Math.min(width, Math.max(0, target)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Release velocities are passed as zero here, while the library reports the
                    // drag's measured velocities.
                    for (SwipeListener l : new ArrayList<>(listeners)) l.onHandRelease(this, 0, 0);
                    settle(Math.abs(offset) * 2 > width(currentEdge));
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
