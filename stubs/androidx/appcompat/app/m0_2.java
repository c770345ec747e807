// Stand-in for a class of androidx.appcompat that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.appcompat.app;

public class m0_2
{
    public static void a( final m0_2 first, final Runnable second )
    {
    }
}
