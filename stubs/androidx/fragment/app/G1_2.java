// Stand-in for a class of androidx.fragment that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the type that its calls take.
package androidx.fragment.app;

public class G1_2
{
}
