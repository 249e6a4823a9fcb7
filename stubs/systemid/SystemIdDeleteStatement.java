package systemid;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.holder.MultiHolder;

/** Deletes the SystemIdInfo row of the work spec bound at 1. */
public final class SystemIdDeleteStatement extends SharedSQLiteStatement {
    public SystemIdDeleteStatement(MultiHolder dao, RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SystemIdInfo where work_spec_id=?";
    }
}
