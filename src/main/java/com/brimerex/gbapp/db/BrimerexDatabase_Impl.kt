/*
 * Defines the Room database for a schema at version 23: it creates, checks, clears and drops a
 * fixed set of SQLite tables and hands out one DAO object per access interface. When Room opens
 * the file, it asks createOpenDelegate for a delegate. The delegate builds every table on first
 * creation, sets up change tracking on each open, and compares the live tables with the expected
 * shape in onValidateSchema. createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables each name the same tables, so a table added or
 * renamed in one of them must be changed in all five. DAO objects are built lazily with this
 * database and then kept for the life of the instance.
 */
package com.brimerex.gbapp.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDao
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDao_Impl
import com.brimerex.gbapp.db.table.appSettings.AppSettingsDao
import com.brimerex.gbapp.db.table.appSettings.AppSettingsDao_Impl
import com.brimerex.gbapp.db.table.appSettings.AppSettingsPermissionsCrossRefDao
import com.brimerex.gbapp.db.table.appSettings.AppSettingsPermissionsCrossRefDao_Impl
import com.brimerex.gbapp.db.table.banner.BannerDao
import com.brimerex.gbapp.db.table.banner.BannerDao_Impl
import com.brimerex.gbapp.db.table.cardData.CardDataDao
import com.brimerex.gbapp.db.table.cardData.CardDataDao_Impl
import com.brimerex.gbapp.db.table.cardData.TagDao
import com.brimerex.gbapp.db.table.cardData.TagDao_Impl
import com.brimerex.gbapp.db.table.categories.CategoriesDao
import com.brimerex.gbapp.db.table.categories.CategoriesDao_Impl
import com.brimerex.gbapp.db.table.city.CityDao
import com.brimerex.gbapp.db.table.city.CityDao_Impl
import com.brimerex.gbapp.db.table.city.CountryDao
import com.brimerex.gbapp.db.table.city.CountryDao_Impl
import com.brimerex.gbapp.db.table.city.GeneralContendDao
import com.brimerex.gbapp.db.table.city.GeneralContendDao_Impl
import com.brimerex.gbapp.db.table.city.TagsDao
import com.brimerex.gbapp.db.table.city.TagsDao_Impl
import com.brimerex.gbapp.db.table.collections.CollectionsDao
import com.brimerex.gbapp.db.table.collections.CollectionsDao_Impl
import com.brimerex.gbapp.db.table.date.DateDao
import com.brimerex.gbapp.db.table.date.DateDao_Impl
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDao
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDao_Impl
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDao
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDao_Impl
import com.brimerex.gbapp.db.table.favorites.FavoritePersonsDao
import com.brimerex.gbapp.db.table.favorites.FavoritePersonsDao_Impl
import com.brimerex.gbapp.db.table.favorites.FavoritePlacesDao
import com.brimerex.gbapp.db.table.favorites.FavoritePlacesDao_Impl
import com.brimerex.gbapp.db.table.googleAdId.GoogleAdIdDao
import com.brimerex.gbapp.db.table.googleAdId.GoogleAdIdDao_Impl
import com.brimerex.gbapp.db.table.image.ImageDao
import com.brimerex.gbapp.db.table.image.ImageDao_Impl
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDao
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDao_Impl
import com.brimerex.gbapp.db.table.newEvents.NewEventsDao
import com.brimerex.gbapp.db.table.newEvents.NewEventsDao_Impl
import com.brimerex.gbapp.db.table.permissions.PermissionsDao
import com.brimerex.gbapp.db.table.permissions.PermissionsDao_Impl
import com.brimerex.gbapp.db.table.popular.PopularDao
import com.brimerex.gbapp.db.table.popular.PopularDao_Impl
import com.brimerex.gbapp.db.table.quota.QuotaDao
import com.brimerex.gbapp.db.table.quota.QuotaDao_Impl
import com.brimerex.gbapp.db.table.recommends.GbRecommendsDao
import com.brimerex.gbapp.db.table.recommends.GbRecommendsDao_Impl
import com.brimerex.gbapp.db.table.slide.EventSlideDao
import com.brimerex.gbapp.db.table.slide.EventSlideDao_Impl
import com.brimerex.gbapp.db.table.sponsor.SponsorDao
import com.brimerex.gbapp.db.table.sponsor.SponsorDao_Impl
import com.brimerex.gbapp.db.table.stories.StoryDao
import com.brimerex.gbapp.db.table.stories.StoryDao_Impl
import com.brimerex.gbapp.db.table.stories.ViewedStoriesDao
import com.brimerex.gbapp.db.table.stories.ViewedStoriesDao_Impl
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDao
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDao_Impl
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDao
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDao_Impl
import com.brimerex.gbapp.db.table.user.BooleanConfigDao
import com.brimerex.gbapp.db.table.user.BooleanConfigDao_Impl
import com.brimerex.gbapp.db.table.user.ConfigDao
import com.brimerex.gbapp.db.table.user.ConfigDao_Impl
import com.brimerex.gbapp.db.table.user.ConfigResponseDao
import com.brimerex.gbapp.db.table.user.ConfigResponseDao_Impl
import com.brimerex.gbapp.db.table.user.IntConfigDao
import com.brimerex.gbapp.db.table.user.IntConfigDao_Impl
import com.brimerex.gbapp.db.table.user.StringConfigDao
import com.brimerex.gbapp.db.table.user.StringConfigDao_Impl
import com.brimerex.gbapp.db.table.userInterests.InterestTypeCardCrossRefDao
import com.brimerex.gbapp.db.table.userInterests.InterestTypeCardCrossRefDao_Impl
import com.brimerex.gbapp.db.table.userInterests.UserInterestsDao
import com.brimerex.gbapp.db.table.userInterests.UserInterestsDao_Impl
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultDao
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultDao_Impl
import com.brimerex.gbapp.db.table.userResponse.AreasOfInterestDao
import com.brimerex.gbapp.db.table.userResponse.AreasOfInterestDao_Impl
import com.brimerex.gbapp.db.table.userResponse.ExternalIdsDao
import com.brimerex.gbapp.db.table.userResponse.ExternalIdsDao_Impl
import com.brimerex.gbapp.db.table.userResponse.OrganizerCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.OrganizerCrossRefDao_Impl
import com.brimerex.gbapp.db.table.userResponse.OrganizerDao
import com.brimerex.gbapp.db.table.userResponse.OrganizerDao_Impl
import com.brimerex.gbapp.db.table.userResponse.RoleCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.RoleCrossRefDao_Impl
import com.brimerex.gbapp.db.table.userResponse.RoleDao
import com.brimerex.gbapp.db.table.userResponse.RoleDao_Impl
import com.brimerex.gbapp.db.table.userResponse.SubscriptionCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.SubscriptionCrossRefDao_Impl
import com.brimerex.gbapp.db.table.userResponse.SubscriptionDao
import com.brimerex.gbapp.db.table.userResponse.SubscriptionDao_Impl
import com.brimerex.gbapp.db.table.userResponse.TypesOfInterestDao
import com.brimerex.gbapp.db.table.userResponse.TypesOfInterestDao_Impl
import com.brimerex.gbapp.db.table.userResponse.UserResponseDao
import com.brimerex.gbapp.db.table.userResponse.UserResponseDao_Impl
import com.brimerex.gbapp.db.table.userResponse.VisitedCityDao
import com.brimerex.gbapp.db.table.userResponse.VisitedCityDao_Impl
import com.brimerex.gbapp.db.table.userResponse.VisitedCtyCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.VisitedCtyCrossRefDao_Impl
import com.brimerex.gbapp.db.table.viewed.ViewedDao
import com.brimerex.gbapp.db.table.viewed.ViewedDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete database class behind the abstract one it extends. It supplies the schema, the
 * validation rules and the table lists that Room asks for, and it overrides each abstract DAO
 * accessor with a lazily built implementation. The suppressed diagnostics cover the unchecked and
 * cast warnings raised by the typed maps and lists below.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
class BrimerexDatabase_Impl : BrimerexDatabase() {
  /**
   * Kotlin's lazy uses synchronized initialization by default. The first call to anonUniqueIdDao()
   * from any thread therefore builds exactly one AnonUniqueIdDao_Impl bound to this database, and
   * later calls get that same object. Every DAO holder below follows this pattern, so opening the
   * database constructs no DAO until its accessor is first used.
   */
  private val _anonUniqueIdDao: Lazy<AnonUniqueIdDao> = lazy {
    AnonUniqueIdDao_Impl(this)
  }

  private val _googleAdIdDao: Lazy<GoogleAdIdDao> = lazy {
    GoogleAdIdDao_Impl(this)
  }

  private val _tokenCreateResponseDao: Lazy<TokenCreateResponseDao> = lazy {
    TokenCreateResponseDao_Impl(this)
  }

  /**
   * This holder is exposed through userIdDao(), not through a method named after its type. Callers
   * must be traced through that accessor name.
   */
  private val _authorizedUserIdDao: Lazy<AuthorizedUserIdDao> = lazy {
    AuthorizedUserIdDao_Impl(this)
  }

  /**
   * This holder is exposed through userProfileDao(), so the accessor name and the UserResponseDao
   * type differ. Search for both when tracing who reads user profile rows.
   */
  private val _userResponseDao: Lazy<UserResponseDao> = lazy {
    UserResponseDao_Impl(this)
  }

  private val _sponsorDao: Lazy<SponsorDao> = lazy {
    SponsorDao_Impl(this)
  }

  private val _quotaDao: Lazy<QuotaDao> = lazy {
    QuotaDao_Impl(this)
  }

  private val _dateDao: Lazy<DateDao> = lazy {
    DateDao_Impl(this)
  }

  private val _imageDao: Lazy<ImageDao> = lazy {
    ImageDao_Impl(this)
  }

  private val _eventSlideDao: Lazy<EventSlideDao> = lazy {
    EventSlideDao_Impl(this)
  }

  private val _categoriesDao: Lazy<CategoriesDao> = lazy {
    CategoriesDao_Impl(this)
  }

  private val _bannerDao: Lazy<BannerDao> = lazy {
    BannerDao_Impl(this)
  }

  private val _cityDao: Lazy<CityDao> = lazy {
    CityDao_Impl(this)
  }

  private val _configDao: Lazy<ConfigDao> = lazy {
    ConfigDao_Impl(this)
  }

  private val _appSettingsDao: Lazy<AppSettingsDao> = lazy {
    AppSettingsDao_Impl(this)
  }

  private val _cardDataDao: Lazy<CardDataDao> = lazy {
    CardDataDao_Impl(this)
  }

  /**
   * TagDao comes from the cardData package, and TagsDao further down comes from the city package.
   * They are two unrelated lazy holders, and the schema likewise has both a TagDB and a TagsDB
   * table.
   */
  private val _tagDao: Lazy<TagDao> = lazy {
    TagDao_Impl(this)
  }

  private val _viewedDao: Lazy<ViewedDao> = lazy {
    ViewedDao_Impl(this)
  }

  /**
   * The three favorite DAOs are built independently. Their tables below share one column layout
   * but are separate tables, so writing through one DAO does not affect the rows the other two
   * see.
   */
  private val _favoriteEventsDao: Lazy<FavoriteEventsDao> = lazy {
    FavoriteEventsDao_Impl(this)
  }

  private val _favoritePlacesDao: Lazy<FavoritePlacesDao> = lazy {
    FavoritePlacesDao_Impl(this)
  }

  private val _favoritePersonsDao: Lazy<FavoritePersonsDao> = lazy {
    FavoritePersonsDao_Impl(this)
  }

  private val _gbRecommendsDao: Lazy<GbRecommendsDao> = lazy {
    GbRecommendsDao_Impl(this)
  }

  private val _externalIdsDao: Lazy<ExternalIdsDao> = lazy {
    ExternalIdsDao_Impl(this)
  }

  private val _popularDao: Lazy<PopularDao> = lazy {
    PopularDao_Impl(this)
  }

  private val _newEventsDao: Lazy<NewEventsDao> = lazy {
    NewEventsDao_Impl(this)
  }

  private val _typesOfInterestDao: Lazy<TypesOfInterestDao> = lazy {
    TypesOfInterestDao_Impl(this)
  }

  private val _areasOfInterestDao: Lazy<AreasOfInterestDao> = lazy {
    AreasOfInterestDao_Impl(this)
  }

  private val _userInterestsDao: Lazy<UserInterestsDao> = lazy {
    UserInterestsDao_Impl(this)
  }

  private val _deepLinkDao: Lazy<DeepLinkDao> = lazy {
    DeepLinkDao_Impl(this)
  }

  private val _generalContendDao: Lazy<GeneralContendDao> = lazy {
    GeneralContendDao_Impl(this)
  }

  private val _lastRandomCompilationsDao: Lazy<LastRandomCompilationsDao> = lazy {
    LastRandomCompilationsDao_Impl(this)
  }

  private val _interestTypeCardCrossRefDao: Lazy<InterestTypeCardCrossRefDao> = lazy {
    InterestTypeCardCrossRefDao_Impl(this)
  }

  private val _userInterestsResultDao: Lazy<UserInterestsResultDao> = lazy {
    UserInterestsResultDao_Impl(this)
  }

