// Stand-in: kotlin's Ref.ObjectRef (C_2), a its element.
package kotlin.jvm.internal;

public final class C_2 {
    public Object a;
}
