// Stand-in for the Google Analytics (play-services-analytics) library (not served): builds hit parameter maps.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<>();

        protected HitBuilder(String hitType) {
            params.put("&t", hitType);
        }

        @SuppressWarnings("unchecked")
        protected T set(String key, String value) {
            if (value != null) {
                params.put(key, value);
            }
            return (T) this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            super("event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        private int productCount;

        public ScreenViewBuilder() {
            super("screenview");
        }

        /** Adds the product as "&pr{n}id", "&pr{n}nm", "&pr{n}br", "&pr{n}pr", n counting from 1. */
        public ScreenViewBuilder addProduct(Product product) {
            String prefix = "&pr" + (++productCount);
            set(prefix + "id", product.getId());
            set(prefix + "nm", product.getName());
            set(prefix + "br", product.getBrand());
            if (product.getPrice() != null) {
                set(prefix + "pr", product.getPrice().toString());
            }
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            // Only the action name goes into "&pa" here; the library's ProductAction also carries
            // fields such as a transaction id and revenue, which it writes into the hit, but this
            // stub's ProductAction holds only the name.
            return set("&pa", action.getAction());
        }
    }
}
