/*
 * Maps InvoiceAssistantBean to the SQLite table `InvoiceAssistantBean` for DBFlow: it supplies the
 * CREATE, INSERT, UPDATE and DELETE SQL and binds model fields to those statements, to
 * ContentValues and from cursors in a fixed column order. The static Property fields name each
 * column for query building, and ALL_COLUMN_PROPERTIES lists them in the same order as the SQL.
 * ia_id is an autoincrement key: inserts leave it out so SQLite assigns it, and
 * updateAutoIncrement then copies the new id into the model. The one instance field, a Date
 * converter taken from the DatabaseHolder, turns ia_date into a nullable INTEGER and back.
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

/**
 * This is generated code. Please do not modify
 */
public final class InvoiceAssistantBean_Table extends ModelAdapter<InvoiceAssistantBean> {
  /**
   * Primary Key
   **/
  public final static Property<Integer> ia_id = new Property<>(InvoiceAssistantBean.class, "ia_id");

  public final static Property<Long> ia_timestamp = new Property<>(InvoiceAssistantBean.class, "ia_timestamp");

  public final static Property<String> ia_name = new Property<>(InvoiceAssistantBean.class, "ia_name");

  public final static Property<String> ia_tax_number = new Property<>(InvoiceAssistantBean.class, "ia_tax_number");

  public final static Property<String> ia_unit_address = new Property<>(InvoiceAssistantBean.class, "ia_unit_address");

  public final static Property<String> ia_telephone_number = new Property<>(InvoiceAssistantBean.class, "ia_telephone_number");

  public final static Property<String> ia_bank_account = new Property<>(InvoiceAssistantBean.class, "ia_bank_account");

  public final static Property<String> ia_bank_account_number = new Property<>(InvoiceAssistantBean.class, "ia_bank_account_number");

  public final static Property<String> ia_user_id = new Property<>(InvoiceAssistantBean.class, "ia_user_id");

  /**
   * ia_date is stored as a Long but exposed as a Date. This static field exists before any adapter
   * instance does, so the getter looks up the converter lazily, through the adapter registered for
   * the model class, each time it is asked.
   */
  public final static TypeConvertedProperty<Long, Date> ia_date = new TypeConvertedProperty<>(InvoiceAssistantBean.class, "ia_date", true,
      new TypeConvertedProperty.TypeConverterGetter() {
        @Override
        public TypeConverter getTypeConverter(Class<?> modelClass) {
          InvoiceAssistantBean_Table adapter = (InvoiceAssistantBean_Table)
            FlowManager.getInstanceAdapter(modelClass);
          return adapter.global_typeConverterDateConverter;
        }
      });

  public final static Property<Integer> ia_synchronization_status = new Property<>(InvoiceAssistantBean.class, "ia_synchronization_status");

  /**
   * Order here matches the column order of the CREATE query and the compiled INSERT query.
   */
  public final static IProperty[] ALL_COLUMN_PROPERTIES = {ia_id, ia_timestamp, ia_name, ia_tax_number, ia_unit_address, ia_telephone_number, ia_bank_account, ia_bank_account_number, ia_user_id, ia_date, ia_synchronization_status};

  private final DateConverter global_typeConverterDateConverter;

