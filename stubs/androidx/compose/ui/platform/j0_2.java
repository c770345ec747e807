// Stand-in for a class of Compose UI that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.compose.ui.platform;

import android.util.LongSparseArray;

public class j0_2
{
    public static void a( final u0_2 first, final LongSparseArray second )
    {
    }
}
