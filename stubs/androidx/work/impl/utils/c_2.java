// Stand-in for a class of WorkManager that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.c0_2;

public class c_2
{
    public static void a( final WorkDatabase first, final c0_2 second )
    {
    }
}
