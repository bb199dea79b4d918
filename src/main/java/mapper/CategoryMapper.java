/*
 * Converts a Category into ContentValues keyed by the category table's columns, and into a
 * Category.Builder copy that can be changed and rebuilt.
 */
package mapper;

import android.content.ContentValues;

import model.Category;

public final class CategoryMapper {
    private CategoryMapper() {
    }

    public static ContentValues toContentValues(Category category) {
        ContentValues values = new ContentValues();
        values.put("id", category.id);
        values.put("source_id", category.sourceId);
        values.put("name", category.name);
        // The table stores enabled as an INTEGER, so true becomes 1 and false becomes 0.
        values.put("enabled", category.enabled ? 1 : 0);
        return values;
    }

    public static final class BuilderFactory {
        /** A builder holding the category's values. */
        public Category.Builder fromCategory(Category category) {
            Category.Builder builder = new Category.Builder();
            builder.id = category.id;
            builder.sourceId = category.sourceId;
            builder.name = category.name;
            builder.enabled = category.enabled;
            return builder;
        }
    }
}
