/*
 * Parent row holder for the expandable list that shows the model's name and an arrow reflecting
 * expansion. setExpanded sets the arrow's drawable and rotation directly for a given state.
 * onExpansionToggled plays a 200 ms spin about the arrow's center, counterclockwise when expanding
 * and clockwise when collapsing.
 */
package com.talronia.emodal.ui.viewholders.emptyreturn;

import android.annotation.SuppressLint;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.talronia.emodal.R;
import com.talronia.emodal.databinding.ParentExpandableItemBinding;
import com.talronia.emodal.models.emptyreturn.ParentModel;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;

public class ParentVHolder extends ParentViewHolder {
    private static final float INITIAL_POSITION = 0.0f;
    /**
     * 360 degrees is one full turn, so the arrow ends where it started; the collapse or expand
     * direction shows through the drawable swap, not the angle.
     */
    private static final float ROTATED_POSITION = 360f;

    private ParentExpandableItemBinding parentExpandableItemBinding;


    public ParentVHolder(ParentExpandableItemBinding parentExpandableItemBinding) {
        super(parentExpandableItemBinding.getRoot());

        this.parentExpandableItemBinding = parentExpandableItemBinding;
    }

    public void bind(@NonNull ParentModel model) {
        parentExpandableItemBinding.recipeTextview.setText(model.getName());
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);

        if (expanded) {
            parentExpandableItemBinding.arrowExpandImageview.setImageResource(R.drawable.ic_collapse_white_24dp);
            parentExpandableItemBinding.arrowExpandImageview.setRotation(ROTATED_POSITION);
        } else {
            parentExpandableItemBinding.arrowExpandImageview.setImageResource(R.drawable.ic_expand_white_24dp);
            parentExpandableItemBinding.arrowExpandImageview.setRotation(INITIAL_POSITION);
        }
    }




    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        RotateAnimation rotateAnimation;
        if (expanded) { // rotate counterclockwise
            rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        } else { // rotate clockwise
            // Starting at -360 and moving to 0 spins the opposite way from the expand case and
            // still ends upright.
            rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        }

        rotateAnimation.setDuration(200);
        // setFillAfter keeps the end transform, angle 0, after the animation ends, so the arrow
        // does not jump back to the start angle.
        rotateAnimation.setFillAfter(true);
        parentExpandableItemBinding.arrowExpandImageview.startAnimation(rotateAnimation);

    }
}
