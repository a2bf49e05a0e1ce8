package b.c.a.a.o;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

/**
 * One-shot pre-draw callback that replays a state change on the behavior once layout has settled,
 * but only if the behavior is still in the state captured at registration.
 */
public class a_2 implements ViewTreeObserver.OnPreDrawListener {

    public final ExpandableBehavior d;
    public final int b;
    public final b.c.a.a.h.b_2 c;
    public final View a;

    public a_2(ExpandableBehavior behavior, View anchor, int expectedState, b.c.a.a.h.b_2 dependency) {
        b = expectedState;
        c = dependency;
    d = behavior;
        a = anchor;
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters first so this runs at most once; returning false cancels the current draw
        // frame.
        a.getViewTreeObserver().removeOnPreDrawListener(this);
        if (d.a_4 == b) {
            ExpandableBehavior owner = d;
            b.c.a.a.h.b_2 dependency = c;
            View child = a;
            owner.a((View) dependency, child, dependency.a(), false);
        }

        return false;
    }
}
