package systemid;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.holder.MultiHolder;

/** Inserts a SystemIdRecord, replacing the row of the same work spec. */
public final class SystemIdInsertAdapter extends EntityInsertionAdapter<SystemIdRecord> {
    public SystemIdInsertAdapter(MultiHolder dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`system_id`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, SystemIdRecord record) {
        if (record.workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, record.workSpecId);
        }
        statement.bindLong(2, record.systemId);
    }
}
