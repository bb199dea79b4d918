/*
 * An immutable category row. Because the constructor is package-private, instances come from
 * Builder.build(), which copies the builder's public fields, so later changes to the builder do
 * not affect a built Category.
 */
package model;

public final class Category {
    public final long id;
    public final int sourceId;
    public final String name;
    public final boolean enabled;

    Category(Builder builder) {
        this.id = builder.id;
        this.sourceId = builder.sourceId;
        this.name = builder.name;
        this.enabled = builder.enabled;
    }

    public static final class Builder {
        public long id;
        public int sourceId;
        public String name;
        public boolean enabled;

        public Category build() {
            return new Category(this);
        }
    }
}
