// Stand-in: kotlin's Ref.BooleanRef (z_2), a its element.
package kotlin.jvm.internal;

public final class z_2 {
    public boolean a;
}
