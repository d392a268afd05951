/*
 * Stores HomeConversationEntity objects in one SQLite table through Room and reads them back,
 * flattening each entity into 46 columns: four of its own, 25 taken from its embedded DBMsgEntity
 * last message, and 17 taken from its embedded ContactInfo user. The constructor prepares one
 * statement object for each kind of write. Each public write opens a transaction, hands the entity
 * to the matching adapter, and the adapter's bind method fills the SQL placeholders by position.
 * query() reads every row and rebuilds each embedded object only when at least one of its columns
 * is non-null. The two enum types are stored as their constant names and converted by paired
 * switch helpers, which throw on any value they do not list.
 */
package com.dorbetia.sawa.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorbetia.sawa.contact.entity.ContactInfo;
import com.dorbetia.sawa.im.GameState;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.live.im.db.DBMsgEntity;
import com.dorbetia.sawa.live.im.db.HomeConversationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the HomeConversationDao contract against the RoomDatabase passed to the constructor.
 * Every DAO operation here blocks on the calling thread and first asserts that no suspending
 * transaction is active.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeConversationDao_Impl implements HomeConversationDao {
  // Database shared by every adapter and by the delete-all statement below; the transactions begun
  // on it cover the statements those objects run.
  public final RoomDatabase __db;

  // Writes entities with INSERT OR REPLACE, so a new row that clashes with a stored row on a
  // unique key replaces that row instead of raising a constraint error.
  public final EntityInsertionAdapter<com.dorbetia.sawa.live.im.db.HomeConversationEntity> __insertionAdapterOfHomeConversationEntity;

  // Deletes by the sid column alone; no other field of the passed entity affects which row is
  // removed.
  public final EntityDeletionOrUpdateAdapter<com.dorbetia.sawa.live.im.db.HomeConversationEntity> __deletionAdapterOfHomeConversationEntity;

  // Rewrites every column of the row whose sid matches the entity, using the same value both for
  // the new sid and for the WHERE match.
  public final EntityDeletionOrUpdateAdapter<com.dorbetia.sawa.live.im.db.HomeConversationEntity> __updateAdapterOfHomeConversationEntity;

  // Reusable statement behind deleteAll(); each acquire() must be paired with a release() so the
  // statement can be handed out again.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // No SQL runs here: each object only supplies its SQL text through createQuery() and, for the
  // adapters, its binding logic.
  public HomeConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeConversationEntity = new EntityInsertionAdapter<com.dorbetia.sawa.live.im.db.HomeConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match this column list exactly, because bind() fills positions 1
        // to 46 in this order. Adding, removing or reordering a column needs the same change in
        // both bind() methods and in the column lookups of query().
        return "INSERT OR REPLACE INTO `HomeConversationEntity` (`sid`,`lastUpdateTime`,`unreadCount`,`followed`,`type`,`id`,`conversationId`,`direct`,`time`,`text`,`url`,`localUri`,`remoteUrl`,`thumbnailUrl`,`width`,`height`,`duration`,`length`,`content`,`operation`,`title`,`msg_icon`,`rid`,`roomName`,`gid`,`unionName`,`cover`,`game`,`status`,`uid`,`icon`,`nickname`,`sex`,`born`,`displayUid`,`isFollow`,`isFans`,`lastOnlineTs`,`followCount`,`fansCount`,`isBan`,`isBanChat`,`superAdmin`,`sign`,`level`,`isStar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeConversationEntity value) {
        // The sid column is filled from getConversationId(); a null value is bound as SQL NULL
        // instead of throwing.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        // Primitive fields are bound directly with no null case, and SQLite stores them as
        // integers; int values are widened to long.
        stmt.bindLong(2, value.getLastUpdateTime());
        stmt.bindLong(3, value.getUnreadCount());
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; query() reads any
        // non-zero value back as true.
        _tmp = value.getFollowed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Read once into a local, so the null check and the 25 binds that follow all see the same
        // object.
        final DBMsgEntity _tmpDBLastMessage = value.getLastMessage();
        if (_tmpDBLastMessage != null) {
          // type is bound as a number with no null case, so a present message always leaves column
          // 5 non-null. That non-null value is what lets query() rebuild the message rather than
          // return null for it.
          stmt.bindLong(5, _tmpDBLastMessage.getType());
          if (_tmpDBLastMessage.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpDBLastMessage.getId());
          }
          if (_tmpDBLastMessage.getConversationId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpDBLastMessage.getConversationId());
          }
          final IMDirect _tmp_1 = _tmpDBLastMessage.getDirect();
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            // Stores the direction by constant name, for example IMDirect.RECEIVE becomes the text
            // "RECEIVE". The helper throws for any constant other than SEND and RECEIVE, which
            // aborts the write.
            stmt.bindString(8, __IMDirect_enumToString(HomeConversationDao_Impl.this, _tmp_1));
          }
          stmt.bindLong(9, _tmpDBLastMessage.getTime());
          if (_tmpDBLastMessage.getText() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDBLastMessage.getText());
          }
          if (_tmpDBLastMessage.getUrl() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDBLastMessage.getUrl());
          }
          if (_tmpDBLastMessage.getLocalUri() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDBLastMessage.getLocalUri());
          }
          if (_tmpDBLastMessage.getRemoteUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDBLastMessage.getRemoteUrl());
          }
          if (_tmpDBLastMessage.getThumbnailUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDBLastMessage.getThumbnailUrl());
          }
          // Width, height, duration and length are bound as plain numbers, so a present message
          // always writes these four columns as non-null values, zero included.
          stmt.bindLong(15, _tmpDBLastMessage.getWidth());
          stmt.bindLong(16, _tmpDBLastMessage.getHeight());
          stmt.bindLong(17, _tmpDBLastMessage.getDuration());
          stmt.bindLong(18, _tmpDBLastMessage.getLength());
          if (_tmpDBLastMessage.getContent() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDBLastMessage.getContent());
          }
          if (_tmpDBLastMessage.getOperation() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDBLastMessage.getOperation());
          }
          if (_tmpDBLastMessage.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDBLastMessage.getTitle());
          }
          // The message icon goes to the msg_icon column, which keeps it separate from the user's
          // icon column at position 31.
          if (_tmpDBLastMessage.getIcon() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDBLastMessage.getIcon());
          }
          // rid, and gid at position 25, are numeric and are never bound as NULL while a message
          // is present.
          stmt.bindLong(23, _tmpDBLastMessage.getRid());
          if (_tmpDBLastMessage.getRoomName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDBLastMessage.getRoomName());
          }
          stmt.bindLong(25, _tmpDBLastMessage.getGid());
          if (_tmpDBLastMessage.getUnionName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDBLastMessage.getUnionName());
          }
          if (_tmpDBLastMessage.getCover() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDBLastMessage.getCover());
          }
          if (_tmpDBLastMessage.getGame() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDBLastMessage.getGame());
          }
          // Status uses the same name-based storage as direction, so GameState.RESULT_EVEN is
          // stored as "RESULT_EVEN"; a null status stays SQL NULL.
          final GameState _tmp_2 = _tmpDBLastMessage.getStatus();
          if (_tmp_2 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, __GameState_enumToString(HomeConversationDao_Impl.this, _tmp_2));
          }
        } else {
          // An absent last message binds NULL at all 25 message positions, and query() turns that
          // all-NULL block back into a null lastMessage. With a user present as well, the
          // statement receives 4 own values, 25 NULLs and 17 user values: 46 in all.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // User fields occupy positions 30 to 46. As with the message, an absent user is written as
        // a block of NULLs.
        final ContactInfo _tmpUser = value.getUser();
        if (_tmpUser != null) {
          // uid is bound as a number, so a present user always has a non-null uid column and is
          // rebuilt on read.
          stmt.bindLong(30, _tmpUser.getUid());
          if (_tmpUser.getIcon() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpUser.getIcon());
          }
          if (_tmpUser.getNickname() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpUser.getNickname());
          }
          // sex and displayUid (position 35) are numeric and have no null case.
          stmt.bindLong(33, _tmpUser.getSex());
          if (_tmpUser.getBorn() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpUser.getBorn());
          }
          stmt.bindLong(35, _tmpUser.getDisplayUid());
          // This flag and the five later user flags use the same 1/0 encoding as followed.
          final int _tmp_3;
          _tmp_3 = _tmpUser.isFollow() ? 1 : 0;
          stmt.bindLong(36, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpUser.isFans() ? 1 : 0;
          stmt.bindLong(37, _tmp_4);
          stmt.bindLong(38, _tmpUser.getLastOnlineTs());
          stmt.bindLong(39, _tmpUser.getFollowCount());
          stmt.bindLong(40, _tmpUser.getFansCount());
          final int _tmp_5;
          _tmp_5 = _tmpUser.isBan() ? 1 : 0;
          stmt.bindLong(41, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpUser.isBanChat() ? 1 : 0;
          stmt.bindLong(42, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpUser.getSuperAdmin() ? 1 : 0;
          stmt.bindLong(43, _tmp_7);
          // sign is bound as a number here and is read back with getInt in query().
          stmt.bindLong(44, _tmpUser.getSign());
          stmt.bindLong(45, _tmpUser.getLevel());
          final int _tmp_8;
          _tmp_8 = _tmpUser.isStar() ? 1 : 0;
          stmt.bindLong(46, _tmp_8);
        } else {
          // All 17 user positions are set to NULL, which is the exact pattern query() checks for
          // when it returns a null user.
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    // Only position 1 is bound and the rest of the entity is ignored, so an entity carrying just
    // its conversation id is enough to target a row.
    this.__deletionAdapterOfHomeConversationEntity = new EntityDeletionOrUpdateAdapter<com.dorbetia.sawa.live.im.db.HomeConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // When no row matches, the statement changes nothing and raises no error.
        return "DELETE FROM `HomeConversationEntity` WHERE `sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeConversationEntity value) {
        // A null id binds NULL. Because "sid = NULL" is never true in SQL, such a delete removes
        // no row.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
      }
    };
    // Binds positions 1 to 46 in the same order as the insertion adapter, plus a 47th value for
    // the WHERE clause.
    this.__updateAdapterOfHomeConversationEntity = new EntityDeletionOrUpdateAdapter<com.dorbetia.sawa.live.im.db.HomeConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint clash stops this statement with an exception, so update()
        // skips setTransactionSuccessful and the transaction rolls back. If no row has the given
        // sid, nothing changes and nothing is inserted.
        return "UPDATE OR ABORT `HomeConversationEntity` SET `sid` = ?,`lastUpdateTime` = ?,`unreadCount` = ?,`followed` = ?,`type` = ?,`id` = ?,`conversationId` = ?,`direct` = ?,`time` = ?,`text` = ?,`url` = ?,`localUri` = ?,`remoteUrl` = ?,`thumbnailUrl` = ?,`width` = ?,`height` = ?,`duration` = ?,`length` = ?,`content` = ?,`operation` = ?,`title` = ?,`msg_icon` = ?,`rid` = ?,`roomName` = ?,`gid` = ?,`unionName` = ?,`cover` = ?,`game` = ?,`status` = ?,`uid` = ?,`icon` = ?,`nickname` = ?,`sex` = ?,`born` = ?,`displayUid` = ?,`isFollow` = ?,`isFans` = ?,`lastOnlineTs` = ?,`followCount` = ?,`fansCount` = ?,`isBan` = ?,`isBanChat` = ?,`superAdmin` = ?,`sign` = ?,`level` = ?,`isStar` = ? WHERE `sid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HomeConversationEntity value) {
        // Position 1 rewrites sid with the same value that position 47 matches on, so update()
        // never changes a row's key.
        if (value.getConversationId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getConversationId());
        }
        stmt.bindLong(2, value.getLastUpdateTime());
        stmt.bindLong(3, value.getUnreadCount());
        final int _tmp;
        _tmp = value.getFollowed() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // Positions 5 to 29 mirror the insertion adapter exactly; both must stay in step whenever
        // the message columns change.
        final DBMsgEntity _tmpDBLastMessage = value.getLastMessage();
        if (_tmpDBLastMessage != null) {
          stmt.bindLong(5, _tmpDBLastMessage.getType());
          if (_tmpDBLastMessage.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpDBLastMessage.getId());
          }
          if (_tmpDBLastMessage.getConversationId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpDBLastMessage.getConversationId());
          }
          final IMDirect _tmp_1 = _tmpDBLastMessage.getDirect();
          if (_tmp_1 == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, __IMDirect_enumToString(HomeConversationDao_Impl.this, _tmp_1));
          }
          stmt.bindLong(9, _tmpDBLastMessage.getTime());
          if (_tmpDBLastMessage.getText() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDBLastMessage.getText());
          }
          if (_tmpDBLastMessage.getUrl() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDBLastMessage.getUrl());
          }
          if (_tmpDBLastMessage.getLocalUri() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDBLastMessage.getLocalUri());
          }
          if (_tmpDBLastMessage.getRemoteUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDBLastMessage.getRemoteUrl());
          }
          if (_tmpDBLastMessage.getThumbnailUrl() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDBLastMessage.getThumbnailUrl());
          }
          stmt.bindLong(15, _tmpDBLastMessage.getWidth());
          stmt.bindLong(16, _tmpDBLastMessage.getHeight());
          stmt.bindLong(17, _tmpDBLastMessage.getDuration());
          stmt.bindLong(18, _tmpDBLastMessage.getLength());
          if (_tmpDBLastMessage.getContent() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDBLastMessage.getContent());
          }
          if (_tmpDBLastMessage.getOperation() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpDBLastMessage.getOperation());
          }
          if (_tmpDBLastMessage.getTitle() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpDBLastMessage.getTitle());
          }
          if (_tmpDBLastMessage.getIcon() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpDBLastMessage.getIcon());
          }
          stmt.bindLong(23, _tmpDBLastMessage.getRid());
          if (_tmpDBLastMessage.getRoomName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpDBLastMessage.getRoomName());
          }
          stmt.bindLong(25, _tmpDBLastMessage.getGid());
          if (_tmpDBLastMessage.getUnionName() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDBLastMessage.getUnionName());
          }
          if (_tmpDBLastMessage.getCover() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDBLastMessage.getCover());
          }
          if (_tmpDBLastMessage.getGame() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDBLastMessage.getGame());
          }
          final GameState _tmp_2 = _tmpDBLastMessage.getStatus();
          if (_tmp_2 == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, __GameState_enumToString(HomeConversationDao_Impl.this, _tmp_2));
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The user block matches the insertion adapter: present values at positions 30 to 46, or
        // 17 NULLs when the user is absent.
        final ContactInfo _tmpUser = value.getUser();
        if (_tmpUser != null) {
          stmt.bindLong(30, _tmpUser.getUid());
          if (_tmpUser.getIcon() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpUser.getIcon());
          }
          if (_tmpUser.getNickname() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpUser.getNickname());
          }
          stmt.bindLong(33, _tmpUser.getSex());
          if (_tmpUser.getBorn() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpUser.getBorn());
          }
          stmt.bindLong(35, _tmpUser.getDisplayUid());
          final int _tmp_3;
          _tmp_3 = _tmpUser.isFollow() ? 1 : 0;
          stmt.bindLong(36, _tmp_3);
          final int _tmp_4;
          _tmp_4 = _tmpUser.isFans() ? 1 : 0;
          stmt.bindLong(37, _tmp_4);
          stmt.bindLong(38, _tmpUser.getLastOnlineTs());
          stmt.bindLong(39, _tmpUser.getFollowCount());
          stmt.bindLong(40, _tmpUser.getFansCount());
          final int _tmp_5;
          _tmp_5 = _tmpUser.isBan() ? 1 : 0;
          stmt.bindLong(41, _tmp_5);
          final int _tmp_6;
          _tmp_6 = _tmpUser.isBanChat() ? 1 : 0;
          stmt.bindLong(42, _tmp_6);
          final int _tmp_7;
          _tmp_7 = _tmpUser.getSuperAdmin() ? 1 : 0;
          stmt.bindLong(43, _tmp_7);
          stmt.bindLong(44, _tmpUser.getSign());
          stmt.bindLong(45, _tmpUser.getLevel());
          final int _tmp_8;
          _tmp_8 = _tmpUser.isStar() ? 1 : 0;
          stmt.bindLong(46, _tmp_8);
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        // The WHERE value is again the conversation id. When it is null, no row matches and the
        // update does nothing without an error.
        if (value.getConversationId() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getConversationId());
        }
      }
    };
    // Clears the whole table with one statement; it has no WHERE clause and no placeholders, so
    // nothing is bound.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from HomeConversationEntity";
        return _query;
      }
    };
  }

  // Converts a direction to its stored text. Null maps to null, although the bind() callers
  // already handle null before calling.
  public static String __IMDirect_enumToString(HomeConversationDao_Impl dao, IMDirect _value) {
    if (_value == null) {
      return null;
    }
    // Each listed constant maps to its own name, which is the same string __IMDirect_stringToEnum
    // accepts, so a written value always reads back as the same constant.
    switch (_value) {
      case SEND:
        return "SEND";
      case RECEIVE:
        return "RECEIVE";
      // Reached for any IMDirect constant other than SEND and RECEIVE. The exception propagates
      // out of bind() and rolls back the surrounding write transaction.
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Converts a game state to its stored text. Each of the six listed constants is stored as its
  // name, and any other constant throws IllegalArgumentException, which fails the insert or update
  // that is binding it.
  public static String __GameState_enumToString(HomeConversationDao_Impl dao, GameState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INVITE_ABORT:
        return "INVITE_ABORT";
      case INVITE_REFUSE:
        return "INVITE_REFUSE";
      case INVITE_ACCEPT:
        return "INVITE_ACCEPT";
      case RESULT_WIN:
        return "RESULT_WIN";
      case RESULT_EVEN:
        return "RESULT_EVEN";
      case RESULT_LOST:
        return "RESULT_LOST";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The empty list means this DAO needs no external type converters; the two enum fields are
  // handled by the switch helpers in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes one entity in its own transaction. If the adapter throws, setTransactionSuccessful is
  // skipped and endTransaction rolls the transaction back.
  @Override
  public void insert(final HomeConversationEntity element) {
    // The check runs before the transaction begins, so a rejected call leaves no transaction open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeConversationEntity.insert(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All elements share one transaction: either every row is written, or a failure on any element
  // leaves none of them stored. Passing zero elements commits an empty transaction.
  @Override
  public void insert(final HomeConversationEntity... elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are written in array order. With two elements sharing a sid, the later one replaces
      // the earlier one.
      __insertionAdapterOfHomeConversationEntity.insert(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Has the same all-or-nothing behaviour as the varargs insert. Rows follow list order, so when
  // two entries share a sid the last one wins.
  @Override
  public void insertAll(final List<HomeConversationEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHomeConversationEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one row by its sid inside a transaction. A missing row is not an error.
  @Override
  public void delete(final HomeConversationEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeConversationEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the same DELETE once per element inside one transaction. A duplicate
  // element deletes nothing the second time, and a failure rolls back every deletion in the call.
  @Override
  public void delete(final HomeConversationEntity... elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeConversationEntity.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of the varargs delete, with the same single-transaction behaviour.
  @Override
  public void deleteList(final List<HomeConversationEntity> elements) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHomeConversationEntity.handleMultiple(elements);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row inside a transaction. A constraint clash rolls the change back; an
  // unknown sid leaves the table unchanged.
  @Override
  public void update(final HomeConversationEntity element) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomeConversationEntity.handle(element);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes every row inside a transaction. An empty table is not an error.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, so the
    // statement is held for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs in finally after endTransaction, so the shared statement is returned on every path,
      // including a failed delete, and can be handed to the next deleteAll().
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Loads the whole table, one HomeConversationEntity per row. The SQL has no ORDER BY, so the row
  // order is whatever SQLite returns. An empty table yields an empty list, not null.
  @Override
  public List<HomeConversationEntity> query() {
    final String _sql = "select * from HomeConversationEntity";
    // The 0 means the query has no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The null argument passes no cancellation signal, so the read cannot be cancelled from
    // outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // immediately instead of letting a wrong index read the wrong data.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfLastUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateTime");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfFollowed = CursorUtil.getColumnIndexOrThrow(_cursor, "followed");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfDirect = CursorUtil.getColumnIndexOrThrow(_cursor, "direct");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfLocalUri = CursorUtil.getColumnIndexOrThrow(_cursor, "localUri");
      final int _cursorIndexOfRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteUrl");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfOperation = CursorUtil.getColumnIndexOrThrow(_cursor, "operation");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // The message icon is read from msg_icon, while _cursorIndexOfIcon_1 reads the user's icon
      // column. Swapping these two indexes would exchange the two values.
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_icon");
      final int _cursorIndexOfRid = CursorUtil.getColumnIndexOrThrow(_cursor, "rid");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "roomName");
      final int _cursorIndexOfGid = CursorUtil.getColumnIndexOrThrow(_cursor, "gid");
      final int _cursorIndexOfUnionName = CursorUtil.getColumnIndexOrThrow(_cursor, "unionName");
      final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
      final int _cursorIndexOfGame = CursorUtil.getColumnIndexOrThrow(_cursor, "game");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      // This is the user's icon. The _1 suffix only tells it apart from the message icon index
      // above.
      final int _cursorIndexOfIcon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfBorn = CursorUtil.getColumnIndexOrThrow(_cursor, "born");
      final int _cursorIndexOfDisplayUid = CursorUtil.getColumnIndexOrThrow(_cursor, "displayUid");
      final int _cursorIndexOfIsFollow = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollow");
      final int _cursorIndexOfIsFans = CursorUtil.getColumnIndexOrThrow(_cursor, "isFans");
      final int _cursorIndexOfLastOnlineTs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTs");
      final int _cursorIndexOfFollowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "followCount");
      final int _cursorIndexOfFansCount = CursorUtil.getColumnIndexOrThrow(_cursor, "fansCount");
      final int _cursorIndexOfIsBan = CursorUtil.getColumnIndexOrThrow(_cursor, "isBan");
      final int _cursorIndexOfIsBanChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isBanChat");
      final int _cursorIndexOfSuperAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "superAdmin");
      final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfIsStar = CursorUtil.getColumnIndexOrThrow(_cursor, "isStar");
      // The list is pre-sized to the cursor's row count, so adding rows never forces it to grow.
      final List<HomeConversationEntity> _result = new ArrayList<HomeConversationEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeConversationEntity _item;
        final String _tmpSid;
        // sid is the only own column that can be null; the other three are read as numbers.
        if (_cursor.isNull(_cursorIndexOfSid)) {
          _tmpSid = null;
        } else {
          _tmpSid = _cursor.getString(_cursorIndexOfSid);
        }
        final long _tmpLastUpdateTime;
        _tmpLastUpdateTime = _cursor.getLong(_cursorIndexOfLastUpdateTime);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        final boolean _tmpFollowed;
        final int _tmp;
        // Any non-zero integer counts as true, so the 1 written by bind() reads back as true.
        _tmp = _cursor.getInt(_cursorIndexOfFollowed);
        _tmpFollowed = _tmp != 0;
        final DBMsgEntity _tmpLastMessage;
        // The message counts as absent only when all 25 of its columns are NULL, which is exactly
        // what bind() writes for a null lastMessage. A single non-null column, such as the
        // always-bound type, produces a DBMsgEntity. So a message whose strings were all null
        // still comes back as a message, with null text, rather than as null.
        if (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfConversationId) && _cursor.isNull(_cursorIndexOfDirect) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfLocalUri) && _cursor.isNull(_cursorIndexOfRemoteUrl) && _cursor.isNull(_cursorIndexOfThumbnailUrl) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfContent) && _cursor.isNull(_cursorIndexOfOperation) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfRid) && _cursor.isNull(_cursorIndexOfRoomName) && _cursor.isNull(_cursorIndexOfGid) && _cursor.isNull(_cursorIndexOfUnionName) && _cursor.isNull(_cursorIndexOfCover) && _cursor.isNull(_cursorIndexOfGame) && _cursor.isNull(_cursorIndexOfStatus)) {
          _tmpLastMessage = null;
        } else {
          // The message is built with the no-argument constructor and filled through setters.
          // ContactInfo, by contrast, is built in one constructor call.
          _tmpLastMessage = new com.dorbetia.sawa.live.im.db.DBMsgEntity();
          final int _tmpType;
          // Numeric columns are read without a null check, unlike the string columns around them.
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpLastMessage.setType(_tmpType);
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          _tmpLastMessage.setId(_tmpId);
          final String _tmpConversationId;
          if (_cursor.isNull(_cursorIndexOfConversationId)) {
            _tmpConversationId = null;
          } else {
            _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
          }
          _tmpLastMessage.setConversationId(_tmpConversationId);
          final IMDirect _tmpDirect;
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfDirect);
          // The converter returns null for a null string and throws for any text other than the
          // two constant names. A throw there fails the whole query, not just this row.
          _tmpDirect = __IMDirect_stringToEnum(_tmp_1);
          _tmpLastMessage.setDirect(_tmpDirect);
          final long _tmpTime;
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
          _tmpLastMessage.setTime(_tmpTime);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          _tmpLastMessage.setText(_tmpText);
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _tmpLastMessage.setUrl(_tmpUrl);
          final String _tmpLocalUri;
          if (_cursor.isNull(_cursorIndexOfLocalUri)) {
            _tmpLocalUri = null;
          } else {
            _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
          }
          _tmpLastMessage.setLocalUri(_tmpLocalUri);
          final String _tmpRemoteUrl;
          if (_cursor.isNull(_cursorIndexOfRemoteUrl)) {
            _tmpRemoteUrl = null;
          } else {
            _tmpRemoteUrl = _cursor.getString(_cursorIndexOfRemoteUrl);
          }
          _tmpLastMessage.setRemoteUrl(_tmpRemoteUrl);
          final String _tmpThumbnailUrl;
          if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          _tmpLastMessage.setThumbnailUrl(_tmpThumbnailUrl);
          final int _tmpWidth;
          _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          _tmpLastMessage.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          _tmpLastMessage.setHeight(_tmpHeight);
          final int _tmpDuration;
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
          _tmpLastMessage.setDuration(_tmpDuration);
          final int _tmpLength;
          _tmpLength = _cursor.getInt(_cursorIndexOfLength);
          _tmpLastMessage.setLength(_tmpLength);
          final String _tmpContent;
          if (_cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
          }
          _tmpLastMessage.setContent(_tmpContent);
          final String _tmpOperation;
          if (_cursor.isNull(_cursorIndexOfOperation)) {
            _tmpOperation = null;
          } else {
            _tmpOperation = _cursor.getString(_cursorIndexOfOperation);
          }
          _tmpLastMessage.setOperation(_tmpOperation);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _tmpLastMessage.setTitle(_tmpTitle);
          final String _tmpIcon;
          if (_cursor.isNull(_cursorIndexOfIcon)) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          _tmpLastMessage.setIcon(_tmpIcon);
          final int _tmpRid;
          _tmpRid = _cursor.getInt(_cursorIndexOfRid);
          _tmpLastMessage.setRid(_tmpRid);
          final String _tmpRoomName;
          if (_cursor.isNull(_cursorIndexOfRoomName)) {
            _tmpRoomName = null;
          } else {
            _tmpRoomName = _cursor.getString(_cursorIndexOfRoomName);
          }
          _tmpLastMessage.setRoomName(_tmpRoomName);
          final int _tmpGid;
          _tmpGid = _cursor.getInt(_cursorIndexOfGid);
          _tmpLastMessage.setGid(_tmpGid);
          final String _tmpUnionName;
          if (_cursor.isNull(_cursorIndexOfUnionName)) {
            _tmpUnionName = null;
          } else {
            _tmpUnionName = _cursor.getString(_cursorIndexOfUnionName);
          }
          _tmpLastMessage.setUnionName(_tmpUnionName);
          final String _tmpCover;
          if (_cursor.isNull(_cursorIndexOfCover)) {
            _tmpCover = null;
          } else {
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
          }
          _tmpLastMessage.setCover(_tmpCover);
          final String _tmpGame;
          if (_cursor.isNull(_cursorIndexOfGame)) {
            _tmpGame = null;
          } else {
            _tmpGame = _cursor.getString(_cursorIndexOfGame);
          }
          _tmpLastMessage.setGame(_tmpGame);
          final GameState _tmpStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
          // Same conversion as direction: any text outside the six GameState names aborts the
          // query.
          _tmpStatus = __GameState_stringToEnum(_tmp_2);
          _tmpLastMessage.setStatus(_tmpStatus);
        }
        final ContactInfo _tmpUser;
        // The user is rebuilt if any of its 17 columns is non-null. Because bind() always writes
        // uid for a present user, a stored user is never lost on read.
        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfIcon_1) && _cursor.isNull(_cursorIndexOfNickname) && _cursor.isNull(_cursorIndexOfSex) && _cursor.isNull(_cursorIndexOfBorn) && _cursor.isNull(_cursorIndexOfDisplayUid) && _cursor.isNull(_cursorIndexOfIsFollow) && _cursor.isNull(_cursorIndexOfIsFans) && _cursor.isNull(_cursorIndexOfLastOnlineTs) && _cursor.isNull(_cursorIndexOfFollowCount) && _cursor.isNull(_cursorIndexOfFansCount) && _cursor.isNull(_cursorIndexOfIsBan) && _cursor.isNull(_cursorIndexOfIsBanChat) && _cursor.isNull(_cursorIndexOfSuperAdmin) && _cursor.isNull(_cursorIndexOfSign) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfIsStar)) {
          _tmpUser = null;
        } else {
          final int _tmpUid;
          _tmpUid = _cursor.getInt(_cursorIndexOfUid);
          final String _tmpIcon_1;
          if (_cursor.isNull(_cursorIndexOfIcon_1)) {
            _tmpIcon_1 = null;
          } else {
            _tmpIcon_1 = _cursor.getString(_cursorIndexOfIcon_1);
          }
          final String _tmpNickname;
          if (_cursor.isNull(_cursorIndexOfNickname)) {
            _tmpNickname = null;
          } else {
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
          }
          final int _tmpSex;
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
          final String _tmpBorn;
          if (_cursor.isNull(_cursorIndexOfBorn)) {
            _tmpBorn = null;
          } else {
            _tmpBorn = _cursor.getString(_cursorIndexOfBorn);
          }
          final int _tmpDisplayUid;
          _tmpDisplayUid = _cursor.getInt(_cursorIndexOfDisplayUid);
          final boolean _tmpIsFollow;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsFollow);
          _tmpIsFollow = _tmp_3 != 0;
          final boolean _tmpIsFans;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsFans);
          _tmpIsFans = _tmp_4 != 0;
          final long _tmpLastOnlineTs;
          _tmpLastOnlineTs = _cursor.getLong(_cursorIndexOfLastOnlineTs);
          final int _tmpFollowCount;
          _tmpFollowCount = _cursor.getInt(_cursorIndexOfFollowCount);
          final int _tmpFansCount;
          _tmpFansCount = _cursor.getInt(_cursorIndexOfFansCount);
          final boolean _tmpIsBan;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsBan);
          _tmpIsBan = _tmp_5 != 0;
          final boolean _tmpIsBanChat;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsBanChat);
          _tmpIsBanChat = _tmp_6 != 0;
          final boolean _tmpSuperAdmin;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfSuperAdmin);
          _tmpSuperAdmin = _tmp_7 != 0;
          final int _tmpSign;
          _tmpSign = _cursor.getInt(_cursorIndexOfSign);
          final int _tmpLevel;
          _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
          final boolean _tmpIsStar;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsStar);
          _tmpIsStar = _tmp_8 != 0;
          // Arguments are passed by position, so their order must match the ContactInfo
          // constructor's parameter order exactly.
          _tmpUser = new ContactInfo(_tmpUid,_tmpIcon_1,_tmpNickname,_tmpSex,_tmpBorn,_tmpDisplayUid,_tmpIsFollow,_tmpIsFans,_tmpLastOnlineTs,_tmpFollowCount,_tmpFansCount,_tmpIsBan,_tmpIsBanChat,_tmpSuperAdmin,_tmpSign,_tmpLevel,_tmpIsStar);
        }
        // Either embedded object may be null here, depending on the all-NULL checks above.
        _item = new HomeConversationEntity(_tmpSid,_tmpLastUpdateTime,_tmpUnreadCount,_tmpFollowed,_tmpLastMessage,_tmpUser);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs in finally, so the cursor is closed and the pooled query released even when a
      // converter throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Inverse of __IMDirect_enumToString. A null string returns null.
  public final IMDirect __IMDirect_stringToEnum(final String value) {
    if (value == null) {
      return null;
    } else {
      // Matching is exact and case-sensitive.
      switch(value) {
        case "SEND": {
          return IMDirect.SEND;
        }
        case "RECEIVE": {
          return IMDirect.RECEIVE;
        }
        // Any other text, for example "send" in lower case, matches no case and throws.
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
      }
    }
  }

  // Inverse of __GameState_enumToString: maps the six stored names back to constants, and a null
  // string returns null.
  public final GameState __GameState_stringToEnum(final String value) {
    if (value == null) {
      return null;
    } else {
      switch(value) {
        case "INVITE_ABORT": {
          return GameState.INVITE_ABORT;
        }
        case "INVITE_REFUSE": {
          return GameState.INVITE_REFUSE;
        }
        case "INVITE_ACCEPT": {
          return GameState.INVITE_ACCEPT;
        }
        case "RESULT_WIN": {
          return GameState.RESULT_WIN;
        }
        case "RESULT_EVEN": {
          return GameState.RESULT_EVEN;
        }
        case "RESULT_LOST": {
          return GameState.RESULT_LOST;
        }
        // Unlisted text, including a case variant such as "result_win", throws
        // IllegalArgumentException, which propagates out of query().
        default: {
          throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
      }
    }
  }
}
