/*
 * Maps WritePenBean to the WritePenBean table for DBFlow. It lists the twelve columns as typed
 * properties, supplies the create, insert, update and delete SQL, binds a model's values into
 * ContentValues or prepared statements, and fills a model from a cursor row. wp_id is an
 * AUTOINCREMENT key, so the plain insert leaves it out and updateAutoIncrement copies the new row
 * id back into the model. The Date field passes through a DateConverter taken from the
 * DatabaseHolder in the constructor. Every binding method's positions must follow the column order
 * written in the matching SQL string.
 */
package com.fensazo.bookkeeping.bean;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.language.property.TypeConvertedProperty;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.Date;

public final class WritePenBean_Table extends ModelAdapter<WritePenBean> {
    /**
     * Primary Key
     */
    public static final Property<Integer> wp_id = new Property<Integer>(WritePenBean.class, "wp_id");

    public static final Property<String> wp_book_id = new Property<String>(WritePenBean.class, "wp_book_id");

    public static final Property<Long> user_id = new Property<Long>(WritePenBean.class, "user_id");

    public static final Property<Long> wp_timestamp = new Property<Long>(WritePenBean.class, "wp_timestamp");

    /**
     * Stored as a Long column but exposed as a Date. The converter is fetched on demand from the
     * adapter registered for the model class, which is cast to this adapter type to reach its
     * converter field.
     */
    public static final TypeConvertedProperty<Long, Date> wp_data = new TypeConvertedProperty<Long, Date>(WritePenBean.class, "wp_data", true,
            new TypeConvertedProperty.TypeConverterGetter() {
                @Override
                public TypeConverter getTypeConverter(Class<?> modelClass) {
                    return ((WritePenBean_Table) FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
                }
            });

    public static final Property<Double> wp_amount_money = new Property<Double>(WritePenBean.class, "wp_amount_money");

    public static final Property<Integer> wp_type = new Property<Integer>(WritePenBean.class, "wp_type");

    public static final Property<String> wp_source_use = new Property<String>(WritePenBean.class, "wp_source_use");

    public static final Property<String> wp_saccount_type = new Property<String>(WritePenBean.class, "wp_saccount_type");

    public static final Property<String> wp_user_id = new Property<String>(WritePenBean.class, "wp_user_id");

    public static final Property<String> wp_remarks = new Property<String>(WritePenBean.class, "wp_remarks");

    public static final Property<Integer> wp_synchronization_status = new Property<Integer>(WritePenBean.class, "wp_synchronization_status");

    /**
     * Same order as the columns in getCreationQuery and getCompiledStatementQuery.
     */
    public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{wp_id, wp_book_id, user_id, wp_timestamp, wp_data, wp_amount_money, wp_type, wp_source_use, wp_saccount_type, wp_user_id, wp_remarks, wp_synchronization_status};

    private final DateConverter global_typeConverterDateConverter;

    public WritePenBean_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder's converter for Date is a DateConverter; any other type
        // would throw ClassCastException when the adapter is built.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<WritePenBean> getModelClass() {
        return WritePenBean.class;
    }

    @Override
    public final WritePenBean newInstance() {
        return new WritePenBean();
    }

