package com.raizlabs.android.dbflow.sql.language;

/**
 * DBFlow replacement: a column or result name, written quoted.
 */
public class NameAlias {

    private final String name;

    NameAlias(String name) {
        this.name = name;
    }

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public String getQuery() {
        // A name that already has backticks is quoted again here. DBFlow's NameAlias strips
        // surrounding quotes first.
        return "`" + name + "`";
    }

    public static class Builder {
        private final String name;

        public Builder(String name) {
            this.name = name;
        }

        public NameAlias build() {
            return new NameAlias(name);
        }
    }
}
