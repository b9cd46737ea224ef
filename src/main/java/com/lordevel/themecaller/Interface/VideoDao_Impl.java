/*
 * Maps VideoDao calls onto SQL against two Room tables, ImageModal and ContactModal, converting
 * rows to and from ImageModal and ContactModal objects. The constructor prepares insert adapters,
 * an update adapter and shared statements once, and every write method follows the same steps:
 * acquire a statement, bind arguments in placeholder order, run it inside a transaction, then
 * release it. Read methods take one of two paths. Some run a pooled RoomSQLiteQuery at once and
 * return plain values. Others hand a Callable to the invalidation tracker, which reruns it as
 * LiveData whenever a watched table changes. Booleans are stored as 0 and 1, the two emoji lists
 * pass through ListConverter, and several queries rely on every ImageModal row holding the same
 * defaultTheme, which the whole-table updates keep.
 */
package com.lordevel.themecaller.Interface;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lordevel.themecaller.Modals.ContactModal;
import com.lordevel.themecaller.Modals.ImageModal;
import com.lordevel.themecaller.Modals.ListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class VideoDao_Impl implements VideoDao {
  /**
   * The database that every adapter and shared statement here is bound to. Each write method opens
   * and ends its own transaction on it, and each read either queries it directly or registers with
   * its invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR REPLACE, so a row that collides with an existing key
   * is deleted and the new one written in its place; only InsertEmoji uses it.
   */
  private final EntityInsertionAdapter<ImageModal> __insertionAdapterOfImageModal;

  /**
   * Second ImageModal insert adapter with the same bindings but INSERT OR ABORT, so a key
   * collision raises a constraint error instead of overwriting; only InsertOneByOneThemes uses it.
   */
  private final EntityInsertionAdapter<ImageModal> __insertionAdapterOfImageModal_1;

  /**
   * ContactModal insert adapter with INSERT OR REPLACE, used by InsertContacts for one contact at
   * a time, where a colliding row is replaced.
   */
  private final EntityInsertionAdapter<ContactModal> __insertionAdapterOfContactModal;

  /**
   * ContactModal insert adapter with INSERT OR IGNORE, used by InsertContactsList; a colliding
   * contact is skipped without error and the rest of the list still goes in.
   */
  private final EntityInsertionAdapter<ContactModal> __insertionAdapterOfContactModal_1;

  /**
   * Update adapter that rewrites every ImageModal column of the row whose id matches the object's
   * id; update is its only user.
   */
  private final EntityDeletionOrUpdateAdapter<ImageModal> __updateAdapterOfImageModal;

  /**
   * Each shared statement below holds one SQL text that is compiled on first acquire and reused
   * afterwards. A method must acquire, bind, execute and then release it in a finally block; an
   * instance never released stays marked in use, and later calls compile fresh copies instead of
   * reusing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefaultTheme;

  /**
   * Backs setDefaultThemeOfContacts, which rewrites ThemeUri on every contact whose isSpecificGif
   * differs from the flag passed in.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefaultThemeOfContacts;

  /**
   * Backs the two-argument setDefaultTick, which touches only the row with the given id.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefaultTick;

  /**
   * Backs the one-argument setDefaultTick, which writes checkedDefault on every ImageModal row at
   * once.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDefaultTick_1;

  /**
   * Backs deleteAllContacts; it empties ContactModal and leaves ImageModal untouched.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTheme;

  private final SharedSQLiteStatement __preparedStmtOfDeleteItem;

  /**
   * Backs addSpamNumber. Its UPDATE matches the one behind removeSpamNumber, so both write
   * whatever flag value the caller passes.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddSpamNumber;

  private final SharedSQLiteStatement __preparedStmtOfRemoveSpamNumber;

  /**
   * Backs setContactTheme, which writes a theme and the isSpecificGif flag together for one phone
   * number.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetContactTheme;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRing;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefault;

  /**
   * Builds every adapter and shared statement up front. None of them touches the database here,
   * because each compiles its SQL only when first acquired, so construction costs little and the
   * fields need no set order.
   */
  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter is an anonymous subclass: createQuery supplies the SQL text and bind maps one
    // object onto its placeholders. The base class reuses the compiled statement and calls bind
    // once per object inserted.
    this.__insertionAdapterOfImageModal = new EntityInsertionAdapter<ImageModal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL and any other id unchanged. If id is the integer
        // primary key, an object with id 0 gets a key chosen by SQLite, while id 7 is written to
        // key 7 and collides if that key exists.
        return "INSERT OR REPLACE INTO `ImageModal` (`id`,`acceptEmoji`,`rejectEmoji`,`videoId`,`checkedDefault`,`Ring`,`status`,`isCustom`,`isPremium`,`ImageUri`,`imageName`,`defaultTheme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModal value) {
        // Bind indices follow the column list in the SQL above, one through twelve. Reordering
        // either the columns or these calls shifts values into the wrong columns without any
        // error.
        stmt.bindLong(1, value.getId());
        // Each emoji list is flattened to one string by ListConverter. A null result is bound as
        // SQL NULL rather than as text, and the readers pass that back through
        // storedStringToMyObjects.
        final String _tmp = ListConverter.myObjectsToStoredString(value.getAcceptEmoji());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = ListConverter.myObjectsToStoredString(value.getRejectEmoji());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        // Nullable strings need an explicit branch because bindString does not accept null; every
        // String column below repeats this check.
        if (value.getVideoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoId());
        }
        // Booleans are stored as integers, true as 1 and false as 0; the readers treat any nonzero
        // value as true.
        final int _tmp_2 = value.isCheckedDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getRing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRing());
        }
        final int _tmp_3 = value.isStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isCustom() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isPremium() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        if (value.getImageUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUri());
        }
        // imageName is bound unconditionally as a number, so, unlike the string columns, this
        // adapter never writes it as NULL.
        stmt.bindLong(11, value.getImageName());
        if (value.getDefaultTheme() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultTheme());
        }
      }
    };
    this.__insertionAdapterOfImageModal_1 = new EntityInsertionAdapter<ImageModal>(__db) {
      @Override
      public String createQuery() {
        // The columns and bindings match the REPLACE adapter; only the conflict clause differs.
        // With ABORT a duplicate key throws, and because that happens before
        // setTransactionSuccessful, the caller's transaction is rolled back.
        return "INSERT OR ABORT INTO `ImageModal` (`id`,`acceptEmoji`,`rejectEmoji`,`videoId`,`checkedDefault`,`Ring`,`status`,`isCustom`,`isPremium`,`ImageUri`,`imageName`,`defaultTheme`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModal value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = ListConverter.myObjectsToStoredString(value.getAcceptEmoji());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = ListConverter.myObjectsToStoredString(value.getRejectEmoji());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoId());
        }
        final int _tmp_2 = value.isCheckedDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getRing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRing());
        }
        final int _tmp_3 = value.isStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isCustom() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isPremium() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        if (value.getImageUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUri());
        }
        stmt.bindLong(11, value.getImageName());
        if (value.getDefaultTheme() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultTheme());
        }
      }
    };
    this.__insertionAdapterOfContactModal = new EntityInsertionAdapter<ContactModal>(__db) {
      @Override
      public String createQuery() {
        // These seven columns carry no id, so conflicts here depend on whatever unique key the
        // ContactModal table declares. With REPLACE, the old row holding that key is removed
        // before the new one is written.
        return "INSERT OR REPLACE INTO `ContactModal` (`Name`,`ThemeUri`,`withOutCountryCoder`,`isBlocked`,`isSpecificGif`,`isChecked`,`Phone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactModal value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getThemeUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThemeUri());
        }
        if (value.getWithOutCountryCoder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWithOutCountryCoder());
        }
        final int _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isSpecificGif() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
      }
    };
    this.__insertionAdapterOfContactModal_1 = new EntityInsertionAdapter<ContactModal>(__db) {
      @Override
      public String createQuery() {
        // IGNORE turns a conflicting row into a silent no-op instead of an error, so a batch
        // insert keeps going past contacts already stored.
        return "INSERT OR IGNORE INTO `ContactModal` (`Name`,`ThemeUri`,`withOutCountryCoder`,`isBlocked`,`isSpecificGif`,`isChecked`,`Phone`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactModal value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getThemeUri() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getThemeUri());
        }
        if (value.getWithOutCountryCoder() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWithOutCountryCoder());
        }
        final int _tmp = value.isBlocked() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isSpecificGif() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isChecked() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPhone());
        }
      }
    };
    // Update adapter; its handle call binds the object and then executes this UPDATE once for it.
    this.__updateAdapterOfImageModal = new EntityDeletionOrUpdateAdapter<ImageModal>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values would break a unique constraint held by
        // another row, that other row is deleted so this update can go through.
        return "UPDATE OR REPLACE `ImageModal` SET `id` = ?,`acceptEmoji` = ?,`rejectEmoji` = ?,`videoId` = ?,`checkedDefault` = ?,`Ring` = ?,`status` = ?,`isCustom` = ?,`isPremium` = ?,`ImageUri` = ?,`imageName` = ?,`defaultTheme` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModal value) {
        stmt.bindLong(1, value.getId());
        final String _tmp = ListConverter.myObjectsToStoredString(value.getAcceptEmoji());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = ListConverter.myObjectsToStoredString(value.getRejectEmoji());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getVideoId());
        }
        final int _tmp_2 = value.isCheckedDefault() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getRing() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRing());
        }
        final int _tmp_3 = value.isStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isCustom() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isPremium() ? 1 : 0;
        stmt.bindLong(9, _tmp_5);
        if (value.getImageUri() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImageUri());
        }
        stmt.bindLong(11, value.getImageName());
        if (value.getDefaultTheme() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDefaultTheme());
        }
        // Index 13 fills WHERE id = ? with the same id as index 1, so the row is found by its id
        // and its key is rewritten to itself. When no row has that id, nothing changes and no
        // error is raised.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfSetDefaultTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every ImageModal row gets the same defaultTheme. The readers that
        // use a bare SELECT defaultTheme subquery depend on this.
        final String _query = "Update ImageModal SET defaultTheme =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefaultThemeOfContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose isSpecificGif differs from the bound flag change. For example, with flag
        // true (bound as 1) a contact holding isSpecificGif 0 gets the new ThemeUri while one
        // holding 1 keeps its own; flag false reverses the selection.
        final String _query = "Update ContactModal SET ThemeUri = ? Where isSpecificGif != ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefaultTick = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches one row by id and leaves checkedDefault on all other rows as it was.
        final String _query = "Update ImageModal SET checkedDefault = ? Where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDefaultTick_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This overload has no WHERE, so every ImageModal row gets the same checkedDefault.
        // Running it with false and then the by-id form with true leaves only that id's row set.
        final String _query = "Update ImageModal SET checkedDefault = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every contact row in one statement; ImageModal rows are untouched.
        final String _query = "Delete FROM ContactModal";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes the rows whose id equals the argument; an unknown id deletes nothing and raises
        // no error.
        final String _query = "Delete FROM ImageModal Where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteItem = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the Phone column, not on withOutCountryCoder, which the lookup methods use. A
        // contact found by a lookup number is deleted here only if the same text is stored in
        // Phone.
        final String _query = "Delete FROM ContactModal Where Phone=?";
        return _query;
      }
    };
    this.__preparedStmtOfAddSpamNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares identifiers without regard to case, so IsBlocked here writes the
        // isBlocked column that the insert adapters fill.
        final String _query = "Update ContactModal SET IsBlocked =?  Where Phone =?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveSpamNumber = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The same update as the one behind addSpamNumber, differing only in keyword case. The
        // value written comes from the caller's flag, not from which method was called.
        final String _query = "Update ContactModal set IsBlocked =? Where Phone =?";
        return _query;
      }
    };
    this.__preparedStmtOfSetContactTheme = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is ThemeUri, isSpecificGif, Phone, which setContactTheme binds as
        // theme, flag and number.
        final String _query = "Update ContactModal SET ThemeUri = ? ,isSpecificGif= ?  Where Phone = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is Ring first and id second, the reverse of updateRing's parameter
        // order.
        final String _query = "Update ImageModal SET Ring = ?  Where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefault = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row's defaultTheme is rewritten, the same effect as
        // setDefaultTheme.
        final String _query = "Update ImageModal SET defaultTheme=?";
        return _query;
      }
    };
  }

  /**
   * Inserts one ImageModal through the REPLACE adapter, overwriting any row that holds the same
   * key.
   */
  @Override
  public void InsertEmoji(final ImageModal imageModal) {
    // Room's guard: it throws if this blocking call is made from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls back, so no partial write remains.
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageModal.insert(imageModal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one ImageModal through the ABORT adapter. A key that already exists makes this method
   * throw a constraint exception after endTransaction has rolled back.
   */
  @Override
  public void InsertOneByOneThemes(final ImageModal imageModal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageModal_1.insert(imageModal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces a single contact through the REPLACE adapter in its own transaction.
   */
  @Override
  public void InsertContacts(final ContactModal contactModal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactModal.insert(contactModal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in a single transaction through the IGNORE adapter. Conflicting
   * contacts are skipped, but any other error thrown mid-list rolls back every row of the batch.
   * An empty list opens and commits an empty transaction.
   */
  @Override
  public void InsertContactsList(final ArrayList<ContactModal> contactList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload of insert binds and executes the shared statement once per element,
      // reusing one compiled statement for the whole batch.
      __insertionAdapterOfContactModal_1.insert(contactList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes all fields of the object onto the row with the same id through the update adapter. The
   * count of changed rows that handle returns is discarded, so the caller is not told when the id
   * matches no row.
   */
  @Override
  public void update(final ImageModal imageModal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfImageModal.handle(imageModal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets defaultTheme on every ImageModal row to uri, which keeps the single shared value that
   * ringUri, selectDefault, selectDefaultGif and checkDefaultTheme read. A null uri sets the
   * column to NULL everywhere, after which those readers find no match and return null or an empty
   * list.
   */
  @Override
  public void setDefaultTheme(final String uri) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try, so the finally block releases it only once it
    // exists. Every placeholder is rebound on each call, so values left from the previous use do
    // not carry over.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultTheme.acquire();
    int _argIndex = 1;
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed; the value is dropped, so an update
      // on an empty table goes unreported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the shared statement is handed back whether the update
      // committed or threw.
      __preparedStmtOfSetDefaultTheme.release(_stmt);
    }
  }

  /**
   * Binds uri at placeholder 1 and the flag as 0 or 1 at placeholder 2. A null uri writes NULL
   * into ThemeUri of every selected contact.
   */
  @Override
  public void setDefaultThemeOfContacts(final String uri, final boolean val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultThemeOfContacts.acquire();
    int _argIndex = 1;
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    _argIndex = 2;
    final int _tmp = val ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    // A single UPDATE is already atomic in SQLite. The explicit transaction keeps the same begin,
    // mark and end steps as the other writes and rolls the statement back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefaultThemeOfContacts.release(_stmt);
    }
  }

  /**
   * Writes checkedDefault for the one row with this id. The flag is bound first and the id second
   * to match the placeholder order.
   */
  @Override
  public void setDefaultTick(final boolean val, final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultTick.acquire();
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefaultTick.release(_stmt);
    }
  }

  /**
   * Writes the same checkedDefault flag to every ImageModal row, with no id filter.
   */
  @Override
  public void setDefaultTick(final boolean val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultTick_1.acquire();
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetDefaultTick_1.release(_stmt);
    }
  }

  /**
   * Deletes every contact in one transaction. On an empty table it runs and commits without error.
   */
  @Override
  public void deleteAllContacts() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllContacts.release(_stmt);
    }
  }

  /**
   * Deletes the ImageModal row with this id. Any LiveData from getThemeById for that id then
   * recomputes and emits null.
   */
  @Override
  public void deleteTheme(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTheme.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTheme.release(_stmt);
    }
  }

  @Override
  public void deleteItem(final String number) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteItem.acquire();
    int _argIndex = 1;
    // A null number binds NULL, and Phone = NULL is never true in SQL, so a null argument deletes
    // nothing.
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteItem.release(_stmt);
    }
  }

  /**
   * Writes isBlocked = flag on contacts whose Phone equals no. isNumberBlocked reads the flag back
   * by withOutCountryCoder instead, so it only sees this write when both fields of the row hold
   * the same text.
   */
  @Override
  public void addSpamNumber(final String no, final boolean val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfAddSpamNumber.acquire();
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, no);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfAddSpamNumber.release(_stmt);
    }
  }

  /**
   * Runs the same update as addSpamNumber. Passing false clears the flag and passing true sets it,
   * so the direction depends on the flag, not on the method name.
   */
  @Override
  public void removeSpamNumber(final String no, final boolean val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveSpamNumber.acquire();
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (no == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, no);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveSpamNumber.release(_stmt);
    }
  }

  /**
   * Sets ThemeUri and isSpecificGif for contacts whose Phone equals number. Parameters arrive as
   * theme, number, flag but are bound as theme, flag, number to follow the SQL placeholders.
   */
  @Override
  public void setContactTheme(final String theme, final String number, final boolean val) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetContactTheme.acquire();
    int _argIndex = 1;
    if (theme == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, theme);
    }
    _argIndex = 2;
    final int _tmp = val ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (number == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, number);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfSetContactTheme.release(_stmt);
    }
  }

  /**
   * Writes Ring on the row with this id. A null ring stores NULL, which specificRing and ringUri
   * then return as null.
   */
  @Override
  public void updateRing(final int id, final String ring) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRing.acquire();
    int _argIndex = 1;
    if (ring == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, ring);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRing.release(_stmt);
    }
  }

  @Override
  public void updateDefault(final String uri) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefault.acquire();
    int _argIndex = 1;
    // A null uri writes NULL into defaultTheme of every row, which leaves ringUri,
    // selectDefaultGif and checkDefaultTheme without a matching row.
    if (uri == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uri);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDefault.release(_stmt);
    }
  }

  /**
   * COUNT(Phone) counts only rows whose Phone is not NULL. For example, three contacts with one
   * NULL Phone give 2. getContacts runs the same count but returns it as text.
   */
  @Override
  public int getRowCount() {
    final String _sql = "SELECT COUNT(Phone) FROM ContactModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate without GROUP BY yields one row even on an empty table, so moveToFirst
      // succeeds and COUNT gives 0; the else branch covers only a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of ImageModal rows whose isCustom equals the flag, highest id first. The
   * query runs on Room's query executor when the LiveData becomes active and again after each
   * change to ImageModal.
   */
  @Override
  public LiveData<List<ImageModal>> getCustomThemes(final boolean val) {
    final String _sql = "SELECT * FROM ImageModal where isCustom =?  Order By id DESC";
    // The pooled query has one argument slot. Unlike in the blocking reads, it is not released
    // after one run, because each rerun of the Callable reuses the same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    // The flag is bound once here, so every rerun filters by the value given at this call; a
    // different flag needs a new LiveData from another call.
    _statement.bindLong(_argIndex, _tmp);
    // Only ImageModal is watched, and inTransaction false runs each refresh as a plain query
    // outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<List<ImageModal>>() {
      @Override
      public List<ImageModal> call() throws Exception {
        // Each rerun opens a new cursor and closes it in finally, so the LiveData receives a fresh
        // list object every time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
          final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
          final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
          // Sized from the cursor's row count, so the list does not grow while it is filled.
          final List<ImageModal> _result = new ArrayList<ImageModal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageModal _item;
            _item = new ImageModal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final List<String> _tmpAcceptEmoji;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
            // storedStringToMyObjects reverses the myObjectsToStoredString call in the adapters,
            // turning the stored text back into the emoji list.
            _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
            _item.setAcceptEmoji(_tmpAcceptEmoji);
            final List<String> _tmpRejectEmoji;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
            _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
            _item.setRejectEmoji(_tmpRejectEmoji);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final boolean _tmpCheckedDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
            // Any nonzero integer reads as true, so the 1 written by the adapters comes back as
            // true and 0 as false.
            _tmpCheckedDefault = _tmp_2 != 0;
            _item.setCheckedDefault(_tmpCheckedDefault);
            final String _tmpRing;
            _tmpRing = _cursor.getString(_cursorIndexOfRing);
            _item.setRing(_tmpRing);
            final boolean _tmpStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_3 != 0;
            _item.setStatus(_tmpStatus);
            final boolean _tmpIsCustom;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_4 != 0;
            _item.setCustom(_tmpIsCustom);
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            _item.setPremium(_tmpIsPremium);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final int _tmpImageName;
            _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
            _item.setImageName(_tmpImageName);
            final String _tmpDefaultTheme;
            _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
            _item.setDefaultTheme(_tmpDefaultTheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the Callable is garbage-collected, because the
      // LiveData may run it again at any time. Releasing it after the first run would return it to
      // the pool while reruns still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same isCustom filter as getCustomThemes but sorts by imageName ascending instead of
   * by id descending, so the two LiveData lists hold the same rows in different orders.
   */
  @Override
  public LiveData<List<ImageModal>> allVideosAssets1(final boolean val) {
    final String _sql = "SELECT * FROM ImageModal where isCustom =? Order By ImageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<List<ImageModal>>() {
      @Override
      public List<ImageModal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
          final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
          final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
          final List<ImageModal> _result = new ArrayList<ImageModal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageModal _item;
            _item = new ImageModal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final List<String> _tmpAcceptEmoji;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
            _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
            _item.setAcceptEmoji(_tmpAcceptEmoji);
            final List<String> _tmpRejectEmoji;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
            _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
            _item.setRejectEmoji(_tmpRejectEmoji);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final boolean _tmpCheckedDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
            _tmpCheckedDefault = _tmp_2 != 0;
            _item.setCheckedDefault(_tmpCheckedDefault);
            final String _tmpRing;
            _tmpRing = _cursor.getString(_cursorIndexOfRing);
            _item.setRing(_tmpRing);
            final boolean _tmpStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_3 != 0;
            _item.setStatus(_tmpStatus);
            final boolean _tmpIsCustom;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_4 != 0;
            _item.setCustom(_tmpIsCustom);
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            _item.setPremium(_tmpIsPremium);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final int _tmpImageName;
            _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
            _item.setImageName(_tmpImageName);
            final String _tmpDefaultTheme;
            _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
            _item.setDefaultTheme(_tmpDefaultTheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of rows whose imageName is above 3, largest first. The bound is strict: with
   * imageName values 0 through 5 this list holds 5 and 4, topThree holds 0, 1 and 2, and the row
   * with 3 is in neither.
   */
  @Override
  public LiveData<List<ImageModal>> allVideosAssets() {
    final String _sql = "SELECT * FROM ImageModal  where imageName > 3 Order By ImageName Desc ";
    // The query takes no arguments, so it is acquired with zero slots and nothing is bound before
    // the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<List<ImageModal>>() {
      @Override
      public List<ImageModal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
          final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
          final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
          final List<ImageModal> _result = new ArrayList<ImageModal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ImageModal _item;
            _item = new ImageModal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final List<String> _tmpAcceptEmoji;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
            _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
            _item.setAcceptEmoji(_tmpAcceptEmoji);
            final List<String> _tmpRejectEmoji;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
            _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
            _item.setRejectEmoji(_tmpRejectEmoji);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _item.setVideoId(_tmpVideoId);
            final boolean _tmpCheckedDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
            _tmpCheckedDefault = _tmp_2 != 0;
            _item.setCheckedDefault(_tmpCheckedDefault);
            final String _tmpRing;
            _tmpRing = _cursor.getString(_cursorIndexOfRing);
            _item.setRing(_tmpRing);
            final boolean _tmpStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_3 != 0;
            _item.setStatus(_tmpStatus);
            final boolean _tmpIsCustom;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_4 != 0;
            _item.setCustom(_tmpIsCustom);
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            _item.setPremium(_tmpIsPremium);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _item.setImageUri(_tmpImageUri);
            final int _tmpImageName;
            _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
            _item.setImageName(_tmpImageName);
            final String _tmpDefaultTheme;
            _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
            _item.setDefaultTheme(_tmpDefaultTheme);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of rows whose imageName is below 3, ascending. Unlike the LiveData reads, it
   * runs once on the caller's thread and releases the pooled query as soon as the cursor closes.
   */
  @Override
  public List<ImageModal> topThree() {
    final String _sql = "SELECT * FROM ImageModal where imageName < 3 Order By ImageName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
      final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
      final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
      final List<ImageModal> _result = new ArrayList<ImageModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModal _item;
        _item = new ImageModal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final List<String> _tmpAcceptEmoji;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
        _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
        _item.setAcceptEmoji(_tmpAcceptEmoji);
        final List<String> _tmpRejectEmoji;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
        _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
        _item.setRejectEmoji(_tmpRejectEmoji);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final boolean _tmpCheckedDefault;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
        _tmpCheckedDefault = _tmp_2 != 0;
        _item.setCheckedDefault(_tmpCheckedDefault);
        final String _tmpRing;
        _tmpRing = _cursor.getString(_cursorIndexOfRing);
        _item.setRing(_tmpRing);
        final boolean _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_3 != 0;
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsCustom;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_4 != 0;
        _item.setCustom(_tmpIsCustom);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        _item.setPremium(_tmpIsPremium);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _item.setImageUri(_tmpImageUri);
        final int _tmpImageName;
        _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpDefaultTheme;
        _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
        _item.setDefaultTheme(_tmpDefaultTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled query goes back to the pool, and both steps run
      // even if mapping a row throws.
      _statement.release();
    }
  }

  /**
   * Counts rows with a non-NULL Name, whereas getRowCount counts non-NULL Phone, so the two differ
   * when a contact lacks one of them. For example, rows (Name set, Phone NULL) and (both set) give
   * 2 here and 1 there.
   */
  @Override
  public int countContacts() {
    final String _sql = "Select Count(Name) from ContactModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a contact up by withOutCountryCoder and returns the isBlocked flag of the first matching
   * row, or false when none matches. With several matching rows, the query has no ORDER BY, so
   * whichever row SQLite returns first decides.
   */
  @Override
  public boolean isNumberBlocked(final String no) {
    final String _sql = "SELECT isBlocked FROM ContactModal Where withOutCountryCoder=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, and withOutCountryCoder = NULL is never true, so a null argument
    // falls through to the no-match result of false.
    if (no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every contact whose withOutCountryCoder equals number. When none match, the result is
   * an empty list, not null, so its size gives the number of matches.
   */
  @Override
  public List<ContactModal> isExist(final String number) {
    final String _sql = "Select * FROM ContactModal Where withOutCountryCoder=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
      final int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
      final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
      final int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
      final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
      final List<ContactModal> _result = new ArrayList<ContactModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactModal _item;
        _item = new ContactModal();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpThemeUri;
        _tmpThemeUri = _cursor.getString(_cursorIndexOfThemeUri);
        _item.setThemeUri(_tmpThemeUri);
        final String _tmpWithOutCountryCoder;
        _tmpWithOutCountryCoder = _cursor.getString(_cursorIndexOfWithOutCountryCoder);
        _item.setWithOutCountryCoder(_tmpWithOutCountryCoder);
        final boolean _tmpIsBlocked;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
        _tmpIsBlocked = _tmp != 0;
        _item.setBlocked(_tmpIsBlocked);
        final boolean _tmpIsSpecificGif;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecificGif);
        _tmpIsSpecificGif = _tmp_1 != 0;
        _item.setSpecificGif(_tmpIsSpecificGif);
        final boolean _tmpIsChecked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
        _tmpIsChecked = _tmp_2 != 0;
        _item.setChecked(_tmpIsChecked);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ImageUri of the first row whose imageName equals the argument, or null if there is
   * none; the videoId column is not read.
   */
  @Override
  public String getVideoId(final int imageName) {
    final String _sql = "SELECT ImageUri FROM ImageModal Where imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ThemeUri of the first contact matched by withOutCountryCoder. Null comes back both
   * when no contact matches and when the matching contact's ThemeUri is NULL, and the two cases
   * look the same to the caller.
   */
  @Override
  public String getContactThemeUri(final String no) {
    final String _sql = "SELECT ThemeUri FROM ContactModal Where withOutCountryCoder=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * LiveData of one ImageModal, the first row with the given imageName, recomputed after each
   * change to ImageModal. When no row matches, the LiveData holds null, so observers must handle a
   * null value.
   */
  @Override
  public LiveData<ImageModal> allVideos(final int imageName) {
    final String _sql = "SELECT * FROM ImageModal Where imageName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageName);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<ImageModal>() {
      @Override
      public ImageModal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
          final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
          final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
          final ImageModal _result;
          // Only the first row is mapped; further rows with the same imageName are ignored.
          if(_cursor.moveToFirst()) {
            _result = new ImageModal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<String> _tmpAcceptEmoji;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
            _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
            _result.setAcceptEmoji(_tmpAcceptEmoji);
            final List<String> _tmpRejectEmoji;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
            _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
            _result.setRejectEmoji(_tmpRejectEmoji);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _result.setVideoId(_tmpVideoId);
            final boolean _tmpCheckedDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
            _tmpCheckedDefault = _tmp_2 != 0;
            _result.setCheckedDefault(_tmpCheckedDefault);
            final String _tmpRing;
            _tmpRing = _cursor.getString(_cursorIndexOfRing);
            _result.setRing(_tmpRing);
            final boolean _tmpStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_3 != 0;
            _result.setStatus(_tmpStatus);
            final boolean _tmpIsCustom;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_4 != 0;
            _result.setCustom(_tmpIsCustom);
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            _result.setPremium(_tmpIsPremium);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final int _tmpImageName;
            _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
            _result.setImageName(_tmpImageName);
            final String _tmpDefaultTheme;
            _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
            _result.setDefaultTheme(_tmpDefaultTheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the row with this id, or null when the row is absent. Any change to ImageModal,
   * not only to this row, recomputes it.
   */
  @Override
  public LiveData<ImageModal> getThemeById(final int id) {
    final String _sql = "SELECT * FROM ImageModal Where id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<ImageModal>() {
      @Override
      public ImageModal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
          final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
          final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
          final ImageModal _result;
          if(_cursor.moveToFirst()) {
            _result = new ImageModal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<String> _tmpAcceptEmoji;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
            _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
            _result.setAcceptEmoji(_tmpAcceptEmoji);
            final List<String> _tmpRejectEmoji;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
            _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
            _result.setRejectEmoji(_tmpRejectEmoji);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _result.setVideoId(_tmpVideoId);
            final boolean _tmpCheckedDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
            _tmpCheckedDefault = _tmp_2 != 0;
            _result.setCheckedDefault(_tmpCheckedDefault);
            final String _tmpRing;
            _tmpRing = _cursor.getString(_cursorIndexOfRing);
            _result.setRing(_tmpRing);
            final boolean _tmpStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_3 != 0;
            _result.setStatus(_tmpStatus);
            final boolean _tmpIsCustom;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_4 != 0;
            _result.setCustom(_tmpIsCustom);
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            _result.setPremium(_tmpIsPremium);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final int _tmpImageName;
            _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
            _result.setImageName(_tmpImageName);
            final String _tmpDefaultTheme;
            _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
            _result.setDefaultTheme(_tmpDefaultTheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of the first row whose ImageUri equals the argument, or null. Comparison is exact
   * text equality, so a URI that differs only in case or encoding finds nothing.
   */
  @Override
  public LiveData<ImageModal> getThemeByImageUri(final String imageUri) {
    final String _sql = "SELECT * FROM ImageModal Where ImageUri=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imageUri binds NULL, and ImageUri = NULL never holds, so the LiveData emits null for
    // a null argument.
    if (imageUri == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, imageUri);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal"}, false, new Callable<ImageModal>() {
      @Override
      public ImageModal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
          final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
          final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
          final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
          final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
          final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
          final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
          final ImageModal _result;
          if(_cursor.moveToFirst()) {
            _result = new ImageModal();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<String> _tmpAcceptEmoji;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
            _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
            _result.setAcceptEmoji(_tmpAcceptEmoji);
            final List<String> _tmpRejectEmoji;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
            _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
            _result.setRejectEmoji(_tmpRejectEmoji);
            final String _tmpVideoId;
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
            _result.setVideoId(_tmpVideoId);
            final boolean _tmpCheckedDefault;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
            _tmpCheckedDefault = _tmp_2 != 0;
            _result.setCheckedDefault(_tmpCheckedDefault);
            final String _tmpRing;
            _tmpRing = _cursor.getString(_cursorIndexOfRing);
            _result.setRing(_tmpRing);
            final boolean _tmpStatus;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_3 != 0;
            _result.setStatus(_tmpStatus);
            final boolean _tmpIsCustom;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
            _tmpIsCustom = _tmp_4 != 0;
            _result.setCustom(_tmpIsCustom);
            final boolean _tmpIsPremium;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
            _tmpIsPremium = _tmp_5 != 0;
            _result.setPremium(_tmpIsPremium);
            final String _tmpImageUri;
            _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
            _result.setImageUri(_tmpImageUri);
            final int _tmpImageName;
            _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
            _result.setImageName(_tmpImageName);
            final String _tmpDefaultTheme;
            _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
            _result.setDefaultTheme(_tmpDefaultTheme);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The same SQL and mapping as getBlockList: contacts whose isBlocked equals the flag, in no
   * declared order, recomputed after each change to ContactModal.
   */
  @Override
  public LiveData<List<ContactModal>> getAllContacts(final boolean val) {
    final String _sql = "SELECT * FROM ContactModal Where isBlocked =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Only ContactModal is watched, so changes to ImageModal do not rerun this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContactModal"}, false, new Callable<List<ContactModal>>() {
      @Override
      public List<ContactModal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
          final int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final List<ContactModal> _result = new ArrayList<ContactModal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactModal _item;
            _item = new ContactModal();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpThemeUri;
            _tmpThemeUri = _cursor.getString(_cursorIndexOfThemeUri);
            _item.setThemeUri(_tmpThemeUri);
            final String _tmpWithOutCountryCoder;
            _tmpWithOutCountryCoder = _cursor.getString(_cursorIndexOfWithOutCountryCoder);
            _item.setWithOutCountryCoder(_tmpWithOutCountryCoder);
            final boolean _tmpIsBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_1 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final boolean _tmpIsSpecificGif;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecificGif);
            _tmpIsSpecificGif = _tmp_2 != 0;
            _item.setSpecificGif(_tmpIsSpecificGif);
            final boolean _tmpIsChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_3 != 0;
            _item.setChecked(_tmpIsChecked);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Contacts whose isBlocked equals the flag. With true it lists the rows addSpamNumber or
   * removeSpamNumber flagged; with false it lists the rest.
   */
  @Override
  public LiveData<List<ContactModal>> getBlockList(final boolean val) {
    final String _sql = "SELECT * FROM ContactModal Where isBlocked =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ContactModal"}, false, new Callable<List<ContactModal>>() {
      @Override
      public List<ContactModal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
          final int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final List<ContactModal> _result = new ArrayList<ContactModal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactModal _item;
            _item = new ContactModal();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpThemeUri;
            _tmpThemeUri = _cursor.getString(_cursorIndexOfThemeUri);
            _item.setThemeUri(_tmpThemeUri);
            final String _tmpWithOutCountryCoder;
            _tmpWithOutCountryCoder = _cursor.getString(_cursorIndexOfWithOutCountryCoder);
            _item.setWithOutCountryCoder(_tmpWithOutCountryCoder);
            final boolean _tmpIsBlocked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp_1 != 0;
            _item.setBlocked(_tmpIsBlocked);
            final boolean _tmpIsSpecificGif;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSpecificGif);
            _tmpIsSpecificGif = _tmp_2 != 0;
            _item.setSpecificGif(_tmpIsSpecificGif);
            final boolean _tmpIsChecked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_3 != 0;
            _item.setChecked(_tmpIsChecked);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the same COUNT(Phone) as getRowCount but reads it with getString, so a count of 5 comes
   * back as the text 5. The aggregate yields a row even on an empty table, which gives the text 0.
   */
  @Override
  public String getContacts() {
    final String _sql = "SELECT Count(Phone) FROM ContactModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The blocking counterpart of allVideos: the same query and first-row mapping, returned once
   * instead of as LiveData, and null when no row has that imageName.
   */
  @Override
  public ImageModal imageModal(final int imageName) {
    final String _sql = "SELECT * FROM ImageModal Where imageName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, imageName);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
      final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
      final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
      final ImageModal _result;
      if(_cursor.moveToFirst()) {
        _result = new ImageModal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final List<String> _tmpAcceptEmoji;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
        _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
        _result.setAcceptEmoji(_tmpAcceptEmoji);
        final List<String> _tmpRejectEmoji;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
        _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
        _result.setRejectEmoji(_tmpRejectEmoji);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _result.setVideoId(_tmpVideoId);
        final boolean _tmpCheckedDefault;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
        _tmpCheckedDefault = _tmp_2 != 0;
        _result.setCheckedDefault(_tmpCheckedDefault);
        final String _tmpRing;
        _tmpRing = _cursor.getString(_cursorIndexOfRing);
        _result.setRing(_tmpRing);
        final boolean _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_3 != 0;
        _result.setStatus(_tmpStatus);
        final boolean _tmpIsCustom;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_4 != 0;
        _result.setCustom(_tmpIsCustom);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        _result.setPremium(_tmpIsPremium);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _result.setImageUri(_tmpImageUri);
        final int _tmpImageName;
        _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
        _result.setImageName(_tmpImageName);
        final String _tmpDefaultTheme;
        _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
        _result.setDefaultTheme(_tmpDefaultTheme);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Joins each contact to the ImageModal rows whose ImageUri equals its ThemeUri and keeps the
   * contact part of the first joined row for the number. A contact whose ThemeUri is NULL or names
   * no ImageUri drops out of the inner join, so the LiveData holds null even though the contact
   * exists.
   */
  @Override
  public LiveData<ContactModal> getContactWithTheme(final String no) {
    final String _sql = "SELECT * FROM ImageModal INNER JOIN ContactModal ON ContactModal.ThemeUri == ImageModal.ImageUri Where ContactModal.withOutCountryCoder =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, no);
    }
    // Both tables are watched because the join result depends on each, so a change to either
    // reruns the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ImageModal","ContactModal"}, false, new Callable<ContactModal>() {
      @Override
      public ContactModal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The joined cursor carries both tables' columns, and no ContactModal column name
          // repeats an ImageModal one, so each lookup finds the single column of that name. The
          // ImageModal columns are not read here.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
          final int _cursorIndexOfThemeUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ThemeUri");
          final int _cursorIndexOfWithOutCountryCoder = CursorUtil.getColumnIndexOrThrow(_cursor, "withOutCountryCoder");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsSpecificGif = CursorUtil.getColumnIndexOrThrow(_cursor, "isSpecificGif");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final ContactModal _result;
          if(_cursor.moveToFirst()) {
            _result = new ContactModal();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpThemeUri;
            _tmpThemeUri = _cursor.getString(_cursorIndexOfThemeUri);
            _result.setThemeUri(_tmpThemeUri);
            final String _tmpWithOutCountryCoder;
            _tmpWithOutCountryCoder = _cursor.getString(_cursorIndexOfWithOutCountryCoder);
            _result.setWithOutCountryCoder(_tmpWithOutCountryCoder);
            final boolean _tmpIsBlocked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBlocked);
            _tmpIsBlocked = _tmp != 0;
            _result.setBlocked(_tmpIsBlocked);
            final boolean _tmpIsSpecificGif;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSpecificGif);
            _tmpIsSpecificGif = _tmp_1 != 0;
            _result.setSpecificGif(_tmpIsSpecificGif);
            final boolean _tmpIsChecked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsChecked);
            _tmpIsChecked = _tmp_2 != 0;
            _result.setChecked(_tmpIsChecked);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking join that returns the ImageModal side: every row whose ImageUri equals the ThemeUri
   * of a contact with this number. If two contacts share both the number and the theme, that theme
   * appears twice, once per joined pair.
   */
  @Override
  public List<ImageModal> specificThemes(final String no) {
    final String _sql = "SELECT * FROM ImageModal INNER JOIN ContactModal ON ContactModal.ThemeUri == ImageModal.ImageUri Where ContactModal.withOutCountryCoder =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // ImageModal columns are found by name among the joined columns, and the ContactModal
      // columns are skipped.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
      final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
      final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
      final List<ImageModal> _result = new ArrayList<ImageModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModal _item;
        _item = new ImageModal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final List<String> _tmpAcceptEmoji;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
        _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
        _item.setAcceptEmoji(_tmpAcceptEmoji);
        final List<String> _tmpRejectEmoji;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
        _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
        _item.setRejectEmoji(_tmpRejectEmoji);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final boolean _tmpCheckedDefault;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
        _tmpCheckedDefault = _tmp_2 != 0;
        _item.setCheckedDefault(_tmpCheckedDefault);
        final String _tmpRing;
        _tmpRing = _cursor.getString(_cursorIndexOfRing);
        _item.setRing(_tmpRing);
        final boolean _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_3 != 0;
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsCustom;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_4 != 0;
        _item.setCustom(_tmpIsCustom);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        _item.setPremium(_tmpIsPremium);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _item.setImageUri(_tmpImageUri);
        final int _tmpImageName;
        _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpDefaultTheme;
        _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
        _item.setDefaultTheme(_tmpDefaultTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Ring of the theme joined to the contact with this number. It is null when the contact is
   * missing, when its ThemeUri matches no ImageUri, or when that theme's Ring is NULL.
   */
  @Override
  public String specificRing(final String no) {
    final String _sql = "SELECT Ring FROM ImageModal INNER JOIN ContactModal ON ContactModal.ThemeUri == ImageModal.ImageUri Where ContactModal.withOutCountryCoder =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (no == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, no);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String ringUri() {
    // The scalar subquery yields the defaultTheme of whichever row SQLite reads first, because it
    // has no WHERE or ORDER BY. The result is only well defined while every row holds the same
    // defaultTheme, which setDefaultTheme and updateDefault keep by writing all rows. An empty table,
    // or a defaultTheme that names no ImageUri, gives null.
    final String _sql = "SELECT Ring FROM ImageModal Where ImageUri=(SELECT defaultTheme FROM ImageModal)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * defaultTheme of whichever row SQLite reads first. All rows hold the same value while
   * setDefaultTheme or updateDefault were the last writers. An empty table gives null.
   */
  @Override
  public String selectDefault() {
    final String _sql = "SELECT defaultTheme FROM ImageModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts ImageModal rows by non-NULL id; an empty table gives 0 because the aggregate still
   * returns a row.
   */
  @Override
  public int countThemes() {
    final String _sql = "SELECT Count(id) FROM ImageModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same count limited to rows whose isCustom equals the flag. Because the adapters only write
   * 0 or 1, countThemes(true) plus countThemes(false) equals countThemes().
   */
  @Override
  public int countThemes(final boolean val) {
    final String _sql = "SELECT Count(id) FROM ImageModal Where isCustom=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp = val ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest imageName; for example, values 2, 7 and 4 give 7. On an empty table Max
   * yields NULL, which getInt reads as 0, so an empty table and one whose largest imageName is 0
   * give the same result.
   */
  @Override
  public int getMaxImageName() {
    final String _sql = "SELECT Max(imageName) FROM ImageModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the ImageUri of the first row whose imageName equals the argument, here passed as text
   * rather than as an int, or null when nothing matches.
   */
  @Override
  public String selectZeroTheme(final String num) {
    final String _sql = "SELECT ImageUri FROM ImageModal Where imageName=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (num == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, num);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Existence check on videoId: it returns the stored value, equal to the argument, when some row
   * holds it, and null otherwise; a null argument never matches.
   */
  @Override
  public String selectDefault(final String videoId) {
    final String _sql = "SELECT videoId FROM ImageModal Where videoId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (videoId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows whose ImageUri equals the defaultTheme read by the scalar subquery, under the
   * same rule as ringUri. The list is empty when the table is empty or when that defaultTheme
   * names no ImageUri.
   */
  @Override
  public List<ImageModal> selectDefaultGif() {
    final String _sql = "SELECT * FROM ImageModal Where ImageUri=(SELECT defaultTheme FROM ImageModal)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAcceptEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptEmoji");
      final int _cursorIndexOfRejectEmoji = CursorUtil.getColumnIndexOrThrow(_cursor, "rejectEmoji");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfCheckedDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "checkedDefault");
      final int _cursorIndexOfRing = CursorUtil.getColumnIndexOrThrow(_cursor, "Ring");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "isCustom");
      final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "isPremium");
      final int _cursorIndexOfImageUri = CursorUtil.getColumnIndexOrThrow(_cursor, "ImageUri");
      final int _cursorIndexOfImageName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageName");
      final int _cursorIndexOfDefaultTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultTheme");
      final List<ImageModal> _result = new ArrayList<ImageModal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModal _item;
        _item = new ImageModal();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final List<String> _tmpAcceptEmoji;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAcceptEmoji);
        _tmpAcceptEmoji = ListConverter.storedStringToMyObjects(_tmp);
        _item.setAcceptEmoji(_tmpAcceptEmoji);
        final List<String> _tmpRejectEmoji;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfRejectEmoji);
        _tmpRejectEmoji = ListConverter.storedStringToMyObjects(_tmp_1);
        _item.setRejectEmoji(_tmpRejectEmoji);
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.setVideoId(_tmpVideoId);
        final boolean _tmpCheckedDefault;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfCheckedDefault);
        _tmpCheckedDefault = _tmp_2 != 0;
        _item.setCheckedDefault(_tmpCheckedDefault);
        final String _tmpRing;
        _tmpRing = _cursor.getString(_cursorIndexOfRing);
        _item.setRing(_tmpRing);
        final boolean _tmpStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _tmpStatus = _tmp_3 != 0;
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsCustom;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsCustom);
        _tmpIsCustom = _tmp_4 != 0;
        _item.setCustom(_tmpIsCustom);
        final boolean _tmpIsPremium;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPremium);
        _tmpIsPremium = _tmp_5 != 0;
        _item.setPremium(_tmpIsPremium);
        final String _tmpImageUri;
        _tmpImageUri = _cursor.getString(_cursorIndexOfImageUri);
        _item.setImageUri(_tmpImageUri);
        final int _tmpImageName;
        _tmpImageName = _cursor.getInt(_cursorIndexOfImageName);
        _item.setImageName(_tmpImageName);
        final String _tmpDefaultTheme;
        _tmpDefaultTheme = _cursor.getString(_cursorIndexOfDefaultTheme);
        _item.setDefaultTheme(_tmpDefaultTheme);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the current defaultTheme value itself when some row's ImageUri equals it, and null
   * otherwise, so a non-null result shows that the stored default still names an existing row.
   */
  @Override
  public String checkDefaultTheme() {
    final String _sql = "SELECT ImageUri FROM ImageModal Where ImageUri=(SELECT defaultTheme FROM ImageModal)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns theme unchanged when at least one contact holds it as ThemeUri, and null when none
   * does. Matching is exact equality on the full stored text.
   */
  @Override
  public String checkSpecificTheme(final String theme) {
    final String _sql = "Select ThemeUri FROM ContactModal Where ThemeUri=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (theme == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, theme);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest imageName. As with getMaxImageName, an empty table reads as 0 because Min
   * yields NULL there.
   */
  @Override
  public int selectMin() {
    final String _sql = "SELECT Min(imageName) FROM ImageModal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
