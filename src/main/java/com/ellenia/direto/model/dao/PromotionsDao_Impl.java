/*
 * Stores Promotions objects in one flat `promotions` table of 35 columns, spreading a loyalty
 * program with its nested user progress, a member-get-member block with its nested reward, and a
 * callout across prefixed columns beside the id. Writes go through a single INSERT OR REPLACE
 * statement that both insert and update use, each inside a transaction on the shared database.
 * Reads select one row by id, either once in getById or repeatedly in getLiveById, whose Callable
 * the invalidation tracker reruns when the table changes. Both read paths apply the same
 * column-to-object mapping and share one converters instance that turns reward lists into a string
 * column and back.
 */
package com.ellenia.direto.model.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenia.direto.base.DatabaseConverters;
import com.ellenia.direto.model.entity.LoyaltyProgram;
import com.ellenia.direto.model.entity.LoyaltyUserProgress;
import com.ellenia.direto.model.entity.MemberGetMember;
import com.ellenia.direto.model.entity.Promotions;
import com.ellenia.direto.model.entity.PromotionsCallout;
import com.ellenia.direto.model.entity.Reward;

import java.util.concurrent.Callable;

/**
 * Implements PromotionsDao on top of a RoomDatabase; its fields are final and set once in the
 * constructor, so the adapters and the converters are reused by every call made on this instance.
 */
public final class PromotionsDao_Impl implements PromotionsDao {
    /**
     * Single converters instance used by the insert binder for columns 10 and 11 and by both read
     * paths to turn those columns back into reward lists; the text format of a stored list is
     * whatever DatabaseConverters produces.
     */
    public final DatabaseConverters __databaseConverters = new DatabaseConverters();

    /**
     * Database that every statement runs against: its transactions wrap insert and update, its
     * query path serves the reads, and its invalidation tracker drives the LiveData of
     * getLiveById.
     */
    public final RoomDatabase __db;

    /**
     * Writes a whole Promotions row; insert and update both call it, so the SQL and binding below
     * are the only write path this class has.
     */
    public final EntityInsertionAdapter<Promotions> __insertionAdapterOfPromotions;

    /**
     * Removes a row matched on id alone; its binder reads nothing from the object but getId.
     */
    public final EntityDeletionOrUpdateAdapter<Promotions> __deletionAdapterOfPromotions;

