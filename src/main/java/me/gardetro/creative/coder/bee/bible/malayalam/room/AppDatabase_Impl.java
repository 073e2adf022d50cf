package me.gardetro.creative.coder.bee.bible.malayalam.room;

import android.content.Context;

import base.BibleDao;
import base.DatabaseSchemaDelegate;

import java.util.HashMap;

import sqlite.OpenHelperConfig;
import sqlite.SqlOpenHelper;

import storage.DatabaseConfig;
import storage.OpenHelperCallback;
import storage.TableInvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
   public volatile BibleDao dao;

   @Override
   public final BibleDao getDao() {
      // The volatile read lets later calls skip the lock; the second check inside keeps two
      // threads from each creating a BibleDao.
      if (dao != null) return dao;

      synchronized(this) {
         if(dao == null) {
            dao = new BibleDao(this);
         }
         return dao;
      }
   }

   @Override
   public final TableInvalidationTracker createInvalidationTracker() {
      // Both maps are empty, so no shadow tables or views are mapped and only the bible table is
      // tracked.
      final HashMap _shadowTablesMap = new HashMap<>(0);
      final HashMap _viewTables = new HashMap<>(0);
      return new TableInvalidationTracker(this, _shadowTablesMap, _viewTables, "bible");
   }

   @Override
   public final SqlOpenHelper createOpenHelper(DatabaseConfig config) {
      final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new DatabaseSchemaDelegate(this));
      final Context _context = config.context;
      // Checked before the helper config is built so a missing context fails with a clear message.
      if (_context == null) {
         throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
      }
      final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, config.name, _openCallback);
      final SqlOpenHelper _helper = config.openHelperFactory.create(_sqliteConfig);
      return _helper;
   }
}
