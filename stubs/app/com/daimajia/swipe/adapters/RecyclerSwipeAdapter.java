// Stand-in for daimajia's RecyclerSwipeAdapter (not served by Maven Central), written from the app's
// calls: it keeps track of the rows on screen so that closeAllItems can close their swipe layouts.
package com.daimajia.swipe.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Set<VH> attached = new LinkedHashSet<>();

    /** The id of the SwipeLayout in the row at this position. */
    public abstract int getSwipeLayoutResourceId(int position);

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        attached.add(holder);
    }

    @Override
    public void onViewDetachedFromWindow(VH holder) {
        super.onViewDetachedFromWindow(holder);
        attached.remove(holder);
    }

    public void closeAllItems() {
        for (VH holder : attached) {
            View view = holder.itemView.findViewById(getSwipeLayoutResourceId(holder.getAdapterPosition()));
            if (view instanceof SwipeLayout) {
                ((SwipeLayout) view).close();
            }
        }
    }
}