    /**
     * Builds both adapters against the given database; each adapter takes its SQL from createQuery
     * and its parameter values from bind for every object it writes.
     */
    public PromotionsDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Maps one Promotions object onto the 35 placeholders of the statement below, flattening
        // its three embedded objects in a fixed order.
        this.__insertionAdapterOfPromotions = new EntityInsertionAdapter<Promotions>(__db) {
            @Override
            public String createQuery() {
                // Column list and placeholder count must stay in the same order and number, 35
                // each, because bind addresses parameters by position: 1 is id, 2 to 11 loyalty,
                // 12 to 22 user progress, 23 member-get-member, 24 to 32 reward, 33 to 35 callout.
                // With OR REPLACE, a row whose key already exists is removed and the new row
                // written in its place, so every column of the old row is overwritten, including
                // those bound to NULL.
                return "INSERT OR REPLACE INTO `promotions` (`id`,`_loyalty_icon`,`_loyalty_name`,`_loyalty_description`,`_loyalty_base_count_type`,`_loyalty_value_base_count`,`_loyalty_benefit_highlight_text`,`_loyalty_should_show_benefit_highlight_text`,`_loyalty_disable_period_six_hours`,`_loyalty_available_rewards`,`_loyalty_redeemable_rewards`,`_loyalty__user_progress_is_reward_available`,`_loyalty__user_progress_approved`,`_loyalty__user_progress_pending`,`_loyalty__user_progress_total`,`_loyalty__user_progress_approved_percent`,`_loyalty__user_progress_pending_percent`,`_loyalty__user_progress_approved_text`,`_loyalty__user_progress_pending_text`,`_loyalty__user_progress_points_text`,`_loyalty__user_progress_points_amount`,`_loyalty__user_progress_value_for_points_amount`,`_member_get_member_user_has_made_an_order`,`_member_get_member__reward_id`,`_member_get_member__reward_is_applied`,`_member_get_member__reward_benefit_type`,`_member_get_member__reward_benefit_value`,`_member_get_member__reward_benefit_text`,`_member_get_member__reward_label_text`,`_member_get_member__reward_requirement`,`_member_get_member__reward_requirement_type`,`_member_get_member__reward_is_available`,`_callout_text`,`_callout_type`,`_callout_icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Promotions value) {
                // A null id is written as SQL NULL; otherwise the boxed Long is unboxed for
                // bindLong.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // Loyalty fills columns 2 to 22; when it is null, the else branch further down
                // binds all of them, including the nested progress columns, to NULL.
                final LoyaltyProgram _tmpLoyalty = value.getLoyalty();
                if (_tmpLoyalty != null) {
                    if (_tmpLoyalty.getIcon() == null) {
                        stmt.bindNull(2);
                    } else {
                        stmt.bindString(2, _tmpLoyalty.getIcon());
                    }
                    if (_tmpLoyalty.getName() == null) {
                        stmt.bindNull(3);
                    } else {
                        stmt.bindString(3, _tmpLoyalty.getName());
                    }
                    if (_tmpLoyalty.getDescription() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, _tmpLoyalty.getDescription());
                    }
                    // The base count type is stored as the text the getter returns, with no
                    // conversion.
                    if (_tmpLoyalty.getBaseCountType() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpLoyalty.getBaseCountType());
                    }
                    // Doubles are bound with bindDouble; the null check keeps a missing value as
                    // NULL rather than letting unboxing throw.
                    if (_tmpLoyalty.getValueBaseCount() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindDouble(6, _tmpLoyalty.getValueBaseCount());
                    }
                    if (_tmpLoyalty.getBenefitHighlightText() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpLoyalty.getBenefitHighlightText());
                    }
                    // Nullable booleans become a three-state integer column: TRUE is stored as 1,
                    // FALSE as 0 and null as NULL, so the read path can tell false from absent.
                    final Integer _tmp;
                    if (_tmpLoyalty.getShouldShowBenefitHighlightText() == null) {
                        _tmp = null;
                    } else {
                        _tmp = _tmpLoyalty.getShouldShowBenefitHighlightText() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindLong(8, _tmp.intValue());
                    }
                    // Same three-state encoding as column 8, here for the six-hours flag in column
                    // 9.
                    final Integer _tmp_1;
                    if (_tmpLoyalty.getDisablePeriodSixHours() == null) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _tmpLoyalty.getDisablePeriodSixHours() ? 1 : 0;
                    }
                    if (_tmp_1 == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindLong(9, _tmp_1.intValue());
                    }
                    final String _tmp_2;
                    // The reward list is serialised to one string; if the converter returns null,
                    // the column is stored as NULL, and the read path hands that null back to
                    // stringToRewards.
                    _tmp_2 = __databaseConverters.rewardsToString(_tmpLoyalty.getAvailableRewards());
                    if (_tmp_2 == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmp_2);
                    }
                    final String _tmp_3;
                    // Redeemable rewards use the same converter and the same null handling, in
                    // column 11.
                    _tmp_3 = __databaseConverters.rewardsToString(_tmpLoyalty.getRedeemableRewards());
                    if (_tmp_3 == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmp_3);
                    }
                    // User progress is nested inside loyalty and owns columns 12 to 22; it can
                    // only be written when loyalty itself is non-null.
                    final LoyaltyUserProgress _tmpUserProgress = _tmpLoyalty.getUserProgress();
                    if (_tmpUserProgress != null) {
                        // isRewardAvailable is a primitive boolean, so whenever progress is
                        // present column 12 holds 1 or 0 and never NULL. On reading, that non-null
                        // column alone makes the read path rebuild both the progress and the
                        // enclosing loyalty object, even if every other field was null.
                        stmt.bindLong(12, _tmpUserProgress.isRewardAvailable() ? 1 : 0);
                        if (_tmpUserProgress.getApproved() == null) {
                            stmt.bindNull(13);
                        } else {
                            stmt.bindDouble(13, _tmpUserProgress.getApproved());
                        }
                        if (_tmpUserProgress.getPending() == null) {
                            stmt.bindNull(14);
                        } else {
                            stmt.bindDouble(14, _tmpUserProgress.getPending());
                        }
                        if (_tmpUserProgress.getTotal() == null) {
                            stmt.bindNull(15);
                        } else {
                            stmt.bindDouble(15, _tmpUserProgress.getTotal());
                        }
                        if (_tmpUserProgress.getApprovedPercent() == null) {
                            stmt.bindNull(16);
                        } else {
                            stmt.bindDouble(16, _tmpUserProgress.getApprovedPercent());
                        }
                        if (_tmpUserProgress.getPendingPercent() == null) {
                            stmt.bindNull(17);
                        } else {
                            stmt.bindDouble(17, _tmpUserProgress.getPendingPercent());
                        }
                        // Text fields of progress are bound as strings, or NULL when absent, in
                        // columns 18 to 20.
                        if (_tmpUserProgress.getApprovedText() == null) {
                            stmt.bindNull(18);
                        } else {
                            stmt.bindString(18, _tmpUserProgress.getApprovedText());
                        }
                        if (_tmpUserProgress.getPendingText() == null) {
                            stmt.bindNull(19);
                        } else {
                            stmt.bindString(19, _tmpUserProgress.getPendingText());
                        }
                        if (_tmpUserProgress.getPointsText() == null) {
                            stmt.bindNull(20);
                        } else {
                            stmt.bindString(20, _tmpUserProgress.getPointsText());
                        }
                        // Points amount is a boxed Integer widened to long for bindLong; the read
                        // path narrows it back with getInt.
                        if (_tmpUserProgress.getPointsAmount() == null) {
                            stmt.bindNull(21);
                        } else {
                            stmt.bindLong(21, _tmpUserProgress.getPointsAmount());
                        }
                        if (_tmpUserProgress.getValueForPointsAmount() == null) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindDouble(22, _tmpUserProgress.getValueForPointsAmount());
                        }
                    } else {
                        // Progress is absent: its eleven columns, 12 through 22, are cleared so
                        // the row carries no progress data.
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
                    }
                } else {
                    // Loyalty is absent: all 21 columns from 2 to 22 are set to NULL, which on
                    // reading yields a null loyalty because every one of its columns is NULL.
                    stmt.bindNull(2);
                    stmt.bindNull(3);
                    stmt.bindNull(4);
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
                }
                // Member-get-member owns column 23 for its own flag and columns 24 to 32 for its
                // nested reward.
                final MemberGetMember _tmpMemberGetMember = value.getMemberGetMember();
                if (_tmpMemberGetMember != null) {
                    // The order flag uses the 1, 0 or NULL encoding; for example, a null Boolean
                    // leaves column 23 NULL.
                    final Integer _tmp_4;
                    if (_tmpMemberGetMember.getUserHasMadeAnOrder() == null) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _tmpMemberGetMember.getUserHasMadeAnOrder() ? 1 : 0;
                    }
                    if (_tmp_4 == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, _tmp_4.intValue());
                    }
                    // The reward is nested inside member-get-member and can only be written when
                    // that outer object exists.
                    final Reward _tmpReward = _tmpMemberGetMember.getReward();
                    if (_tmpReward != null) {
                        if (_tmpReward.getRewardId() == null) {
                            stmt.bindNull(24);
                        } else {
                            // The reward id is a nullable Long stored in its own column, separate
                            // from the row id in column 1.
                            stmt.bindLong(24, _tmpReward.getRewardId());
                        }
                        // isApplied returns a nullable Boolean, encoded as 1, 0 or NULL in column
                        // 25.
                        final Integer _tmp_5;
                        if (_tmpReward.isApplied() == null) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _tmpReward.isApplied() ? 1 : 0;
                        }
                        if (_tmp_5 == null) {
                            stmt.bindNull(25);
                        } else {
                            stmt.bindLong(25, _tmp_5.intValue());
                        }
                        // Benefit type, value, requirement and requirement type are stored through
                        // their string getters, so the read path restores them only through the
                        // matching string setters.
                        if (_tmpReward.getBenefitTypeString() == null) {
                            stmt.bindNull(26);
                        } else {
                            stmt.bindString(26, _tmpReward.getBenefitTypeString());
                        }
                        if (_tmpReward.getBenefitValueString() == null) {
                            stmt.bindNull(27);
                        } else {
                            stmt.bindString(27, _tmpReward.getBenefitValueString());
                        }
                        if (_tmpReward.getBenefitText() == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindString(28, _tmpReward.getBenefitText());
                        }
                        if (_tmpReward.getLabelText() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, _tmpReward.getLabelText());
                        }
                        if (_tmpReward.getRequirementString() == null) {
                            stmt.bindNull(30);
                        } else {
                            stmt.bindString(30, _tmpReward.getRequirementString());
                        }
                        if (_tmpReward.getRequirementTypeString() == null) {
                            stmt.bindNull(31);
                        } else {
                            stmt.bindString(31, _tmpReward.getRequirementTypeString());
                        }
                        // Availability is encoded like the other nullable booleans, in column 32.
                        final Integer _tmp_6;
                        if (_tmpReward.isAvailable() == null) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _tmpReward.isAvailable() ? 1 : 0;
                        }
                        if (_tmp_6 == null) {
                            stmt.bindNull(32);
                        } else {
                            stmt.bindLong(32, _tmp_6.intValue());
                        }
                    } else {
                        // Reward is absent: columns 24 to 32 are set to NULL while column 23 keeps
                        // the order flag bound above.
                        stmt.bindNull(24);
                        stmt.bindNull(25);
                        stmt.bindNull(26);
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                        stmt.bindNull(31);
                        stmt.bindNull(32);
                    }
                } else {
                    // Member-get-member is absent: the flag and all nine reward columns, 23 to 32,
                    // are set to NULL.
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                }
                // The callout fills the last three columns, 33 to 35, all as plain strings.
                final PromotionsCallout _tmpCallout = value.getCallout();
                if (_tmpCallout != null) {
                    if (_tmpCallout.getText() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpCallout.getText());
                    }
                    if (_tmpCallout.getType() == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmpCallout.getType());
                    }
                    if (_tmpCallout.getIcon() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpCallout.getIcon());
                    }
                } else {
                    // Callout is absent: its three columns are set to NULL, so the read path
                    // returns a null callout.
                    stmt.bindNull(33);
                    stmt.bindNull(34);
                    stmt.bindNull(35);
                }
            }
        };
        // Deletes by primary key only; the other fields of the passed object play no part in
        // choosing the row.
        this.__deletionAdapterOfPromotions = new EntityDeletionOrUpdateAdapter<Promotions>(__db) {
            @Override
            public String createQuery() {
                // A single placeholder for the id; in SQL, `id = NULL` matches no row, so an
                // object with a null id deletes nothing.
                return "DELETE FROM `promotions` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Promotions value) {
                // Same id binding as in the insertion adapter: NULL when absent, otherwise the
                // Long value.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
    }

    @Override
    public long insert(final Promotions promotions) {
        // Room's check that this blocking call is not being made from inside a suspending
        // transaction before a new transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the SQLite row id of the row just written, or -1 if the
            // insert failed; with REPLACE, an existing row with the same key is overwritten rather
            // than causing a conflict error.
            final long _result = __insertionAdapterOfPromotions.insertAndReturnId(promotions);
            // Marks the transaction for commit; if the insert throws, this line is skipped and
            // endTransaction below rolls the write back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs whether or not the insert succeeded, so the transaction opened above is always
            // closed on this thread.
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Promotions promotions) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // The same transaction pattern as insert: the write commits only if it returns normally.
        try {
            // the row is keyed by its store id: replacing it updates it
            __insertionAdapterOfPromotions.insert(promotions);
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction even when the write throws, rolling it back in that case.
            __db.endTransaction();
        }
    }

    @Override
    public Promotions getById(final long id) {
        // LIMIT 1 caps the result at one row, so only the first row found is mapped even if
        // several rows share the id.
        final String _sql = "SELECT * FROM promotions WHERE id = ? LIMIT 1";
        // Takes a query object from Room's pool sized for one argument; it must be released in the
        // finally block below so it can be reused.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Index 1 is the only placeholder, the id in the WHERE clause.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cursor copy and no cancellation signal; the cursor stays open
        // until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read;
            // getColumnIndexOrThrow throws if a column is missing, so a table lacking any of these
            // 35 columns fails here rather than returning a partial object.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_icon");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_description");
            final int _cursorIndexOfBaseCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_base_count_type");
            final int _cursorIndexOfValueBaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_value_base_count");
            final int _cursorIndexOfBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_benefit_highlight_text");
            final int _cursorIndexOfShouldShowBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_should_show_benefit_highlight_text");
            final int _cursorIndexOfDisablePeriodSixHours = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_disable_period_six_hours");
            final int _cursorIndexOfAvailableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_available_rewards");
            final int _cursorIndexOfRedeemableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_redeemable_rewards");
            final int _cursorIndexOfIsRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_is_reward_available");
            final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved");
            final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending");
            final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_total");
            final int _cursorIndexOfApprovedPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_percent");
            final int _cursorIndexOfPendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_percent");
            final int _cursorIndexOfApprovedText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_text");
            final int _cursorIndexOfPendingText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_text");
            final int _cursorIndexOfPointsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_text");
            final int _cursorIndexOfPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_amount");
            final int _cursorIndexOfValueForPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_value_for_points_amount");
            final int _cursorIndexOfUserHasMadeAnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member_user_has_made_an_order");
            // This index is the reward id column, kept apart from the row id index of
            // _cursorIndexOfId above.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_id");
            final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_applied");
            final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_type");
            final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_value");
            final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_text");
            final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_label_text");
            final int _cursorIndexOfRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement");
            final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement_type");
            final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_available");
            // _cursorIndexOfIcon_1 below is the callout icon, kept apart from the loyalty icon
            // index _cursorIndexOfIcon.
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_text");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_type");
            final int _cursorIndexOfIcon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_icon");
            // Assigned on both branches below: a fully built Promotions when a row exists, null
            // otherwise.
            final Promotions _result;
            // moveToFirst returns false on an empty result, which sends control to the else branch
            // and a null result.
            if(_cursor.moveToFirst()) {
                // An embedded object is left null only when all of its columns are null
                final LoyaltyProgram _tmpLoyalty;
                // This test spans columns 2 to 22, the loyalty fields and the nested progress
                // fields, so a row whose only values are progress values still gets a
                // LoyaltyProgram, with null top-level fields.
                if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBaseCountType) && _cursor.isNull(_cursorIndexOfValueBaseCount) && _cursor.isNull(_cursorIndexOfBenefitHighlightText) && _cursor.isNull(_cursorIndexOfShouldShowBenefitHighlightText) && _cursor.isNull(_cursorIndexOfDisablePeriodSixHours) && _cursor.isNull(_cursorIndexOfAvailableRewards) && _cursor.isNull(_cursorIndexOfRedeemableRewards) && _cursor.isNull(_cursorIndexOfIsRewardAvailable) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPending) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfApprovedPercent) && _cursor.isNull(_cursorIndexOfPendingPercent) && _cursor.isNull(_cursorIndexOfApprovedText) && _cursor.isNull(_cursorIndexOfPendingText) && _cursor.isNull(_cursorIndexOfPointsText) && _cursor.isNull(_cursorIndexOfPointsAmount) && _cursor.isNull(_cursorIndexOfValueForPointsAmount))) {
                    final LoyaltyUserProgress _tmpUserProgress;
                    // Progress is rebuilt when any of its eleven columns is non-null; for example,
                    // a row with only approved set to 12.5 gives a progress object with approved
                    // 12.5 and the other boxed fields null.
                    if (!(_cursor.isNull(_cursorIndexOfIsRewardAvailable) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPending) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfApprovedPercent) && _cursor.isNull(_cursorIndexOfPendingPercent) && _cursor.isNull(_cursorIndexOfApprovedText) && _cursor.isNull(_cursorIndexOfPendingText) && _cursor.isNull(_cursorIndexOfPointsText) && _cursor.isNull(_cursorIndexOfPointsAmount) && _cursor.isNull(_cursorIndexOfValueForPointsAmount))) {
                        _tmpUserProgress = new LoyaltyUserProgress();
                        final boolean _tmp;
                        // Read without a null check because the field is a primitive boolean; any
                        // non-zero value means true, and on Android's SQLite cursor a NULL reads
                        // as 0, so it becomes false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsRewardAvailable) != 0;
                        _tmpUserProgress.setRewardAvailable(_tmp);
                        final Double _tmp_1;
                        // The null check matters because getDouble on a NULL column gives 0.0,
                        // which would turn an absent value into zero.
                        if (_cursor.isNull(_cursorIndexOfApproved)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getDouble(_cursorIndexOfApproved);
                        }
                        _tmpUserProgress.setApproved(_tmp_1);
                        final Double _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPending)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getDouble(_cursorIndexOfPending);
                        }
                        _tmpUserProgress.setPending(_tmp_2);
                        final Double _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTotal)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getDouble(_cursorIndexOfTotal);
                        }
                        _tmpUserProgress.setTotal(_tmp_3);
                        final Double _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfApprovedPercent)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getDouble(_cursorIndexOfApprovedPercent);
                        }
                        _tmpUserProgress.setApprovedPercent(_tmp_4);
                        final Double _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPendingPercent)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getDouble(_cursorIndexOfPendingPercent);
                        }
                        _tmpUserProgress.setPendingPercent(_tmp_5);
                        final String _tmp_6;
                        // Strings need no null check: getString returns null for a NULL column,
                        // which passes straight to the setter.
                        _tmp_6 = _cursor.getString(_cursorIndexOfApprovedText);
                        _tmpUserProgress.setApprovedText(_tmp_6);
                        final String _tmp_7;
                        _tmp_7 = _cursor.getString(_cursorIndexOfPendingText);
                        _tmpUserProgress.setPendingText(_tmp_7);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfPointsText);
                        _tmpUserProgress.setPointsText(_tmp_8);
                        final Integer _tmp_9;
                        // Same null handling for the points amount, read with getInt to match the
                        // Integer field written through bindLong.
                        if (_cursor.isNull(_cursorIndexOfPointsAmount)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfPointsAmount);
                        }
                        _tmpUserProgress.setPointsAmount(_tmp_9);
                        final Double _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfValueForPointsAmount)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getDouble(_cursorIndexOfValueForPointsAmount);
                        }
                        _tmpUserProgress.setValueForPointsAmount(_tmp_10);
                    } else {
                        _tmpUserProgress = null;
                    }
                    // Loyalty is created after its progress so the finished progress object, or
                    // null, can be attached at the end of this branch.
                    _tmpLoyalty = new LoyaltyProgram();
                    final String _tmp_11;
                    _tmp_11 = _cursor.getString(_cursorIndexOfIcon);
                    _tmpLoyalty.setIcon(_tmp_11);
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfName);
                    _tmpLoyalty.setName(_tmp_12);
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfDescription);
                    _tmpLoyalty.setDescription(_tmp_13);
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfBaseCountType);
                    _tmpLoyalty.setBaseCountType(_tmp_14);
                    final Double _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfValueBaseCount)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getDouble(_cursorIndexOfValueBaseCount);
                    }
                    _tmpLoyalty.setValueBaseCount(_tmp_15);
                    final String _tmp_16;
                    _tmp_16 = _cursor.getString(_cursorIndexOfBenefitHighlightText);
                    _tmpLoyalty.setBenefitHighlightText(_tmp_16);
                    final Boolean _tmp_17;
                    final Integer _tmp_18;
                    // Decodes the three-state boolean: NULL gives null, 0 gives false and any
                    // other integer gives true, so a stored 2 would also read as true.
                    if (_cursor.isNull(_cursorIndexOfShouldShowBenefitHighlightText)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getInt(_cursorIndexOfShouldShowBenefitHighlightText);
                    }
                    if (_tmp_18 == null) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _tmp_18 != 0;
                    }
                    _tmpLoyalty.setShouldShowBenefitHighlightText(_tmp_17);
                    final Boolean _tmp_19;
                    final Integer _tmp_20;
                    // Same decoding for the six-hours flag in column 9.
                    if (_cursor.isNull(_cursorIndexOfDisablePeriodSixHours)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getInt(_cursorIndexOfDisablePeriodSixHours);
                    }
                    if (_tmp_20 == null) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _tmp_20 != 0;
                    }
                    _tmpLoyalty.setDisablePeriodSixHours(_tmp_19);
                    final String _tmp_22;
                    _tmp_22 = _cursor.getString(_cursorIndexOfAvailableRewards);
                    // The stored string, possibly null, goes back through stringToRewards; what an
                    // empty or null string turns into is decided by the converter.
                    _tmpLoyalty.setAvailableRewards(__databaseConverters.stringToRewards(_tmp_22));
                    final String _tmp_24;
                    _tmp_24 = _cursor.getString(_cursorIndexOfRedeemableRewards);
                    // Redeemable rewards use the same conversion, from column 11.
                    _tmpLoyalty.setRedeemableRewards(__databaseConverters.stringToRewards(_tmp_24));
                    // A null progress is set here when all eleven progress columns were NULL.
                    _tmpLoyalty.setUserProgress(_tmpUserProgress);
                } else {
                    _tmpLoyalty = null;
                }
                final MemberGetMember _tmpMemberGetMember;
                // Member-get-member is rebuilt when any of columns 23 to 32 is non-null, its own
                // flag or any reward column.
                if (!(_cursor.isNull(_cursorIndexOfUserHasMadeAnOrder) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable))) {
                    final Reward _tmpReward;
                    // The reward test leaves out column 23; for example, a row with only the order
                    // flag set to 1 gives a member-get-member with the flag true and a null
                    // reward.
                    if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable))) {
                        _tmpReward = new Reward();
                        final Long _tmp_25;
                        // The reward id is checked for NULL before getLong so that an absent id
                        // stays null rather than reading as 0.
                        if (_cursor.isNull(_cursorIndexOfId_1)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getLong(_cursorIndexOfId_1);
                        }
                        _tmpReward.setRewardId(_tmp_25);
                        final Boolean _tmp_26;
                        final Integer _tmp_27;
                        // isApplied uses the same NULL, 0 or non-zero decoding as the loyalty
                        // flags.
                        if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = _cursor.getInt(_cursorIndexOfIsApplied);
                        }
                        if (_tmp_27 == null) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _tmp_27 != 0;
                        }
                        _tmpReward.setApplied(_tmp_26);
                        final String _tmp_28;
                        // The string-backed reward fields are restored through the same string
                        // setters that match the getters used in bind.
                        _tmp_28 = _cursor.getString(_cursorIndexOfBenefitType);
                        _tmpReward.setBenefitTypeString(_tmp_28);
                        final String _tmp_29;
                        _tmp_29 = _cursor.getString(_cursorIndexOfBenefitValue);
                        _tmpReward.setBenefitValueString(_tmp_29);
                        final String _tmp_30;
                        _tmp_30 = _cursor.getString(_cursorIndexOfBenefitText);
                        _tmpReward.setBenefitText(_tmp_30);
                        final String _tmp_31;
                        _tmp_31 = _cursor.getString(_cursorIndexOfLabelText);
                        _tmpReward.setLabelText(_tmp_31);
                        final String _tmp_32;
                        _tmp_32 = _cursor.getString(_cursorIndexOfRequirement);
                        _tmpReward.setRequirementString(_tmp_32);
                        final String _tmp_33;
                        _tmp_33 = _cursor.getString(_cursorIndexOfRequirementType);
                        _tmpReward.setRequirementTypeString(_tmp_33);
                        final Boolean _tmp_34;
                        final Integer _tmp_35;
                        // Availability flag decoded like the others, from column 32.
                        if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
                            _tmp_35 = null;
                        } else {
                            _tmp_35 = _cursor.getInt(_cursorIndexOfIsAvailable);
                        }
                        if (_tmp_35 == null) {
                            _tmp_34 = null;
                        } else {
                            _tmp_34 = _tmp_35 != 0;
                        }
                        _tmpReward.setAvailable(_tmp_34);
                    } else {
                        _tmpReward = null;
                    }
                    // The outer object is created after its reward so the reward, or null, can be
                    // attached below.
                    _tmpMemberGetMember = new MemberGetMember();
                    final Boolean _tmp_36;
                    final Integer _tmp_37;
                    if (_cursor.isNull(_cursorIndexOfUserHasMadeAnOrder)) {
                        _tmp_37 = null;
                    } else {
                        _tmp_37 = _cursor.getInt(_cursorIndexOfUserHasMadeAnOrder);
                    }
                    if (_tmp_37 == null) {
                        _tmp_36 = null;
                    } else {
                        _tmp_36 = _tmp_37 != 0;
                    }
                    _tmpMemberGetMember.setUserHasMadeAnOrder(_tmp_36);
                    // A null reward is set here when columns 24 to 32 were all NULL.
                    _tmpMemberGetMember.setReward(_tmpReward);
                } else {
                    _tmpMemberGetMember = null;
                }
                final PromotionsCallout _tmpCallout;
                // The callout is rebuilt when any of its three text columns is non-null; all three
                // are read with getString, which keeps NULL as null.
                if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon_1))) {
                    _tmpCallout = new PromotionsCallout();
                    final String _tmp_38;
                    _tmp_38 = _cursor.getString(_cursorIndexOfText);
                    _tmpCallout.setText(_tmp_38);
                    final String _tmp_39;
                    _tmp_39 = _cursor.getString(_cursorIndexOfType);
                    _tmpCallout.setType(_tmp_39);
                    final String _tmp_40;
                    _tmp_40 = _cursor.getString(_cursorIndexOfIcon_1);
                    _tmpCallout.setIcon(_tmp_40);
                } else {
                    _tmpCallout = null;
                }
                // The row itself is built last, after its three embedded parts, each of which may
                // be null.
                _result = new Promotions();
                final Long _tmp_41;
                // The id is read as a nullable Long: NULL stays null rather than becoming 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmp_41 = null;
                } else {
                    _tmp_41 = _cursor.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmp_41);
                _result.setLoyalty(_tmpLoyalty);
                _result.setMemberGetMember(_tmpMemberGetMember);
                _result.setCallout(_tmpCallout);
            } else {
                // No row with this id: the caller gets null rather than an empty object.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on success and on exception: the cursor is closed first, then the pooled query
            // goes back to Room's pool and must not be used after this.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<Promotions> getLiveById(final long id) {
        final String _sql = "SELECT * FROM promotions WHERE id = ? LIMIT 1";
        // Acquired and bound once here, not per run, so every rerun of the Callable reuses this
        // query object with the same id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The table array names what to watch: a change to promotions invalidates the LiveData,
        // and with the second argument false the Callable is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"promotions"}, false, new Callable<Promotions>() {
            @Override
            public Promotions call() throws Exception {
                // Each run opens a fresh cursor on the shared statement; the mapping from here on
                // matches getById line for line, and the two must change together.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_icon");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_name");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_description");
                    final int _cursorIndexOfBaseCountType = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_base_count_type");
                    final int _cursorIndexOfValueBaseCount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_value_base_count");
                    final int _cursorIndexOfBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_benefit_highlight_text");
                    final int _cursorIndexOfShouldShowBenefitHighlightText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_should_show_benefit_highlight_text");
                    final int _cursorIndexOfDisablePeriodSixHours = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_disable_period_six_hours");
                    final int _cursorIndexOfAvailableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_available_rewards");
                    // As in getById, every index is resolved by name once per run, and a missing
                    // column throws before any value is read.
                    final int _cursorIndexOfRedeemableRewards = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty_redeemable_rewards");
                    final int _cursorIndexOfIsRewardAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_is_reward_available");
                    final int _cursorIndexOfApproved = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved");
                    final int _cursorIndexOfPending = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending");
                    final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_total");
                    final int _cursorIndexOfApprovedPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_percent");
                    final int _cursorIndexOfPendingPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_percent");
                    final int _cursorIndexOfApprovedText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_approved_text");
                    final int _cursorIndexOfPendingText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_pending_text");
                    final int _cursorIndexOfPointsText = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_text");
                    final int _cursorIndexOfPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_points_amount");
                    final int _cursorIndexOfValueForPointsAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "_loyalty__user_progress_value_for_points_amount");
                    final int _cursorIndexOfUserHasMadeAnOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member_user_has_made_an_order");
                    // Reward id index, separate from the row id index; the callout icon index
                    // further down is likewise separate from the loyalty icon.
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_id");
                    final int _cursorIndexOfIsApplied = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_applied");
                    final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_type");
                    final int _cursorIndexOfBenefitValue = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_value");
                    final int _cursorIndexOfBenefitText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_benefit_text");
                    final int _cursorIndexOfLabelText = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_label_text");
                    final int _cursorIndexOfRequirement = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement");
                    final int _cursorIndexOfRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_requirement_type");
                    final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "_member_get_member__reward_is_available");
                    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_text");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_type");
                    final int _cursorIndexOfIcon_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "_callout_icon");
                    final Promotions _result;
                    // An empty result, for example after the row was deleted, yields null, which
                    // the LiveData passes on to its observers.
                    if(_cursor.moveToFirst()) {
                        // An embedded object is left null only when all of its columns are null
                        final LoyaltyProgram _tmpLoyalty;
                        // Same test as in getById: any non-null value in columns 2 to 22 produces
                        // a LoyaltyProgram.
                        if (!(_cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfBaseCountType) && _cursor.isNull(_cursorIndexOfValueBaseCount) && _cursor.isNull(_cursorIndexOfBenefitHighlightText) && _cursor.isNull(_cursorIndexOfShouldShowBenefitHighlightText) && _cursor.isNull(_cursorIndexOfDisablePeriodSixHours) && _cursor.isNull(_cursorIndexOfAvailableRewards) && _cursor.isNull(_cursorIndexOfRedeemableRewards) && _cursor.isNull(_cursorIndexOfIsRewardAvailable) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPending) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfApprovedPercent) && _cursor.isNull(_cursorIndexOfPendingPercent) && _cursor.isNull(_cursorIndexOfApprovedText) && _cursor.isNull(_cursorIndexOfPendingText) && _cursor.isNull(_cursorIndexOfPointsText) && _cursor.isNull(_cursorIndexOfPointsAmount) && _cursor.isNull(_cursorIndexOfValueForPointsAmount))) {
                            final LoyaltyUserProgress _tmpUserProgress;
                            // Progress is rebuilt when any of columns 12 to 22 is non-null,
                            // exactly as in the synchronous read.
                            if (!(_cursor.isNull(_cursorIndexOfIsRewardAvailable) && _cursor.isNull(_cursorIndexOfApproved) && _cursor.isNull(_cursorIndexOfPending) && _cursor.isNull(_cursorIndexOfTotal) && _cursor.isNull(_cursorIndexOfApprovedPercent) && _cursor.isNull(_cursorIndexOfPendingPercent) && _cursor.isNull(_cursorIndexOfApprovedText) && _cursor.isNull(_cursorIndexOfPendingText) && _cursor.isNull(_cursorIndexOfPointsText) && _cursor.isNull(_cursorIndexOfPointsAmount) && _cursor.isNull(_cursorIndexOfValueForPointsAmount))) {
                                _tmpUserProgress = new LoyaltyUserProgress();
                                final boolean _tmp;
                                // Primitive boolean read with no null check: a NULL in column 12
                                // becomes false here.
                                _tmp = _cursor.getInt(_cursorIndexOfIsRewardAvailable) != 0;
                                _tmpUserProgress.setRewardAvailable(_tmp);
                                final Double _tmp_1;
                                // NULL is checked before getDouble so that an absent value does
                                // not read back as 0.0.
                                if (_cursor.isNull(_cursorIndexOfApproved)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getDouble(_cursorIndexOfApproved);
                                }
                                _tmpUserProgress.setApproved(_tmp_1);
                                final Double _tmp_2;
                                if (_cursor.isNull(_cursorIndexOfPending)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getDouble(_cursorIndexOfPending);
                                }
                                _tmpUserProgress.setPending(_tmp_2);
                                final Double _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfTotal)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getDouble(_cursorIndexOfTotal);
                                }
                                _tmpUserProgress.setTotal(_tmp_3);
                                final Double _tmp_4;
                                if (_cursor.isNull(_cursorIndexOfApprovedPercent)) {
                                    _tmp_4 = null;
                                } else {
                                    _tmp_4 = _cursor.getDouble(_cursorIndexOfApprovedPercent);
                                }
                                _tmpUserProgress.setApprovedPercent(_tmp_4);
                                final Double _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfPendingPercent)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getDouble(_cursorIndexOfPendingPercent);
                                }
                                _tmpUserProgress.setPendingPercent(_tmp_5);
                                final String _tmp_6;
                                // getString already returns null for NULL columns, so no separate
                                // check is made.
                                _tmp_6 = _cursor.getString(_cursorIndexOfApprovedText);
                                _tmpUserProgress.setApprovedText(_tmp_6);
                                final String _tmp_7;
                                _tmp_7 = _cursor.getString(_cursorIndexOfPendingText);
                                _tmpUserProgress.setPendingText(_tmp_7);
                                final String _tmp_8;
                                _tmp_8 = _cursor.getString(_cursorIndexOfPointsText);
                                _tmpUserProgress.setPointsText(_tmp_8);
                                final Integer _tmp_9;
                                if (_cursor.isNull(_cursorIndexOfPointsAmount)) {
                                    _tmp_9 = null;
                                } else {
                                    _tmp_9 = _cursor.getInt(_cursorIndexOfPointsAmount);
                                }
                                _tmpUserProgress.setPointsAmount(_tmp_9);
                                final Double _tmp_10;
                                if (_cursor.isNull(_cursorIndexOfValueForPointsAmount)) {
                                    _tmp_10 = null;
                                } else {
                                    _tmp_10 = _cursor.getDouble(_cursorIndexOfValueForPointsAmount);
                                }
                                _tmpUserProgress.setValueForPointsAmount(_tmp_10);
                            } else {
                                _tmpUserProgress = null;
                            }
                            // Loyalty is assembled after progress so the progress result can be
                            // attached at the end.
                            _tmpLoyalty = new LoyaltyProgram();
                            final String _tmp_11;
                            _tmp_11 = _cursor.getString(_cursorIndexOfIcon);
                            _tmpLoyalty.setIcon(_tmp_11);
                            final String _tmp_12;
                            _tmp_12 = _cursor.getString(_cursorIndexOfName);
                            _tmpLoyalty.setName(_tmp_12);
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfDescription);
                            _tmpLoyalty.setDescription(_tmp_13);
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfBaseCountType);
                            _tmpLoyalty.setBaseCountType(_tmp_14);
                            final Double _tmp_15;
                            if (_cursor.isNull(_cursorIndexOfValueBaseCount)) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _cursor.getDouble(_cursorIndexOfValueBaseCount);
                            }
                            _tmpLoyalty.setValueBaseCount(_tmp_15);
                            final String _tmp_16;
                            _tmp_16 = _cursor.getString(_cursorIndexOfBenefitHighlightText);
                            _tmpLoyalty.setBenefitHighlightText(_tmp_16);
                            final Boolean _tmp_17;
                            final Integer _tmp_18;
                            // Three-state boolean decoding: NULL to null, 0 to false, any other
                            // value to true.
                            if (_cursor.isNull(_cursorIndexOfShouldShowBenefitHighlightText)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getInt(_cursorIndexOfShouldShowBenefitHighlightText);
                            }
                            if (_tmp_18 == null) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _tmp_18 != 0;
                            }
                            _tmpLoyalty.setShouldShowBenefitHighlightText(_tmp_17);
                            final Boolean _tmp_19;
                            final Integer _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfDisablePeriodSixHours)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getInt(_cursorIndexOfDisablePeriodSixHours);
                            }
                            if (_tmp_20 == null) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _tmp_20 != 0;
                            }
                            _tmpLoyalty.setDisablePeriodSixHours(_tmp_19);
                            final String _tmp_22;
                            _tmp_22 = _cursor.getString(_cursorIndexOfAvailableRewards);
                            // Reward lists are rebuilt from their stored strings through the
                            // shared converter, as in getById.
                            _tmpLoyalty.setAvailableRewards(__databaseConverters.stringToRewards(_tmp_22));
                            final String _tmp_24;
                            _tmp_24 = _cursor.getString(_cursorIndexOfRedeemableRewards);
                            _tmpLoyalty.setRedeemableRewards(__databaseConverters.stringToRewards(_tmp_24));
                            _tmpLoyalty.setUserProgress(_tmpUserProgress);
                        } else {
                            _tmpLoyalty = null;
                        }
                        final MemberGetMember _tmpMemberGetMember;
                        // Member-get-member exists when any of columns 23 to 32 has a value.
                        if (!(_cursor.isNull(_cursorIndexOfUserHasMadeAnOrder) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable))) {
                            final Reward _tmpReward;
                            // The reward check excludes the order flag column, so the flag alone
                            // yields a member-get-member with a null reward.
                            if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfIsApplied) && _cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitValue) && _cursor.isNull(_cursorIndexOfBenefitText) && _cursor.isNull(_cursorIndexOfLabelText) && _cursor.isNull(_cursorIndexOfRequirement) && _cursor.isNull(_cursorIndexOfRequirementType) && _cursor.isNull(_cursorIndexOfIsAvailable))) {
                                _tmpReward = new Reward();
                                final Long _tmp_25;
                                // The reward id stays null when its column is NULL instead of
                                // becoming 0 through getLong.
                                if (_cursor.isNull(_cursorIndexOfId_1)) {
                                    _tmp_25 = null;
                                } else {
                                    _tmp_25 = _cursor.getLong(_cursorIndexOfId_1);
                                }
                                _tmpReward.setRewardId(_tmp_25);
                                final Boolean _tmp_26;
                                final Integer _tmp_27;
                                if (_cursor.isNull(_cursorIndexOfIsApplied)) {
                                    _tmp_27 = null;
                                } else {
                                    _tmp_27 = _cursor.getInt(_cursorIndexOfIsApplied);
                                }
                                if (_tmp_27 == null) {
                                    _tmp_26 = null;
                                } else {
                                    _tmp_26 = _tmp_27 != 0;
                                }
                                _tmpReward.setApplied(_tmp_26);
                                final String _tmp_28;
                                _tmp_28 = _cursor.getString(_cursorIndexOfBenefitType);
                                _tmpReward.setBenefitTypeString(_tmp_28);
                                final String _tmp_29;
                                _tmp_29 = _cursor.getString(_cursorIndexOfBenefitValue);
                                _tmpReward.setBenefitValueString(_tmp_29);
                                final String _tmp_30;
                                _tmp_30 = _cursor.getString(_cursorIndexOfBenefitText);
                                _tmpReward.setBenefitText(_tmp_30);
                                final String _tmp_31;
                                _tmp_31 = _cursor.getString(_cursorIndexOfLabelText);
                                _tmpReward.setLabelText(_tmp_31);
                                final String _tmp_32;
                                _tmp_32 = _cursor.getString(_cursorIndexOfRequirement);
                                _tmpReward.setRequirementString(_tmp_32);
                                final String _tmp_33;
                                _tmp_33 = _cursor.getString(_cursorIndexOfRequirementType);
                                _tmpReward.setRequirementTypeString(_tmp_33);
                                final Boolean _tmp_34;
                                final Integer _tmp_35;
                                if (_cursor.isNull(_cursorIndexOfIsAvailable)) {
                                    _tmp_35 = null;
                                } else {
                                    _tmp_35 = _cursor.getInt(_cursorIndexOfIsAvailable);
                                }
                                if (_tmp_35 == null) {
                                    _tmp_34 = null;
                                } else {
                                    _tmp_34 = _tmp_35 != 0;
                                }
                                _tmpReward.setAvailable(_tmp_34);
                            } else {
                                _tmpReward = null;
                            }
                            // The outer object is created after its reward so the reward, or null,
                            // can be set on it.
                            _tmpMemberGetMember = new MemberGetMember();
                            final Boolean _tmp_36;
                            final Integer _tmp_37;
                            if (_cursor.isNull(_cursorIndexOfUserHasMadeAnOrder)) {
                                _tmp_37 = null;
                            } else {
                                _tmp_37 = _cursor.getInt(_cursorIndexOfUserHasMadeAnOrder);
                            }
                            if (_tmp_37 == null) {
                                _tmp_36 = null;
                            } else {
                                _tmp_36 = _tmp_37 != 0;
                            }
                            _tmpMemberGetMember.setUserHasMadeAnOrder(_tmp_36);
                            _tmpMemberGetMember.setReward(_tmpReward);
                        } else {
                            _tmpMemberGetMember = null;
                        }
                        final PromotionsCallout _tmpCallout;
                        // The callout is rebuilt when any of its three columns is non-null.
                        if (!(_cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfIcon_1))) {
                            _tmpCallout = new PromotionsCallout();
                            final String _tmp_38;
                            _tmp_38 = _cursor.getString(_cursorIndexOfText);
                            _tmpCallout.setText(_tmp_38);
                            final String _tmp_39;
                            _tmp_39 = _cursor.getString(_cursorIndexOfType);
                            _tmpCallout.setType(_tmp_39);
                            final String _tmp_40;
                            _tmp_40 = _cursor.getString(_cursorIndexOfIcon_1);
                            _tmpCallout.setIcon(_tmp_40);
                        } else {
                            _tmpCallout = null;
                        }
                        // The row and its parts are combined exactly as in getById, with a
                        // nullable id.
                        _result = new Promotions();
                        final Long _tmp_41;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmp_41 = null;
                        } else {
                            _tmp_41 = _cursor.getLong(_cursorIndexOfId);
                        }
                        _result.setId(_tmp_41);
                        _result.setLoyalty(_tmpLoyalty);
                        _result.setMemberGetMember(_tmpMemberGetMember);
                        _result.setCallout(_tmpCallout);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the statement stays bound because
                    // the LiveData may run this Callable again.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
