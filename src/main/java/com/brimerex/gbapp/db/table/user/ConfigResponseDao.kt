/*
 * Room DAO for the ConfigDB row and its items. The reads return ConfigEmbedded values, built on
 * ConfigDB rows. upsert(response) writes each field of a ConfigResponse into the boolean, string
 * or int config table and then saves a ConfigDB row holding the new ids. The id parameters default
 * to Constants.DEFAULT_ID, the same id that upsert(response) writes.
 */
package com.brimerex.gbapp.db.table.user

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.brimerex.gbapp.db.Constants
import com.brimerex.gbapp.db.base.SingleValueDbDao
import com.brimerex.gbapp.models.data.ConfigResponse
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigResponseDao : SingleValueDbDao<ConfigDB> {
    @Transaction
    @Query("SELECT * FROM ConfigDB")
    fun subscribeAll(): Flow<List<ConfigEmbedded>>

    @Transaction
    @Query("SELECT * FROM ConfigDB")
    fun getAll(): List<ConfigEmbedded>

    /**
     * Emits again when the queried tables change, and emits null while no row has that id.
     */
    @Transaction
    @Query("SELECT * FROM ConfigDB WHERE id = :uid")
    fun subscribeById(uid: Long = Constants.DEFAULT_ID): Flow<ConfigEmbedded?>

    @Transaction
    @Query("SELECT * FROM ConfigDB WHERE id = :uid")
    fun getById(uid: Long = Constants.DEFAULT_ID): ConfigEmbedded?

    @Query("DELETE FROM ConfigDB")
    fun nuke()

    /**
     * Delegates to SingleValueDbDao's upsert unchanged.
     */
    override fun upsert(data: ConfigDB): Int = super.upsert(data)

    /**
     * Stores each item in its typed table and the row of their ids under Constants.DEFAULT_ID.
     */
    @Transaction
    fun upsert(response: ConfigResponse) {
        // b, s and i are the typed DAOs taken from the same database, so their inserts join this
        // method's transaction.
        val b = db().booleanConfigDao()
        val s = db().stringConfigDao()
        val i = db().intConfigDao()
        // Arguments are evaluated in the order written, so every item row is inserted before the
        // ConfigDB row is saved. If any item insert aborts, @Transaction rolls back the earlier
        // ones and no ConfigDB row is written. Each call inserts new item rows.
        upsert(
            ConfigDB(
                id = Constants.DEFAULT_ID,
                USE_GTM_ID = b.insert(response.USE_GTM.toDB()),
                CHECK_CAPTCHA_FOR_V3_SMS_ID = b.insert(response.CHECK_CAPTCHA_FOR_V3_SMS.toDB()),
                RESTRICTED_EMAIL_DOMAINS_ID = s.insert(response.RESTRICTED_EMAIL_DOMAINS.toDB()),
                WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID = b.insert(response.WARN_ON_RESTRICTED_EMAIL_DOMAINS.toDB()),
                IS_TINKOFF_ACTIVE_ID = b.insert(response.IS_TINKOFF_ACTIVE.toDB()),
                IS_SBER_ACTIVE_ID = b.insert(response.IS_SBER_ACTIVE.toDB()),
                IS_DOLYAME_ACTIVE_ID = b.insert(response.IS_DOLYAME_ACTIVE.toDB()),
                VK_APP_ID_ID = s.insert(response.VK_APP_ID.toDB()),
                VK_SECRET_KEY_ID = s.insert(response.VK_SECRET_KEY.toDB()),
                APPICON_ID = i.insert(response.APPICON.toDB()),
                TSNEXT_JS_URL_ID = s.insert(response.TSNEXT_JS_URL.toDB()),
                TSNEXT_IFRAME_DOMAIN_ID = s.insert(response.TSNEXT_IFRAME_DOMAIN.toDB()),
                TSNEXT_APP_TOKEN_ID = s.insert(response.TSNEXT_APP_TOKEN.toDB()),
                APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID = b.insert(response.APP_SETTINGS_DISABLE_IN_APP_REVIEW.toDB())
            )
        )
    }
}