  /**
   * Distinct from _tagDao above despite the similar name; it builds TagsDao_Impl from the city
   * package.
   */
  private val _tagsDao: Lazy<TagsDao> = lazy {
    TagsDao_Impl(this)
  }

  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao_Impl(this)
  }

  private val _storyDao: Lazy<StoryDao> = lazy {
    StoryDao_Impl(this)
  }

  private val _viewedStoriesDao: Lazy<ViewedStoriesDao> = lazy {
    ViewedStoriesDao_Impl(this)
  }

  private val _permissionsDao: Lazy<PermissionsDao> = lazy {
    PermissionsDao_Impl(this)
  }

  private val _appSettingsPermissionsCrossRefDao: Lazy<AppSettingsPermissionsCrossRefDao> = lazy {
    AppSettingsPermissionsCrossRefDao_Impl(this)
  }

  private val _collectionsDao: Lazy<CollectionsDao> = lazy {
    CollectionsDao_Impl(this)
  }

  private val _organizerDao: Lazy<OrganizerDao> = lazy {
    OrganizerDao_Impl(this)
  }

  private val _organizerCrossRefDao: Lazy<OrganizerCrossRefDao> = lazy {
    OrganizerCrossRefDao_Impl(this)
  }

  private val _roleDao: Lazy<RoleDao> = lazy {
    RoleDao_Impl(this)
  }

  private val _roleCrossRefDao: Lazy<RoleCrossRefDao> = lazy {
    RoleCrossRefDao_Impl(this)
  }

  private val _subscriptionDao: Lazy<SubscriptionDao> = lazy {
    SubscriptionDao_Impl(this)
  }

  private val _subscriptionCrossRefDao: Lazy<SubscriptionCrossRefDao> = lazy {
    SubscriptionCrossRefDao_Impl(this)
  }

  private val _visitedCityDao: Lazy<VisitedCityDao> = lazy {
    VisitedCityDao_Impl(this)
  }

  private val _visitedCtyCrossRefDao: Lazy<VisitedCtyCrossRefDao> = lazy {
    VisitedCtyCrossRefDao_Impl(this)
  }

  /**
   * The int, string and boolean config DAOs are separate holders. Requesting one of them builds
   * only that one, and none of them is shared with _configDao or _configResponseDao.
   */
  private val _intConfigDao: Lazy<IntConfigDao> = lazy {
    IntConfigDao_Impl(this)
  }

  private val _stringConfigDao: Lazy<StringConfigDao> = lazy {
    StringConfigDao_Impl(this)
  }

  private val _booleanConfigDao: Lazy<BooleanConfigDao> = lazy {
    BooleanConfigDao_Impl(this)
  }

  private val _configResponseDao: Lazy<ConfigResponseDao> = lazy {
    ConfigResponseDao_Impl(this)
  }

  /**
   * Builds the delegate Room drives while opening the file. Room compares the version given here
   * with the version stored in the file to decide whether migrations must run. It also compares
   * the identity hash with the row kept in room_master_table, to detect a schema that changed
   * without a version bump. Each call returns a new anonymous object that holds only these
   * constants and the callbacks below.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The arguments are the schema version 23, the identity hash, and a legacy identity hash that
    // Room accepts as an alternative match. The identity hash literal is the same one inserted
    // into room_master_table at the end of createAllTables. A table definition edited here without
    // raising the version and updating both hashes and that insert will fail the identity check on
    // existing installs.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(23, "e2c5c2e564608367870030a2063d85e6", "c376b8ff4d13b1e9c274a1a2cea2a501") {
      // Runs when Room creates the database from nothing. Each statement uses IF NOT EXISTS, so a
      // table that is already present is left with its rows and the statement does not raise an
      // error. The identity row is written only after every table exists, so a file that stopped
      // midway has no hash and is not taken as complete.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The key is a caller-supplied INTEGER id declared through a PRIMARY KEY clause, not
        // AUTOINCREMENT, so the value comes from the entity. Storing a second row with the same id
        // conflicts with the key, and the DAO's insert strategy decides whether that fails or
        // replaces. uuid is the only nullable column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AnonUniqueIdDB` (`id` INTEGER NOT NULL, `uuid` TEXT, PRIMARY KEY(`id`))")
        // adId is NOT NULL, unlike uuid in the table above. An entity whose value is null cannot
        // be stored and raises a constraint error rather than writing a null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GoogleAdIdDB` (`id` INTEGER NOT NULL, `adId` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Both refresh and access are NOT NULL, so a row can only be written when both values are
        // present. There is no partial row holding one value without the other.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TokenCreateResponseDB` (`id` INTEGER NOT NULL, `refresh` TEXT NOT NULL, `access` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // userId and authType are both required. Nothing in the schema makes userId unique, so two
        // rows with different ids may hold the same userId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AuthorizedUserIdDB` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `authType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // id is the primary key, and uid is a separate NOT NULL integer with no unique constraint.
        // Lookups by uid rely on queries, not on the key. Every profile field apart from those two
        // is nullable, so a row can be stored with only id and uid set. The cross-reference tables
        // further down key on a column also named uid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserResponseDB` (`id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `email` TEXT, `phone_number` TEXT, `bonus_balance` INTEGER, `date_of_birth` TEXT, `first_name` TEXT, `last_name` TEXT, `referrer` TEXT, `avatar` TEXT, `gender` TEXT, PRIMARY KEY(`id`))")
        // remote_id, title and tax are required, while inn, slug, legal_entity_name and phone may
        // be null. CardDataDB.sponsorId is an INTEGER of the same type as id here, but no foreign
        // key ties the two.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SponsorDB` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `remote_id` TEXT NOT NULL, `inn` TEXT, `slug` TEXT, `legal_entity_name` TEXT, `phone` TEXT, `tax` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // Unlike most tables, the key is declared inline with AUTOINCREMENT. SQLite assigns
        // quotaID on insert and does not reuse a value once handed out, even after the row is
        // deleted. quantity may be null while is_unlimited is a required 0/1 integer, so a row
        // such as quantity NULL, is_unlimited 1 is representable.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuotaDB` (`quotaID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantity` INTEGER, `is_unlimited` INTEGER NOT NULL, `category_title` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_remote_id` TEXT NOT NULL)")
        // dateId is supplied by the caller. event and event_categories are NOT NULL, and
        // event_categories is held as a single TEXT value, so whatever structure it carries must
        // be encoded into one string before storage.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DateDB` (`dateId` INTEGER NOT NULL, `end_date` TEXT NOT NULL, `event` INTEGER NOT NULL, `start_date` TEXT NOT NULL, `time` TEXT NOT NULL, `event_categories` TEXT NOT NULL, PRIMARY KEY(`dateId`))")
        // The two-column key permits many quotas per date and many dates per quota, but each pair
        // at most once. For example, (5, 1) and (5, 2) can coexist, while a second (5, 1) collides
        // with the key. No foreign key exists, so deleting a DateDB or QuotaDB row leaves matching
        // pairs here untouched.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DateQuotaCrossRef` (`dateId` INTEGER NOT NULL, `quotaID` INTEGER NOT NULL, PRIMARY KEY(`dateId`, `quotaID`))")
        // image is the only required URL-like column. The format variants, remote_id, filename and
        // cropped_image are nullable, and position is NOT NULL here even though most list tables
        // below allow a null position.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ImageDB` (`imageId` INTEGER NOT NULL, `image` TEXT NOT NULL, `image_360` TEXT, `png_360` TEXT, `webp_360` TEXT, `jp2_360` TEXT, `webp` TEXT, `jp2` TEXT, `remote_id` TEXT, `filename` TEXT, `position` INTEGER NOT NULL, `cropped_image` TEXT, PRIMARY KEY(`imageId`))")
        // cardId is TEXT, the same type as CardDataDB.id, while the key slideId is an integer.
        // extraData and position are optional, so slides without an order value are stored with
        // NULL position.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SlideDB` (`slideId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `content_type` TEXT NOT NULL, `extraData` TEXT, `position` INTEGER, PRIMARY KEY(`slideId`))")
        // The id is assigned by SQLite through AUTOINCREMENT. Callers insert banners without
        // choosing ids, and ids keep growing across deletes. All four data columns are required
        // text, including price and date.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BannerDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `date` TEXT NOT NULL, `price` TEXT NOT NULL)")
        // latitude, longitude and scale are stored as TEXT, not REAL, so numeric use needs parsing
        // after reading. countryId is a nullable INTEGER matching CountryDB.id's type without a
        // declared foreign key. tz, title, url, status, remote_id and position must be present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CityDB` (`id` INTEGER NOT NULL, `slug` TEXT, `remote_id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `status` TEXT NOT NULL, `position` INTEGER NOT NULL, `phone_number` TEXT, `latitude` TEXT, `longitude` TEXT, `scale` TEXT, `certificate_template` TEXT, `tz` TEXT NOT NULL, `prepositional_name` TEXT, `countryId` INTEGER, PRIMARY KEY(`id`))")
        // Boolean flags are stored as INTEGER 0/1, since SQLite has no boolean type.
        // isSubscriptionToggleSelected is NOT NULL, so it holds just 0 or 1. isNeedShowReview is
        // nullable, so it can hold three states: NULL, 0 or 1. The three city columns are nullable
        // integers, allowing "no city chosen" to be stored as NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserConfigDB` (`id` INTEGER NOT NULL, `selectedCity` INTEGER, `preSelectedCity` INTEGER, `isSubscriptionToggleSelected` INTEGER NOT NULL, `locationChangedCity` INTEGER, `horizontalListMaxCount` INTEGER NOT NULL, `isNeedShowReview` INTEGER, PRIMARY KEY(`id`))")
        // token is required text, while apiUrl, logLevel and isNeedPreselectAppIcon may be NULL.
        // authorizedStartCount and the review flag are required. Permissions are not columns here;
        // they live in PermissionDB and are linked through AppSettingsPermissionsCrossRef by this
        // table's id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingsDB` (`id` INTEGER NOT NULL, `isOnboardingPossible` INTEGER NOT NULL, `themeType` INTEGER NOT NULL, `token` TEXT NOT NULL, `apiUrl` TEXT, `isNeedPreselectAppIcon` INTEGER, `logLevel` INTEGER, `authorizedStartCount` INTEGER NOT NULL, `isAppStartReviewShowed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The whole row is the integer value, which is also the key. Inserting a value that is
        // already present collides with the key instead of adding a duplicate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TagDB` (`value` INTEGER NOT NULL, PRIMARY KEY(`value`))")
        // The key is TEXT, so it is not an alias for SQLite's rowid, and lookups by id go through
        // the primary key index. Prices and discount are stored as text exactly as given.
        // sponsorId may be NULL. The isFavoriteAvailable, isAds and not_season flags are required
        // 0/1 integers.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CardDataDB` (`id` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `newPrice` TEXT NOT NULL, `oldPrice` TEXT NOT NULL, `discount` TEXT NOT NULL, `isFavoriteAvailable` INTEGER NOT NULL, `isAds` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `date` TEXT NOT NULL, `location` TEXT NOT NULL, `time` TEXT NOT NULL, `upperTitle` TEXT NOT NULL, `sponsorId` INTEGER, `contentType` TEXT NOT NULL, `status` TEXT NOT NULL, `not_season` INTEGER NOT NULL, `price_currency` TEXT, PRIMARY KEY(`id`))")
        // One row per TEXT id with a required integer time. Viewing the same id twice collides
        // with the key, so whether the stored time is updated depends on the DAO's conflict
        // strategy.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ViewedDB` (`id` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Pairs a TEXT card id with an INTEGER tag value, matching the key types of CardDataDB and
        // TagDB. The composite key stops the same tag from being linked to the same card twice.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CardTagsCrossRef` (`id` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`id`, `value`))")
        // parent is a nullable INTEGER of the same type as id, so a NULL parent can mark a
        // top-level row. The event statistics columns (views, ratings, prices) are nullable TEXT,
        // not numbers. count, header_position, show_in_header and is_index are required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CategoriesDB` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `slug` TEXT, `is_index` INTEGER NOT NULL, `alias` TEXT NOT NULL, `description` TEXT NOT NULL, `parent` INTEGER, `seo_title` TEXT, `seo_keywords` TEXT, `seo_description` TEXT, `seo_h1` TEXT, `count` INTEGER NOT NULL, `header_position` INTEGER NOT NULL, `show_in_header` INTEGER NOT NULL, `event_total_views_count` TEXT, `event_average_rating` TEXT, `event_min_rating` TEXT, `event_max_rating` TEXT, `event_min_price` TEXT, `event_max_price` TEXT, `position` INTEGER, `image` TEXT, PRIMARY KEY(`id`))")
        // favoriteId is the key, and cardId is required but not unique. The same card can
        // therefore be stored twice under different favoriteIds. FavoritePlacesDB and
        // FavoritePersonsDB below use exactly this layout.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEventsDB` (`favoriteId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY(`favoriteId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoritePlacesDB` (`favoriteId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY(`favoriteId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoritePersonsDB` (`favoriteId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY(`favoriteId`))")
        // This layout is a numeric key, a required TEXT cardId and a nullable position. PopularDB,
        // NewEventsDB, UserInterestsDB, LastRandomCompilationsDB and CollectionsDB use the same
        // layout. A row with a NULL position is allowed, so ordering by position puts those rows
        // wherever SQLite sorts NULLs, which is first in ascending order.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GbRecommendsDB` (`gbRecommendsId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`gbRecommendsId`))")
        // Created before ExternalIdsDB, which it points to by externalIdsId. Order of creation
        // does not matter here because no table declares a foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserExternalIdsCrossRef` (`id` INTEGER NOT NULL, `externalIdsId` INTEGER NOT NULL, PRIMARY KEY(`id`, `externalIdsId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ExternalIdsDB` (`externalIdsId` INTEGER NOT NULL, `support_id` TEXT, PRIMARY KEY(`externalIdsId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PopularDB` (`popularId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`popularId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NewEventsDB` (`newId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`newId`))")
        // Links a uid to an INTEGER value of AreasOfInterestDB. TypesCrossRef on the next
        // statement does the same for TypesOfInterestDB. Each (uid, value) pair can appear once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AreasCrossRef` (`uid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`uid`, `value`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TypesCrossRef` (`uid` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`uid`, `value`))")
        // Keyed by the integer value itself, with a required title. AreasOfInterestDB has the same
        // shape, so a value means something only within its own table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TypesOfInterestDB` (`value` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`value`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AreasOfInterestDB` (`value` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`value`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserInterestsDB` (`newId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`newId`))")
        // AUTOINCREMENT key with required action and actionId text. Identical action pairs can be
        // stored many times because only the id is unique.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DeepLinkDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `action` TEXT NOT NULL, `actionId` TEXT NOT NULL)")
        // Holds bare TEXT values under an AUTOINCREMENT id. Nothing prevents the same value from
        // being stored more than once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `GeneralContendDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LastRandomCompilationsDB` (`lastRandomEventId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`lastRandomEventId`))")
        // type_of is required TEXT. InterestTypeCardCrossRef below keys on a column of the same
        // name and type, which is how cards can be grouped per interest type without a foreign
        // key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `UserInterestsResultDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `type_of` TEXT NOT NULL)")
        // The key is two TEXT columns, type_of first and cardId second, so a card can belong to
        // several types but appears once per type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `InterestTypeCardCrossRef` (`type_of` TEXT NOT NULL, `cardId` TEXT NOT NULL, PRIMARY KEY(`type_of`, `cardId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TagsDB` (`value` INTEGER NOT NULL, PRIMARY KEY(`value`))")
        // Joins an INTEGER id, the same type as CityDB.id, to an INTEGER tag value, the same type
        // as TagsDB.value. Each pair is stored once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CityTagsCrossRef` (`id` INTEGER NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`id`, `value`))")
        // is_default is a required 0/1 integer. Nothing in the schema limits how many rows may
        // have it set to 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CountryDB` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `is_default` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // permissionId comes from AUTOINCREMENT, name is required, and isGranted is nullable. A
        // permission can therefore be unknown (NULL), denied (0) or granted (1).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PermissionDB` (`permissionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isGranted` INTEGER)")
        // Pairs an AppSettingsDB id with a PermissionDB permissionId. The composite key keeps each
        // permission linked to a given settings row at most once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingsPermissionsCrossRef` (`id` INTEGER NOT NULL, `permissionId` INTEGER NOT NULL, PRIMARY KEY(`id`, `permissionId`))")
        // id is caller-supplied, while both file columns and weight are required. A story cannot
        // be stored without both its preview and full-screen values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StoryDB` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `preview_file` TEXT NOT NULL, `fullscreen_file` TEXT NOT NULL, `weight` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // id is assigned by AUTOINCREMENT and storyId is not unique. Marking the same story as
        // viewed again through an insert adds another row rather than colliding.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ViewedStoriesDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `CollectionsDB` (`collectionsId` INTEGER NOT NULL, `cardId` TEXT NOT NULL, `position` INTEGER, PRIMARY KEY(`collectionsId`))")
        // OrganizerDB and RoleDB below share one shape: a caller-supplied integer key and a
        // required title. The matching cross-reference tables link each one to a uid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OrganizerDB` (`organizerId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`organizerId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `OrganizerCrossRef` (`uid` INTEGER NOT NULL, `organizerId` INTEGER NOT NULL, PRIMARY KEY(`uid`, `organizerId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoleDB` (`roleId` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`roleId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RoleCrossRef` (`uid` INTEGER NOT NULL, `roleId` INTEGER NOT NULL, PRIMARY KEY(`uid`, `roleId`))")
        // subscriptionId comes from AUTOINCREMENT. source, city and uniSenderStatus are all
        // required, so a subscription row needs every field to be stored.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionDB` (`subscriptionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source` TEXT NOT NULL, `city` INTEGER NOT NULL, `uniSenderStatus` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SubscriptionCrossRef` (`uid` INTEGER NOT NULL, `subscriptionId` INTEGER NOT NULL, PRIMARY KEY(`uid`, `subscriptionId`))")
        // visitedAt is TEXT, not a numeric timestamp, and city is a required integer.
        // VisitedCityCrossRef ties rows here to a uid.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VisitedCityDB` (`visitedCityId` INTEGER NOT NULL, `visitedAt` TEXT NOT NULL, `city` INTEGER NOT NULL, PRIMARY KEY(`visitedCityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VisitedCityCrossRef` (`uid` INTEGER NOT NULL, `visitedCityId` INTEGER NOT NULL, PRIMARY KEY(`uid`, `visitedCityId`))")
        // Apart from the id key, every column is a nullable INTEGER whose name ends in _ID. A NULL
        // therefore means nothing is linked for that setting, and none of these columns is
        // declared as a foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConfigDB` (`id` INTEGER NOT NULL, `USE_GTM_ID` INTEGER, `CHECK_CAPTCHA_FOR_V3_SMS_ID` INTEGER, `RESTRICTED_EMAIL_DOMAINS_ID` INTEGER, `WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID` INTEGER, `IS_TINKOFF_ACTIVE_ID` INTEGER, `IS_SBER_ACTIVE_ID` INTEGER, `IS_DOLYAME_ACTIVE_ID` INTEGER, `VK_APP_ID_ID` INTEGER, `VK_SECRET_KEY_ID` INTEGER, `APPICON_ID` INTEGER, `TSNEXT_JS_URL_ID` INTEGER, `TSNEXT_IFRAME_DOMAIN_ID` INTEGER, `TSNEXT_APP_TOKEN_ID` INTEGER, `APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID` INTEGER, PRIMARY KEY(`id`))")
        // The three typed config tables share the layout id, value, description, type. They differ
        // only in the value column: INTEGER holding 0/1 here, INTEGER in IntConfigDB, and TEXT in
        // StringConfigDB.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BooleanConfigDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` INTEGER NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `IntConfigDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` INTEGER NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `StringConfigDB` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL)")
        // Room's bookkeeping table has no backticks and no NOT NULL on identity_hash. It is absent
        // from dropAllTables, the invalidation tracker and clearAllTables, so clearing data leaves
        // the stored hash in place.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id combined with INSERT OR REPLACE keeps a single row in this table.
        // Running creation again overwrites the hash instead of adding a second row.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2c5c2e564608367870030a2063d85e6')")
      }

      // Removes the tables in the same order they are created, each guarded by IF EXISTS so a
      // missing table does not stop the rest. room_master_table is not dropped, and Room runs this
      // when it rebuilds the file destructively before calling createAllTables again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AnonUniqueIdDB`")
        connection.execSQL("DROP TABLE IF EXISTS `GoogleAdIdDB`")
        connection.execSQL("DROP TABLE IF EXISTS `TokenCreateResponseDB`")
        connection.execSQL("DROP TABLE IF EXISTS `AuthorizedUserIdDB`")
        connection.execSQL("DROP TABLE IF EXISTS `UserResponseDB`")
        connection.execSQL("DROP TABLE IF EXISTS `SponsorDB`")
        connection.execSQL("DROP TABLE IF EXISTS `QuotaDB`")
        connection.execSQL("DROP TABLE IF EXISTS `DateDB`")
        connection.execSQL("DROP TABLE IF EXISTS `DateQuotaCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `ImageDB`")
        connection.execSQL("DROP TABLE IF EXISTS `SlideDB`")
        connection.execSQL("DROP TABLE IF EXISTS `BannerDB`")
        connection.execSQL("DROP TABLE IF EXISTS `CityDB`")
        connection.execSQL("DROP TABLE IF EXISTS `UserConfigDB`")
        connection.execSQL("DROP TABLE IF EXISTS `AppSettingsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `TagDB`")
        connection.execSQL("DROP TABLE IF EXISTS `CardDataDB`")
        connection.execSQL("DROP TABLE IF EXISTS `ViewedDB`")
        connection.execSQL("DROP TABLE IF EXISTS `CardTagsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `CategoriesDB`")
        connection.execSQL("DROP TABLE IF EXISTS `FavoriteEventsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `FavoritePlacesDB`")
        connection.execSQL("DROP TABLE IF EXISTS `FavoritePersonsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `GbRecommendsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `UserExternalIdsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `ExternalIdsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `PopularDB`")
        connection.execSQL("DROP TABLE IF EXISTS `NewEventsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `AreasCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `TypesCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `TypesOfInterestDB`")
        connection.execSQL("DROP TABLE IF EXISTS `AreasOfInterestDB`")
        connection.execSQL("DROP TABLE IF EXISTS `UserInterestsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `DeepLinkDB`")
        connection.execSQL("DROP TABLE IF EXISTS `GeneralContendDB`")
        connection.execSQL("DROP TABLE IF EXISTS `LastRandomCompilationsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `UserInterestsResultDB`")
        connection.execSQL("DROP TABLE IF EXISTS `InterestTypeCardCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `TagsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `CityTagsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `CountryDB`")
        connection.execSQL("DROP TABLE IF EXISTS `PermissionDB`")
        connection.execSQL("DROP TABLE IF EXISTS `AppSettingsPermissionsCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `StoryDB`")
        connection.execSQL("DROP TABLE IF EXISTS `ViewedStoriesDB`")
        connection.execSQL("DROP TABLE IF EXISTS `CollectionsDB`")
        connection.execSQL("DROP TABLE IF EXISTS `OrganizerDB`")
        connection.execSQL("DROP TABLE IF EXISTS `OrganizerCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `RoleDB`")
        connection.execSQL("DROP TABLE IF EXISTS `RoleCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionDB`")
        connection.execSQL("DROP TABLE IF EXISTS `SubscriptionCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `VisitedCityDB`")
        connection.execSQL("DROP TABLE IF EXISTS `VisitedCityCrossRef`")
        connection.execSQL("DROP TABLE IF EXISTS `ConfigDB`")
        connection.execSQL("DROP TABLE IF EXISTS `BooleanConfigDB`")
        connection.execSQL("DROP TABLE IF EXISTS `IntConfigDB`")
        connection.execSQL("DROP TABLE IF EXISTS `StringConfigDB`")
      }

      // Hooks the invalidation tracker up to each connection Room opens. Without it, writes
      // through the DAOs would not notify observers of the tracked tables.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration and removes the triggers Room uses to keep FTS tables in step,
      // so migrations can alter tables freely. The schema here declares no FTS tables, and the
      // shadow-table map in createInvalidationTracker is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Checks each table in a fixed order by building the expected TableInfo and comparing it
      // with what read() finds on the connection. It returns at the first mismatch, with a message
      // naming the table and entity class plus both descriptions. A valid result comes only after
      // all tables pass.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // A LinkedHashMap keeps columns in the same order as the CREATE statement, so the Expected
        // text lists them in declared order. Map equality does not depend on that order, so column
        // order never causes a mismatch.
        val _columnsAnonUniqueIdDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The arguments are name, declared type, notNull, primary key position, default and
        // origin. Here id is NOT NULL with key position 1, the only key column. uuid is nullable
        // with position 0, meaning it is not part of the key. A null default means the entity
        // declares no DEFAULT clause.
        _columnsAnonUniqueIdDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnonUniqueIdDB.put("uuid", TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Empty foreign key and index sets make the expected table one with no foreign keys and no
        // indices. An index added to this table by a migration would make the comparison below
        // fail.
        val _foreignKeysAnonUniqueIdDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnonUniqueIdDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnonUniqueIdDB: TableInfo = TableInfo("AnonUniqueIdDB", _columnsAnonUniqueIdDB, _foreignKeysAnonUniqueIdDB, _indicesAnonUniqueIdDB)
        // read() inspects the live table on this connection. A table that does not exist comes
        // back with no columns and so cannot equal the expected info.
        val _existingAnonUniqueIdDB: TableInfo = read(connection, "AnonUniqueIdDB")
        // TableInfo equality compares the table name, the column map (by name, type affinity,
        // nullability, key position and defaults), the foreign keys and the indices. A column
        // declared as INT instead of INTEGER still passes, because both have integer affinity.
        if (!_infoAnonUniqueIdDB.equals(_existingAnonUniqueIdDB)) {
          // trimMargin strips everything up to each leading pipe, so the message starts at the
          // table name. Room turns this invalid result into an error carrying the text, which
          // stops the database from opening with a mismatched table.
          return RoomOpenDelegate.ValidationResult(false,
              """
              |AnonUniqueIdDB(com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDB).
              | Expected:
              |${_infoAnonUniqueIdDB}
              | Found:
              |${_existingAnonUniqueIdDB}
              """.trimMargin()
          )
        }
        // adId must be NOT NULL in the live table. A migration that recreated it as nullable would
        // fail here even though the data fits.
        val _columnsGoogleAdIdDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGoogleAdIdDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoogleAdIdDB.put("adId", TableInfo.Column("adId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoogleAdIdDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoogleAdIdDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoogleAdIdDB: TableInfo = TableInfo("GoogleAdIdDB", _columnsGoogleAdIdDB, _foreignKeysGoogleAdIdDB, _indicesGoogleAdIdDB)
        val _existingGoogleAdIdDB: TableInfo = read(connection, "GoogleAdIdDB")
        if (!_infoGoogleAdIdDB.equals(_existingGoogleAdIdDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GoogleAdIdDB(com.brimerex.gbapp.db.table.googleAdId.GoogleAdIdDB).
              | Expected:
              |${_infoGoogleAdIdDB}
              | Found:
              |${_existingGoogleAdIdDB}
              """.trimMargin()
          )
        }
        // Both token columns must be reported NOT NULL with key position 0. Only id carries
        // position 1.
        val _columnsTokenCreateResponseDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTokenCreateResponseDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenCreateResponseDB.put("refresh", TableInfo.Column("refresh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTokenCreateResponseDB.put("access", TableInfo.Column("access", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTokenCreateResponseDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTokenCreateResponseDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTokenCreateResponseDB: TableInfo = TableInfo("TokenCreateResponseDB", _columnsTokenCreateResponseDB, _foreignKeysTokenCreateResponseDB, _indicesTokenCreateResponseDB)
        val _existingTokenCreateResponseDB: TableInfo = read(connection, "TokenCreateResponseDB")
        if (!_infoTokenCreateResponseDB.equals(_existingTokenCreateResponseDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TokenCreateResponseDB(com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB).
              | Expected:
              |${_infoTokenCreateResponseDB}
              | Found:
              |${_existingTokenCreateResponseDB}
              """.trimMargin()
          )
        }
        // Three columns are checked: id as key, plus userId and authType, both NOT NULL. Dropping
        // either NOT NULL in a migration makes this block return invalid.
        val _columnsAuthorizedUserIdDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAuthorizedUserIdDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizedUserIdDB.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAuthorizedUserIdDB.put("authType", TableInfo.Column("authType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAuthorizedUserIdDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAuthorizedUserIdDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAuthorizedUserIdDB: TableInfo = TableInfo("AuthorizedUserIdDB", _columnsAuthorizedUserIdDB, _foreignKeysAuthorizedUserIdDB, _indicesAuthorizedUserIdDB)
        val _existingAuthorizedUserIdDB: TableInfo = read(connection, "AuthorizedUserIdDB")
        if (!_infoAuthorizedUserIdDB.equals(_existingAuthorizedUserIdDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |AuthorizedUserIdDB(com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB).
              | Expected:
              |${_infoAuthorizedUserIdDB}
              | Found:
              |${_existingAuthorizedUserIdDB}
              """.trimMargin()
          )
        }
        // Eleven columns are listed here, and the live table must match them exactly. Any extra
        // column left in place by a migration adds a map entry on the found side and fails the
        // check. id is the only key column; uid is NOT NULL but not a key.
        val _columnsUserResponseDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserResponseDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("uid", TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("bonus_balance", TableInfo.Column("bonus_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("date_of_birth", TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("referrer", TableInfo.Column("referrer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("avatar", TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserResponseDB.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserResponseDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserResponseDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserResponseDB: TableInfo = TableInfo("UserResponseDB", _columnsUserResponseDB, _foreignKeysUserResponseDB, _indicesUserResponseDB)
        val _existingUserResponseDB: TableInfo = read(connection, "UserResponseDB")
        if (!_infoUserResponseDB.equals(_existingUserResponseDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |UserResponseDB(com.brimerex.gbapp.db.table.userResponse.UserResponseDB).
              | Expected:
              |${_infoUserResponseDB}
              | Found:
              |${_existingUserResponseDB}
              """.trimMargin()
          )
        }
        // tax, title and remote_id are the required columns besides id. A live table where inn,
        // slug, legal_entity_name or phone had become NOT NULL would differ and be rejected.
        val _columnsSponsorDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSponsorDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("remote_id", TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("inn", TableInfo.Column("inn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("legal_entity_name", TableInfo.Column("legal_entity_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSponsorDB.put("tax", TableInfo.Column("tax", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSponsorDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSponsorDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsorDB: TableInfo = TableInfo("SponsorDB", _columnsSponsorDB, _foreignKeysSponsorDB, _indicesSponsorDB)
        val _existingSponsorDB: TableInfo = read(connection, "SponsorDB")
        if (!_infoSponsorDB.equals(_existingSponsorDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SponsorDB(com.brimerex.gbapp.db.table.sponsor.SponsorDB).
              | Expected:
              |${_infoSponsorDB}
              | Found:
              |${_existingSponsorDB}
              """.trimMargin()
          )
        }
        // quotaID is expected with notNull true and key position 1, the same result the
        // column-level PRIMARY KEY AUTOINCREMENT gives. TableInfo.Column records no AUTOINCREMENT
        // flag, so that keyword is not what this check compares.
        val _columnsQuotaDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsQuotaDB.put("quotaID", TableInfo.Column("quotaID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotaDB.put("quantity", TableInfo.Column("quantity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotaDB.put("is_unlimited", TableInfo.Column("is_unlimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotaDB.put("category_title", TableInfo.Column("category_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotaDB.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuotaDB.put("category_remote_id", TableInfo.Column("category_remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuotaDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuotaDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuotaDB: TableInfo = TableInfo("QuotaDB", _columnsQuotaDB, _foreignKeysQuotaDB, _indicesQuotaDB)
        val _existingQuotaDB: TableInfo = read(connection, "QuotaDB")
        if (!_infoQuotaDB.equals(_existingQuotaDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |QuotaDB(com.brimerex.gbapp.db.table.quota.QuotaDB).
              | Expected:
              |${_infoQuotaDB}
              | Found:
              |${_existingQuotaDB}
              """.trimMargin()
          )
        }
        // Every column except the key is required here. event is INTEGER while the date and time
        // fields are TEXT.
        val _columnsDateDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDateDB.put("dateId", TableInfo.Column("dateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDateDB.put("end_date", TableInfo.Column("end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDateDB.put("event", TableInfo.Column("event", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDateDB.put("start_date", TableInfo.Column("start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDateDB.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDateDB.put("event_categories", TableInfo.Column("event_categories", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDateDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDateDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDateDB: TableInfo = TableInfo("DateDB", _columnsDateDB, _foreignKeysDateDB, _indicesDateDB)
        val _existingDateDB: TableInfo = read(connection, "DateDB")
        if (!_infoDateDB.equals(_existingDateDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |DateDB(com.brimerex.gbapp.db.table.date.DateDB).
              | Expected:
              |${_infoDateDB}
              | Found:
              |${_existingDateDB}
              """.trimMargin()
          )
        }
        // A composite key shows up as consecutive positions. dateId has 1 and quotaID has 2,
        // following the order in PRIMARY KEY(`dateId`, `quotaID`). Swapping that order in a
        // migration gives positions 2 and 1, which fails this comparison.
        val _columnsDateQuotaCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDateQuotaCrossRef.put("dateId", TableInfo.Column("dateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDateQuotaCrossRef.put("quotaID", TableInfo.Column("quotaID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDateQuotaCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDateQuotaCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDateQuotaCrossRef: TableInfo = TableInfo("DateQuotaCrossRef", _columnsDateQuotaCrossRef, _foreignKeysDateQuotaCrossRef, _indicesDateQuotaCrossRef)
        val _existingDateQuotaCrossRef: TableInfo = read(connection, "DateQuotaCrossRef")
        if (!_infoDateQuotaCrossRef.equals(_existingDateQuotaCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |DateQuotaCrossRef(com.brimerex.gbapp.db.table.date.DateQuotaCrossRef).
              | Expected:
              |${_infoDateQuotaCrossRef}
              | Found:
              |${_existingDateQuotaCrossRef}
              """.trimMargin()
          )
        }
        // position is NOT NULL here. The image format columns, remote_id, filename and
        // cropped_image are all expected nullable, and image is required.
        val _columnsImageDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsImageDB.put("imageId", TableInfo.Column("imageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("image", TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("image_360", TableInfo.Column("image_360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("png_360", TableInfo.Column("png_360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("webp_360", TableInfo.Column("webp_360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("jp2_360", TableInfo.Column("jp2_360", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("webp", TableInfo.Column("webp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("jp2", TableInfo.Column("jp2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("remote_id", TableInfo.Column("remote_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("filename", TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsImageDB.put("cropped_image", TableInfo.Column("cropped_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysImageDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesImageDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoImageDB: TableInfo = TableInfo("ImageDB", _columnsImageDB, _foreignKeysImageDB, _indicesImageDB)
        val _existingImageDB: TableInfo = read(connection, "ImageDB")
        if (!_infoImageDB.equals(_existingImageDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ImageDB(com.brimerex.gbapp.db.table.image.ImageDB).
              | Expected:
              |${_infoImageDB}
              | Found:
              |${_existingImageDB}
              """.trimMargin()
          )
        }
        // slideId is the key. cardId and content_type are required TEXT, while extraData and
        // position may be NULL.
        val _columnsSlideDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSlideDB.put("slideId", TableInfo.Column("slideId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSlideDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSlideDB.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSlideDB.put("extraData", TableInfo.Column("extraData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSlideDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSlideDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSlideDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSlideDB: TableInfo = TableInfo("SlideDB", _columnsSlideDB, _foreignKeysSlideDB, _indicesSlideDB)
        val _existingSlideDB: TableInfo = read(connection, "SlideDB")
        if (!_infoSlideDB.equals(_existingSlideDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SlideDB(com.brimerex.gbapp.db.table.slide.SlideDB).
              | Expected:
              |${_infoSlideDB}
              | Found:
              |${_existingSlideDB}
              """.trimMargin()
          )
        }
        // The AUTOINCREMENT id is checked like any integer key, with notNull true and position 1.
        // The four text columns must all be NOT NULL.
        val _columnsBannerDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBannerDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannerDB.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannerDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannerDB.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBannerDB.put("price", TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBannerDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBannerDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBannerDB: TableInfo = TableInfo("BannerDB", _columnsBannerDB, _foreignKeysBannerDB, _indicesBannerDB)
        val _existingBannerDB: TableInfo = read(connection, "BannerDB")
        if (!_infoBannerDB.equals(_existingBannerDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |BannerDB(com.brimerex.gbapp.db.table.banner.BannerDB).
              | Expected:
              |${_infoBannerDB}
              | Found:
              |${_existingBannerDB}
              """.trimMargin()
          )
        }
        // Fifteen columns are compared. countryId, phone_number, latitude, longitude, scale,
        // certificate_template, slug and prepositional_name are the nullable ones. tz, position,
        // status, url, title and remote_id must be NOT NULL.
        val _columnsCityDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCityDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("remote_id", TableInfo.Column("remote_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("position", TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("latitude", TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("longitude", TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("scale", TableInfo.Column("scale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("certificate_template", TableInfo.Column("certificate_template", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("tz", TableInfo.Column("tz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("prepositional_name", TableInfo.Column("prepositional_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityDB.put("countryId", TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCityDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCityDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCityDB: TableInfo = TableInfo("CityDB", _columnsCityDB, _foreignKeysCityDB, _indicesCityDB)
        val _existingCityDB: TableInfo = read(connection, "CityDB")
        if (!_infoCityDB.equals(_existingCityDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CityDB(com.brimerex.gbapp.db.table.city.CityDB).
              | Expected:
              |${_infoCityDB}
              | Found:
              |${_existingCityDB}
              """.trimMargin()
          )
        }
        // Booleans are checked as INTEGER affinity. isSubscriptionToggleSelected and
        // horizontalListMaxCount must be NOT NULL. The three city columns and isNeedShowReview
        // must stay nullable, or the NULL states they carry could not be stored.
        val _columnsUserConfigDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserConfigDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigDB.put("selectedCity", TableInfo.Column("selectedCity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigDB.put("preSelectedCity", TableInfo.Column("preSelectedCity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigDB.put("isSubscriptionToggleSelected", TableInfo.Column("isSubscriptionToggleSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigDB.put("locationChangedCity", TableInfo.Column("locationChangedCity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigDB.put("horizontalListMaxCount", TableInfo.Column("horizontalListMaxCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserConfigDB.put("isNeedShowReview", TableInfo.Column("isNeedShowReview", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserConfigDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserConfigDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserConfigDB: TableInfo = TableInfo("UserConfigDB", _columnsUserConfigDB, _foreignKeysUserConfigDB, _indicesUserConfigDB)
        val _existingUserConfigDB: TableInfo = read(connection, "UserConfigDB")
        if (!_infoUserConfigDB.equals(_existingUserConfigDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |UserConfigDB(com.brimerex.gbapp.db.table.user.UserConfigDB).
              | Expected:
              |${_infoUserConfigDB}
              | Found:
              |${_existingUserConfigDB}
              """.trimMargin()
          )
        }
        // token, themeType, isOnboardingPossible, authorizedStartCount and isAppStartReviewShowed
        // are the required columns. apiUrl, isNeedPreselectAppIcon and logLevel must stay
        // nullable.
        val _columnsAppSettingsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAppSettingsDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("isOnboardingPossible", TableInfo.Column("isOnboardingPossible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("themeType", TableInfo.Column("themeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("token", TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("apiUrl", TableInfo.Column("apiUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("isNeedPreselectAppIcon", TableInfo.Column("isNeedPreselectAppIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("logLevel", TableInfo.Column("logLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("authorizedStartCount", TableInfo.Column("authorizedStartCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsDB.put("isAppStartReviewShowed", TableInfo.Column("isAppStartReviewShowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppSettingsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppSettingsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppSettingsDB: TableInfo = TableInfo("AppSettingsDB", _columnsAppSettingsDB, _foreignKeysAppSettingsDB, _indicesAppSettingsDB)
        val _existingAppSettingsDB: TableInfo = read(connection, "AppSettingsDB")
        if (!_infoAppSettingsDB.equals(_existingAppSettingsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |AppSettingsDB(com.brimerex.gbapp.db.table.appSettings.AppSettingsDB).
              | Expected:
              |${_infoAppSettingsDB}
              | Found:
              |${_existingAppSettingsDB}
              """.trimMargin()
          )
        }
        // A single-column table: value is both the only column and the whole key, at position 1.
        val _columnsTagDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTagDB.put("value", TableInfo.Column("value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTagDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTagDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTagDB: TableInfo = TableInfo("TagDB", _columnsTagDB, _foreignKeysTagDB, _indicesTagDB)
        val _existingTagDB: TableInfo = read(connection, "TagDB")
        if (!_infoTagDB.equals(_existingTagDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TagDB(com.brimerex.gbapp.db.table.cardData.TagDB).
              | Expected:
              |${_infoTagDB}
              | Found:
              |${_existingTagDB}
              """.trimMargin()
          )
        }
        // The key is TEXT with position 1. Its type affinity is text, so a live table whose id had
        // integer affinity would fail even with the same name. description, sponsorId and
        // price_currency are the only nullable columns out of eighteen.
        val _columnsCardDataDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCardDataDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("newPrice", TableInfo.Column("newPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("oldPrice", TableInfo.Column("oldPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("discount", TableInfo.Column("discount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("isFavoriteAvailable", TableInfo.Column("isFavoriteAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("isAds", TableInfo.Column("isAds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("location", TableInfo.Column("location", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("time", TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("upperTitle", TableInfo.Column("upperTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("sponsorId", TableInfo.Column("sponsorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("contentType", TableInfo.Column("contentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("not_season", TableInfo.Column("not_season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardDataDB.put("price_currency", TableInfo.Column("price_currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCardDataDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCardDataDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCardDataDB: TableInfo = TableInfo("CardDataDB", _columnsCardDataDB, _foreignKeysCardDataDB, _indicesCardDataDB)
        val _existingCardDataDB: TableInfo = read(connection, "CardDataDB")
        if (!_infoCardDataDB.equals(_existingCardDataDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CardDataDB(com.brimerex.gbapp.db.table.cardData.CardDataDB).
              | Expected:
              |${_infoCardDataDB}
              | Found:
              |${_existingCardDataDB}
              """.trimMargin()
          )
        }
        // id is a TEXT key and time a required INTEGER. The two-column map leaves no room for
        // extra columns in the live table.
        val _columnsViewedDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsViewedDB.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsViewedDB.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysViewedDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesViewedDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoViewedDB: TableInfo = TableInfo("ViewedDB", _columnsViewedDB, _foreignKeysViewedDB, _indicesViewedDB)
        val _existingViewedDB: TableInfo = read(connection, "ViewedDB")
        if (!_infoViewedDB.equals(_existingViewedDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ViewedDB(com.brimerex.gbapp.db.table.viewed.ViewedDB).
              | Expected:
              |${_infoViewedDB}
              | Found:
              |${_existingViewedDB}
              """.trimMargin()
          )
        }
        // Composite key with a TEXT id at position 1 and an INTEGER value at position 2. The types
        // differ from CityTagsCrossRef, whose id is INTEGER.
        val _columnsCardTagsCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCardTagsCrossRef.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCardTagsCrossRef.put("value", TableInfo.Column("value", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCardTagsCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCardTagsCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCardTagsCrossRef: TableInfo = TableInfo("CardTagsCrossRef", _columnsCardTagsCrossRef, _foreignKeysCardTagsCrossRef, _indicesCardTagsCrossRef)
        val _existingCardTagsCrossRef: TableInfo = read(connection, "CardTagsCrossRef")
        if (!_infoCardTagsCrossRef.equals(_existingCardTagsCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CardTagsCrossRef(com.brimerex.gbapp.db.table.cardData.CardTagsCrossRef).
              | Expected:
              |${_infoCardTagsCrossRef}
              | Found:
              |${_existingCardTagsCrossRef}
              """.trimMargin()
          )
        }
        // Twenty-two columns are compared. id, title, is_index, alias, description, count,
        // header_position and show_in_header are the required ones, and the rest must remain
        // nullable.
        val _columnsCategoriesDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCategoriesDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("slug", TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("is_index", TableInfo.Column("is_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("alias", TableInfo.Column("alias", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("parent", TableInfo.Column("parent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("seo_title", TableInfo.Column("seo_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("seo_keywords", TableInfo.Column("seo_keywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("seo_description", TableInfo.Column("seo_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("seo_h1", TableInfo.Column("seo_h1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("header_position", TableInfo.Column("header_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("show_in_header", TableInfo.Column("show_in_header", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("event_total_views_count", TableInfo.Column("event_total_views_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("event_average_rating", TableInfo.Column("event_average_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("event_min_rating", TableInfo.Column("event_min_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("event_max_rating", TableInfo.Column("event_max_rating", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("event_min_price", TableInfo.Column("event_min_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("event_max_price", TableInfo.Column("event_max_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategoriesDB.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategoriesDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCategoriesDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCategoriesDB: TableInfo = TableInfo("CategoriesDB", _columnsCategoriesDB, _foreignKeysCategoriesDB, _indicesCategoriesDB)
        val _existingCategoriesDB: TableInfo = read(connection, "CategoriesDB")
        if (!_infoCategoriesDB.equals(_existingCategoriesDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CategoriesDB(com.brimerex.gbapp.db.table.categories.CategoriesDB).
              | Expected:
              |${_infoCategoriesDB}
              | Found:
              |${_existingCategoriesDB}
              """.trimMargin()
          )
        }
        // favoriteId is the key and cardId is required TEXT. The two blocks that follow check
        // FavoritePlacesDB and FavoritePersonsDB against the same column definitions, each under
        // its own table name.
        val _columnsFavoriteEventsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFavoriteEventsDB.put("favoriteId", TableInfo.Column("favoriteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoriteEventsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoriteEventsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoriteEventsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoriteEventsDB: TableInfo = TableInfo("FavoriteEventsDB", _columnsFavoriteEventsDB, _foreignKeysFavoriteEventsDB, _indicesFavoriteEventsDB)
        val _existingFavoriteEventsDB: TableInfo = read(connection, "FavoriteEventsDB")
        if (!_infoFavoriteEventsDB.equals(_existingFavoriteEventsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FavoriteEventsDB(com.brimerex.gbapp.db.table.favorites.FavoriteEventsDB).
              | Expected:
              |${_infoFavoriteEventsDB}
              | Found:
              |${_existingFavoriteEventsDB}
              """.trimMargin()
          )
        }
        val _columnsFavoritePlacesDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFavoritePlacesDB.put("favoriteId", TableInfo.Column("favoriteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePlacesDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoritePlacesDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoritePlacesDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoritePlacesDB: TableInfo = TableInfo("FavoritePlacesDB", _columnsFavoritePlacesDB, _foreignKeysFavoritePlacesDB, _indicesFavoritePlacesDB)
        val _existingFavoritePlacesDB: TableInfo = read(connection, "FavoritePlacesDB")
        if (!_infoFavoritePlacesDB.equals(_existingFavoritePlacesDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FavoritePlacesDB(com.brimerex.gbapp.db.table.favorites.FavoritePlacesDB).
              | Expected:
              |${_infoFavoritePlacesDB}
              | Found:
              |${_existingFavoritePlacesDB}
              """.trimMargin()
          )
        }
        val _columnsFavoritePersonsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsFavoritePersonsDB.put("favoriteId", TableInfo.Column("favoriteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavoritePersonsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavoritePersonsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavoritePersonsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavoritePersonsDB: TableInfo = TableInfo("FavoritePersonsDB", _columnsFavoritePersonsDB, _foreignKeysFavoritePersonsDB, _indicesFavoritePersonsDB)
        val _existingFavoritePersonsDB: TableInfo = read(connection, "FavoritePersonsDB")
        if (!_infoFavoritePersonsDB.equals(_existingFavoritePersonsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |FavoritePersonsDB(com.brimerex.gbapp.db.table.favorites.FavoritePersonsDB).
              | Expected:
              |${_infoFavoritePersonsDB}
              | Found:
              |${_existingFavoritePersonsDB}
              """.trimMargin()
          )
        }
        // First of the card-list checks: an integer key, a required TEXT cardId and a nullable
        // INTEGER position. A NOT NULL position in the live table would fail this check.
        val _columnsGbRecommendsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGbRecommendsDB.put("gbRecommendsId", TableInfo.Column("gbRecommendsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGbRecommendsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGbRecommendsDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGbRecommendsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGbRecommendsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGbRecommendsDB: TableInfo = TableInfo("GbRecommendsDB", _columnsGbRecommendsDB, _foreignKeysGbRecommendsDB, _indicesGbRecommendsDB)
        val _existingGbRecommendsDB: TableInfo = read(connection, "GbRecommendsDB")
        if (!_infoGbRecommendsDB.equals(_existingGbRecommendsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GbRecommendsDB(com.brimerex.gbapp.db.table.recommends.GbRecommendsDB).
              | Expected:
              |${_infoGbRecommendsDB}
              | Found:
              |${_existingGbRecommendsDB}
              """.trimMargin()
          )
        }
        // Integer id at position 1 and externalIdsId at position 2. The pair is the key, and both
        // columns are NOT NULL.
        val _columnsUserExternalIdsCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserExternalIdsCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserExternalIdsCrossRef.put("externalIdsId", TableInfo.Column("externalIdsId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserExternalIdsCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserExternalIdsCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserExternalIdsCrossRef: TableInfo = TableInfo("UserExternalIdsCrossRef", _columnsUserExternalIdsCrossRef, _foreignKeysUserExternalIdsCrossRef, _indicesUserExternalIdsCrossRef)
        val _existingUserExternalIdsCrossRef: TableInfo = read(connection, "UserExternalIdsCrossRef")
        if (!_infoUserExternalIdsCrossRef.equals(_existingUserExternalIdsCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |UserExternalIdsCrossRef(com.brimerex.gbapp.db.table.userResponse.UserExternalIdsCrossRef).
              | Expected:
              |${_infoUserExternalIdsCrossRef}
              | Found:
              |${_existingUserExternalIdsCrossRef}
              """.trimMargin()
          )
        }
        // support_id is the only data column and must be nullable TEXT. externalIdsId is the
        // integer key that the cross-reference above points at.
        val _columnsExternalIdsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsExternalIdsDB.put("externalIdsId", TableInfo.Column("externalIdsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExternalIdsDB.put("support_id", TableInfo.Column("support_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExternalIdsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExternalIdsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExternalIdsDB: TableInfo = TableInfo("ExternalIdsDB", _columnsExternalIdsDB, _foreignKeysExternalIdsDB, _indicesExternalIdsDB)
        val _existingExternalIdsDB: TableInfo = read(connection, "ExternalIdsDB")
        if (!_infoExternalIdsDB.equals(_existingExternalIdsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ExternalIdsDB(com.brimerex.gbapp.db.table.userResponse.ExternalIdsDB).
              | Expected:
              |${_infoExternalIdsDB}
              | Found:
              |${_existingExternalIdsDB}
              """.trimMargin()
          )
        }
        val _columnsPopularDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPopularDB.put("popularId", TableInfo.Column("popularId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopularDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPopularDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPopularDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPopularDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPopularDB: TableInfo = TableInfo("PopularDB", _columnsPopularDB, _foreignKeysPopularDB, _indicesPopularDB)
        val _existingPopularDB: TableInfo = read(connection, "PopularDB")
        if (!_infoPopularDB.equals(_existingPopularDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PopularDB(com.brimerex.gbapp.db.table.popular.PopularDB).
              | Expected:
              |${_infoPopularDB}
              | Found:
              |${_existingPopularDB}
              """.trimMargin()
          )
        }
        val _columnsNewEventsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsNewEventsDB.put("newId", TableInfo.Column("newId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewEventsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNewEventsDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNewEventsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNewEventsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNewEventsDB: TableInfo = TableInfo("NewEventsDB", _columnsNewEventsDB, _foreignKeysNewEventsDB, _indicesNewEventsDB)
        val _existingNewEventsDB: TableInfo = read(connection, "NewEventsDB")
        if (!_infoNewEventsDB.equals(_existingNewEventsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |NewEventsDB(com.brimerex.gbapp.db.table.newEvents.NewEventsDB).
              | Expected:
              |${_infoNewEventsDB}
              | Found:
              |${_existingNewEventsDB}
              """.trimMargin()
          )
        }
        // uid at key position 1 and value at position 2. TypesCrossRef in the next block is
        // checked against identical column definitions.
        val _columnsAreasCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAreasCrossRef.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreasCrossRef.put("value", TableInfo.Column("value", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAreasCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAreasCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAreasCrossRef: TableInfo = TableInfo("AreasCrossRef", _columnsAreasCrossRef, _foreignKeysAreasCrossRef, _indicesAreasCrossRef)
        val _existingAreasCrossRef: TableInfo = read(connection, "AreasCrossRef")
        if (!_infoAreasCrossRef.equals(_existingAreasCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |AreasCrossRef(com.brimerex.gbapp.db.table.userResponse.AreasCrossRef).
              | Expected:
              |${_infoAreasCrossRef}
              | Found:
              |${_existingAreasCrossRef}
              """.trimMargin()
          )
        }
        val _columnsTypesCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTypesCrossRef.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTypesCrossRef.put("value", TableInfo.Column("value", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTypesCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTypesCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTypesCrossRef: TableInfo = TableInfo("TypesCrossRef", _columnsTypesCrossRef, _foreignKeysTypesCrossRef, _indicesTypesCrossRef)
        val _existingTypesCrossRef: TableInfo = read(connection, "TypesCrossRef")
        if (!_infoTypesCrossRef.equals(_existingTypesCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TypesCrossRef(com.brimerex.gbapp.db.table.userResponse.TypesCrossRef).
              | Expected:
              |${_infoTypesCrossRef}
              | Found:
              |${_existingTypesCrossRef}
              """.trimMargin()
          )
        }
        // The key column is named value and is an INTEGER. title must be NOT NULL TEXT, and
        // AreasOfInterestDB in the next block repeats this shape.
        val _columnsTypesOfInterestDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTypesOfInterestDB.put("value", TableInfo.Column("value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTypesOfInterestDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTypesOfInterestDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTypesOfInterestDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTypesOfInterestDB: TableInfo = TableInfo("TypesOfInterestDB", _columnsTypesOfInterestDB, _foreignKeysTypesOfInterestDB, _indicesTypesOfInterestDB)
        val _existingTypesOfInterestDB: TableInfo = read(connection, "TypesOfInterestDB")
        if (!_infoTypesOfInterestDB.equals(_existingTypesOfInterestDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TypesOfInterestDB(com.brimerex.gbapp.db.table.userResponse.TypesOfInterestDB).
              | Expected:
              |${_infoTypesOfInterestDB}
              | Found:
              |${_existingTypesOfInterestDB}
              """.trimMargin()
          )
        }
        val _columnsAreasOfInterestDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAreasOfInterestDB.put("value", TableInfo.Column("value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreasOfInterestDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAreasOfInterestDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAreasOfInterestDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAreasOfInterestDB: TableInfo = TableInfo("AreasOfInterestDB", _columnsAreasOfInterestDB, _foreignKeysAreasOfInterestDB, _indicesAreasOfInterestDB)
        val _existingAreasOfInterestDB: TableInfo = read(connection, "AreasOfInterestDB")
        if (!_infoAreasOfInterestDB.equals(_existingAreasOfInterestDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |AreasOfInterestDB(com.brimerex.gbapp.db.table.userResponse.AreasOfInterestDB).
              | Expected:
              |${_infoAreasOfInterestDB}
              | Found:
              |${_existingAreasOfInterestDB}
              """.trimMargin()
          )
        }
        val _columnsUserInterestsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserInterestsDB.put("newId", TableInfo.Column("newId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInterestsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInterestsDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInterestsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserInterestsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInterestsDB: TableInfo = TableInfo("UserInterestsDB", _columnsUserInterestsDB, _foreignKeysUserInterestsDB, _indicesUserInterestsDB)
        val _existingUserInterestsDB: TableInfo = read(connection, "UserInterestsDB")
        if (!_infoUserInterestsDB.equals(_existingUserInterestsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |UserInterestsDB(com.brimerex.gbapp.db.table.userInterests.UserInterestsDB).
              | Expected:
              |${_infoUserInterestsDB}
              | Found:
              |${_existingUserInterestsDB}
              """.trimMargin()
          )
        }
        // AUTOINCREMENT id at position 1, with action and actionId as required TEXT columns.
        val _columnsDeepLinkDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDeepLinkDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeepLinkDB.put("action", TableInfo.Column("action", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDeepLinkDB.put("actionId", TableInfo.Column("actionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDeepLinkDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDeepLinkDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDeepLinkDB: TableInfo = TableInfo("DeepLinkDB", _columnsDeepLinkDB, _foreignKeysDeepLinkDB, _indicesDeepLinkDB)
        val _existingDeepLinkDB: TableInfo = read(connection, "DeepLinkDB")
        if (!_infoDeepLinkDB.equals(_existingDeepLinkDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |DeepLinkDB(com.brimerex.gbapp.db.table.deepLink.DeepLinkDB).
              | Expected:
              |${_infoDeepLinkDB}
              | Found:
              |${_existingDeepLinkDB}
              """.trimMargin()
          )
        }
        val _columnsGeneralContendDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsGeneralContendDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGeneralContendDB.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGeneralContendDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGeneralContendDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGeneralContendDB: TableInfo = TableInfo("GeneralContendDB", _columnsGeneralContendDB, _foreignKeysGeneralContendDB, _indicesGeneralContendDB)
        val _existingGeneralContendDB: TableInfo = read(connection, "GeneralContendDB")
        if (!_infoGeneralContendDB.equals(_existingGeneralContendDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |GeneralContendDB(com.brimerex.gbapp.db.table.city.GeneralContendDB).
              | Expected:
              |${_infoGeneralContendDB}
              | Found:
              |${_existingGeneralContendDB}
              """.trimMargin()
          )
        }
        // The key column here is lastRandomEventId. The rest follows the card-list shape, with a
        // required cardId and a nullable position.
        val _columnsLastRandomCompilationsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsLastRandomCompilationsDB.put("lastRandomEventId", TableInfo.Column("lastRandomEventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastRandomCompilationsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLastRandomCompilationsDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLastRandomCompilationsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLastRandomCompilationsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLastRandomCompilationsDB: TableInfo = TableInfo("LastRandomCompilationsDB", _columnsLastRandomCompilationsDB, _foreignKeysLastRandomCompilationsDB, _indicesLastRandomCompilationsDB)
        val _existingLastRandomCompilationsDB: TableInfo = read(connection, "LastRandomCompilationsDB")
        if (!_infoLastRandomCompilationsDB.equals(_existingLastRandomCompilationsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |LastRandomCompilationsDB(com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB).
              | Expected:
              |${_infoLastRandomCompilationsDB}
              | Found:
              |${_existingLastRandomCompilationsDB}
              """.trimMargin()
          )
        }
        // status and type_of are required TEXT, and id is the AUTOINCREMENT key. type_of is the
        // column InterestTypeCardCrossRef shares by name.
        val _columnsUserInterestsResultDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsUserInterestsResultDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInterestsResultDB.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserInterestsResultDB.put("type_of", TableInfo.Column("type_of", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUserInterestsResultDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUserInterestsResultDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserInterestsResultDB: TableInfo = TableInfo("UserInterestsResultDB", _columnsUserInterestsResultDB, _foreignKeysUserInterestsResultDB, _indicesUserInterestsResultDB)
        val _existingUserInterestsResultDB: TableInfo = read(connection, "UserInterestsResultDB")
        if (!_infoUserInterestsResultDB.equals(_existingUserInterestsResultDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |UserInterestsResultDB(com.brimerex.gbapp.db.table.userInterests.UserInterestsResultDB).
              | Expected:
              |${_infoUserInterestsResultDB}
              | Found:
              |${_existingUserInterestsResultDB}
              """.trimMargin()
          )
        }
        // Both key columns are TEXT. type_of has position 1 and cardId position 2, matching the
        // PRIMARY KEY clause order.
        val _columnsInterestTypeCardCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsInterestTypeCardCrossRef.put("type_of", TableInfo.Column("type_of", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInterestTypeCardCrossRef.put("cardId", TableInfo.Column("cardId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInterestTypeCardCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInterestTypeCardCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInterestTypeCardCrossRef: TableInfo = TableInfo("InterestTypeCardCrossRef", _columnsInterestTypeCardCrossRef, _foreignKeysInterestTypeCardCrossRef, _indicesInterestTypeCardCrossRef)
        val _existingInterestTypeCardCrossRef: TableInfo = read(connection, "InterestTypeCardCrossRef")
        if (!_infoInterestTypeCardCrossRef.equals(_existingInterestTypeCardCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |InterestTypeCardCrossRef(com.brimerex.gbapp.db.table.userInterests.InterestTypeCardCrossRef).
              | Expected:
              |${_infoInterestTypeCardCrossRef}
              | Found:
              |${_existingInterestTypeCardCrossRef}
              """.trimMargin()
          )
        }
        // Same single-column shape as TagDB but validated under its own name, TagsDB. Each table
        // must exist separately.
        val _columnsTagsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTagsDB.put("value", TableInfo.Column("value", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTagsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTagsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTagsDB: TableInfo = TableInfo("TagsDB", _columnsTagsDB, _foreignKeysTagsDB, _indicesTagsDB)
        val _existingTagsDB: TableInfo = read(connection, "TagsDB")
        if (!_infoTagsDB.equals(_existingTagsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |TagsDB(com.brimerex.gbapp.db.table.city.TagsDB).
              | Expected:
              |${_infoTagsDB}
              | Found:
              |${_existingTagsDB}
              """.trimMargin()
          )
        }
        // Integer id at position 1 and integer value at position 2. Unlike CardTagsCrossRef, both
        // key columns here have integer affinity.
        val _columnsCityTagsCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCityTagsCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCityTagsCrossRef.put("value", TableInfo.Column("value", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCityTagsCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCityTagsCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCityTagsCrossRef: TableInfo = TableInfo("CityTagsCrossRef", _columnsCityTagsCrossRef, _foreignKeysCityTagsCrossRef, _indicesCityTagsCrossRef)
        val _existingCityTagsCrossRef: TableInfo = read(connection, "CityTagsCrossRef")
        if (!_infoCityTagsCrossRef.equals(_existingCityTagsCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CityTagsCrossRef(com.brimerex.gbapp.db.table.city.CityTagsCrossRef).
              | Expected:
              |${_infoCityTagsCrossRef}
              | Found:
              |${_existingCityTagsCrossRef}
              """.trimMargin()
          )
        }
        // is_default is a required INTEGER flag and title is required. These two columns plus the
        // id key are all the table may have.
        val _columnsCountryDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCountryDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountryDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountryDB.put("is_default", TableInfo.Column("is_default", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCountryDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCountryDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCountryDB: TableInfo = TableInfo("CountryDB", _columnsCountryDB, _foreignKeysCountryDB, _indicesCountryDB)
        val _existingCountryDB: TableInfo = read(connection, "CountryDB")
        if (!_infoCountryDB.equals(_existingCountryDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CountryDB(com.brimerex.gbapp.db.table.city.CountryDB).
              | Expected:
              |${_infoCountryDB}
              | Found:
              |${_existingCountryDB}
              """.trimMargin()
          )
        }
        // permissionId is the key at position 1, name is required, and isGranted must stay
        // nullable so its unknown state survives.
        val _columnsPermissionDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsPermissionDB.put("permissionId", TableInfo.Column("permissionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPermissionDB.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPermissionDB.put("isGranted", TableInfo.Column("isGranted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPermissionDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPermissionDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPermissionDB: TableInfo = TableInfo("PermissionDB", _columnsPermissionDB, _foreignKeysPermissionDB, _indicesPermissionDB)
        val _existingPermissionDB: TableInfo = read(connection, "PermissionDB")
        if (!_infoPermissionDB.equals(_existingPermissionDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |PermissionDB(com.brimerex.gbapp.db.table.permissions.PermissionDB).
              | Expected:
              |${_infoPermissionDB}
              | Found:
              |${_existingPermissionDB}
              """.trimMargin()
          )
        }
        // id at position 1 and permissionId at position 2. A live key declared in the reverse
        // order would report swapped positions and fail.
        val _columnsAppSettingsPermissionsCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAppSettingsPermissionsCrossRef.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppSettingsPermissionsCrossRef.put("permissionId", TableInfo.Column("permissionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppSettingsPermissionsCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppSettingsPermissionsCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAppSettingsPermissionsCrossRef: TableInfo = TableInfo("AppSettingsPermissionsCrossRef", _columnsAppSettingsPermissionsCrossRef, _foreignKeysAppSettingsPermissionsCrossRef, _indicesAppSettingsPermissionsCrossRef)
        val _existingAppSettingsPermissionsCrossRef: TableInfo = read(connection, "AppSettingsPermissionsCrossRef")
        if (!_infoAppSettingsPermissionsCrossRef.equals(_existingAppSettingsPermissionsCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |AppSettingsPermissionsCrossRef(com.brimerex.gbapp.db.table.appSettings.AppSettingsPermissionsCrossRef).
              | Expected:
              |${_infoAppSettingsPermissionsCrossRef}
              | Found:
              |${_existingAppSettingsPermissionsCrossRef}
              """.trimMargin()
          )
        }
        // All five columns are NOT NULL, including weight and both file columns.
        val _columnsStoryDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsStoryDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryDB.put("preview_file", TableInfo.Column("preview_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryDB.put("fullscreen_file", TableInfo.Column("fullscreen_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoryDB.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoryDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStoryDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStoryDB: TableInfo = TableInfo("StoryDB", _columnsStoryDB, _foreignKeysStoryDB, _indicesStoryDB)
        val _existingStoryDB: TableInfo = read(connection, "StoryDB")
        if (!_infoStoryDB.equals(_existingStoryDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |StoryDB(com.brimerex.gbapp.db.table.stories.StoryDB).
              | Expected:
              |${_infoStoryDB}
              | Found:
              |${_existingStoryDB}
              """.trimMargin()
          )
        }
        // The AUTOINCREMENT id is the key and storyId a required INTEGER. No index is expected on
        // storyId, so adding one through a migration would fail validation.
        val _columnsViewedStoriesDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsViewedStoriesDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsViewedStoriesDB.put("storyId", TableInfo.Column("storyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysViewedStoriesDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesViewedStoriesDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoViewedStoriesDB: TableInfo = TableInfo("ViewedStoriesDB", _columnsViewedStoriesDB, _foreignKeysViewedStoriesDB, _indicesViewedStoriesDB)
        val _existingViewedStoriesDB: TableInfo = read(connection, "ViewedStoriesDB")
        if (!_infoViewedStoriesDB.equals(_existingViewedStoriesDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ViewedStoriesDB(com.brimerex.gbapp.db.table.stories.ViewedStoriesDB).
              | Expected:
              |${_infoViewedStoriesDB}
              | Found:
              |${_existingViewedStoriesDB}
              """.trimMargin()
          )
        }
        val _columnsCollectionsDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsCollectionsDB.put("collectionsId", TableInfo.Column("collectionsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionsDB.put("cardId", TableInfo.Column("cardId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCollectionsDB.put("position", TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCollectionsDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCollectionsDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCollectionsDB: TableInfo = TableInfo("CollectionsDB", _columnsCollectionsDB, _foreignKeysCollectionsDB, _indicesCollectionsDB)
        val _existingCollectionsDB: TableInfo = read(connection, "CollectionsDB")
        if (!_infoCollectionsDB.equals(_existingCollectionsDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |CollectionsDB(com.brimerex.gbapp.db.table.collections.CollectionsDB).
              | Expected:
              |${_infoCollectionsDB}
              | Found:
              |${_existingCollectionsDB}
              """.trimMargin()
          )
        }
        // OrganizerDB and RoleDB are checked against the same two-column layout: an integer key at
        // position 1 and a required title.
        val _columnsOrganizerDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsOrganizerDB.put("organizerId", TableInfo.Column("organizerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrganizerDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOrganizerDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrganizerDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOrganizerDB: TableInfo = TableInfo("OrganizerDB", _columnsOrganizerDB, _foreignKeysOrganizerDB, _indicesOrganizerDB)
        val _existingOrganizerDB: TableInfo = read(connection, "OrganizerDB")
        if (!_infoOrganizerDB.equals(_existingOrganizerDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |OrganizerDB(com.brimerex.gbapp.db.table.userResponse.OrganizerDB).
              | Expected:
              |${_infoOrganizerDB}
              | Found:
              |${_existingOrganizerDB}
              """.trimMargin()
          )
        }
        // uid at position 1 and organizerId at position 2. RoleCrossRef, SubscriptionCrossRef and
        // VisitedCityCrossRef in the following blocks use the same pattern, each with its own
        // second column.
        val _columnsOrganizerCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsOrganizerCrossRef.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOrganizerCrossRef.put("organizerId", TableInfo.Column("organizerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOrganizerCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesOrganizerCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoOrganizerCrossRef: TableInfo = TableInfo("OrganizerCrossRef", _columnsOrganizerCrossRef, _foreignKeysOrganizerCrossRef, _indicesOrganizerCrossRef)
        val _existingOrganizerCrossRef: TableInfo = read(connection, "OrganizerCrossRef")
        if (!_infoOrganizerCrossRef.equals(_existingOrganizerCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |OrganizerCrossRef(com.brimerex.gbapp.db.table.userResponse.OrganizerCrossRef).
              | Expected:
              |${_infoOrganizerCrossRef}
              | Found:
              |${_existingOrganizerCrossRef}
              """.trimMargin()
          )
        }
        val _columnsRoleDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRoleDB.put("roleId", TableInfo.Column("roleId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoleDB.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoleDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRoleDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRoleDB: TableInfo = TableInfo("RoleDB", _columnsRoleDB, _foreignKeysRoleDB, _indicesRoleDB)
        val _existingRoleDB: TableInfo = read(connection, "RoleDB")
        if (!_infoRoleDB.equals(_existingRoleDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |RoleDB(com.brimerex.gbapp.db.table.userResponse.RoleDB).
              | Expected:
              |${_infoRoleDB}
              | Found:
              |${_existingRoleDB}
              """.trimMargin()
          )
        }
        val _columnsRoleCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRoleCrossRef.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRoleCrossRef.put("roleId", TableInfo.Column("roleId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRoleCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRoleCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRoleCrossRef: TableInfo = TableInfo("RoleCrossRef", _columnsRoleCrossRef, _foreignKeysRoleCrossRef, _indicesRoleCrossRef)
        val _existingRoleCrossRef: TableInfo = read(connection, "RoleCrossRef")
        if (!_infoRoleCrossRef.equals(_existingRoleCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |RoleCrossRef(com.brimerex.gbapp.db.table.userResponse.RoleCrossRef).
              | Expected:
              |${_infoRoleCrossRef}
              | Found:
              |${_existingRoleCrossRef}
              """.trimMargin()
          )
        }
        // subscriptionId is the AUTOINCREMENT key. source, city and uniSenderStatus are all
        // expected NOT NULL.
        val _columnsSubscriptionDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSubscriptionDB.put("subscriptionId", TableInfo.Column("subscriptionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionDB.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionDB.put("city", TableInfo.Column("city", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionDB.put("uniSenderStatus", TableInfo.Column("uniSenderStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubscriptionDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSubscriptionDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSubscriptionDB: TableInfo = TableInfo("SubscriptionDB", _columnsSubscriptionDB, _foreignKeysSubscriptionDB, _indicesSubscriptionDB)
        val _existingSubscriptionDB: TableInfo = read(connection, "SubscriptionDB")
        if (!_infoSubscriptionDB.equals(_existingSubscriptionDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SubscriptionDB(com.brimerex.gbapp.db.table.userResponse.SubscriptionDB).
              | Expected:
              |${_infoSubscriptionDB}
              | Found:
              |${_existingSubscriptionDB}
              """.trimMargin()
          )
        }
        val _columnsSubscriptionCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsSubscriptionCrossRef.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubscriptionCrossRef.put("subscriptionId", TableInfo.Column("subscriptionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSubscriptionCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSubscriptionCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSubscriptionCrossRef: TableInfo = TableInfo("SubscriptionCrossRef", _columnsSubscriptionCrossRef, _foreignKeysSubscriptionCrossRef, _indicesSubscriptionCrossRef)
        val _existingSubscriptionCrossRef: TableInfo = read(connection, "SubscriptionCrossRef")
        if (!_infoSubscriptionCrossRef.equals(_existingSubscriptionCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |SubscriptionCrossRef(com.brimerex.gbapp.db.table.userResponse.SubscriptionCrossRef).
              | Expected:
              |${_infoSubscriptionCrossRef}
              | Found:
              |${_existingSubscriptionCrossRef}
              """.trimMargin()
          )
        }
        // visitedCityId is the key. visitedAt is required TEXT and city a required INTEGER.
        val _columnsVisitedCityDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVisitedCityDB.put("visitedCityId", TableInfo.Column("visitedCityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedCityDB.put("visitedAt", TableInfo.Column("visitedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedCityDB.put("city", TableInfo.Column("city", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVisitedCityDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVisitedCityDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVisitedCityDB: TableInfo = TableInfo("VisitedCityDB", _columnsVisitedCityDB, _foreignKeysVisitedCityDB, _indicesVisitedCityDB)
        val _existingVisitedCityDB: TableInfo = read(connection, "VisitedCityDB")
        if (!_infoVisitedCityDB.equals(_existingVisitedCityDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |VisitedCityDB(com.brimerex.gbapp.db.table.userResponse.VisitedCityDB).
              | Expected:
              |${_infoVisitedCityDB}
              | Found:
              |${_existingVisitedCityDB}
              """.trimMargin()
          )
        }
        // The entity class named in the message is VisitedCityCrossRef. Its live table must key on
        // uid at position 1 and visitedCityId at position 2.
        val _columnsVisitedCityCrossRef: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsVisitedCityCrossRef.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVisitedCityCrossRef.put("visitedCityId", TableInfo.Column("visitedCityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVisitedCityCrossRef: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVisitedCityCrossRef: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVisitedCityCrossRef: TableInfo = TableInfo("VisitedCityCrossRef", _columnsVisitedCityCrossRef, _foreignKeysVisitedCityCrossRef, _indicesVisitedCityCrossRef)
        val _existingVisitedCityCrossRef: TableInfo = read(connection, "VisitedCityCrossRef")
        if (!_infoVisitedCityCrossRef.equals(_existingVisitedCityCrossRef)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |VisitedCityCrossRef(com.brimerex.gbapp.db.table.userResponse.VisitedCityCrossRef).
              | Expected:
              |${_infoVisitedCityCrossRef}
              | Found:
              |${_existingVisitedCityCrossRef}
              """.trimMargin()
          )
        }
        // Every column other than id must be a nullable INTEGER. A live table with any of them NOT
        // NULL or of text affinity is rejected here.
        val _columnsConfigDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsConfigDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("USE_GTM_ID", TableInfo.Column("USE_GTM_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("CHECK_CAPTCHA_FOR_V3_SMS_ID", TableInfo.Column("CHECK_CAPTCHA_FOR_V3_SMS_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("RESTRICTED_EMAIL_DOMAINS_ID", TableInfo.Column("RESTRICTED_EMAIL_DOMAINS_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID", TableInfo.Column("WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("IS_TINKOFF_ACTIVE_ID", TableInfo.Column("IS_TINKOFF_ACTIVE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("IS_SBER_ACTIVE_ID", TableInfo.Column("IS_SBER_ACTIVE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("IS_DOLYAME_ACTIVE_ID", TableInfo.Column("IS_DOLYAME_ACTIVE_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("VK_APP_ID_ID", TableInfo.Column("VK_APP_ID_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("VK_SECRET_KEY_ID", TableInfo.Column("VK_SECRET_KEY_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("APPICON_ID", TableInfo.Column("APPICON_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("TSNEXT_JS_URL_ID", TableInfo.Column("TSNEXT_JS_URL_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("TSNEXT_IFRAME_DOMAIN_ID", TableInfo.Column("TSNEXT_IFRAME_DOMAIN_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("TSNEXT_APP_TOKEN_ID", TableInfo.Column("TSNEXT_APP_TOKEN_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConfigDB.put("APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID", TableInfo.Column("APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConfigDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConfigDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConfigDB: TableInfo = TableInfo("ConfigDB", _columnsConfigDB, _foreignKeysConfigDB, _indicesConfigDB)
        val _existingConfigDB: TableInfo = read(connection, "ConfigDB")
        if (!_infoConfigDB.equals(_existingConfigDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |ConfigDB(com.brimerex.gbapp.db.table.user.ConfigDB).
              | Expected:
              |${_infoConfigDB}
              | Found:
              |${_existingConfigDB}
              """.trimMargin()
          )
        }
        // value is a required INTEGER, holding 0/1 for booleans. description and type are required
        // TEXT.
        val _columnsBooleanConfigDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsBooleanConfigDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooleanConfigDB.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooleanConfigDB.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBooleanConfigDB.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBooleanConfigDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBooleanConfigDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBooleanConfigDB: TableInfo = TableInfo("BooleanConfigDB", _columnsBooleanConfigDB, _foreignKeysBooleanConfigDB, _indicesBooleanConfigDB)
        val _existingBooleanConfigDB: TableInfo = read(connection, "BooleanConfigDB")
        if (!_infoBooleanConfigDB.equals(_existingBooleanConfigDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |BooleanConfigDB(com.brimerex.gbapp.db.table.user.BooleanConfigDB).
              | Expected:
              |${_infoBooleanConfigDB}
              | Found:
              |${_existingBooleanConfigDB}
              """.trimMargin()
          )
        }
        // Same shape as the boolean table. value here is an INTEGER with no restriction to 0 and
        // 1.
        val _columnsIntConfigDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsIntConfigDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntConfigDB.put("value", TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntConfigDB.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsIntConfigDB.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysIntConfigDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesIntConfigDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoIntConfigDB: TableInfo = TableInfo("IntConfigDB", _columnsIntConfigDB, _foreignKeysIntConfigDB, _indicesIntConfigDB)
        val _existingIntConfigDB: TableInfo = read(connection, "IntConfigDB")
        if (!_infoIntConfigDB.equals(_existingIntConfigDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |IntConfigDB(com.brimerex.gbapp.db.table.user.IntConfigDB).
              | Expected:
              |${_infoIntConfigDB}
              | Found:
              |${_existingIntConfigDB}
              """.trimMargin()
          )
        }
        // value has TEXT affinity here. This type difference is the only one among the three typed
        // config tables.
        val _columnsStringConfigDB: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsStringConfigDB.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStringConfigDB.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStringConfigDB.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStringConfigDB.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStringConfigDB: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStringConfigDB: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStringConfigDB: TableInfo = TableInfo("StringConfigDB", _columnsStringConfigDB, _foreignKeysStringConfigDB, _indicesStringConfigDB)
        val _existingStringConfigDB: TableInfo = read(connection, "StringConfigDB")
        if (!_infoStringConfigDB.equals(_existingStringConfigDB)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |StringConfigDB(com.brimerex.gbapp.db.table.user.StringConfigDB).
              | Expected:
              |${_infoStringConfigDB}
              | Found:
              |${_existingStringConfigDB}
              """.trimMargin()
          )
        }
        // Reached only when every table above matched. A null message accompanies a valid result.
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      // No rows are written after the tables are first created, so every table starts empty apart
      // from room_master_table. Readers must handle tables with no rows.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // No extra work runs after migrations, and any cleanup they need must happen inside the
      // migrations themselves.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker Room uses to tell observers which tables changed. Writes to a table missing
   * from this list would not notify anyone watching it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS tables exist, so there are no shadow tables to map back to a real
    // table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema defines no views. No view needs invalidating when its base tables
    // change.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Lists the same tables in the same order as createAllTables. A new table must be added here
    // as well, or its changes will not reach observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnonUniqueIdDB", "GoogleAdIdDB", "TokenCreateResponseDB", "AuthorizedUserIdDB", "UserResponseDB", "SponsorDB", "QuotaDB", "DateDB", "DateQuotaCrossRef", "ImageDB", "SlideDB", "BannerDB", "CityDB", "UserConfigDB", "AppSettingsDB", "TagDB", "CardDataDB", "ViewedDB", "CardTagsCrossRef", "CategoriesDB", "FavoriteEventsDB", "FavoritePlacesDB", "FavoritePersonsDB", "GbRecommendsDB", "UserExternalIdsCrossRef", "ExternalIdsDB", "PopularDB", "NewEventsDB", "AreasCrossRef", "TypesCrossRef", "TypesOfInterestDB", "AreasOfInterestDB", "UserInterestsDB", "DeepLinkDB", "GeneralContendDB", "LastRandomCompilationsDB", "UserInterestsResultDB", "InterestTypeCardCrossRef", "TagsDB", "CityTagsCrossRef", "CountryDB", "PermissionDB", "AppSettingsPermissionsCrossRef", "StoryDB", "ViewedStoriesDB", "CollectionsDB", "OrganizerDB", "OrganizerCrossRef", "RoleDB", "RoleCrossRef", "SubscriptionDB", "SubscriptionCrossRef", "VisitedCityDB", "VisitedCityCrossRef", "ConfigDB", "BooleanConfigDB", "IntConfigDB", "StringConfigDB")
  }

  /**
   * Deletes all rows from the listed tables while keeping the tables and room_master_table. The
   * false argument tells Room that no foreign keys are declared, which holds for this schema.
   * DELETE does not reset AUTOINCREMENT counters, so if the highest quotaID was 7 before clearing,
   * the next inserted quota gets 8.
   */
  public override fun clearAllTables() {
    super.performClear(false, "AnonUniqueIdDB", "GoogleAdIdDB", "TokenCreateResponseDB", "AuthorizedUserIdDB", "UserResponseDB", "SponsorDB", "QuotaDB", "DateDB", "DateQuotaCrossRef", "ImageDB", "SlideDB", "BannerDB", "CityDB", "UserConfigDB", "AppSettingsDB", "TagDB", "CardDataDB", "ViewedDB", "CardTagsCrossRef", "CategoriesDB", "FavoriteEventsDB", "FavoritePlacesDB", "FavoritePersonsDB", "GbRecommendsDB", "UserExternalIdsCrossRef", "ExternalIdsDB", "PopularDB", "NewEventsDB", "AreasCrossRef", "TypesCrossRef", "TypesOfInterestDB", "AreasOfInterestDB", "UserInterestsDB", "DeepLinkDB", "GeneralContendDB", "LastRandomCompilationsDB", "UserInterestsResultDB", "InterestTypeCardCrossRef", "TagsDB", "CityTagsCrossRef", "CountryDB", "PermissionDB", "AppSettingsPermissionsCrossRef", "StoryDB", "ViewedStoriesDB", "CollectionsDB", "OrganizerDB", "OrganizerCrossRef", "RoleDB", "RoleCrossRef", "SubscriptionDB", "SubscriptionCrossRef", "VisitedCityDB", "VisitedCityCrossRef", "ConfigDB", "BooleanConfigDB", "IntConfigDB", "StringConfigDB")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation needs. Room uses these
   * lists to check type converters that must be supplied when the database is built. The map is
   * rebuilt on every call and returned as a fresh mutable map.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AnonUniqueIdDao::class, AnonUniqueIdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GoogleAdIdDao::class, GoogleAdIdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TokenCreateResponseDao::class, TokenCreateResponseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AuthorizedUserIdDao::class, AuthorizedUserIdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserResponseDao::class, UserResponseDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SponsorDao::class, SponsorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuotaDao::class, QuotaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DateDao::class, DateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ImageDao::class, ImageDao_Impl.getRequiredConverters())
    // This DAO implementation reports Java Class objects, so .kotlin turns each into a KClass to
    // fit the map's value type. The other entries already return KClass lists and go in as they
    // are.
    _typeConvertersMap.put(EventSlideDao::class, EventSlideDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(CategoriesDao::class, CategoriesDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(BannerDao::class, BannerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CityDao::class, CityDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(ConfigDao::class, ConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppSettingsDao::class, AppSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CardDataDao::class, CardDataDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TagDao::class, TagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedDao::class, ViewedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoriteEventsDao::class, FavoriteEventsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoritePlacesDao::class, FavoritePlacesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavoritePersonsDao::class, FavoritePersonsDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(GbRecommendsDao::class, GbRecommendsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ExternalIdsDao::class, ExternalIdsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PopularDao::class, PopularDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NewEventsDao::class, NewEventsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TypesOfInterestDao::class, TypesOfInterestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AreasOfInterestDao::class, AreasOfInterestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserInterestsDao::class, UserInterestsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DeepLinkDao::class, DeepLinkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GeneralContendDao::class, GeneralContendDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(LastRandomCompilationsDao::class, LastRandomCompilationsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InterestTypeCardCrossRefDao::class, InterestTypeCardCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserInterestsResultDao::class, UserInterestsResultDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(TagsDao::class, TagsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CountryDao::class, CountryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoryDao::class, StoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedStoriesDao::class, ViewedStoriesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PermissionsDao::class, PermissionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppSettingsPermissionsCrossRefDao::class, AppSettingsPermissionsCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionsDao::class, CollectionsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizerDao::class, OrganizerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OrganizerCrossRefDao::class, OrganizerCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoleDao::class, RoleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RoleCrossRefDao::class, RoleCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionDao::class, SubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubscriptionCrossRefDao::class, SubscriptionCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VisitedCityDao::class, VisitedCityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(VisitedCtyCrossRefDao::class, VisitedCtyCrossRefDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(IntConfigDao::class, IntConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StringConfigDao::class, StringConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BooleanConfigDao::class, BooleanConfigDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConfigResponseDao::class, ConfigResponseDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because no auto-migration needs a spec class. Room therefore expects no
   * spec instances to be supplied.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Contributes no automatic migrations. Moving an older file to version 23 depends on migrations
   * added when the database is built, or on Room's fallback behavior.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy holder's value. The first call builds the DAO, and every later
   * call on this database returns that same object.
   */
  public override fun anonUniqueIdDao(): AnonUniqueIdDao = _anonUniqueIdDao.value

  public override fun googleAdIdDao(): GoogleAdIdDao = _googleAdIdDao.value

  public override fun tokenCreateResponseDao(): TokenCreateResponseDao = _tokenCreateResponseDao.value

  /**
   * Returns the AuthorizedUserIdDao even though the accessor is named userIdDao. The override name
   * comes from the abstract class, not from the DAO type.
   */
  public override fun userIdDao(): AuthorizedUserIdDao = _authorizedUserIdDao.value

  /**
   * Returns the UserResponseDao under the name userProfileDao, so callers reach profile data
   * through this method.
   */
  public override fun userProfileDao(): UserResponseDao = _userResponseDao.value

  public override fun sponsorDao(): SponsorDao = _sponsorDao.value

  public override fun quotaDao(): QuotaDao = _quotaDao.value

  public override fun dateDao(): DateDao = _dateDao.value

  public override fun imageDao(): ImageDao = _imageDao.value

  public override fun eventSlideDao(): EventSlideDao = _eventSlideDao.value

  public override fun categoriesDao(): CategoriesDao = _categoriesDao.value

  public override fun bannerDao(): BannerDao = _bannerDao.value

  public override fun cityDao(): CityDao = _cityDao.value

  public override fun configDao(): ConfigDao = _configDao.value

  public override fun appSettingsDao(): AppSettingsDao = _appSettingsDao.value

  public override fun cardDataDao(): CardDataDao = _cardDataDao.value

  public override fun tagDao(): TagDao = _tagDao.value

  public override fun viewedDao(): ViewedDao = _viewedDao.value

  public override fun favoriteEventsDao(): FavoriteEventsDao = _favoriteEventsDao.value

  public override fun favoritePlacesDao(): FavoritePlacesDao = _favoritePlacesDao.value

  public override fun favoritePersonsDao(): FavoritePersonsDao = _favoritePersonsDao.value

  public override fun gbRecommendsDao(): GbRecommendsDao = _gbRecommendsDao.value

  public override fun externalIdsDao(): ExternalIdsDao = _externalIdsDao.value

  public override fun popularDao(): PopularDao = _popularDao.value

  public override fun newEventsDao(): NewEventsDao = _newEventsDao.value

  public override fun typesOfInterestDao(): TypesOfInterestDao = _typesOfInterestDao.value

  public override fun areasOfInterestDao(): AreasOfInterestDao = _areasOfInterestDao.value

  public override fun userInterestsDao(): UserInterestsDao = _userInterestsDao.value

  public override fun deepLinkDao(): DeepLinkDao = _deepLinkDao.value

  public override fun generalContendDao(): GeneralContendDao = _generalContendDao.value

  /**
   * Wrapped onto two lines only for length; it returns the lazy value like the single-line
   * accessors.
   */
  public override fun lastRandomCompilationsDao(): LastRandomCompilationsDao =
      _lastRandomCompilationsDao.value

  public override fun interestTypeCardCrossRefDao(): InterestTypeCardCrossRefDao =
      _interestTypeCardCrossRefDao.value

  public override fun userInterestsResultDao(): UserInterestsResultDao =
      _userInterestsResultDao.value

  public override fun tagsDao(): TagsDao = _tagsDao.value

  public override fun countryDao(): CountryDao = _countryDao.value

  public override fun storyDao(): StoryDao = _storyDao.value

  public override fun viewedStoriesDao(): ViewedStoriesDao = _viewedStoriesDao.value

  public override fun permissionsDao(): PermissionsDao = _permissionsDao.value

  public override fun appSettingsPermissionsCrossRefDao(): AppSettingsPermissionsCrossRefDao =
      _appSettingsPermissionsCrossRefDao.value

  public override fun collectionsDao(): CollectionsDao = _collectionsDao.value

  public override fun organizerDao(): OrganizerDao = _organizerDao.value

  public override fun organizerCrossRefDao(): OrganizerCrossRefDao = _organizerCrossRefDao.value

  public override fun roleDao(): RoleDao = _roleDao.value

  public override fun roleCrossRefDao(): RoleCrossRefDao = _roleCrossRefDao.value

  public override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

  public override fun subscriptionCrossRefDao(): SubscriptionCrossRefDao =
      _subscriptionCrossRefDao.value

  public override fun visitedCityDao(): VisitedCityDao = _visitedCityDao.value

  /**
   * The accessor and DAO type are spelled visitedCty, while the validated entity and table are
   * named VisitedCityCrossRef. Searches need both spellings.
   */
  public override fun visitedCtyCrossRefDao(): VisitedCtyCrossRefDao = _visitedCtyCrossRefDao.value

  public override fun intConfigDao(): IntConfigDao = _intConfigDao.value

  public override fun stringConfigDao(): StringConfigDao = _stringConfigDao.value

  public override fun booleanConfigDao(): BooleanConfigDao = _booleanConfigDao.value

  /**
   * ConfigResponseDao is reached only through this accessor. Like the others, it is built on first
   * call and then reused.
   */
  public override fun configResponseDao(): ConfigResponseDao = _configResponseDao.value
}
