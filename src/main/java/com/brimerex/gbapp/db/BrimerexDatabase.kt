/*
 * Declares the app's Room database: the entity classes listed in the annotation become its tables,
 * and each abstract method returns one DAO through which other code reads and writes them. Room's
 * annotation processor generates the concrete subclass and every DAO body, and checks each DAO
 * query against these tables when the project is built. DateConverter is registered for the whole
 * database, so every entity and DAO shares its conversions. The class keeps no state of its own;
 * an instance comes from Room's builder, and DAOs are then fetched from that instance.
 */
package com.brimerex.gbapp.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDB
import com.brimerex.gbapp.db.table.anonUniqueId.AnonUniqueIdDao
import com.brimerex.gbapp.db.table.appSettings.AppSettingsDB
import com.brimerex.gbapp.db.table.appSettings.AppSettingsDao
import com.brimerex.gbapp.db.table.appSettings.AppSettingsPermissionsCrossRef
import com.brimerex.gbapp.db.table.appSettings.AppSettingsPermissionsCrossRefDao
import com.brimerex.gbapp.db.table.banner.BannerDB
import com.brimerex.gbapp.db.table.banner.BannerDao
import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.CardDataDao
import com.brimerex.gbapp.db.table.cardData.CardTagsCrossRef
import com.brimerex.gbapp.db.table.cardData.TagDB
import com.brimerex.gbapp.db.table.cardData.TagDao
import com.brimerex.gbapp.db.table.categories.CategoriesDB
import com.brimerex.gbapp.db.table.categories.CategoriesDao
import com.brimerex.gbapp.db.table.city.CityDB
import com.brimerex.gbapp.db.table.city.CityDao
import com.brimerex.gbapp.db.table.city.CityTagsCrossRef
import com.brimerex.gbapp.db.table.city.CountryDB
import com.brimerex.gbapp.db.table.city.CountryDao
import com.brimerex.gbapp.db.table.city.GeneralContendDB
import com.brimerex.gbapp.db.table.city.GeneralContendDao
import com.brimerex.gbapp.db.table.city.TagsDB
import com.brimerex.gbapp.db.table.city.TagsDao
import com.brimerex.gbapp.db.table.collections.CollectionsDB
import com.brimerex.gbapp.db.table.collections.CollectionsDao
import com.brimerex.gbapp.db.table.date.DateConverter
import com.brimerex.gbapp.db.table.date.DateDB
import com.brimerex.gbapp.db.table.date.DateDao
import com.brimerex.gbapp.db.table.date.DateQuotaCrossRef
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDB
import com.brimerex.gbapp.db.table.deepLink.DeepLinkDao
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDB
import com.brimerex.gbapp.db.table.favorites.FavoriteEventsDao
import com.brimerex.gbapp.db.table.favorites.FavoritePersonsDB
import com.brimerex.gbapp.db.table.favorites.FavoritePersonsDao
import com.brimerex.gbapp.db.table.favorites.FavoritePlacesDB
import com.brimerex.gbapp.db.table.favorites.FavoritePlacesDao
import com.brimerex.gbapp.db.table.googleAdId.GoogleAdIdDB
import com.brimerex.gbapp.db.table.googleAdId.GoogleAdIdDao
import com.brimerex.gbapp.db.table.image.ImageDB
import com.brimerex.gbapp.db.table.image.ImageDao
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDB
import com.brimerex.gbapp.db.table.lastRandomCompilations.LastRandomCompilationsDao
import com.brimerex.gbapp.db.table.newEvents.NewEventsDB
import com.brimerex.gbapp.db.table.newEvents.NewEventsDao
import com.brimerex.gbapp.db.table.permissions.PermissionDB
import com.brimerex.gbapp.db.table.permissions.PermissionsDao
import com.brimerex.gbapp.db.table.popular.PopularDB
import com.brimerex.gbapp.db.table.popular.PopularDao
import com.brimerex.gbapp.db.table.quota.QuotaDB
import com.brimerex.gbapp.db.table.quota.QuotaDao
import com.brimerex.gbapp.db.table.recommends.GbRecommendsDB
import com.brimerex.gbapp.db.table.recommends.GbRecommendsDao
import com.brimerex.gbapp.db.table.slide.EventSlideDao
import com.brimerex.gbapp.db.table.slide.SlideDB
import com.brimerex.gbapp.db.table.sponsor.SponsorDB
import com.brimerex.gbapp.db.table.sponsor.SponsorDao
import com.brimerex.gbapp.db.table.stories.StoryDB
import com.brimerex.gbapp.db.table.stories.StoryDao
import com.brimerex.gbapp.db.table.stories.ViewedStoriesDB
import com.brimerex.gbapp.db.table.stories.ViewedStoriesDao
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDB
import com.brimerex.gbapp.db.table.tokenCreateResponse.TokenCreateResponseDao
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDao
import com.brimerex.gbapp.db.table.user.BooleanConfigDB
import com.brimerex.gbapp.db.table.user.BooleanConfigDao
import com.brimerex.gbapp.db.table.user.ConfigDB
import com.brimerex.gbapp.db.table.user.ConfigDao
import com.brimerex.gbapp.db.table.user.ConfigResponseDao
import com.brimerex.gbapp.db.table.user.IntConfigDB
import com.brimerex.gbapp.db.table.user.IntConfigDao
import com.brimerex.gbapp.db.table.user.StringConfigDB
import com.brimerex.gbapp.db.table.user.StringConfigDao
import com.brimerex.gbapp.db.table.user.UserConfigDB
import com.brimerex.gbapp.db.table.userInterests.InterestTypeCardCrossRef
import com.brimerex.gbapp.db.table.userInterests.InterestTypeCardCrossRefDao
import com.brimerex.gbapp.db.table.userInterests.UserInterestsDB
import com.brimerex.gbapp.db.table.userInterests.UserInterestsDao
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultDB
import com.brimerex.gbapp.db.table.userInterests.UserInterestsResultDao
import com.brimerex.gbapp.db.table.userResponse.AreasCrossRef
import com.brimerex.gbapp.db.table.userResponse.AreasOfInterestDB
import com.brimerex.gbapp.db.table.userResponse.AreasOfInterestDao
import com.brimerex.gbapp.db.table.userResponse.ExternalIdsDB
import com.brimerex.gbapp.db.table.userResponse.ExternalIdsDao
import com.brimerex.gbapp.db.table.userResponse.OrganizerCrossRef
import com.brimerex.gbapp.db.table.userResponse.OrganizerCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.OrganizerDB
import com.brimerex.gbapp.db.table.userResponse.OrganizerDao
import com.brimerex.gbapp.db.table.userResponse.RoleCrossRef
import com.brimerex.gbapp.db.table.userResponse.RoleCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.RoleDB
import com.brimerex.gbapp.db.table.userResponse.RoleDao
import com.brimerex.gbapp.db.table.userResponse.SubscriptionCrossRef
import com.brimerex.gbapp.db.table.userResponse.SubscriptionCrossRefDao
import com.brimerex.gbapp.db.table.userResponse.SubscriptionDB
import com.brimerex.gbapp.db.table.userResponse.SubscriptionDao
import com.brimerex.gbapp.db.table.userResponse.TypesCrossRef
import com.brimerex.gbapp.db.table.userResponse.TypesOfInterestDB
import com.brimerex.gbapp.db.table.userResponse.TypesOfInterestDao
import com.brimerex.gbapp.db.table.userResponse.UserExternalIdsCrossRef
import com.brimerex.gbapp.db.table.userResponse.UserResponseDB
import com.brimerex.gbapp.db.table.userResponse.UserResponseDao
import com.brimerex.gbapp.db.table.userResponse.VisitedCityCrossRef
import com.brimerex.gbapp.db.table.userResponse.VisitedCityDB
import com.brimerex.gbapp.db.table.userResponse.VisitedCityDao
import com.brimerex.gbapp.db.table.userResponse.VisitedCtyCrossRefDao
import com.brimerex.gbapp.db.table.viewed.ViewedDB
import com.brimerex.gbapp.db.table.viewed.ViewedDao

