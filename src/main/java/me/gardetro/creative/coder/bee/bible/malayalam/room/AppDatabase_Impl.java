/*
 * Concrete database over a single table named bible. It creates one shared DAO on first use,
 * builds an invalidation tracker that watches only that table, and builds the SQLite open helper
 * around a RoomOpenHelper carrying the schema delegate and identity hash. clearAllTables deletes
 * every row inside a transaction whose end triggers the base class's refresh.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.room;

import android.content.Context;

import base.BibleDao;
import base.DatabaseSchemaDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

public final class AppDatabase_Impl extends AppDatabase {
   /** Stored by Room in room_master_table when it first opens the database. */
   private static final String IDENTITY_HASH = "b1b1e0c6d4a9f3e2a7c5d8e9f0a1b2c3";

   /**
    * Volatile so a thread reading it without the lock sees a fully built DAO.
    */
   public volatile BibleDao dao;

   @Override
   public final BibleDao getDao() {
      // Fast path without locking once the DAO exists.
      if (dao != null) return dao;

      synchronized(this) {
         // Checked again under the lock so two racing first calls create only one DAO.
         if(dao == null) {
            dao = new BibleDao(this);
         }
         return dao;
      }
   }

   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are empty: no shadow tables and no views to follow.
      final HashMap _shadowTablesMap = new HashMap<>(0);
      final HashMap _viewTables = new HashMap<>(0);
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bible");
   }

   @Override
   public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // The same hash is given as current and legacy identity, so a stored value must match this
      // one string.
      final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new DatabaseSchemaDelegate(this), IDENTITY_HASH, IDENTITY_HASH);
      final Context _context = config.context;
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
      // The configuration's factory decides which SupportSQLiteOpenHelper implementation is built.
      final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
      return _helper;
   }

   @Override
   public final void clearAllTables() {
      super.assertNotMainThread();
      final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
      try {
         super.beginTransaction();
         _db.execSQL("DELETE FROM `bible`");
         // Without this mark, endTransaction would roll the delete back.
         super.setTransactionSuccessful();
      } finally {
         // Runs AppDatabase's endTransaction, so once the outermost transaction ends the tracker
         // refreshes and observers of bible see the table emptied.
         super.endTransaction();
      }
   }
}
