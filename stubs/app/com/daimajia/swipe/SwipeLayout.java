// Stand-in for daimajia's AndroidSwipeLayout (com.daimajia.swipe, not served by Maven Central): only the
// members the app calls. The last child is the surface; dragging it sideways reveals the bottom view
// of that edge (set by addDrag, else by the bottom view's layout_gravity: start/left or end/right).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class SwipeLayout extends FrameLayout {
    public enum ShowMode { LayDown, PullOut }

    /** The edge a bottom view lies under: Left is revealed by dragging right, Right by dragging left. */
    public enum DragEdge { Left, Right }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mLeftSwipeEnabled = true;
    private boolean mRightSwipeEnabled = true;
    private boolean mClickToClose;
    private VelocityTracker mVelocity;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mDragging;
    private boolean mOpen;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        applyOffset(getOffset());
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        mLeftSwipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mRightSwipeEnabled = enabled;
    }

    public void addDrag(DragEdge edge, View bottom) {
        mDragEdges.put(edge, bottom);
        applyOffset(getOffset());
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    public void setClickToClose(boolean clickToClose) {
        mClickToClose = clickToClose;
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        if (getOffset() == 0) {
            return;
        }
        for (SwipeListener l : mListeners) {
            l.onStartClose(this);
        }
        settle(0, smooth);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset(getOffset());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return mOpen && mClickToClose && onSurface(ev);
            case MotionEvent.ACTION_MOVE:
                return startsDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocity != null) {
            mVelocity.addMovement(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                return getSurface() != null;
            case MotionEvent.ACTION_MOVE:
                if (mDragging || startsDrag(ev)) {
                    applyOffset(clamp(mStartOffset + ev.getX() - mDownX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    release();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOpen && mClickToClose) {
                    close(true);
                }
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mStartOffset = getOffset();
        mDragging = false;
        if (mVelocity != null) {
            mVelocity.recycle();
        }
        mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(ev);
    }

    private boolean startsDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        if (mDragging || Math.abs(dx) <= mTouchSlop || Math.abs(dx) <= Math.abs(ev.getY() - mDownY)
                || clamp(mStartOffset + dx) == mStartOffset) {
            return mDragging;
        }
        mDragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        for (SwipeListener l : mListeners) {
            if (mOpen) {
                l.onStartClose(this);
            } else {
                l.onStartOpen(this);
            }
        }
        return true;
    }

    private void release() {
        mVelocity.computeCurrentVelocity(1000);
        for (SwipeListener l : mListeners) {
            l.onHandRelease(this, mVelocity.getXVelocity(), mVelocity.getYVelocity());
        }
        float offset = getOffset();
        View bottom = bottom(offset < 0 ? DragEdge.Right : DragEdge.Left);
        boolean open = bottom != null && Math.abs(offset) > bottom.getWidth() / 2f;
        settle(open ? (offset < 0 ? -bottom.getWidth() : bottom.getWidth()) : 0, true);
    }

    private void settle(final float target, boolean smooth) {
        View surface = getSurface();
        Runnable done = new Runnable() {
            @Override
            public void run() {
                applyOffset(target);
                mOpen = target != 0;
                for (SwipeListener l : mListeners) {
                    if (mOpen) {
                        l.onOpen(SwipeLayout.this);
                    } else {
                        l.onClose(SwipeLayout.this);
                    }
                }
            }
        };
        if (!smooth || surface == null) {
            done.run();
            return;
        }
        surface.animate().translationX(target).setUpdateListener(animation -> applyOffset(getOffset()))
                .withEndAction(done).start();
    }

    private void applyOffset(float offset) {
        View surface = getSurface();
        if (surface == null) {
            return;
        }
        surface.setTranslationX(offset);
        for (DragEdge edge : DragEdge.values()) {
            View bottom = bottom(edge);
            if (bottom == null) {
                continue;
            }
            boolean shown = edge == DragEdge.Right ? offset < 0 : offset > 0;
            bottom.setVisibility(shown ? VISIBLE : INVISIBLE);
            int hidden = edge == DragEdge.Right ? bottom.getWidth() : -bottom.getWidth();
            bottom.setTranslationX(mShowMode == ShowMode.PullOut ? hidden + offset : 0);
        }
        for (SwipeListener l : mListeners) {
            l.onUpdate(this, (int) offset, 0);
        }
    }

    private float clamp(float offset) {
        View left = mLeftSwipeEnabled ? bottom(DragEdge.Left) : null;
        View right = mRightSwipeEnabled ? bottom(DragEdge.Right) : null;
        float max = left == null ? 0 : left.getWidth();
        float min = right == null ? 0 : -right.getWidth();
        return Math.max(min, Math.min(max, offset));
    }

    private float getOffset() {
        View surface = getSurface();
        return surface == null ? 0 : surface.getTranslationX();
    }

    private boolean onSurface(MotionEvent ev) {
        View surface = getSurface();
        float x = ev.getX() - surface.getTranslationX();
        return x >= surface.getLeft() && x < surface.getRight();
    }

    private View getSurface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private View bottom(DragEdge edge) {
        if (mDragEdges.containsKey(edge)) {
            return mDragEdges.get(edge);
        }
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            DragEdge childEdge = gravity == Gravity.LEFT ? DragEdge.Left : DragEdge.Right;
            if (childEdge == edge && !mDragEdges.containsValue(child)) {
                return child;
            }
        }
        return null;
    }
}
