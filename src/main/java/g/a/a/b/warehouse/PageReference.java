/*
 * Exposes the page number whose reference count BaseWarehouse raises and lowers.
 */
package g.a.a.b.warehouse;

public interface PageReference {
    public int getPage();
}
