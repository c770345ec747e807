// Stand-in for a class of androidx.fragment that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.fragment.app;

public class o_2
{
    public static void h( final k_2 first, final G1_2 second )
    {
    }
}
