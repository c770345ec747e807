// Stand-in for a class of Zoho's accounts client framework that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the static call that DispatchRunnable makes, doing nothing.
package com.zoho.accounts.clientframework;

import java.util.concurrent.ExecutorService;

public class r_2
{
    public static void a( final w_2 first, final ExecutorService second )
    {
    }
}
