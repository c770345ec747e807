// Stand-in for a class of Room that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.room;

public class r1_2
{
    public static void a( final Runnable first, final r1_2 second )
    {
    }
}
