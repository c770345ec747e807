/*
 * A one-method callback that takes any value, null included; a lambda can implement it, as the
 * dispatch test does.
 */
package delivery;

/**
 * Takes a value that Delivery hands on, such as the outcome of a request.
 */
public interface Receiver
{
    void receive( Object value );
}
