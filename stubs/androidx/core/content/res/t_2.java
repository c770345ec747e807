// Stand-in for a class of androidx.core that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.core.content.res;

import android.graphics.Typeface;

public class t_2
{
    public static void a( final t_2 first, final Typeface second )
    {
    }
}
