/*
 * Maps AssetStewardBean to the `AssetStewardBean` SQLite table for DBFlow. It declares one typed
 * Property per column and supplies the SQL for create, insert, update and delete. Each bind method
 * fills statement parameters in the exact column order of the matching SQL string. as_id is the
 * auto-increment key, so plain inserts leave it out and the generated value is copied back into
 * the model. The Date column goes through a DateConverter that the constructor takes from the
 * DatabaseHolder.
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

public final class AssetStewardBean_Table extends ModelAdapter<AssetStewardBean> {

	/**
	 * Column handles used to build typed queries; their names must match the column names in
	 * getCreationQuery.
	 */
	public static final Property<Integer> as_id = new Property<>(AssetStewardBean.class, "as_id");

	public static final Property<Long> as_timestamp = new Property<>(AssetStewardBean.class, "as_timestamp");

	public static final Property<Double> as_amount = new Property<>(AssetStewardBean.class, "as_amount");

	public static final Property<Integer> as_customize = new Property<>(AssetStewardBean.class, "as_customize");

	public static final Property<String> as_name = new Property<>(AssetStewardBean.class, "as_name");

	/**
	 * A static field cannot reach the instance converter, so the getter finds the registered
	 * adapter instance via FlowManager and reads its converter when one is needed.
	 */
	public static final TypeConvertedProperty<Long, java.util.Date> as_data = new TypeConvertedProperty<>((Class<?>)AssetStewardBean.class, "as_data", true,
    new TypeConvertedProperty.TypeConverterGetter() {
			@Override
			public TypeConverter getTypeConverter(Class<?> modelClass) {
				return ((AssetStewardBean_Table)FlowManager.getInstanceAdapter(modelClass)).global_typeConverterDateConverter;
			}
		});

	/**
	 * Same column order as getCompiledStatementQuery.
	 */
	public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{as_id,as_timestamp,as_amount,as_customize,as_name,as_data};

	private final DateConverter global_typeConverterDateConverter;

	public AssetStewardBean_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
		super(databaseDefinition);
		// Whatever converter the holder registered for Date is cast to DateConverter; every Date
		// read and write in this adapter goes through it.
		global_typeConverterDateConverter = (DateConverter)holder.getTypeConverterForClass(java.util.Date.class);
	}

	@Override
	public final Class<AssetStewardBean> getModelClass() {
		return AssetStewardBean.class;
	}

	@Override
	public final AssetStewardBean newInstance() {
		return new AssetStewardBean();
	}

	@Override
	public final Property getProperty(String name) {
		// quoteIfNeeded wraps a bare name in backticks, so "as_name" becomes "`as_name`" and
		// matches its case label; any name without a case label throws.
		final String $ = QueryBuilder.quoteIfNeeded(name);
		switch ($) {
			case "`as_id`":{
				return as_id;
			}
			case "`as_timestamp`":{
				return as_timestamp;
			}
			case "`as_amount`":{
				return as_amount;
			}
			case "`as_customize`":{
				return as_customize;
			}
			case "`as_name`":{
				return as_name;
			}
			case "`as_data`":{
				return as_data;
			}
			default:{
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
			}
		}
	}

	@Override
	public final void updateAutoIncrement(AssetStewardBean model, Number id) {
		// Called after an insert with the generated row id, which is narrowed to int to fit the
		// model's id field.
		model.setAs_id(id.intValue());
	}

	@Override
	public final Number getAutoIncrementingId(AssetStewardBean model) {
		return model.getAs_id();
	}

	@Override
	public final ModelSaver<AssetStewardBean> createSingleModelSaver() {
		// Auto-increment saving pairs with getInsertStatementQuery, which leaves as_id out, so
		// SQLite assigns the key.
		return new AutoIncrementModelSaver<AssetStewardBean>();
	}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "as_id";
	}

	@Override
	public final IProperty[] getAllColumnProperties() {
		return ALL_COLUMN_PROPERTIES;
	}

	@Override
	public final void bindToInsertValues(ContentValues values, AssetStewardBean model) {
		// as_id is left out here so the database generates it.
		values.put("`as_timestamp`", model.getAs_timestamp());
		values.put("`as_amount`", model.getAs_amount());
		values.put("`as_customize`", model.getAs_customize());
		values.put("`as_name`", model.getAs_name());
		// A null Date is stored as SQL NULL instead of being passed to the converter.
		values.put("`as_data`", model.getAs_data() != null ? global_typeConverterDateConverter.getDBValue(model.getAs_data()) : null);
	}

	@Override
	public final void bindToContentValues(ContentValues values, AssetStewardBean model) {
		// Full column set: the id first, then the same five columns as an insert.
		values.put("`as_id`", model.getAs_id());
		bindToInsertValues(values, model);
	}

	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, AssetStewardBean model, int start) {
		// Positions are offset by start: with start 0 they fill 1–5 of getInsertStatementQuery;
		// bindToStatement passes 1, so they fill 2–6 after as_id at position 1 in
		// getCompiledStatementQuery.
		statement.bindLong(1 + start, model.getAs_timestamp());
		statement.bindDouble(2 + start, model.getAs_amount());
		statement.bindLong(3 + start, model.getAs_customize());
		statement.bindStringOrNull(4 + start, model.getAs_name());
		statement.bindNumberOrNull(5 + start, model.getAs_data() != null ? global_typeConverterDateConverter.getDBValue(model.getAs_data()) : null);
	}

	@Override
	public final void bindToStatement(DatabaseStatement statement, AssetStewardBean model) {
		statement.bindLong(1, model.getAs_id());
		bindToInsertStatement(statement, model, 1);
	}

	@Override
	public final void bindToUpdateStatement(DatabaseStatement statement, AssetStewardBean model) {
		// Parameters 1–6 fill the SET list and 7 fills the WHERE clause, so the row is matched by
		// its current id and as_id is rewritten with that same value.
		statement.bindLong(1, model.getAs_id());
		statement.bindLong(2, model.getAs_timestamp());
		statement.bindDouble(3, model.getAs_amount());
		statement.bindLong(4, model.getAs_customize());
		statement.bindStringOrNull(5, model.getAs_name());
		statement.bindNumberOrNull(6, model.getAs_data() != null ? global_typeConverterDateConverter.getDBValue(model.getAs_data()) : null);
		statement.bindLong(7, model.getAs_id());
	}

	@Override
	public final void bindToDeleteStatement(DatabaseStatement statement, AssetStewardBean model) {
		// Only parameter of getDeleteStatementQuery's WHERE clause.
		statement.bindLong(1, model.getAs_id());
	}

	@Override
	public final void loadFromCursor(FlowCursor cursor, AssetStewardBean model) {
		// The setter turns a null name from the cursor into "".
		model.setAs_id(cursor.getIntOrDefault("as_id"));
		model.setAs_timestamp(cursor.getLongOrDefault("as_timestamp"));
		model.setAs_amount(cursor.getDoubleOrDefault("as_amount"));
		model.setAs_customize(cursor.getIntOrDefault("as_customize"));
		model.setAs_name(cursor.getStringOrDefault("as_name"));
		// The date column is read by index because it needs the converter; a missing column (index
		// -1) or a NULL value sends null to getModelValue.
		int index_as_data = cursor.getColumnIndex("as_data");
		if(index_as_data != -1 && !cursor.isNull(index_as_data)) {
			model.setAs_data(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_as_data)));
		} else {
			model.setAs_data(global_typeConverterDateConverter.getModelValue(null));
		}
	}

	@Override
	public final boolean exists(AssetStewardBean model, DatabaseWrapper wrapper) {
		// An id of 0 or less means the row was never inserted, which short-circuits without a
		// query; otherwise it counts the rows whose as_id matches.
		return model.getAs_id() > 0
				&& SQLite.selectCountOf()
				.from(AssetStewardBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
	}

	@Override
	public final OperatorGroup getPrimaryConditionClause(AssetStewardBean model) {
		OperatorGroup clause = OperatorGroup.clause();
		clause.and(as_id.eq(model.getAs_id()));
		return clause;
	}

	@Override
	public final String getCreationQuery() {
		// as_data is INTEGER because the converter stores a Date as a Long, as the as_data
		// property's types show.
		return "CREATE TABLE IF NOT EXISTS `AssetStewardBean`(`as_id` INTEGER PRIMARY KEY AUTOINCREMENT, `as_timestamp` INTEGER, `as_amount` REAL, `as_customize` INTEGER, `as_name` TEXT, `as_data` INTEGER)";
	}

	@Override
	public final String getTableName() {
		return "`AssetStewardBean`";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `AssetStewardBean`(`as_timestamp`,`as_amount`,`as_customize`,`as_name`,`as_data`) VALUES (?,?,?,?,?)";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `AssetStewardBean`(`as_id`,`as_timestamp`,`as_amount`,`as_customize`,`as_name`,`as_data`) VALUES (?,?,?,?,?,?)";
	}

	@Override
	public final String getUpdateStatementQuery() {
		return "UPDATE `AssetStewardBean` SET `as_id`=?,`as_timestamp`=?,`as_amount`=?,`as_customize`=?,`as_name`=?,`as_data`=? WHERE `as_id`=?";
	}

	@Override
	public final String getDeleteStatementQuery() {
		return "DELETE FROM `AssetStewardBean` WHERE `as_id`=?";
	}
}
