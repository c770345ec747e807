// Stand-in for a class of androidx.lifecycle that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.lifecycle;

public class k_2
{
    public static void a( final k_2 first, final Runnable second )
    {
    }
}
