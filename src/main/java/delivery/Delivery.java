/*
 * A static call that hands one value to a Receiver and returns when receive returns; a null
 * receiver throws NullPointerException.
 */
package delivery;

/**
 * Hands a value to its receiver, on the thread that runs the delivery.
 */
public final class Delivery
{
    private Delivery()
    {
    }

    public static void deliver( final Receiver receiver, final Object value )
    {
        receiver.receive( value );
    }
}
