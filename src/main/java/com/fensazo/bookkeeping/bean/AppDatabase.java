/*
 * Describes the DBFlow database by name and version, and its constructor registers one generated
 * table adapter per model.
 */
package com.fensazo.bookkeeping.bean;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;

/**
 * 本地数据库：账本、账单、分类、发票、资产、汇率六张表，首次打开时建表
 */
public final class AppDatabase extends DatabaseDefinition {

    public static final String NAME = "AppDatabase";

    /**
     * DBFlow compares this with the version stored in the database file to decide whether upgrades
     * must run.
     */
    public static final int VERSION = 1;

    public AppDatabase(DatabaseHolder holder) {
        addModelAdapter(new BookBean_Table(holder, this), holder);
        addModelAdapter(new WritePenBean_Table(holder, this), holder);
        addModelAdapter(new CategoryBean_Table(holder, this), holder);
        addModelAdapter(new InvoiceAssistantBean_Table(holder, this), holder);
        addModelAdapter(new AssetStewardBean_Table(holder, this), holder);
        addModelAdapter(new ExchangeRateInformationBean_Table(holder, this), holder);
    }

    @Override
    public final String getDatabaseName() {
        return NAME;
    }

    @Override
    public final int getDatabaseVersion() {
        return VERSION;
    }
}
