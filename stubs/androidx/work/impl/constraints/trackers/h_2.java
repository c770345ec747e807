// Stand-in for a class of WorkManager that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.work.impl.constraints.trackers;

import java.util.List;

public class h_2
{
    public static void a( final List first, final h_2 second )
    {
    }
}
