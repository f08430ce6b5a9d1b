/*
 * Defines Room schema migrations that carry the app's SQLite database one version at a time from 1
 * to 23. Each property is an anonymous Migration whose migrate sends raw DDL through
 * SupportSQLiteDatabase.execSQL. Room chains the steps by their start and end versions, from the
 * installed version up to the current one, so each step expects the tables and columns left by the
 * earlier steps. Every body puts its statements in a single try that catches SQLiteException and
 * does nothing, so a failing statement skips the rest of that step and the chain continues. Tables
 * are created with IF NOT EXISTS, while columns are added by ALTER TABLE, which has no such guard.
 */
package com.brimerex.gbapp.db

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room uses only the migrations handed to its database builder, and the version pair passed to
 * each Migration constructor, not the property name, decides where that step sits in the chain.
 */
object Migrations {
    /**
     * First step: it adds cross-reference tables plus lookup tables for interest areas and types.
     */
    val migration1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // The composite primary key (uid, value) makes each pairing unique, so inserting
                // the same pair twice violates the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AreasCrossRef` (`uid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY (uid, value))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `TypesCrossRef` (`uid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY (uid, value))")
                // A lookup table with a single integer column that is also its key; the DEFAULT 0
                // applies only when an insert leaves the column out.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TypesOfInterestDB` (`value` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`value`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AreasOfInterestDB` (`value` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY(`value`))")
                // cardId defaults to an empty string rather than NULL, so rows stored without a
                // card still satisfy NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserInterestsDB` (`newId` INTEGER DEFAULT 0 NOT NULL, `cardId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`newId`))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration2_3 = object : Migration(2, 3) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // SQLite refuses to add a NOT NULL column unless it has a non-null default, so
                // every existing SponsorDB row receives the value 'none'.
                db.execSQL("ALTER TABLE SponsorDB ADD COLUMN tax TEXT DEFAULT 'none' NOT NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration3_4 = object : Migration(3, 4) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Each favoriteId appears once, and cardId holds the linked card as text.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FavoritePersonsDB` (`favoriteId` INTEGER NOT NULL, `cardId` TEXT NOT NULL DEFAULT '', PRIMARY KEY (favoriteId))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration4_5 = object : Migration(4, 5) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // The two ALTERs run in order inside one try; if the first one throws, the
                // not_season column is never added.
                db.execSQL("ALTER TABLE `CardDataDB` ADD COLUMN `status` TEXT DEFAULT 'UNDEFINED' NOT NULL")
                // not_season stores a flag as 0 or 1, and existing cards start at 0.
                db.execSQL("ALTER TABLE `CardDataDB` ADD COLUMN `not_season` INTEGER DEFAULT 0 NOT NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration5_6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Both text columns default to an empty string, so a row needs only its id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DeepLinkDB` (`id` INTEGER NOT NULL, `action` TEXT NOT NULL DEFAULT '', `actionId` TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")

            } catch (e: SQLiteException) {
            }
        }
    }

    val migration6_7 = object : Migration(6, 7) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Unlike most text columns in this file, value defaults to the marker 'UNDEFINED'
                // instead of an empty string.
                db.execSQL("CREATE TABLE IF NOT EXISTS `GeneralContendDB` (`id` INTEGER NOT NULL, `value` TEXT NOT NULL DEFAULT 'UNDEFINED', PRIMARY KEY (id))")
            } catch (e: SQLiteException) {
            }
        }
    }

    /**
     * The constructor declares versions 7 to 8, so this object runs right after migration6_7 even
     * though its name says 6_8.
     */
    val migration6_8 = object : Migration(7, 8) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Each row links a lastRandomEventId key to a card id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastRandomCompilationsDB` (`lastRandomEventId` INTEGER NOT NULL, `cardId` TEXT NOT NULL DEFAULT '', PRIMARY KEY (lastRandomEventId))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration8_9 = object : Migration(8, 9) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // The result table starts with status 'UNDEFINED' and an empty type_of.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserInterestsResultDB` (`id` INTEGER NOT NULL, `status` TEXT NOT NULL DEFAULT 'UNDEFINED', `type_of` TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")
                // The cross-reference is keyed by the pair (type_of, cardId), so a card is listed
                // under a given type only once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `InterestTypeCardCrossRef` (`type_of` TEXT NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY (type_of, cardId))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // A nullable column added without a default leaves NULL in every existing row, and
                // code reading it has to handle that.
                db.execSQL("ALTER TABLE `UserConfigDB` ADD COLUMN `preSelectedCity` INTEGER NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration10_11 = object : Migration(10, 11) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {

                // The two old tables are dropped before SlideDB is created; these DROPs have no IF
                // EXISTS clause.
                db.execSQL("DROP TABLE `EventSlideDB`")
                db.execSQL("DROP TABLE `EventImagesCrossRef`")
                // content_type defaults to 'UNDEFINED', and extraData may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SlideDB` (`slideId` INTEGER NOT NULL, `cardId` TEXT NOT NULL DEFAULT '', `content_type` TEXT NOT NULL DEFAULT 'UNDEFINED', `extraData` TEXT NULL, PRIMARY KEY (slideId))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration11_12 = object : Migration(11, 12) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Nullable with no default, so cards stored before this step have no currency.
                db.execSQL("ALTER TABLE `CardDataDB` ADD COLUMN `price_currency` TEXT NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration12_13 = object : Migration(12, 13) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Added as nullable like preSelectedCity, so existing config rows keep NULL.
                db.execSQL("ALTER TABLE `UserConfigDB` ADD COLUMN `locationChangedCity` INTEGER NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration13_14 = object : Migration(13, 14) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // tz is NOT NULL, so it needs the empty-string default to fill the rows that
                // already exist.
                db.execSQL("ALTER TABLE `CityDB` ADD COLUMN `tz` TEXT NOT NULL DEFAULT ''")
                db.execSQL("ALTER TABLE `CityDB` ADD COLUMN `prepositional_name` TEXT NULL")
                db.execSQL("ALTER TABLE `CityDB` ADD COLUMN `countryId` INTEGER NULL")
                // CityTagsCrossRef links a city id to a tag value through a composite key, and
                // TagsDB below holds the tag values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CityTagsCrossRef` (`id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY (id, value))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `TagsDB` (`value` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (value))")
                // is_default is stored as an integer flag, and countries inserted without it get
                // 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CountryDB` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL DEFAULT '', `is_default` INTEGER DEFAULT 0 NOT NULL, PRIMARY KEY (id))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Existing categories get NULL for position, so any ordering by position has to
                // handle NULL values.
                db.execSQL("ALTER TABLE `CategoriesDB` ADD COLUMN `position` INTEGER NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Nullable image column, left NULL for categories that already exist.
                db.execSQL("ALTER TABLE `CategoriesDB` ADD COLUMN `image` TEXT NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
            // isGranted is nullable, so a row can exist before the permission's state is known.
            db.execSQL("CREATE TABLE IF NOT EXISTS `PermissionDB` (`permissionId` INTEGER NOT NULL, `name` TEXT NOT NULL DEFAULT '', `isGranted` INTEGER NULL, PRIMARY KEY (permissionId))")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Pairs an id with a permissionId under a composite key, one row per pair.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingsPermissionsCrossRef` (`id` INTEGER NOT NULL, `permissionId` INTEGER NOT NULL, PRIMARY KEY (id, permissionId))")
            } catch (e: SQLiteException) {
            }
        }
    }

    /**
     * From this step on, the properties are declared with the explicit type Migration; the runtime
     * objects stay the same.
     */
    val migration18_19: Migration = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE `SlideDB` ADD COLUMN `position` INTEGER NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration19_20: Migration = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // This is the largest step, with about two dozen statements in one try. Any
                // failure skips every statement after it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StoryDB` (`id` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL DEFAULT '', `preview_file` TEXT NOT NULL DEFAULT '', `fullscreen_file` TEXT NOT NULL DEFAULT '', `weight` INTEGER NOT NULL DEFAULT 0,  PRIMARY KEY (id))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `ViewedStoriesDB` (`id` INTEGER NOT NULL DEFAULT 0, `storyId` INTEGER NOT NULL DEFAULT 0,  PRIMARY KEY (id))")

                // Adds the same nullable position column to five list tables; existing rows get
                // NULL.
                db.execSQL("ALTER TABLE `PopularDB` ADD COLUMN `position` INTEGER NULL")
                db.execSQL("ALTER TABLE `NewEventsDB` ADD COLUMN `position` INTEGER NULL")
                db.execSQL("ALTER TABLE `UserInterestsDB` ADD COLUMN `position` INTEGER NULL")
                db.execSQL("ALTER TABLE `GbRecommendsDB` ADD COLUMN `position` INTEGER NULL")
                db.execSQL("ALTER TABLE `LastRandomCompilationsDB` ADD COLUMN `position` INTEGER NULL")

                // position is written in single quotes here, while the other identifiers use
                // backticks.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CollectionsDB` (`collectionsId` INTEGER NOT NULL DEFAULT 0, `cardId` TEXT NOT NULL DEFAULT '', 'position' INTEGER NULL DEFAULT NULL,  PRIMARY KEY (collectionsId))")
                // Existing config rows start with the value 10 because of the default.
                db.execSQL("ALTER TABLE `UserConfigDB` ADD COLUMN `horizontalListMaxCount` INTEGER NOT NULL DEFAULT 10")
                db.execSQL("ALTER TABLE `AppSettingsDB` ADD COLUMN `isNeedPreselectAppIcon` INTEGER NULL")
                db.execSQL("ALTER TABLE `AppSettingsDB` ADD COLUMN `apiUrl` TEXT NULL")

                db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizerDB` (`organizerId` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL DEFAULT '',  PRIMARY KEY (organizerId))")
                // Each entity table from here on gets a matching CrossRef table keyed by the pair
                // (uid, entity id).
                db.execSQL("CREATE TABLE IF NOT EXISTS `OrganizerCrossRef` (`uid` INTEGER NOT NULL, `organizerId` INTEGER NOT NULL, PRIMARY KEY (uid, organizerId))")

                db.execSQL("CREATE TABLE IF NOT EXISTS `RoleDB` (`roleId` INTEGER NOT NULL DEFAULT 0, `title` TEXT NOT NULL DEFAULT '',  PRIMARY KEY (roleId))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `RoleCrossRef` (`uid` INTEGER NOT NULL, `roleId` INTEGER NOT NULL, PRIMARY KEY (uid, roleId))")

                // uniSenderStatus starts as 'UNDEFINED' and city starts as 0 in rows inserted
                // without them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionDB` (`subscriptionId` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL DEFAULT '', 'city' INTEGER NOT NULL DEFAULT 0, 'uniSenderStatus' TEXT NOT NULL DEFAULT 'UNDEFINED', PRIMARY KEY (subscriptionId))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionCrossRef` (`uid` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, PRIMARY KEY (uid, subscriptionId))")

                db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedCityDB` (`visitedCityId` INTEGER NOT NULL DEFAULT 0, `visitedAt` TEXT NOT NULL DEFAULT '', 'city' INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (visitedCityId))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `VisitedCityCrossRef` (`uid` INTEGER NOT NULL, `visitedCityId` INTEGER NOT NULL, PRIMARY KEY (uid, visitedCityId))")

                // The interest lookup tables created in step 1 get a title column, which defaults
                // to an empty string for existing values.
                db.execSQL("ALTER TABLE `AreasOfInterestDB` ADD COLUMN `title` TEXT NOT NULL DEFAULT ''")

                db.execSQL("ALTER TABLE `TypesOfInterestDB` ADD COLUMN `title` TEXT NOT NULL DEFAULT ''")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration20_21: Migration = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // Nullable logLevel, left NULL for existing settings rows.
                db.execSQL("ALTER TABLE `AppSettingsDB` ADD COLUMN `logLevel` INTEGER NULL")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration21_22: Migration = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE `UserConfigDB` ADD COLUMN `isNeedShowReview` INTEGER NULL")
                // Counter and flag columns default to 0, so existing settings begin with a zero
                // count and the review marked as not shown.
                db.execSQL("ALTER TABLE `AppSettingsDB` ADD COLUMN `authorizedStartCount` INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE `AppSettingsDB` ADD COLUMN `isAppStartReviewShowed` INTEGER NOT NULL DEFAULT 0")
            } catch (e: SQLiteException) {
            }
        }
    }

    val migration22_23: Migration = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                // ConfigDB holds one row per id, with a nullable integer column for each listed
                // setting key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDB` (`id` INTEGER NOT NULL DEFAULT 0, `USE_GTM_ID` INTEGER NULL, `CHECK_CAPTCHA_FOR_V3_SMS_ID` INTEGER NULL, `RESTRICTED_EMAIL_DOMAINS_ID` INTEGER NULL, `WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID` INTEGER NULL, `IS_TINKOFF_ACTIVE_ID` INTEGER NULL, `IS_SBER_ACTIVE_ID` INTEGER NULL, `IS_DOLYAME_ACTIVE_ID` INTEGER NULL, `VK_APP_ID_ID` INTEGER NULL, `VK_SECRET_KEY_ID` INTEGER NULL, `APPICON_ID` INTEGER NULL, `TSNEXT_JS_URL_ID` INTEGER NULL, `TSNEXT_IFRAME_DOMAIN_ID` INTEGER NULL, `TSNEXT_APP_TOKEN_ID` INTEGER NULL, `APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID` INTEGER NULL, PRIMARY KEY (id))")
                // The three typed tables share the layout id, value, description and type; only
                // the storage type of value differs. The boolean value is stored as INTEGER
                // because SQLite has no boolean type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BooleanConfigDB` (`id` INTEGER NOT NULL DEFAULT 0, `value` INTEGER DEFAULT 0 NOT NULL, `description` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `StringConfigDB` (`id` INTEGER NOT NULL DEFAULT 0, `value` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `IntConfigDB` (`id` INTEGER NOT NULL DEFAULT 0, `value` INTEGER DEFAULT 0 NOT NULL, `description` TEXT NOT NULL DEFAULT '', `type` TEXT NOT NULL DEFAULT '', PRIMARY KEY (id))")
            } catch (e: SQLiteException) {
            }
        }
    }
}
