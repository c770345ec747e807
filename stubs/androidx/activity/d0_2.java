// Stand-in for a class of androidx.activity that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the type that its calls take.
package androidx.activity;

public class d0_2
{
}
