// Stand-in for a class of Guava that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package com.google.common.util.concurrent;

import com.google.common.collect.J1_2;

public class A_2
{
    public static void a( final A_2 first, final J1_2 second )
    {
    }
}
