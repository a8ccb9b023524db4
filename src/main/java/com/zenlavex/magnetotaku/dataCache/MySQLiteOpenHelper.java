/*
 * Opens the greenDAO database and handles schema version changes through MigrationHelper rather
 * than plain table drops.
 */
package com.zenlavex.magnetotaku.dataCache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.zenlavex.magnetotaku.greendao.gen.DaoMaster;
import com.zenlavex.magnetotaku.greendao.gen.NDownLoadDateBaseDao;

import org.greenrobot.greendao.database.Database;

public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // The listener lets MigrationHelper drop and recreate every table through DaoMaster, while
        // only NDownLoadDateBaseDao is passed for data migration. Rows of that table are carried
        // across the version change, and the tables of other entities come back empty.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, NDownLoadDateBaseDao.class);
    }

}
