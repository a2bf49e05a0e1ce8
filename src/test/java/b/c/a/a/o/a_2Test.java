package b.c.a.a.o;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.transformation.ExpandableBehavior;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {

    final List<Object> calls = new ArrayList<>();

    class Behavior extends ExpandableBehavior {
        public boolean a(View dependency, View child, boolean expanded, boolean animated) {
            return calls.add(List.of(this, dependency, child, expanded, animated));
        }
    }

    @Test
    public void replaysOnceOnlyWhileTheStateMatches() {
        class Widget extends View implements b.c.a.a.h.b_2 {
            Widget() {
                super(RuntimeEnvironment.getApplication());
            }

            public boolean a() {
                return true;
            }
        }
        Widget dependency = new Widget();
        View child = new View(RuntimeEnvironment.getApplication());
        ViewTreeObserver observer = child.getViewTreeObserver();
        Behavior matching = new Behavior();
        Behavior changed = new Behavior();
        matching.a_4 = 2;
        observer.addOnPreDrawListener(new a_2(matching, child, 2, dependency));
        observer.addOnPreDrawListener(new a_2(changed, child, 2, dependency));

        assertTrue(observer.dispatchOnPreDraw());
        changed.a_4 = 2;
        observer.dispatchOnPreDraw();
        assertEquals(List.of(List.of(matching, dependency, child, true, false)), calls);
    }
}
