// Stand-in for the Google Analytics (play-services-analytics) library (not served): a product's fields.
package com.google.android.gms.analytics.ecommerce;

public class Product {
    private String id;
    private String name;
    private String brand;
    private Double price;

    public Product setId(String id) {
        this.id = id;
        return this;
    }

    public Product setName(String name) {
        this.name = name;
        return this;
    }

    public Product setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public Product setPrice(double price) {
        this.price = price;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    /** The price, or null when none was set. */
    public Double getPrice() {
        return price;
    }
}
