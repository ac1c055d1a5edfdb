// Stand-in for Google Analytics' HitBuilders: builds hits as parameter maps.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class ScreenViewBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public ScreenViewBuilder() {
            hit.put("&t", "screenview");
        }

        /**
         * Every product is written as pr1 here, so a second one replaces the first, while Google
         * Analytics numbers them pr1, pr2 and so on.
         */
        public ScreenViewBuilder addProduct(Product product) {
            hit.put("&pr1id", product.id);
            hit.put("&pr1pr", String.valueOf(product.price));
            return this;
        }

        public ScreenViewBuilder setProductAction(ProductAction action) {
            hit.put("&pa", action.action);
            hit.put("&ti", action.transactionId);
            hit.put("&tr", String.valueOf(action.revenue));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }

    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("&ea", action);
            return this;
        }

        public EventBuilder setLabel(String label) {
            hit.put("&el", label);
            return this;
        }

        public EventBuilder setValue(long value) {
            hit.put("&ev", String.valueOf(value));
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
