// Stand-in for the Material library's ExpandableBehavior: only the members that DeferredStateChange calls.
package com.google.android.material.transformation;

import android.view.View;

/**
 * Unlike Material's class, this does not extend CoordinatorLayout.Behavior.
 */
public abstract class ExpandableBehavior {

    public int currentState;

    public abstract boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated);
}
