/*
 * Exposes the numeric type id stored with each message row.
 */
package app.chat.store;

public interface Typed {
    int getTypeId();
}
