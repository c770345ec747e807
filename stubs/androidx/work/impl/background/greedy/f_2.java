// Stand-in for a class of WorkManager that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.work.impl.background.greedy;

import androidx.work.impl.x_2;

public class f_2
{
    public static void a( final f_2 first, final x_2 second )
    {
    }
}
