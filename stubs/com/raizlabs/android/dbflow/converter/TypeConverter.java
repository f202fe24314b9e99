// Stand-in for DBFlow (com.raizlabs.android.dbflow), which can't be had here: a column <-> field value converter.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
