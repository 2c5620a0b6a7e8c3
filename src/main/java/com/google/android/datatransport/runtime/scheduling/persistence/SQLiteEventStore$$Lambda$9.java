package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Binds one store and transport context so a later database callback runs against them; the
 * factory is the only way to build one.
 */
final /* synthetic */ class SQLiteEventStore$$Lambda$9 implements SQLiteEventStore.Function {
   private final SQLiteEventStore arg$1;
   private final TransportContext arg$2;

   private SQLiteEventStore$$Lambda$9(SQLiteEventStore store, TransportContext transportContext) {
      this.arg$1 = store;
      this.arg$2 = transportContext;
   }

   public static SQLiteEventStore.Function lambdaFactory$(SQLiteEventStore store, TransportContext transportContext) {
      return new SQLiteEventStore$$Lambda$9(store, transportContext);
   }

   @Override
   public Object apply(Object database) {
      // Any argument that is not a SQLiteDatabase throws ClassCastException before the store is
      // reached.
      return SQLiteEventStore.access$3000(this.arg$1, this.arg$2, (SQLiteDatabase)database);
   }
}