/**
 * Room creates one table for each class in entities. A class that a DAO query uses but that is
 * missing from this list makes the build fail. Any change to this list, or to an entity's fields,
 * changes the schema, so version has to be raised along with it. On open, Room compares the stored
 * schema identity with the compiled one and refuses a mismatch at the same version. With
 * exportSchema false no schema files are written, so auto migrations, which need them, cannot be
 * declared here.
 */
@Database(
    entities = [
        AnonUniqueIdDB::class,
        GoogleAdIdDB::class,
        TokenCreateResponseDB::class,
        AuthorizedUserIdDB::class,
        UserResponseDB::class,
        SponsorDB::class,
        QuotaDB::class,
        DateDB::class,
        DateQuotaCrossRef::class,
        ImageDB::class,
        SlideDB::class,
        BannerDB::class,
        CityDB::class,
        UserConfigDB::class,
        AppSettingsDB::class,
        TagDB::class,
        CardDataDB::class,
        ViewedDB::class,
        CardTagsCrossRef::class,
        CategoriesDB::class,
        FavoriteEventsDB::class,
        FavoritePlacesDB::class,
        FavoritePersonsDB::class,
        GbRecommendsDB::class,
        UserExternalIdsCrossRef::class,
        ExternalIdsDB::class,
        PopularDB::class,
        NewEventsDB::class,
        AreasCrossRef::class,
        TypesCrossRef::class,
        TypesOfInterestDB::class,
        AreasOfInterestDB::class,
        UserInterestsDB::class,
        DeepLinkDB::class,
        GeneralContendDB::class,
        LastRandomCompilationsDB::class,
        UserInterestsResultDB::class,
        InterestTypeCardCrossRef::class,
        TagsDB::class,
        CityTagsCrossRef::class,
        CountryDB::class,
        PermissionDB::class,
        AppSettingsPermissionsCrossRef::class,
        StoryDB::class,
        ViewedStoriesDB::class,
        CollectionsDB::class,
        OrganizerDB::class,
        OrganizerCrossRef::class,
        RoleDB::class,
        RoleCrossRef::class,
        SubscriptionDB::class,
        SubscriptionCrossRef::class,
        VisitedCityDB::class,
        VisitedCityCrossRef::class,
        ConfigDB::class,
        BooleanConfigDB::class,
        IntConfigDB::class,
        StringConfigDB::class
    ],
    version = 23,
    exportSchema = false
)
@TypeConverters(DateConverter::class)
abstract class BrimerexDatabase : RoomDatabase() {
    // These getters have no bodies; Room's generated subclass supplies them, and each returned
    // type must carry @Dao. Not every table has a getter: DateQuotaCrossRef, CardTagsCrossRef,
    // UserConfigDB and several other cross-ref tables have none here. Their rows can therefore
    // only be reached through queries inside the DAOs returned by this class.
    abstract fun quotaDao(): QuotaDao

