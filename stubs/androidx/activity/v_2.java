// Stand-in for a class of androidx.activity that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.activity;

public class v_2
{
    public static void a( final w_2 first, final d0_2 second )
    {
    }
}
