// Stand-in for a class of Zoho's accounts client framework that DispatchRunnable names as it is in a shrunk build, a name that no
// registry serves: only the type that its calls take.
package com.zoho.accounts.clientframework;

public class w_2
{
}