  /**
   * Fetches the converter registered for Date in the holder; the cast requires it to be a
   * DateConverter, and every date binding and cursor load below uses it.
   */
  public InvoiceAssistantBean_Table(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<InvoiceAssistantBean> getModelClass() {
    return InvoiceAssistantBean.class;
  }

  @Override
  public final InvoiceAssistantBean newInstance() {
    return new InvoiceAssistantBean();
  }

  /**
   * quoteIfNeeded wraps a bare name in backticks, so both "ia_name" and "`ia_name`" match the same
   * case; any other name, including another table's column, throws IllegalArgumentException.
   */
  @Override
  public final Property getProperty(String name) {
    switch (QueryBuilder.quoteIfNeeded(name)) {
      case "`ia_id`": {
        return ia_id;
      }
      case "`ia_timestamp`": {
        return ia_timestamp;
      }
      case "`ia_name`": {
        return ia_name;
      }
      case "`ia_tax_number`": {
        return ia_tax_number;
      }
      case "`ia_unit_address`": {
        return ia_unit_address;
      }
      case "`ia_telephone_number`": {
        return ia_telephone_number;
      }
      case "`ia_bank_account`": {
        return ia_bank_account;
      }
      case "`ia_bank_account_number`": {
        return ia_bank_account_number;
      }
      case "`ia_user_id`": {
        return ia_user_id;
      }
      case "`ia_date`": {
        return ia_date;
      }
      case "`ia_synchronization_status`": {
        return ia_synchronization_status;
      }
      default:
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  /**
   * Receives the row id SQLite assigned on insert; intValue keeps only the low 32 bits of that
   * number.
   */
  @Override
  public final void updateAutoIncrement(InvoiceAssistantBean model, Number id) {
    model.setIa_id(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(InvoiceAssistantBean model) {
    return model.getIa_id();
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "ia_id";
  }

  /**
   * Saves through DBFlow's auto-increment saver, which works with getAutoIncrementingId and
   * updateAutoIncrement above.
   */
  @Override
  public final ModelSaver<InvoiceAssistantBean> createSingleModelSaver() {
    return new AutoIncrementModelSaver<>();
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `InvoiceAssistantBean`(`ia_id` INTEGER PRIMARY KEY AUTOINCREMENT, `ia_timestamp` INTEGER, `ia_name` TEXT, `ia_tax_number` TEXT, `ia_unit_address` TEXT, `ia_telephone_number` TEXT, `ia_bank_account` TEXT, `ia_bank_account_number` TEXT, `ia_user_id` TEXT, `ia_date` INTEGER, `ia_synchronization_status` INTEGER)";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits ia_id, so its ten placeholders line up with bindToInsertStatement called with start 0.
    return "INSERT INTO `InvoiceAssistantBean`(`ia_timestamp`,`ia_name`,`ia_tax_number`,`ia_unit_address`,`ia_telephone_number`,`ia_bank_account`,`ia_bank_account_number`,`ia_user_id`,`ia_date`,`ia_synchronization_status`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists ia_id first; its eleven placeholders are filled by bindToStatement, which binds the id
    // at 1 and the rest from 2.
    return "INSERT INTO `InvoiceAssistantBean`(`ia_id`,`ia_timestamp`,`ia_name`,`ia_tax_number`,`ia_unit_address`,`ia_telephone_number`,`ia_bank_account`,`ia_bank_account_number`,`ia_user_id`,`ia_date`,`ia_synchronization_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Twelve placeholders: 1 to 11 set every column, ia_id included, and 12 is the WHERE key, so
    // bindToUpdateStatement binds the id twice.
    return "UPDATE `InvoiceAssistantBean` SET `ia_id`=?,`ia_timestamp`=?,`ia_name`=?,`ia_tax_number`=?,`ia_unit_address`=?,`ia_telephone_number`=?,`ia_bank_account`=?,`ia_bank_account_number`=?,`ia_user_id`=?,`ia_date`=?,`ia_synchronization_status`=? WHERE `ia_id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `InvoiceAssistantBean` WHERE `ia_id`=?";
  }

  @Override
  public final String getTableName() {
    return "`InvoiceAssistantBean`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  /**
   * Keys carry backticks to match the quoted column names, and ia_id is left out as in the insert
   * query. A null date is put as null; otherwise the converter's long value is put.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, InvoiceAssistantBean model) {
    values.put("`ia_timestamp`", model.getIa_timestamp());
    values.put("`ia_name`", model.getIa_name());
    values.put("`ia_tax_number`", model.getIa_tax_number());
    values.put("`ia_unit_address`", model.getIa_unit_address());
    values.put("`ia_telephone_number`", model.getIa_telephone_number());
    values.put("`ia_bank_account`", model.getIa_bank_account());
    values.put("`ia_bank_account_number`", model.getIa_bank_account_number());
    values.put("`ia_user_id`", model.getIa_user_id());
    values.put("`ia_date`", model.getIa_date() != null ? global_typeConverterDateConverter.getDBValue(model.getIa_date()) : null);
    values.put("`ia_synchronization_status`", model.getIa_synchronization_status());
  }

  /**
   * Puts ia_id ahead of the insert columns, giving all eleven columns.
   */
  @Override
  public final void bindToContentValues(ContentValues values, InvoiceAssistantBean model) {
    values.put("`ia_id`", model.getIa_id());
    bindToInsertValues(values, model);
  }

  /**
   * start shifts every position. With start 0 the fields take positions 1 to 10 of the insert
   * query; bindToStatement passes 1, so they take 2 to 11 after the id at 1.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, InvoiceAssistantBean model, int start) {
    statement.bindLong(1 + start, model.getIa_timestamp());
    statement.bindStringOrNull(2 + start, model.getIa_name());
    statement.bindStringOrNull(3 + start, model.getIa_tax_number());
    statement.bindStringOrNull(4 + start, model.getIa_unit_address());
    statement.bindStringOrNull(5 + start, model.getIa_telephone_number());
    statement.bindStringOrNull(6 + start, model.getIa_bank_account());
    statement.bindStringOrNull(7 + start, model.getIa_bank_account_number());
    statement.bindStringOrNull(8 + start, model.getIa_user_id());
    statement.bindNumberOrNull(9 + start, model.getIa_date() != null ? global_typeConverterDateConverter.getDBValue(model.getIa_date()) : null);
    statement.bindLong(10 + start, model.getIa_synchronization_status());
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, InvoiceAssistantBean model) {
    statement.bindLong(1, model.getIa_id());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Positions must stay in step with getUpdateStatementQuery; adding a column also shifts the
   * WHERE key, now at 12.
   */
  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, InvoiceAssistantBean model) {
    statement.bindLong(1, model.getIa_id());
    statement.bindLong(2, model.getIa_timestamp());
    statement.bindStringOrNull(3, model.getIa_name());
    statement.bindStringOrNull(4, model.getIa_tax_number());
    statement.bindStringOrNull(5, model.getIa_unit_address());
    statement.bindStringOrNull(6, model.getIa_telephone_number());
    statement.bindStringOrNull(7, model.getIa_bank_account());
    statement.bindStringOrNull(8, model.getIa_bank_account_number());
    statement.bindStringOrNull(9, model.getIa_user_id());
    statement.bindNumberOrNull(10, model.getIa_date() != null ? global_typeConverterDateConverter.getDBValue(model.getIa_date()) : null);
    statement.bindLong(11, model.getIa_synchronization_status());
    statement.bindLong(12, model.getIa_id());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, InvoiceAssistantBean model) {
    statement.bindLong(1, model.getIa_id());
  }

  /**
   * The OrDefault reads fall back to a default when a column is absent from the cursor or NULL, so
   * partial projections load without error; String nulls then become "" through the setters.
   */
  @Override
  public final void loadFromCursor(FlowCursor cursor, InvoiceAssistantBean model) {
    model.setIa_id(cursor.getIntOrDefault("ia_id"));
    model.setIa_timestamp(cursor.getLongOrDefault("ia_timestamp"));
    model.setIa_name(cursor.getStringOrDefault("ia_name"));
    model.setIa_tax_number(cursor.getStringOrDefault("ia_tax_number"));
    model.setIa_unit_address(cursor.getStringOrDefault("ia_unit_address"));
    model.setIa_telephone_number(cursor.getStringOrDefault("ia_telephone_number"));
    model.setIa_bank_account(cursor.getStringOrDefault("ia_bank_account"));
    model.setIa_bank_account_number(cursor.getStringOrDefault("ia_bank_account_number"));
    model.setIa_user_id(cursor.getStringOrDefault("ia_user_id"));
    // getColumnIndex returns -1 when the projection lacks ia_date; in that case, or for a NULL
    // value, the converter is handed null instead of a column value.
    int index_ia_date = cursor.getColumnIndex("ia_date");
    if (index_ia_date != -1 && !cursor.isNull(index_ia_date)) {
      model.setIa_date(global_typeConverterDateConverter.getModelValue(cursor.getLong(index_ia_date)));
    } else {
      model.setIa_date(global_typeConverterDateConverter.getModelValue(null));
    }
    model.setIa_synchronization_status(cursor.getIntOrDefault("ia_synchronization_status"));
  }

  /**
   * An id of 0 or less returns false without querying; otherwise it runs a COUNT with the
   * primary-key clause and reports whether any row matched.
   */
  @Override
  public final boolean exists(InvoiceAssistantBean model, DatabaseWrapper wrapper) {
    return model.getIa_id() > 0 && SQLite.selectCountOf()
    .from(InvoiceAssistantBean.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  /**
   * Matches on ia_id alone, the single primary-key column.
   */
  @Override
  public final OperatorGroup getPrimaryConditionClause(InvoiceAssistantBean model) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(ia_id.eq(model.getIa_id()));
    return clause;
  }
}
