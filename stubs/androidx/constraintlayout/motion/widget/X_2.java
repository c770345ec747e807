// Stand-in for a class of ConstraintLayout's motion widgets that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package androidx.constraintlayout.motion.widget;

import android.view.View;

public class X_2
{
    public static void a( final X_2 first, final View[] second )
    {
    }
}
