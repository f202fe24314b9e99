package com.raizlabs.android.dbflow.config;

import com.fensazo.bookkeeping.bean.AppDatabase;

/**
 * This is generated code. Please do not modify
 * The app's databases, found by FlowManager.init(Context).
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new AppDatabase(this);
  }
}