    /** Пользователь **/
    abstract fun userProfileDao(): UserResponseDao

    /** Токен **/
    abstract fun tokenCreateResponseDao(): TokenCreateResponseDao

    // The getter name and the returned type differ, so a search for callers of AuthorizedUserIdDao
    // has to look for userIdDao.
    abstract fun userIdDao(): AuthorizedUserIdDao
    abstract fun cardDataDao(): CardDataDao
    abstract fun areasOfInterestDao(): AreasOfInterestDao
    abstract fun tagDao(): TagDao
    abstract fun interestTypeCardCrossRefDao(): InterestTypeCardCrossRefDao
    abstract fun userInterestsDao(): UserInterestsDao
    abstract fun userInterestsResultDao(): UserInterestsResultDao
    // The user-related tables for external ids, organizers, roles, subscriptions and visited
    // cities are separate entities, and several of them have a matching cross-ref getter. A change
    // to one of these tables can therefore mean changes in two DAOs and in the list above.
    abstract fun externalIdsDao(): ExternalIdsDao
    abstract fun organizerDao(): OrganizerDao
    abstract fun organizerCrossRefDao(): OrganizerCrossRefDao
    abstract fun visitedCityDao(): VisitedCityDao
    abstract fun typesOfInterestDao(): TypesOfInterestDao
    abstract fun roleDao(): RoleDao
    abstract fun roleCrossRefDao(): RoleCrossRefDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun subscriptionCrossRefDao(): SubscriptionCrossRefDao
    abstract fun cityDao(): CityDao

    // Events, places and persons each have their own favorites entity and DAO. Their rows sit in
    // separate tables and are queried separately.
    abstract fun favoriteEventsDao(): FavoriteEventsDao
    abstract fun favoritePlacesDao(): FavoritePlacesDao
    abstract fun favoritePersonsDao(): FavoritePersonsDao
    abstract fun visitedCtyCrossRefDao(): VisitedCtyCrossRefDao
    abstract fun tagsDao(): TagsDao
    abstract fun imageDao(): ImageDao
    abstract fun eventSlideDao(): EventSlideDao
    abstract fun countryDao(): CountryDao
    abstract fun generalContendDao(): GeneralContendDao
    abstract fun anonUniqueIdDao(): AnonUniqueIdDao
    abstract fun googleAdIdDao(): GoogleAdIdDao
    abstract fun bannerDao(): BannerDao
    abstract fun dateDao(): DateDao
    abstract fun gbRecommendsDao(): GbRecommendsDao
    abstract fun newEventsDao(): NewEventsDao
    abstract fun popularDao(): PopularDao
    // viewedDao and viewedStoriesDao return different DAOs over different entities, ViewedDB and
    // ViewedStoriesDB, so data written through one is not seen by the other.
    abstract fun viewedDao(): ViewedDao
    abstract fun storyDao(): StoryDao
    abstract fun viewedStoriesDao(): ViewedStoriesDao
    abstract fun lastRandomCompilationsDao(): LastRandomCompilationsDao
    abstract fun categoriesDao(): CategoriesDao

    // The four config tables, ConfigDB, BooleanConfigDB, IntConfigDB and StringConfigDB, each have
    // a getter in this group. ConfigResponseDao has no entity of a matching name in the list, so
    // which tables it touches is decided inside that DAO.
    abstract fun configDao(): ConfigDao
    abstract fun stringConfigDao(): StringConfigDao
    abstract fun booleanConfigDao(): BooleanConfigDao
    abstract fun intConfigDao(): IntConfigDao
    abstract fun configResponseDao(): ConfigResponseDao
    abstract fun appSettingsDao(): AppSettingsDao
    abstract fun appSettingsPermissionsCrossRefDao(): AppSettingsPermissionsCrossRefDao
    abstract fun permissionsDao(): PermissionsDao

    abstract fun sponsorDao(): SponsorDao

    abstract fun collectionsDao(): CollectionsDao

    // A getter for a new DAO over tables that already exist needs no version change. A new entity,
    // however, must be added to the list above, and version must be raised in the same change.
    abstract fun deepLinkDao(): DeepLinkDao
}
