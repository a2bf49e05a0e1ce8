/*
 * A one-shot pre-draw listener. Just before the anchor's next draw, it unregisters itself. Then it
 * replays the dependency's current expanded state to the behavior, without animation, but only if
 * the behavior's currentState still equals the state given at construction. If the state changed
 * in the meantime, the replay is dropped.
 */
package com.google.android.material.transformation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

public class DeferredStateChange implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior behavior;
    public final int expectedState;
    public final ExpandableWidget dependency;
    public final View anchor;

    public DeferredStateChange(ExpandableBehavior behavior, View anchor, int expectedState, ExpandableWidget dependency) {
        this.expectedState = expectedState;
        this.dependency = dependency;
        this.behavior = behavior;
        this.anchor = anchor;
    }

    @Override
    public boolean onPreDraw() {
        // Removing first makes this fire at most once, even when the state check fails.
        anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        if (behavior.currentState == expectedState) {
            behavior.onExpandedStateChange((View) dependency, anchor, dependency.isExpanded(), false);
        }

        // Returning false asks the view tree to cancel the current draw pass.
        return false;
    }
}
