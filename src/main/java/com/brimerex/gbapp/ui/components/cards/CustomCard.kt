/*
 * Collects a card's settings in a chained Builder and, when build() runs inside a composition,
 * passes them all to the Card composable from the photo package. CustomCard itself keeps only the
 * model. Its constructor reads the model from a Builder, and newBuilder starts a fresh Builder
 * from that model, so every other setting goes back to its default. The companion's Type
 * annotation restricts the type argument to the three constants for lint checks. Setters may be
 * called in any order before build, and for each field the last call wins.
 */
package com.brimerex.gbapp.ui.components.cards

import androidx.annotation.IntDef
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.ui.components.photo.Card

/**
 * Of the Builder passed in, only the model is read; all other builder settings are not kept by
 * this object.
 */
class CustomCard(
    mBuilder: Builder
) {
    /**
     * Because this is a var, reassigning it changes the model that later newBuilder calls hand to
     * their builders.
     */
    var mModel: Any = mBuilder.model

    /**
     * A card of the model with a builder at its defaults.
     */
    constructor(model: Any) : this(Builder(model))

    /**
     * The returned builder holds only mModel, so size, type, titles and the other settings start
     * again at their defaults.
     */
    fun newBuilder(): Builder {
        return Builder(mModel)
    }

    companion object {

        /**
         * These values are the only ones the Type annotation accepts, and mType starts at EVENT.
         */
        const val EVENT = 1
        const val BLOG = 2
        const val COLLECTION = 3

        @Target(
            AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.TYPE
        )
        @IntDef(
            EVENT, BLOG, COLLECTION
        )
        /**
         * Runtime retention also keeps the annotation readable by reflection, while IntDef itself
         * drives compile-time lint checks.
         */
        @Retention(AnnotationRetention.RUNTIME)
        annotation class Type
    }

    /**
     * The model is fixed for the builder's lifetime, and every setter returns this so that calls
     * can be chained.
     */
    class Builder(internal val model: Any) {
        internal var mModifier: Modifier = Modifier
        @Card.Size
        internal var mSize = 1
        @Type
        internal var mType = EVENT
        internal var mIsFullscreen = false
        /**
         * The builder starts with its own empty list, but setTagsList stores the caller's list by
         * reference, so a later addTag appends to that caller's list as well.
         */
        internal var mTagsList: ArrayList<Int> = ArrayList()
        internal var mNewPriceTitle = ""
        internal var mOldPriceTitle = ""
        internal var mDiscountTitle = ""
        internal var mIsFavoriteAvailable = true
        internal var mIsAdsTagVisible = false
        internal var mTitle = ""
        internal var mDate = ""
        internal var mTime: String = ""
        internal var mLocation = ""
        internal var mUpperTitle = ""
        /**
         * Nullable unlike the other texts, and a null is passed to Card unchanged.
         */
        internal var mDescription: String? = null
        internal var mIsSkeleton = false
        internal var mOnAdsClicked: () -> Unit = {}
        /**
         * The slot runs in the card's BoxScope, and by default it draws nothing.
         */
        internal var mFavoriteButton: @Composable BoxScope.() -> Unit = {}
        /**
         * Card receives this literal status unless setStatus replaces it.
         */
        internal var mStatus = "UNDEFINED"
        internal var mNotSeason = false

        fun setSize(@Card.Size size: Int): Builder {
            mSize = size
            return this
        }

        fun setModifier(modifier: Modifier): Builder {
            mModifier = modifier
            return this
        }

        fun setIsFullscreen(isFullscreen: Boolean): Builder {
            mIsFullscreen = isFullscreen
            return this
        }

        fun setTagsList(list: ArrayList<Int>): Builder {
            mTagsList = list
            return this
        }

        fun addTag(tag: Int): Builder {
            mTagsList.add(tag)
            return this
        }

        fun setNewPrice(title: String): Builder {
            mNewPriceTitle = title
            return this
        }

        fun setOldPrice(title: String): Builder {
            mOldPriceTitle = title
            return this
        }

        fun setDiscount(title: String): Builder {
            mDiscountTitle = title
            return this
        }

        fun setIsFavoriteAvailable(isFavoriteAvailable: Boolean): Builder {
            mIsFavoriteAvailable = isFavoriteAvailable
            return this
        }

        /**
         * The default argument means calling this with no argument resets the slot to draw
         * nothing.
         */
        fun setFavoriteButton(
            favoriteButton: @Composable BoxScope.() -> Unit = {},
        ): Builder {
            this.mFavoriteButton = favoriteButton
            return this
        }

        fun setIsAdsTagVisible(isVisible: Boolean): Builder {
            mIsAdsTagVisible = isVisible
            return this
        }

        fun setTitle(text: String): Builder {
            mTitle = text
            return this
        }

        fun setDescription(description: String?): Builder {
            mDescription = description
            return this
        }

        fun setDate(text: String): Builder {
            mDate = text
            return this
        }

        fun setTime(text: String): Builder {
            mTime = text
            return this
        }

        fun setLocation(text: String): Builder {
            mLocation = text
            return this
        }

        fun setUpperTitle(text: String): Builder {
            mUpperTitle = text
            return this
        }

        fun setType(type: Int): Builder {
            mType = type
            return this
        }

        fun setIsSkeleton(isSkeleton: Boolean): Builder {
            mIsSkeleton = isSkeleton
            return this
        }

        fun setOnAdsClicked(onClick: () -> Unit): Builder {
            this.mOnAdsClicked = onClick
            return this
        }

        fun setStatus(status: String): Builder {
            mStatus = status
            return this
        }

        fun setNotSeason(notSeason: Boolean): Builder {
            this.mNotSeason = notSeason
            return this
        }

        /**
         * This emits UI and returns Unit, so it must be called from a composable. It reads the
         * fields at each call, and because they are plain vars and not Compose state, changing
         * them does not by itself cause a recomposition.
         */
        @Composable
        fun build() {
            Card(
                modifier = mModifier,
                size = mSize,
                isFullscreen = mIsFullscreen,
                model = model,
                type = mType,
                tagsList = mTagsList,
                newPrice = mNewPriceTitle,
                oldPrice = mOldPriceTitle,
                discount = mDiscountTitle,
                isFavoriteAvailable = mIsFavoriteAvailable,
                favoriteButton = mFavoriteButton,
                isAds = mIsAdsTagVisible,
                title = mTitle,
                description = mDescription,
                date = mDate,
                location = mLocation,
                time = mTime,
                upperTitle = mUpperTitle,
                isSkeleton = mIsSkeleton,
                status = mStatus,
                notSeason = mNotSeason,
                onAdsClicked = mOnAdsClicked,
            )
        }
    }
}
