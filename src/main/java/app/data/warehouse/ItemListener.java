package app.data.warehouse;

/**
 * Listener for the items of a store; the configuration only keeps a list of these.
 */
public interface ItemListener<T> {
}
