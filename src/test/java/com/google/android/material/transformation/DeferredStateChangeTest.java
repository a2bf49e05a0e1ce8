/*
 * Checks that a deferred state change replays at most once, and only while the behavior's state
 * still matches. The Behavior subclass records each onExpandedStateChange call as a list of its
 * five arguments in the shared calls list, so one assertion can check both what was replayed and
 * how often.
 */
package com.google.android.material.transformation;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.expandable.ExpandableWidget;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeferredStateChangeTest {

    final List<Object> calls = new ArrayList<>();

    class Behavior extends ExpandableBehavior {
        public boolean onExpandedStateChange(View dependency, View child, boolean expanded, boolean animated) {
            // Storing the receiver as well lets the assertion tell the two behaviors apart.
            return calls.add(List.of(this, dependency, child, expanded, animated));
        }
    }

    @Test
    public void replaysOnceOnlyWhileTheStateMatches() {
        class Widget extends View implements ExpandableWidget {
            Widget() {
                super(RuntimeEnvironment.getApplication());
            }

            public boolean isExpanded() {
                return true;
            }
        }
        Widget dependency = new Widget();
        View child = new View(RuntimeEnvironment.getApplication());
        ViewTreeObserver observer = child.getViewTreeObserver();
        Behavior matching = new Behavior();
        Behavior changed = new Behavior();
        matching.currentState = 2;
        observer.addOnPreDrawListener(new DeferredStateChange(matching, child, 2, dependency));
        // This behavior keeps the default currentState of 0, so with expected state 2 its check
        // fails on the first dispatch.
        observer.addOnPreDrawListener(new DeferredStateChange(changed, child, 2, dependency));

        // Each listener returns false, so the dispatch reports true, meaning the draw is
        // cancelled. Both listeners have removed themselves by now.
        assertTrue(observer.dispatchOnPreDraw());
        changed.currentState = 2;
        // The state now matches, but no listener is left to fire, so calls still holds only the
        // single replay from matching with expanded true and animated false.
        observer.dispatchOnPreDraw();
        assertEquals(List.of(List.of(matching, dependency, child, true, false)), calls);
    }
}
