// Stand-in for Google Analytics v3's ecommerce Product (play-services-analytics-impl, served by no registry here).
// There is no collector here, so the product's fields are recorded nowhere.
package com.google.android.gms.analytics.ecommerce;

public class Product {
    public Product setId(String id) {
        return this;
    }

    public Product setName(String name) {
        return this;
    }

    public Product setBrand(String brand) {
        return this;
    }

    public Product setPrice(double price) {
        return this;
    }

    public Product setQuantity(int quantity) {
        return this;
    }
}
