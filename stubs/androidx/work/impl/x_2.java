// Stand-in for a class of WorkManager that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the type that its calls take.
package androidx.work.impl;

public class x_2
{
}