    @Override
    public final Property getProperty(String name) {
        // Backtick-quotes an unquoted name, so both wp_type and `wp_type` reach the same case; any
        // name not listed falls to the default and throws.
        name = QueryBuilder.quoteIfNeeded(name);
        switch (name) {
            case "`wp_id`": {
                return wp_id;
            }
            case "`wp_book_id`": {
                return wp_book_id;
            }
            case "`user_id`": {
                return user_id;
            }
            case "`wp_timestamp`": {
                return wp_timestamp;
            }
            case "`wp_data`": {
                return wp_data;
            }
            case "`wp_amount_money`": {
                return wp_amount_money;
            }
            case "`wp_type`": {
                return wp_type;
            }
            case "`wp_source_use`": {
                return wp_source_use;
            }
            case "`wp_saccount_type`": {
                return wp_saccount_type;
            }
            case "`wp_user_id`": {
                return wp_user_id;
            }
            case "`wp_remarks`": {
                return wp_remarks;
            }
            case "`wp_synchronization_status`": {
                return wp_synchronization_status;
            }
            default: {
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }

    @Override
    public final void updateAutoIncrement(WritePenBean model, Number id) {
        // Narrows the row id with intValue, so an id above 2147483647 would wrap; for example,
        // 2147483648 becomes -2147483648.
        model.setWp_id(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(WritePenBean model) {
        // Returns the int key boxed as a Number; it is 0 for a model never saved or loaded.
        return model.getWp_id();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "wp_id";
    }

    @Override
    public final ModelSaver<WritePenBean> createSingleModelSaver() {
        // Saver that works with the auto-increment methods above, so a save can fill in the
        // model's id.
        return new AutoIncrementModelSaver<>();
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return ALL_COLUMN_PROPERTIES;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, WritePenBean model) {
        // Leaves wp_id out so the database assigns it. String getters never return null, so an
        // unset remark is written as an empty string rather than NULL.
        values.put("`wp_book_id`", model.getWp_book_id());
        values.put("`user_id`", model.getUser_id());
        values.put("`wp_timestamp`", model.getWp_timestamp());
        // A null Date goes in as NULL; otherwise the converter's numeric value is stored, matching
        // the INTEGER wp_data column.
        values.put("`wp_data`", model.getWp_data() != null ? global_typeConverterDateConverter.getDBValue(model.getWp_data()) : null);
        values.put("`wp_amount_money`", model.getWp_amount_money());
        values.put("`wp_type`", model.getWp_type());
        values.put("`wp_source_use`", model.getWp_source_use());
        values.put("`wp_saccount_type`", model.getWp_saccount_type());
        values.put("`wp_user_id`", model.getWp_user_id());
        values.put("`wp_remarks`", model.getWp_remarks());
        values.put("`wp_synchronization_status`", model.getWp_synchronization_status());
    }

    @Override
    public final void bindToContentValues(ContentValues values, WritePenBean model) {
        values.put("`wp_id`", model.getWp_id());
        // wp_id is added first, then the same eleven values as an insert.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, WritePenBean model, int start) {
        // Positions run from 1 + start to 11 + start; with start 0 they line up with the eleven
        // placeholders of getInsertStatementQuery in column order.
        statement.bindStringOrNull(1 + start, model.getWp_book_id());
        statement.bindLong(2 + start, model.getUser_id());
        statement.bindLong(3 + start, model.getWp_timestamp());
        statement.bindNumberOrNull(4 + start, model.getWp_data() != null ? global_typeConverterDateConverter.getDBValue(model.getWp_data()) : null);
        statement.bindDouble(5 + start, model.getWp_amount_money());
        statement.bindLong(6 + start, model.getWp_type());
        statement.bindStringOrNull(7 + start, model.getWp_source_use());
        statement.bindStringOrNull(8 + start, model.getWp_saccount_type());
        statement.bindStringOrNull(9 + start, model.getWp_user_id());
        statement.bindStringOrNull(10 + start, model.getWp_remarks());
        statement.bindLong(11 + start, model.getWp_synchronization_status());
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, WritePenBean model) {
        statement.bindLong(1, model.getWp_id());
        // wp_id takes position 1, and the offset of 1 moves the other eleven to positions 2
        // through 12, matching the twelve placeholders of getCompiledStatementQuery.
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void bindToUpdateStatement(DatabaseStatement statement, WritePenBean model) {
        // Positions 1 to 12 fill the SET list and position 13 fills the WHERE clause; wp_id is
        // bound at both 1 and 13, so the row keeps its own key.
        statement.bindLong(1, model.getWp_id());
        statement.bindStringOrNull(2, model.getWp_book_id());
        statement.bindLong(3, model.getUser_id());
        statement.bindLong(4, model.getWp_timestamp());
        statement.bindNumberOrNull(5, model.getWp_data() != null ? global_typeConverterDateConverter.getDBValue(model.getWp_data()) : null);
        statement.bindDouble(6, model.getWp_amount_money());
        statement.bindLong(7, model.getWp_type());
        statement.bindStringOrNull(8, model.getWp_source_use());
        statement.bindStringOrNull(9, model.getWp_saccount_type());
        statement.bindStringOrNull(10, model.getWp_user_id());
        statement.bindStringOrNull(11, model.getWp_remarks());
        statement.bindLong(12, model.getWp_synchronization_status());
        statement.bindLong(13, model.getWp_id());
    }

    @Override
    public final void bindToDeleteStatement(DatabaseStatement statement, WritePenBean model) {
        // Only the key is bound, for the single placeholder in getDeleteStatementQuery.
        statement.bindLong(1, model.getWp_id());
    }

    @Override
    public final void loadFromCursor(FlowCursor cursor, WritePenBean model) {
        // The OrDefault reads give 0 or null when a column is absent or NULL. The string setters
        // then turn null into an empty string, so a NULL wp_remarks loads as an empty string.
        model.setWp_id(cursor.getIntOrDefault("wp_id"));
        model.setWp_book_id(cursor.getStringOrDefault("wp_book_id"));
        model.setUser_id(cursor.getLongOrDefault("user_id"));
        model.setWp_timestamp(cursor.getLongOrDefault("wp_timestamp"));
        // Read by index because the date needs a null check before conversion; -1 means the cursor
        // has no wp_data column, as with a query selecting fewer columns.
        int index_wp_data = cursor.getColumnIndex("wp_data");
        if (index_wp_data != -1 && !cursor.isNull(index_wp_data)) {
            model.setWp_data(global_typeConverterDateConverter.getModelValue((cursor.getLong(index_wp_data))));
        } else {
            // Missing or NULL values go to the converter as null instead of being read as a
            // number.
            model.setWp_data(global_typeConverterDateConverter.getModelValue(null));
        }
        model.setWp_amount_money(cursor.getDoubleOrDefault("wp_amount_money"));
        model.setWp_type(cursor.getIntOrDefault("wp_type"));
        model.setWp_source_use(cursor.getStringOrDefault("wp_source_use"));
        model.setWp_saccount_type(cursor.getStringOrDefault("wp_saccount_type"));
        model.setWp_user_id(cursor.getStringOrDefault("wp_user_id"));
        model.setWp_remarks(cursor.getStringOrDefault("wp_remarks"));
        model.setWp_synchronization_status(cursor.getIntOrDefault("wp_synchronization_status"));
    }

    @Override
    public final boolean exists(WritePenBean model, DatabaseWrapper wrapper) {
        // An id of 0 or less, as on a never-saved model, returns false without a query; otherwise
        // it counts rows whose wp_id equals the model's id.
        return model.getWp_id() > 0 && SQLite.selectCountOf()
                .from(WritePenBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    public final OperatorGroup getPrimaryConditionClause(WritePenBean model) {
        OperatorGroup clause = OperatorGroup.clause();
        // The key clause holds only wp_id, so exists locates a row by that one column.
        clause.and(wp_id.eq(model.getWp_id()));
        return clause;
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS lets this run again on an existing database without error. wp_data is
        // INTEGER because dates are stored through the converter as numbers.
        return "CREATE TABLE IF NOT EXISTS `WritePenBean`(`wp_id` INTEGER PRIMARY KEY AUTOINCREMENT, `wp_book_id` TEXT, `user_id` INTEGER, `wp_timestamp` INTEGER, `wp_data` INTEGER, `wp_amount_money` REAL, `wp_type` INTEGER, `wp_source_use` TEXT, `wp_saccount_type` TEXT, `wp_user_id` TEXT, `wp_remarks` TEXT, `wp_synchronization_status` INTEGER)";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eleven placeholders, without wp_id, matching bindToInsertStatement with start 0.
        return "INSERT INTO `WritePenBean`(`wp_book_id`,`user_id`,`wp_timestamp`,`wp_data`,`wp_amount_money`,`wp_type`,`wp_source_use`,`wp_saccount_type`,`wp_user_id`,`wp_remarks`,`wp_synchronization_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `WritePenBean`(`wp_id`,`wp_book_id`,`user_id`,`wp_timestamp`,`wp_data`,`wp_amount_money`,`wp_type`,`wp_source_use`,`wp_saccount_type`,`wp_user_id`,`wp_remarks`,`wp_synchronization_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getUpdateStatementQuery() {
        // Sets wp_id to itself; the thirteenth placeholder is the WHERE key.
        return "UPDATE `WritePenBean` SET `wp_id`=?,`wp_book_id`=?,`user_id`=?,`wp_timestamp`=?,`wp_data`=?,`wp_amount_money`=?,`wp_type`=?,`wp_source_use`=?,`wp_saccount_type`=?,`wp_user_id`=?,`wp_remarks`=?,`wp_synchronization_status`=? WHERE `wp_id`=?";
    }

    @Override
    public final String getDeleteStatementQuery() {
        return "DELETE FROM `WritePenBean` WHERE `wp_id`=?";
    }

    @Override
    public final String getTableName() {
        // The name comes back with backticks, the same quoting the SQL strings above use.
        return "`WritePenBean`";
    }
}
