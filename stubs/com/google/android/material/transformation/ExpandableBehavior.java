// Stand-in for the Material library's ExpandableBehavior: only the members that a_2 calls.
package com.google.android.material.transformation;

import android.view.View;

public abstract class ExpandableBehavior {

    public int a_4;

    public abstract boolean a(View dependency, View child, boolean expanded, boolean animated);
}
