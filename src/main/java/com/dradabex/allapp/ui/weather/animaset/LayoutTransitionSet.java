package com.dradabex.allapp.ui.weather.animaset;

import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.view.ViewGroup;

/**
 * Gives a container a short fade for children that appear and disappear, so rows added or removed
 * (such as a region path growing) change smoothly.
 */
public class LayoutTransitionSet {

    public static void setTransitionSet(ViewGroup viewGroup) {
        LayoutTransition transition = new LayoutTransition();
        transition.setAnimator(LayoutTransition.APPEARING, ObjectAnimator.ofFloat(null, "alpha", 0f, 1f));
        transition.setAnimator(LayoutTransition.DISAPPEARING, ObjectAnimator.ofFloat(null, "alpha", 1f, 0f));
        transition.setDuration(200);
        viewGroup.setLayoutTransition(transition);
    }
}
