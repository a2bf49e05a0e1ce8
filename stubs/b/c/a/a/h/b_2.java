// Stand-in for the Material library's expandable widget interface: a() tells whether it is expanded.
package b.c.a.a.h;

public interface b_2 {

    boolean a();
}
