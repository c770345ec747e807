// Stand-in for a class of WorkManager that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.work.impl.utils;

import androidx.work.impl.c0_2;
import java.util.UUID;

public class d_2
{
    public static void a( final c0_2 first, final UUID second )
    {
    }
}
