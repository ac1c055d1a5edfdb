// Stand-in for Google Analytics' ecommerce Product.
package com.google.android.gms.analytics.ecommerce;

public class Product {
    /**
     * The values are public fields in this stub, while the real Product keeps them private.
     */
    public String id;
    public double price;

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }
}
