// Stand-in for a class of Compose UI that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the type that its calls take.
package androidx.compose.ui.platform;

public class u0_2
{
}
