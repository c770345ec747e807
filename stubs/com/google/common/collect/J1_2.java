// Stand-in for a class of Guava that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the type that its calls take.
package com.google.common.collect;

public class J1_2
{
}
