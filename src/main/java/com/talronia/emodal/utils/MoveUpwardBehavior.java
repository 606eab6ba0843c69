/*
 * A CoordinatorLayout behavior that keeps its child view above a Snackbar. The layout calls it
 * whenever a SnackbarLayout sibling moves, and the child is shifted up by the bar's visible
 * height. When the bar is removed, the child is animated back to 0.
 */
package com.talronia.emodal.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
    }

    /**
     * CoordinatorLayout calls this constructor when the behavior is declared in layout XML.
     */
    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // The offset is the bar's translation minus its height, capped at 0 so the child only ever
        // moves up. Example: a bar of height 120 still at translation 120 gives 0; the same bar
        // fully shown at translation 0 gives -120.
        float translationY = Math.min(0, ViewCompat.getTranslationY(dependency)-dependency.getHeight());
        ViewCompat.setTranslationY(child,translationY );
        return true;
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        ViewCompat.animate(child).translationY(0).start();
    }
}
